/*
 * Lets the user pick an app language from LanguageManager's list. While the list is open, the
 * choice lives only in selectedCode. Row taps change it and redraw every row. Nothing is stored
 * until Apply writes the code to preferences and passes it to LanguageManager. The nextScreenKey
 * extra decides both whether the back arrow shows and where Apply leads.
 */
package com.norvitra.base_features.languages.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base_features.app_localization.utils.LanguageManager
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.OnboardingRouter
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.databinding.ActivityLanguageBinding
import com.norvitra.databinding.ItemLanguageBinding

/**
 * The language list. Apply saves and applies the chosen one, then goes where nextScreenKey says:
 * on along the onboarding route, or (no key: drawer, Settings) back to where it came from.
 */
class LanguageActivity : AppCompatActivity() {

    private val binding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    private var selectedCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before the lazy binding inflates in setContentView,
        // so the layout is built only after the saved language is set up.
        LanguageManager.initLanguage(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val nextScreen = intent.getStringExtra(nextScreenKey)
        // Starts from the saved code, so the current language is already marked when the list
        // opens.
        selectedCode = LanguageManager.getLanguageCode(applicationContext)

        // The back arrow shows only when there is no next screen. On the onboarding route the user
        // must press Apply to move on.
        binding.ivBack.visibility = if (nextScreen == null) View.VISIBLE else View.GONE
        binding.ivBack.setSafeOnClickListener { finish() }
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.adapter = LanguagesAdapter()

        binding.btnApply.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_language_apply_click")
            SharedPreferenceManager.saveString(applicationContext, LanguageManager.LANGUAGE_CODE_KEY, selectedCode)
            LanguageManager.setLocalLanguage(selectedCode)
            if (nextScreen == null) {
                finish()
            } else {
                // "onboarding_router" and "qonversion" (a paywall's close) both go on along the route
                val subscribed = QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserLifetime() || QuixVpnApp.isUserUnlimitedTime()
                OnboardingRouter.next(this, OnboardingRouter.Step.LANGUAGE, subscribed)
            }
        }
    }

    /**
     * The adapter is an inner class, so its rows read and write the activity's selectedCode
     * directly.
     */
    private inner class LanguagesAdapter : RecyclerView.Adapter<LanguagesAdapter.Holder>() {
        inner class Holder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = LanguageManager.languages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val language = LanguageManager.languages[position]
            holder.binding.tvLanguage.text = language.languageName
            holder.binding.ivSelectedOrUnselected.setImageResource(
                if (language.languageCode == selectedCode) R.drawable.ic_language_selected
                else R.drawable.ic_language_unselected
            )
            holder.binding.customview.setSafeOnClickListener {
                selectedCode = language.languageCode
                // Every row is rebound, which clears the old mark and sets the new one. Taps on
                // rows never persist anything.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val nextScreenKey = "nextScreenKey"
    }
}
