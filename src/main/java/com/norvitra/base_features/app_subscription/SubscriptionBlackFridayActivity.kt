/*
 * Shows a promotional purchase screen where the user picks one of four plans (weekly, monthly,
 * yearly, lifetime), sees their prices and starts a purchase. Display prices and offer wording
 * come from BillingManager product details. The objects actually bought are QonversionModel
 * instances from QonversionManager, so a plan can show a price and still fail to purchase until
 * Qonversion products have loaded. selectedPlan links the visible selection, the deal text, the
 * learn-more text and the model startPurchaseFlow buys, while loadingDialog is reused by setup,
 * fetching and purchase. Every exit, including the one after a successful purchase, goes through
 * the close icon's handler and then navigateToMain, which picks the next screen from intent extras
 * and purchase state.
 */
package com.norvitra.base_features.app_subscription

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_firebase.OnboardingRouter
import com.norvitra.base_features.app_subscription.BillingManager
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.app_subscription.QonversionModel
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.toastD
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.core.MainActivity
import com.norvitra.databinding.ActivitySubscriptionBlackFridayBinding
import com.norvitra.databinding.DialogAlreadySubscribedBinding
import com.norvitra.databinding.DialogLoadingBinding
import com.norvitra.databinding.DialogOtherPurchaseBinding
import com.norvitra.databinding.DialogSubscriptionSuccessfullBinding
import com.norvitra.databinding.IncludeSubBfBottomBinding
import com.norvitra.databinding.IncludeSubBfPlansBinding
import com.norvitra.databinding.IncludeSubBfTopBinding
import com.norvitra.features.services.models.StopVpn
import com.norvitra.features.sign_up_sign_in.sign_in.OnBoardingActivity
import org.greenrobot.eventbus.EventBus
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class SubscriptionBlackFridayActivity : AppCompatActivity() {
    /**
     * Inflated on first access. onCreate touches binding.root in setContentView before anything
     * else, so all later lookups use the attached hierarchy.
     */
    private val binding by lazy {
        ActivitySubscriptionBlackFridayBinding.inflate(layoutInflater)
    }
    /**
     * ViewBinding bind() looks up the included layout's view ids under the given view, so the top
     * and plan sections must sit inside binding.constraintLayout and the bottom section anywhere
     * under binding.root.
     */
    private val topBinding by lazy {
        IncludeSubBfTopBinding.bind(binding.constraintLayout)
    }
    private val plansBinding by lazy {
        IncludeSubBfPlansBinding.bind(binding.constraintLayout)
    }
    private val bottomBinding by lazy {
        IncludeSubBfBottomBinding.bind(binding.root)
    }


    /**
     * Filled only by a successful fetchQonversionProducts. Monthly and yearly depend on whether
     * the Firebase user is anonymous. A slot still null when the user taps purchase makes
     * startPurchaseFlow show a failure toast instead of buying.
     */
    private var monthlyQonversion: QonversionModel? = null
    private var yearlyQonversion: QonversionModel? = null
    private var weeklyQonversion: QonversionModel? = null
    private var lifetimeQonversion: QonversionModel? = null
    /**
     * Kept so showTitleTextDialog can refuse to open a second copy while one is visible, and so
     * dismissTitleTextDialog can close it.
     */
    private var titleTextDialog: Dialog? = null
    /**
     * Held only so onDestroy can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Points at the most recent progress dialog. startPurchaseFlow replaces it, so later
     * dismissDialogAll calls act on the purchase dialog and not on the setup one.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Default values are used when the launching intent carries no matching extra.
     * navigateToMain's last step reads both.
     */
    private var canFinish = false
    private var fromActivity: String = "splash"
    /**
     * Set only after a successful purchase. navigateToMain checks it before any intent extra, so
     * after buying the user goes to MainActivity whatever screen was requested.
     */
    private var didDisconnectOnPurchase = false

    /**
     * Starts as LIFETIME, but onCreate ends with updatePlanSelection(WEEKLY), so weekly is the
     * first selection the user sees.
     */
    private var selectedPlan = PlanType.LIFETIME


    companion object {
        const val FROM_ACTIVITY_KEY = "fromActivity"
        const val NEXT_SCREEN_AFTER_CLOSE_KEY = "nextScreenAfterClose"
        const val CAN_FINISH_KEY = "canFinish"
        const val DISTURB_VPN_KEY = "disturbVpn"
        const val NEXT_SCREEN_INTENT_KEY = "nextScreenIntent"


        /**
         * Builds the launch intent. Optional values are stored under the companion keys that
         * setupInitialValues and navigateToMain read back. The nullable Boolean parameters are put
         * as boxed values, so a null stored there makes getBooleanExtra fall back to its default.
         */
        fun getIntent(
            activity: Activity,
            fromActivity: String? = "splash",
            canFinish: Boolean? = true,
            disturbVpn: Boolean?,
            nextScreenAfterClose: String? = null,
            nextScreenIntent: Intent? = null
        ): Intent {
            val intent = Intent(activity, SubscriptionBlackFridayActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(FROM_ACTIVITY_KEY, fromActivity)
            intent.putExtra(CAN_FINISH_KEY, canFinish)
            intent.putExtra(DISTURB_VPN_KEY, disturbVpn)
            // Optional extras are written only when present, so navigateToMain reads null for them
            // and moves on to its later routing steps.
            nextScreenAfterClose?.let {
                intent.putExtra(NEXT_SCREEN_AFTER_CLOSE_KEY, it)
            }
            nextScreenIntent?.let {
                intent.putExtra(NEXT_SCREEN_INTENT_KEY, it)
            }
            return intent
        }


    }

    /**
     * Each value maps to one plan card, one BillingManager product id and one Qonversion model
     * field, and the mapping is repeated in updatePlanSelection, startPurchaseFlow and
     * purchaseSubscription.
     */
    enum class PlanType {
        YEARLY, MONTHLY, WEEKLY, LIFETIME
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Called after setContentView because it installs an insets listener on binding.main,
        // which must already be part of the window.
        setupEdgeToEdge(
            binding.main,
            isDarkTheme = ThemesManager.isDarkMode(applicationContext),
            showBars = true,
            applyPadding = true
        )

        AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_launch")

        setupInitialValues()
        setupListeners()
        startCountdownTimer()
        startEntranceAnimations()
        pulseButton(bottomBinding.btnPurchase)
        // Runs after setupInitialValues, which creates the loadingDialog that
        // fetchQonversionProducts dismisses when its result arrives.
        fetchProductsAndPrices()
        // Computes the deal text from whatever BillingManager holds right now. updateUIWithPrices
        // later refreshes only the plan cards, so if details were not loaded yet the fallback text
        // stays until the user taps a card.
        updatePlanSelection(PlanType.WEEKLY)

    }

    /**
     * Lets the layout draw under the system bars, sets bar icon contrast from the theme and shows
     * or hides the bars. When applyPadding is set, it pads rootView so content clears the bars.
     */
    fun setupEdgeToEdge(
        rootView: View,
        isDarkTheme: Boolean,
        showBars: Boolean = true,
        applyPadding: Boolean = true
    ) {
        // With decor fitting turned off, content extends under the status and navigation bars,
        // which is why applySystemBarPaddingWithExtra adds inset padding afterwards.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, window.decorView)

        // Set light/dark icons depending on theme
        controller.isAppearanceLightStatusBars = !isDarkTheme
        controller.isAppearanceLightNavigationBars = !isDarkTheme

        // Only matters while the bars are hidden: a swipe then shows them temporarily instead of
        // restoring them permanently.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE



        if (showBars) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }


        if (applyPadding) {
            applySystemBarPaddingWithExtra(rootView)
        }


    }

    /**
     * Pads a view by the system bar insets plus an extra margin. The default extra is 8 dp
     * converted with the system density, for example 8 × 2.75 = 22 px. Each inset dispatch
     * recomputes top and bottom from the insets and not from the current padding, so repeated
     * dispatches do not stack. A side left out keeps its existing padding.
     */
    fun applySystemBarPaddingWithExtra(
        view: View,
        applyTop: Boolean = true,
        applyBottom: Boolean = true,
        extraTop: Int = (8 * Resources.getSystem().displayMetrics.density).toInt(),
        extraBottom: Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val topPadding = if (applyTop) systemBars.top + extraTop else view.paddingTop
            val bottomPadding = if (applyBottom) systemBars.bottom + extraBottom else view.paddingBottom

            v.setPadding(view.paddingLeft, topPadding, view.paddingRight, bottomPadding)
            // Returning CONSUMED stops these insets from reaching child views, so children must
            // not add bar padding of their own.
            WindowInsetsCompat.CONSUMED
        }
        // Asks for an inset pass now, so the padding is applied without waiting for another layout
        // change.
        ViewCompat.requestApplyInsets(view)
    }




    /**
     * Shows the setup progress dialog, closes it after at most 1.5 s and reads the launch extras.
     */
    private fun setupInitialValues() {
        loadingDialog =
            showProgressDialog(getString(R.string.we_re_setting_things_up_for_you), true)

        // Captures this dialog instance so the delayed dismiss closes it even if startPurchaseFlow
        // has already put a newer dialog into loadingDialog.
        val setupDialog = loadingDialog
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialogAll(setupDialog)
        }, 1500)



        // With no CAN_FINISH_KEY extra the current value (false) is kept. With no
        // FROM_ACTIVITY_KEY, fromActivity stays "splash", which affects the exit routing.
        canFinish = intent?.getBooleanExtra(CAN_FINISH_KEY, canFinish) ?: canFinish
        fromActivity = intent?.getStringExtra(FROM_ACTIVITY_KEY) ?: fromActivity
        AppFirebaseCustomEvents.logEvent(
            applicationContext,
            "a_subscription_black_friday_launch"
        )
    }

    /**
     * Starts both price sources. BillingManager fills the displayed prices, first through the
     * reconnect result and then through the registered callback for later fetches. Qonversion runs
     * independently and fills the models used for buying.
     */
    private fun fetchProductsAndPrices() {
        BillingManager.reconnectIfNeeded(applicationContext) { connected ->
            if (connected) {
                updateUIWithPrices()
            }
        }

        // Also register the callback for future updates (like background fetches)
        BillingManager.setOnProductsFetched {
            // The callback's thread is not fixed here, so the UI update is posted to the main
            // thread.
            runOnUiThread {
                updateUIWithPrices()
            }
        }
        fetchQonversionProducts()
    }

    /**
     * Loads Qonversion products and copies the plan models into this activity's fields. Either
     * outcome dismisses the loading dialog so it never waits for the 1.5 s timeout.
     */
    private fun fetchQonversionProducts() {
        QonversionManager.getAllProducts { allLoaded ->
            if (allLoaded) {
                AppFirebaseCustomEvents.logEvent(
                    applicationContext,
                    "a_Subscription_PriceFetch_Success"
                )
                // The check is true when there is no current user or the user is anonymous, so
                // only a signed-in non-anonymous user gets the individual monthly and yearly
                // models. Weekly and lifetime are the same for everyone.
                if (FirebaseAuth.getInstance().currentUser?.isAnonymous != false) {
                    monthlyQonversion = QonversionManager.anonymousMonth
                    yearlyQonversion = QonversionManager.anonymousYear
                } else {
                    monthlyQonversion = QonversionManager.individualMonth
                    yearlyQonversion = QonversionManager.individualYear
                }
                weeklyQonversion = QonversionManager.weeklyPlan
                lifetimeQonversion = QonversionManager.lifetimeVip
                dismissDialogAll(loadingDialog)


            } else {
                // On failure the model fields stay as they were, which is null on first load, so a
                // later purchase tap reports that it cannot purchase.
                toast(getString(R.string.failed_to_fetch_prices))
                dismissDialogAll(loadingDialog)
            }
        }
    }

    /**
     * Short toast helper used for fetch and purchase errors and for the missing-browser case.
     */
    fun Context.toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Writes the current and crossed-out original prices into the plan cards. A current price that
     * is unavailable leaves the card's previous text unchanged.
     */
    private fun updateUIWithPrices() {
        runOnUiThread {
            // --- Weekly Plan ---
            BillingManager.getFormattedPrice(BillingManager.WEEKLY_PLAN_ID)?.let {
                plansBinding.tvPlanWeekly.text = it
            }
            // When BillingManager gives no original price, the old-price view is hidden so no
            // stale or placeholder value shows. The second argument to getOriginalPrice differs
            // per plan (70, 60, 70, 80).
            BillingManager.getOriginalPrice(BillingManager.WEEKLY_PLAN_ID, 70)?.let {
                plansBinding.tvPlanWeeklyOld.text = it
                plansBinding.tvPlanWeeklyOld.paintFlags =
                    plansBinding.tvPlanWeeklyOld.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                plansBinding.tvPlanWeeklyOld.visibility = View.VISIBLE
            } ?: run {
                plansBinding.tvPlanWeeklyOld.visibility = View.GONE
            }


            // --- Monthly Plan ---
            BillingManager.getFormattedPrice(BillingManager.MONTHLY_PLAN_ID)?.let {
                plansBinding.tvMonthlyPrice.text = it
            }
            BillingManager.getOriginalPrice(BillingManager.MONTHLY_PLAN_ID, 60)?.let {
                plansBinding.tvMonthlyPriceOld.text = it
                plansBinding.tvMonthlyPriceOld.paintFlags =
                    plansBinding.tvMonthlyPriceOld.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                plansBinding.tvMonthlyPriceOld.visibility = View.VISIBLE
            } ?: run {
                plansBinding.tvMonthlyPriceOld.visibility = View.GONE
            }

            // --- Yearly Plan ---
            BillingManager.getFormattedPrice(BillingManager.YEARLY_PLAN_ID)?.let {
                plansBinding.tvYearlyPrice.text = it
            }
            BillingManager.getOriginalPrice(BillingManager.YEARLY_PLAN_ID, 70)?.let {
                plansBinding.tvYearlyPriceOld.text = it
                plansBinding.tvYearlyPriceOld.paintFlags =
                    plansBinding.tvYearlyPriceOld.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                plansBinding.tvYearlyPriceOld.visibility = View.VISIBLE
            } ?: run {
                plansBinding.tvYearlyPriceOld.visibility = View.GONE
            }


            // Hidden on every refresh, whatever the yearly details contain.
            plansBinding.tvSubTextYearly.visibility = View.GONE


            // --- Lifetime Plan ---
            // Hybrid Fallback for Lifetime Plan
            val lifetimePrice = BillingManager.getFormattedPrice(BillingManager.LIFETIME_PLAN_ID)
            val qonversionPrice =
                QonversionManager.lifetimeVip?.qProduct?.prettyPrice // Access via QonversionManager

            // Lifetime prefers the Play Billing price and falls back to Qonversion's pretty price.
            // If both are null the lifetime card keeps its existing text.
            val finalPrice = lifetimePrice ?: qonversionPrice

            // Debugging to verify exact behavior
            android.util.Log.d("QUIXLIFETIMEPRICE", "Activity UI Update: Billing Price = $lifetimePrice")
            android.util.Log.d("QUIXLIFETIMEPRICE", "Activity UI Update: Qonversion Price = $qonversionPrice")
            android.util.Log.d("QUIXLIFETIMEPRICE", "Activity UI Update: Final Display Price = $finalPrice")

            finalPrice?.let {
                plansBinding.tvPlanLifeTime.text = it
            }
            // Unlike the other plans, only the text is set here. The lifetime old-price view gets
            // no strike-through flag and no visibility change, so its look comes from the layout.
            BillingManager.getOriginalPrice(BillingManager.LIFETIME_PLAN_ID, 80)?.let {
                plansBinding.tvPlanLifeTimeOld.text = it
            }
        }
    }


    /**
     * Debounces clicks per view. lastClickTime lives in each listener's closure, so every view
     * keeps its own clock. For example, after a click accepted at 5000 ms, a tap at 5900 ms (900
     * ms later) is dropped and one at 6100 ms (1100 ms later) is accepted.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        var lastClickTime = 0L
        val delay = 1100
        setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= delay) {
                lastClickTime = now
                onSafeClick(v)
            }
        }
    }

    /**
     * Wires the close icon, plan cards, purchase button and links. The plan cards and the Play
     * Store cancel link use plain listeners, so repeated taps on them are not debounced.
     */
    private fun setupListeners() {
        topBinding.ivClose.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_close")
            
            // Only these launch sources can show an exit interstitial. Any other fromActivity goes
            // straight to navigateToMain.
            val validBackgroundSources = listOf("firstflow", "first_flow", "secondflow", "second_flow", "onBoarding", "splash", "crown")
            if (validBackgroundSources.contains(fromActivity)) {
                val nextScreenAfterClose = intent?.getStringExtra(NEXT_SCREEN_AFTER_CLOSE_KEY)
                // The flow-1 config applies on the first app launch and flow-2 afterwards. Only
                // the "after_splash" and "before_main" destinations consult a per-context flag,
                // and any other or missing value allows the ad.
                val activeFlowConfig = if (!QuixVpnApp.isFirstAppLaunch()) AppRemoteConfigQuix.flow2Config else AppRemoteConfigQuix.flow1Config
                val isContextAdAllowed = when (nextScreenAfterClose) {
                    "after_splash" -> activeFlowConfig.adOnSubscriptionCloseAfterSplash
                    "before_main" -> activeFlowConfig.adOnSubscriptionCloseBeforeMain
                    else -> true
                }
                toastD(applicationContext, "DEBUG interExitEnabled=${AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled} androidAds=${AppRemoteConfigQuix.androidAds} isAppVerified=${AdIds.isAppVerified()} isUserSubscribed=${QuixVpnApp.isUserSubscribed()} isUserLifetime=${QuixVpnApp.isUserLifetime()} isUserUnlimitedTime=${QuixVpnApp.isUserUnlimitedTime()} nextScreenAfterClose=$nextScreenAfterClose contextAllowsAd=$isContextAdAllowed")

                // The ad is shown only when every condition holds. Navigation then waits for the
                // ad manager's callback, so the screen stays open until that callback runs.
                if (AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled &&
                    !QuixVpnApp.isUserSubscribed() &&
                    !QuixVpnApp.isUserLifetime() &&
                    !QuixVpnApp.isUserUnlimitedTime() &&
                    AppRemoteConfigQuix.androidAds &&
                    AdIds.isAppVerified() &&
                    isContextAdAllowed
                ) {
                    log("quix_vpn_flow_rc:SubscriptionBlackFriday:Showing Exit Interstitial Ad." )
                    AdsManager.showInterstitialOnDemand(
                        activity = this,
                        adId = AppRemoteConfigQuix.a_ads_premium_exit_inter_id
                    ) {
                        navigateToMain()
                    }
                } else {
                    navigateToMain()
                }
            } else navigateToMain()
        }

        // Each card tap reselects its plan, rebuilds the deal text and replays the selection
        // bounce, even when that plan is already selected.
        plansBinding.clPlanLifeTime.setOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_lifetime")
            updatePlanSelection(PlanType.LIFETIME)
        }

        plansBinding.clPlanYearly.setOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_year")
            updatePlanSelection(PlanType.YEARLY)
        }
        plansBinding.clPlanMonthly.setOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_month")
            updatePlanSelection(PlanType.MONTHLY)
        }
        plansBinding.clPlanWeekly.setOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_weekly")
            updatePlanSelection(PlanType.WEEKLY)
        }
        bottomBinding.btnPurchase.setSafeOnClickListener {
            startPurchaseFlow()
        }
        // Builds the details text from the current deal text plus a fixed disclosure. The
        // disclosure is chosen by selectedPlan, so it always matches the card currently
        // highlighted.
        bottomBinding.tvLearnMore.setSafeOnClickListener {
            val isLifetime = selectedPlan == PlanType.LIFETIME
            val description = buildString {
                append(bottomBinding.tvDealDetails.text.toString())
                if (isLifetime) {
                    append(". This is a one-time purchase that grants you lifetime access to all premium features. No recurring charges or subscriptions. You can manage your purchases in your Google Play account settings.")
                } else {
                    append(". If you cancel before the subscription, trial or offer ends, you won't be charged. The subscription automatically renews after offer/trial ends at the standard rate unless auto-renew is turned off at least 24 hours before the end of the current period. You can manage or cancel your subscription in your Google Play account settings.")
                }
            }
            showTitleTextDialog(
                this,
                if (isLifetime) getString(R.string.lifetime_purchase_details) else getString(R.string.subscription_details),
                description,
                getString(R.string.dismiss)
            )
        }
        bottomBinding.tvTerms.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_black_friday_term_of_use")
            openInBrowser("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")
        }
        bottomBinding.tvPrivacy.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_black_friday_privacy")
            openInBrowser("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB")
        }
        // Opens the Play subscription management page through openStore, which fails silently when
        // nothing can handle the link.
        bottomBinding.tvCancelPlayStoreSetting.setOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_cancel_play")
            openStore()
        }
    }
    /**
     * Opens a URL in an external app. When no activity resolves the intent, a toast is shown
     * instead. Any exception is swallowed with no message.
     */
    fun Activity.openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                // No browser found, notify user
                toast(getString(R.string.can_not_found_browser))
            }

        } catch (_: Exception) {
        }
    }

    /**
     * Highlights one plan card and updates the deal text and button label for it. It first resets
     * all four cards and then applies the chosen one, so the previous selection never stays
     * highlighted.
     */
    private fun updatePlanSelection(planType: PlanType) {
        selectedPlan = planType

        ResourcesCompat.getFont(applicationContext, R.font.gt_walsheim_bold_trial)
        ResourcesCompat.getFont(applicationContext, R.font.gt_walsheim_regular_trial)

     
        // Resetting every card first keeps exactly one card marked, whatever the earlier selection
        // was.
        plansBinding.ivBackgroundLifeTime.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
        plansBinding.ivBackgroundMonthly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
        plansBinding.ivBackgroundYearly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
        plansBinding.ivBackgroundWeekly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)

        // Glide cancels an earlier request on the same target, so the selected-icon load below
        // replaces this one for the chosen card.
        Glide.with(this).load(R.drawable.ic_icon_unselected_sub).into(plansBinding.ivSelectedLifeTime)
        Glide.with(this).load(R.drawable.ic_icon_unselected_sub).into(plansBinding.ivSelectedMonthly)
        Glide.with(this).load(R.drawable.ic_icon_unselected_sub).into(plansBinding.ivSelectedYearly)
        Glide.with(this).load(R.drawable.ic_icon_unselected_sub).into(plansBinding.ivSelectedWeekly)

        when (planType) {
            PlanType.LIFETIME -> {
                plansBinding.ivBackgroundLifeTime.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_selected_8sdp)
                plansBinding.ivBackgroundMonthly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundYearly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundWeekly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)

                Glide.with(this).load(R.drawable.ic_icon_selected_sub).into(plansBinding.ivSelectedLifeTime)

                bottomBinding.btnPurchase.text = getString(R.string.get_lifetime_access)
                val billingPrice = BillingManager.getFormattedPrice(BillingManager.LIFETIME_PLAN_ID)
                val qonversionPrice = QonversionManager.lifetimeVip?.qProduct?.prettyPrice
                // The price falls back from Play Billing to Qonversion and finally to "N/A", so
                // the deal text is never built from a null price.
                val priceString = billingPrice ?: qonversionPrice ?: "N/A"
                
                android.util.Log.d("QUIXLIFETIMEPRICE", "Plan Selection Update: Billing Price = $billingPrice")
                android.util.Log.d("QUIXLIFETIMEPRICE", "Plan Selection Update: Qonversion Price = $qonversionPrice")
                
                bottomBinding.tvDealDetails.text = getString(R.string.pay_once_use_forever, priceString)
                bottomBinding.btnPurchase.text = getString(R.string.get_lifetime_access)
            }
            PlanType.MONTHLY -> {
                plansBinding.ivBackgroundLifeTime.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundMonthly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_selected_8sdp)
                plansBinding.ivBackgroundYearly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundWeekly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)


                Glide.with(this).load(R.drawable.ic_icon_selected_sub).into(plansBinding.ivSelectedMonthly)

                // For subscriptions, both the deal text and the button label come from
                // buildSubscriptionDescription, so a free trial turns the button into the trial
                // wording.
                val monthlyDisplay = buildSubscriptionDescription(BillingManager.MONTHLY_PLAN_ID)
                bottomBinding.tvDealDetails.text = monthlyDisplay.description
                bottomBinding.btnPurchase.text = monthlyDisplay.buttonAction
                Log.d("QUIX_PRICE_DEBUG", "Monthly: ${monthlyDisplay.description}")

            }

            PlanType.YEARLY -> {
                plansBinding.ivBackgroundLifeTime.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundMonthly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundYearly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_selected_8sdp)
                plansBinding.ivBackgroundWeekly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)


                Glide.with(this).load(R.drawable.ic_icon_selected_sub).into(plansBinding.ivSelectedYearly)

                val yearlyDisplay = buildSubscriptionDescription(
                    BillingManager.YEARLY_PLAN_ID
                )
                bottomBinding.tvDealDetails.text = yearlyDisplay.description
                bottomBinding.btnPurchase.text = yearlyDisplay.buttonAction

                Log.d("QUIX_PRICE_DEBUG", "Yearly: ${yearlyDisplay.description}")
            }

            PlanType.WEEKLY -> {
                plansBinding.ivBackgroundLifeTime.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundMonthly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundYearly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_8sdp)
                plansBinding.ivBackgroundWeekly.setBackgroundResource(R.drawable.rectangle_hollow_gray_blue_selected_8sdp)

                Glide.with(this).load(R.drawable.ic_icon_selected_sub).into(plansBinding.ivSelectedWeekly)

                val weeklyDisplay = buildSubscriptionDescription(BillingManager.WEEKLY_PLAN_ID)
                bottomBinding.tvDealDetails.text = weeklyDisplay.description
                bottomBinding.btnPurchase.text = weeklyDisplay.buttonAction
                Log.d("QUIX_PRICE_DEBUG", "Weekly: ${weeklyDisplay.description}")
            }
        }

        // Picks the card for the bounce animation, using the same mapping as the highlight above.
        val selectedView = when (planType) {
            PlanType.LIFETIME -> plansBinding.clPlanLifeTime
            PlanType.MONTHLY -> plansBinding.clPlanMonthly
            PlanType.YEARLY -> plansBinding.clPlanYearly
            PlanType.WEEKLY -> plansBinding.clPlanWeekly
        }
        animateSelection(selectedView)

    }


    /**
     * Fades in and lifts each view from 30 px below its place, staggered by 80 ms per position in
     * the list. For example, the ninth view (index 8) starts at 640 ms and settles at 1240 ms.
     * OvershootInterpolator(1.2) lets views slightly pass their final position before settling.
     */
    private fun startEntranceAnimations() {
        val views = listOf(
            topBinding.ivClose,
            topBinding.tvBlackFridayDeal,
            topBinding.llFeatures,
            plansBinding.tvChooseYourPlan,
            plansBinding.clPlans,
            bottomBinding.tvDealDetails,
            bottomBinding.btnPurchase,
            bottomBinding.llBottomLinks,
            bottomBinding.llTermsPrivacy
        )

        views.forEachIndexed { index, view ->
            view.alpha = 0f
            view.translationY = 30f
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(600)
                .setStartDelay(index * 80L)
                .setInterpolator(OvershootInterpolator(1.2f))
                .start()
        }

        pulseButton(bottomBinding.btnPurchase)
    }

    /**
     * Scales the view to 1.05 and back every second, without end. With only an end value given,
     * ObjectAnimator starts from the view's current scale, normally 1.0. The animator is not
     * stored, so nothing in this class stops it.
     */
    private fun pulseButton(view: View) {
        val pulseAnim = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1.05f),
            PropertyValuesHolder.ofFloat("scaleY", 1.05f)
        ).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        pulseAnim.start()
    }

    /**
     * Bumps the view to 102% over 150 ms, then returns it to 100% over another 150 ms, for 300 ms
     * in total. The return step is chained as an end action, so it starts only when the first step
     * ends.
     */
    private fun animateSelection(view: View) {
        view.animate()
            .scaleX(1.02f)
            .scaleY(1.02f)
            .setDuration(150)
            .withEndAction {
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(150)
                    .start()
            }
            .start()
    }

    /**
     * Starts a countdown with a random length from getRandomCountdownTime, ticking once per
     * second. It is stored so onDestroy can cancel it.
     */
    private fun startCountdownTimer() {
        val duration = getRandomCountdownTime()

        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Holds the deal text shown under the plans and the label for the purchase button.
     */
    data class SubscriptionDisplay(
        val description: String,
        val buttonAction: String
    )

    /**
     * Turns the pricing phases of a subscription's first offer into a deal text and button label.
     * For example, phases [P1W free × 1, P1M at $4.99] give "1 Week Free, then $4.99/Month", which
     * becomes "1 Week Free then $4.99/Month" with the start_free_trial label on the button. A
     * single phase gives "Billed monthly at …" with the button "Start with …".
     */
    private fun buildSubscriptionDescription(
        productId: String
    ): SubscriptionDisplay {

        val productDetails = BillingManager.getProductDetails(productId)

        /**
         * Only the first subscription offer is read, so which offer is described depends on the
         * order in which BillingManager returns offers.
         */
        val pricingPhases = productDetails
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList

        /**
         * Covers details not loaded yet and products without subscription offers, such as a
         * one-time purchase. Both texts then use the fallback strings.
         */
        if (pricingPhases.isNullOrEmpty()) {
            return SubscriptionDisplay(
                description = getString(R.string.pricing_unavailable),
                buttonAction = getString(R.string.continueStr)
            )
        }

        val phrases = mutableListOf<String>()
        var firstActionPrice = ""

        if (pricingPhases.size == 1) {
            val phase = pricingPhases[0]

            // billingPeriod is an ISO 8601 duration such as "P1Y" or "P3M". Checks run in the
            // order Y, M, W, so a day-based period like "P7D" gets "periodically".
            val billingPeriodLabel = when {
                phase.billingPeriod.contains("Y") -> "annually"
                phase.billingPeriod.contains("M") -> "monthly"
                phase.billingPeriod.contains("W") -> "weekly"
                else -> "periodically"
            }

            val description = "Billed $billingPeriodLabel at ${phase.formattedPrice}"
            firstActionPrice = "Start with ${phase.formattedPrice}"

            return SubscriptionDisplay(
                description = description,
                buttonAction = firstActionPrice
            )
        }

        pricingPhases.forEachIndexed { index, phase ->
            val isLastPhase = index == pricingPhases.lastIndex
            val price = phase.formattedPrice
            val cycles = phase.billingCycleCount
            val periodStr = phase.billingPeriod

            val unit = parseBillingPeriod(periodStr, cycles)

            // A price of zero micros marks a free phase. The trial button label is set only when
            // that free phase comes first.
            if (phase.priceAmountMicros == 0L) {
                if (index == 0) {
                    firstActionPrice = getString(R.string.start_free_trial)
                }
                phrases.add("$unit Free")
            } else {
                // The first paid phase sets the button only if no free trial set it earlier.
                if (firstActionPrice.isEmpty()) {
                    firstActionPrice = "Start with $price"
                }

                // The last phase is described per single period (price/Month) and ignores its
                // cycle count. Earlier paid phases use the cycle-based unit from
                // parseBillingPeriod.
                if (isLastPhase) {
                    val durationName = when {
                        periodStr.contains("Y") -> "Year"
                        periodStr.contains("M") -> "Month"
                        periodStr.contains("W") -> "Week"
                        else -> "Period"
                    }
                    phrases.add("then $price/$durationName")
                } else {
                    phrases.add("$unit at $price")
                }
            }
        }

        /**
         * Turns the comma before "then" into a space, so the final recurring price reads as a
         * continuation of the previous phrase.
         */
        val finalDesc = phrases.joinToString(", ").replace(", then", " then")

        return SubscriptionDisplay(
            description = finalDesc,
            buttonAction = firstActionPrice.ifEmpty { getString(R.string.continueStr) }
        )
    }
    /**
     * Reads the first "P<number><unit>" from the period and multiplies the number by the cycle
     * count. For example, "P1M" with 3 cycles gives count 3 and the months_count string, and "P2W"
     * with 1 cycle gives "2 Weeks". A period that does not match returns the trial string, and a
     * cycle count of 0 gives a count of 0, which takes the singular wording.
     */
    private fun parseBillingPeriod(period: String, cycleCount: Int): String {
        val regex = Regex("P(\\d+)([DWMY])")
        val match = regex.find(period)
            ?: return getString(R.string.trial)

        val count = match.groupValues[1].toInt() * cycleCount
        val unit = match.groupValues[2]

        return when (unit) {
            "D" -> "$count ${if (count > 1) "Days" else "Day"}"
            "W" -> "$count ${if (count > 1) "Weeks" else "Week"}"
            "M" -> if (count > 1) getString(R.string.months_count, count) else getString(R.string.month_count, count)
            "Y" -> if (count > 1) getString(R.string.years_count, count) else getString(R.string.year_count, count)
            else -> getString(R.string.trial)
        }

    }


    /**
     * Shows a progress dialog, picks the Qonversion model for selectedPlan and checks existing
     * ownership before buying. A missing model ends with a toast. A Qonversion entitlement from a
     * store other than the Play Store shows the other-store dialog, and a plan already covered
     * shows the already-bought dialog. Only otherwise does purchaseSubscription run.
     */
    private fun startPurchaseFlow() {
        AppFirebaseCustomEvents.logEvent(applicationContext, "a_black_friday_btnPurchase")
        AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_black_friday_continue")
        // Replaces the setup dialog reference. The setup dialog is still closed through the copy
        // captured in setupInitialValues.
        loadingDialog =
            showProgressDialog(getString(R.string.we_re_setting_things_up_for_you), true)

        val productToBuy: QonversionModel? = when (selectedPlan) {
            PlanType.YEARLY -> yearlyQonversion
            PlanType.MONTHLY -> monthlyQonversion
            PlanType.WEEKLY -> weeklyQonversion
            PlanType.LIFETIME -> lifetimeQonversion
        }

        if (productToBuy == null) {
            dismissDialogAll(loadingDialog)
            toast(getString(R.string.unable_to_purchase_please_try_again_later))
            return
        }
        // Despite its name, this is true when the user already owns something that covers the
        // chosen plan. Lifetime is blocked only by an existing lifetime purchase, while a
        // subscription plan is blocked by either a subscription or a lifetime purchase.
        val isUserLifetime = if (selectedPlan == PlanType.LIFETIME) {
            QuixVpnApp.isUserLifetime()
        } else {
            if (QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserLifetime()) {
                true
            } else {
                false
            }
        }
        // A non-Play Store entitlement takes priority over the ownership check, so such a user
        // gets the other-store dialog even when the ownership check would pass.
        val qEntitlement = QonversionManager.qEntitlement
        qEntitlement?.let {
            if (qEntitlement.source != QEntitlementSource.PlayStore) {
                dismissDialogAll(loadingDialog)
                showDialogOtherStore(qEntitlement.source.name)
            } else {
                if (isUserLifetime) {
                    dismissDialogAll(loadingDialog)
                    showAlreadyBought()
                } else {
                    purchaseSubscription(productToBuy)
                }
            }

        } ?: run {
            if (isUserLifetime) {
                dismissDialogAll(loadingDialog)
                showAlreadyBought()
            } else {
                purchaseSubscription(productToBuy)

            }

        }
    }

    /**
     * Runs the Qonversion purchase. On success it saves ownership both in shared preferences and
     * in QuixVpnApp, posts a StopVpn event, marks the activity for post-purchase routing, and
     * shows the success dialog 1.5 s later. On failure it only closes the progress dialog.
     */
    private fun purchaseSubscription(
        qonversionModel: QonversionModel,
    ) {

        QonversionManager.purchaseSubscription(
            activity = this,
            qonversionModel = qonversionModel,
        ) { success, _ ->
            if (success) {

                // Which flag is saved depends on selectedPlan at the moment the callback runs.
                if (selectedPlan == PlanType.LIFETIME) {
                    SharedPreferenceManager.saveBoolean(applicationContext, "isUserLifetime", true)
                    QuixVpnApp.setUserLifetime(true)
                } else {
                    SharedPreferenceManager.saveBoolean(
                        applicationContext,
                        "isUserSubscribed",
                        true
                    )
                    QuixVpnApp.setUserSubscribed(true)
                }
                // Posted sticky, so an EventBus subscriber that registers later still receives
                // this event.
                EventBus.getDefault().postSticky(StopVpn(true, false))
                // Remember the purchase so closing goes straight to the main screen
                didDisconnectOnPurchase = true

                val handler = Handler(Looper.getMainLooper())
                // The progress dialog is closed and the success dialog shown after a 1.5 s delay.
                // showSubscriptionSuccess itself skips showing when the activity is finishing or
                // destroyed.
                handler.postDelayed({
                    dismissDialogAll(loadingDialog)
                    showSubscriptionSuccess()
                }, 1500)
            } else {
                dismissDialogAll(loadingDialog)
            }


        }
    }

    /**
     * Tells the user their plan was bought elsewhere. The source name is mapped to a display label
     * (Stripe becomes the website string, unknown sources a generic phrase), and the same label
     * fills all three placeholders of the message.
     */
    private fun showDialogOtherStore(name: String) {
        val src = when {
            name == QEntitlementSource.PlayStore.name -> QEntitlementSource.PlayStore.name
            name == QEntitlementSource.Stripe.name -> getString(R.string.website)
            name == QEntitlementSource.AppStore.name -> QEntitlementSource.AppStore.name
            else -> getString(R.string.some_other_platform)
        }

        var dialog: Dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding =
            DialogOtherPurchaseBinding.inflate(
                layoutInflater
            )
        dialog.setContentView(dialogBinding.root)
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.tvSubTitle.text =
            getString(R.string.you_purchased_your_plan_through_our_manage_upgrades_downgrades_or_cancellations_via_our_to_switch_to_playstore_cancel_from_the_and_subscribe_again_on_the_playstore, src, src, src)
        // Both controls only close the dialog and do not open any store.
        dialogBinding.tvGotoStore.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shown when the chosen plan is already covered. Both controls only close it.
     */
    private fun showAlreadyBought() {
        var dialog: Dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogAlreadySubscribedBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(dialogBinding.root)
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.tvCancelSubscription.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Confirms a purchase. Both buttons close the dialog and then click the close icon, so exit
     * routing runs through the same handler as a manual close. The ownership flags are already
     * set, so the exit-ad check fails, and didDisconnectOnPurchase sends navigateToMain to
     * MainActivity.
     */
    private fun showSubscriptionSuccess() {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
        }
        val dialogBinding = DialogSubscriptionSuccessfullBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.btnAccept.setOnClickListener {
            dialog.dismiss()
            topBinding.ivClose.performClick()
        }
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
            topBinding.ivClose.performClick()
        }

        // Showing a dialog on a finishing or destroyed activity throws, so the show is skipped
        // then, and any remaining exception is caught and logged.
        if (!isDestroyed && !isFinishing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the Play Store subscription management page. Unlike openInBrowser it does not check
     * for a handler first, and any exception, such as no activity found, is swallowed.
     */
    private fun openStore() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            startActivity(intent)
        } catch (_: Exception) {
        }
    }


    /**
     * Cancels the countdown and closes the loading dialog if it is still showing. dismissDialogAll
     * does nothing when the dialog is null or already closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Safe cleanup for the timer and dialog
        countDownTimer?.cancel()
        dismissDialogAll(loadingDialog)

    }

    override fun onBackPressed() {
        // Back navigation is blocked on this screen
        if (fromActivity == "splash") {
        }

    }


    /**
     * Hours come from 6 until 14 (upper bound excluded, so 6 to 13), minutes and seconds from 0 to
     * 59. The result therefore ranges from 21,600,000 ms (6 h 0 m 0 s) to 50,399,000 ms (13 h 59 m
     * 59 s).
     */
    fun getRandomCountdownTime(): Long {
        val randomHours = Random.nextInt(6, 14)
        val randomMinutes = Random.nextInt(0, 60)
        val randomSeconds = Random.nextInt(0, 60)

        val totalMillis = TimeUnit.HOURS.toMillis(randomHours.toLong()) +
                TimeUnit.MINUTES.toMillis(randomMinutes.toLong()) +
                TimeUnit.SECONDS.toMillis(randomSeconds.toLong())

        return totalMillis
    }

    /**
     * Shows a title, message and one-button dialog built from dialog_title_text. It returns at
     * once while a previous one is still showing. The close icon, the button, back and outside
     * touches all dismiss it.
     */
    fun showTitleTextDialog(
        activity: Activity,
        title: String,
        message: String,
        btnText: String
    ) {
        // A dialog closed by back or an outside touch is no longer showing, so this check lets a
        // new one open even though the field still holds the old dialog.
        if (titleTextDialog?.isShowing == true) return

        val view = activity.layoutInflater.inflate(R.layout.dialog_title_text, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = view.findViewById<TextView>(R.id.textView24)
        val btnDismiss = view.findViewById<AppCompatButton>(R.id.btnPrimary)
        val ivClose = view.findViewById<ImageView>(R.id.ivCross)

        tvTitle.text = title
        tvMessage.text = message
        btnDismiss.text = btnText

        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.6f)
            }
        }

        btnDismiss.setSafeOnClickListener {
            dismissTitleTextDialog()
        }

        ivClose.setSafeOnClickListener {
            dismissTitleTextDialog()
        }

        // The reference is stored only when the dialog was actually shown, so a skipped show
        // leaves the previous value in place.
        if (!activity.isDestroyed && !activity.isFinishing) {
            dialog.show()
            titleTextDialog = dialog
        }
    }

    /**
     * Closes the tracked details dialog and clears the reference, so the next showTitleTextDialog
     * call builds a new one.
     */
    fun dismissTitleTextDialog() {
        try {


            titleTextDialog?.dismiss()
            titleTextDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Visibility helpers. showProgressDialog uses show and hide to toggle its close icon.
     */
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /**
     * Closes a dialog only if it exists and is showing. isShowing is read on the calling thread,
     * and the dismissal itself is posted to the main thread, where runOnUiThread runs it at once
     * if already there. This lets the Qonversion and billing callbacks call it from any thread.
     */
    fun dismissDialogAll(dialog: Dialog?) {
        // Ensure dialog is not null and is currently showing
        if (dialog == null) return
        if (!dialog.isShowing) return

        try {
            // Dismiss the dialog on the UI thread
            runOnUiThread {
                dialog.dismiss()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds and shows a loading dialog with the given text as both title and description. The
     * close icon appears only when isCancelable is true. The dialog is returned even if it was not
     * shown because the activity was finishing, and dismissDialogAll then treats it as already
     * closed.
     */
    fun showProgressDialog(
        descriptionLoading: String,
        isCancelable: Boolean
    ): Dialog {
        val dialog: Dialog = Dialog(this).apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back dismisses the dialog only when it is cancelable. Returning false leaves the key
            // event to the dialog's default handling as well.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isCancelable) {
                        dismiss()
                    }
                }
                false
            }
        }
        val dialogBinding = DialogLoadingBinding.inflate(layoutInflater)
        (dialogBinding.root.parent as? ViewGroup)?.removeView(dialogBinding.root)
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawableResource(android.R.color.transparent)

        // Runs only when the inflated root already carries layout params, and then forces them to
        // wrap content.
        dialogBinding.root.layoutParams?.apply {
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            dialogBinding.root.layoutParams = this
        }
        // Loads the spinner animation from the asset named here, so that file must exist in the
        // app's assets.
        dialogBinding.ivLoading.setAnimation("loader4.json")
        dialogBinding.tvDescription.text = descriptionLoading
        dialogBinding.tvTitle.text = descriptionLoading
        if (isCancelable) {
            dialogBinding.ivCross.show()
        } else dialogBinding.ivCross.hide()
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
        }
        // Overrides the earlier setCanceledOnTouchOutside(isCancelable), so outside touches never
        // close this dialog. Back and the close icon still can when it is cancelable.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener {
        }
        dialog.setContentView(dialogBinding.root)
        if (!isDestroyed && !isFinishing)
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        return dialog
    }

    /**
     * Picks the screen after this one in a fixed order: the post-purchase flag, then a supplied
     * next-screen intent, then a known nextScreenAfterClose value, then the canFinish and
     * fromActivity fallback. The two OnboardingRouter branches return without calling finish()
     * here, leaving that to the router.
     */
    private fun navigateToMain() {
        if (didDisconnectOnPurchase) {
            didDisconnectOnPurchase = false
            com.norvitra.core.MainActivity.startMainActivity(this)
            finish()
            return
        }

        // Check if we have a direct next screen intent
        val nextIntent = intent?.getParcelableExtra<Intent>(NEXT_SCREEN_INTENT_KEY)
        if (nextIntent != null) {
            startActivity(nextIntent)
            finish()
            return
        }

        val nextScreenAfterClose =
            intent?.getStringExtra(NEXT_SCREEN_AFTER_CLOSE_KEY)

        if (nextScreenAfterClose != null) {
            // True if any of the three saved ownership flags is set. It is read from shared
            // preferences, so a purchase made in this session counts because purchaseSubscription
            // saved it.
            val isUserLifetime =
                SharedPreferenceManager.getBoolean(
                    applicationContext,
                    "isUserSubscribed",
                    false
                ) || SharedPreferenceManager.getBoolean(
                    applicationContext,
                    "isUserUnlimitedTime",
                    false
                ) || SharedPreferenceManager.getBoolean(
                    applicationContext,
                    "isUserLifetime",
                    false
                )

            // A value that matches none of the cases falls through to the canFinish and
            // fromActivity check below.
            when (nextScreenAfterClose) {
                "before_main" -> {
                    OnboardingRouter.next(
                        this,
                        OnboardingRouter.Step.BEFORE_MAIN,
                        isUserLifetime
                    )
                    return
                }

                "after_splash" -> {
                    OnboardingRouter.next(
                        this,
                        OnboardingRouter.Step.AFTER_SPLASH,
                        isUserLifetime
                    )
                    return
                }

                "onboarding" -> {
                    OnBoardingActivity.start(this, fromSettings = false, isOnboarding = true)
                    finish()
                    return
                }

                "language" -> {
                    // Opens the language screen with "qonversion" as its next-screen value, then
                    // closes this activity.
                    val intent = Intent(
                        this,
                        LanguageActivity::class.java
                    ).putExtra(LanguageActivity.nextScreenKey, "qonversion")
                    startActivity(intent)
                    finish()
                    return
                }

                else -> {}
            }
        }

        // Finishing alone returns to the screen below only when the caller allowed it and did not
        // come from splash. For example, canFinish true with fromActivity "crown" just finishes,
        // while fromActivity "splash" starts MainActivity even when canFinish is true.
        if (canFinish && fromActivity != "splash") {
            finish()

        } else
            {
            MainActivity.startMainActivity(this)
            finish()
        }
    }


}
