/*
 * Shows a fixed set of onboarding pages in a ViewPager2, then moves the user on. Each page's
 * title, text and image come from pages, which also fixes the number of dots. The continue button
 * steps forward one page at a time; on the last page it hands over to OnboardingRouter, along with
 * whether the user holds any paid plan.
 */
package com.norvitra.features.sign_up_sign_in.sign_in

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.base_features.app_localization.utils.LanguageManager
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.OnboardingRouter
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.databinding.ItemOnboardingBinding

/** The onboarding pages; continue turns them, and after the last one the route goes on. */
class OnBoardingActivity : AppCompatActivity() {

    // header, description, image of each page
    private val pages = listOf(
        Triple(R.string.onboarding_title_1, R.string.onboarding_desc_1, R.drawable.ic_onboarding_1),
        Triple(R.string.onboarding_title_2, R.string.onboarding_desc_2, R.drawable.ic_onboarding_2),
        Triple(R.string.onboarding_title_3, R.string.onboarding_desc_3, R.drawable.ic_onboarding_3)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        LanguageManager.initLanguage(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        val vpOnboarding = findViewById<ViewPager2>(R.id.vpOnboarding)!!
        vpOnboarding.adapter = PagesAdapter()

        findViewById<View>(R.id.btnContinue)!!.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_onboarding_continue_click")
            // With three pages, items 0 and 1 advance, while on item 2 the route moves on instead,
            // so continue never scrolls past the end.
            if (vpOnboarding.currentItem < pages.size - 1) {
                vpOnboarding.currentItem = vpOnboarding.currentItem + 1
            } else {
                // Subscribed, lifetime and unlimited-time users all count as paid when the router
                // picks the next step.
                val subscribed = QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserLifetime() || QuixVpnApp.isUserUnlimitedTime()
                OnboardingRouter.next(this, OnboardingRouter.Step.ONBOARDING, subscribed)
            }
        }
    }

    /**
     * Holds no data of its own and binds straight from the activity's pages, so changing that list
     * changes the page count and the dots together.
     */
    private inner class PagesAdapter : RecyclerView.Adapter<PagesAdapter.Holder>() {
        inner class Holder(val binding: ItemOnboardingBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = pages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (header, desc, image) = pages[position]
            holder.binding.tvHeader.setText(header)
            holder.binding.boardingDesc.setText(desc)
            holder.binding.boardingImageView.setImageResource(image)
            // one dot a page, the current one darker
            holder.binding.lineardots.removeAllViews()
            // Holders are recycled, so the old dots are removed first; otherwise each rebind would
            // add another row. Sizes and margin are in pixels, not dp, and the current page's dot
            // gets the first colour.
            pages.indices.forEach { i ->
                holder.binding.lineardots.addView(View(this@OnBoardingActivity).apply {
                    setBackgroundColor(if (i == position) 0xFF3F51B5.toInt() else 0xFFBBBBBB.toInt())
                    layoutParams = LinearLayout.LayoutParams(24, 24).apply { marginEnd = 12 }
                })
            }
        }
    }

    companion object {
        // Every caller passes (false, true): opened in the route, not from settings.
        fun start(activity: Activity, fromSettings: Boolean = false, isOnboarding: Boolean = true) {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }
}
