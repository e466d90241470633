/*
 * Shows a two-plan subscription paywall (discounted monthly and yearly) and buys the chosen plan
 * through QonversionManager. Prices come from BillingManager first, with Qonversion products as
 * the fallback. onCreate reads the intent extras, wires the listeners, tints the title, starts
 * both price fetches and selects the discounted plan. Refreshes arrive through a BillingManager
 * reconnect callback and the shared onProductsFetched hook, which onDestroy clears. The close
 * buttons and the success dialog all end in closeWithExitAdIfNeeded, which may show an
 * interstitial and then lets navigateToMain pick the next screen from the intent extras.
 */
package com.norvitra.base_features.app_subscription

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_firebase.OnboardingRouter
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.dialogs.showProgressDialog
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.toastD
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.core.MainActivity
import com.norvitra.databinding.ActivitySubscriptionSub2Binding
import com.norvitra.databinding.DialogAlreadySubscribedBinding
import com.norvitra.databinding.DialogOtherPurchaseBinding
import com.norvitra.databinding.DialogSubscriptionSuccessfullBinding
import com.norvitra.features.services.models.StopVpn
import com.norvitra.features.sign_up_sign_in.sign_in.OnBoardingActivity
import org.greenrobot.eventbus.EventBus
import java.util.Objects
import kotlin.math.roundToInt

/**
 * Paywall activity; it is configured only through the extras written by getIntent, and its mutable
 * fields below are read across the purchase and navigation paths.
 */
@Suppress("DEPRECATION")
class Sub2Activity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later access
     * reuses that same binding.
     */
    private val binding by lazy { ActivitySubscriptionSub2Binding.inflate(layoutInflater) }

    /**
     * Holds the most recent progress dialog; setup, restore and purchase each reassign it, so
     * dismissDialogAll calls act on whichever dialog was shown last.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Both products stay null until QonversionManager.getAllProducts succeeds; startPurchaseFlow
     * refuses to buy while the selected one is null.
     */
    private var yearlyQonversion: QonversionModel? = null
    private var discountedQonversion: QonversionModel? = null

    /**
     * Defaults to "splash" and is replaced from the intent; it blocks back presses, decides
     * whether the exit ad is considered and affects the fallback route.
     */
    private var fromActivity: String = "splash"
    /**
     * Used only in navigateToMain's fallback: true (and not from splash) just finishes, returning
     * to the previous screen.
     */
    private var canFinish = false
    /**
     * Set after a successful purchase so that navigateToMain goes straight to MainActivity,
     * ignoring every next-screen extra; it is reset when used.
     */
    private var didDisconnectOnPurchase = false

    /**
     * DISCOUNTED pairs with MONTHLY_PLAN_ID and the anonymous monthly product, YEARLY with
     * YEARLY_PLAN_ID and the anonymous yearly product.
     */
    enum class PlanType {
        DISCOUNTED,
        YEARLY
    }

    private var selectedPlan: PlanType = PlanType.DISCOUNTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupEdgeToEdge(binding.main, true)

        AppFirebaseCustomEvents.eventLog(
            applicationContext,
            "A_subscription_sub2_launch"
        )

        // Extras are read before any listener or price callback can run, because navigation and
        // the exit-ad check depend on fromActivity and canFinish.
        setupInitialValues()
        setupListeners()
        applyGradientText()
        fetchProductsAndPrices()
        // Sets the initial highlight and trial text; the trial text is computed again whenever
        // prices arrive, since updateUIWithPrices calls updateTrialStatus.
        updatePlanSelection(PlanType.DISCOUNTED)
    }

    private fun applyGradientText() {
        // Posted so it runs after layout, when height is known; with a height of 120px the
        // gradient runs from y=0 to y=120 and CLAMP repeats the edge colours beyond that.
        binding.tvTitle3.post {
            val tv = binding.tvTitle3
            val shader = LinearGradient(
                0f, 0f, 0f, tv.height.toFloat(),
                Color.parseColor("#56E7FD"),
                Color.parseColor("#0D97FE"),
                Shader.TileMode.CLAMP
            )
            tv.paint.shader = shader
            tv.invalidate()
        }
    }

    private fun setupInitialValues() {
        // The 1500 ms timer captures this dialog in a local, so a later reassignment of
        // loadingDialog (for example by a purchase) is not dismissed by this timer.
        loadingDialog = showProgressDialog(this, getString(R.string.we_re_setting_things_up_for_you), true)
        val setupDialog = loadingDialog
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialogAll(this, setupDialog)
        }, 1500)

        // The current field value is the default when the extra or the intent is missing, so
        // canFinish stays false and fromActivity stays "splash".
        canFinish = intent?.getBooleanExtra(CAN_FINISH_KEY, canFinish) ?: canFinish
        fromActivity = intent?.getStringExtra(FROM_ACTIVITY_KEY) ?: fromActivity

        AppFirebaseCustomEvents.logEvent(applicationContext, "a_subscription_sub2_launch")
    }

    private fun fetchProductsAndPrices() {
        // A false result leaves the labels as they are; Qonversion prices may still fill them
        // through fetchQonversionProducts.
        BillingManager.reconnectIfNeeded(applicationContext) { ready ->
            if (ready) {
                updateUIWithPrices()
                updateDiscountBadge()
            }
        }
        // Global hook on BillingManager; assigning it replaces any earlier listener, and the
        // lambda captures this activity until onDestroy sets it to null.
        BillingManager.onProductsFetched = {
            runOnUiThread {
                updateUIWithPrices()
                updateDiscountBadge()
            }
        }
        // Runs alongside the BillingManager fetch; whichever finishes later wins, because both
        // paths rebuild the labels from the same fallback chain.
        fetchQonversionProducts()
    }

    private fun fetchQonversionProducts() {
        // Success copies the anonymous products into the fields and dismisses the loading dialog
        // before the 1500 ms timer; failure only shows a toast and dismisses it.
        QonversionManager.getAllProducts { success ->
            if (success) {
                AppFirebaseCustomEvents.logEvent(
                    applicationContext, "a_Subscription_PriceFetch_Success"
                )
                discountedQonversion = QonversionManager.anonymousMonth
                yearlyQonversion = QonversionManager.anonymousYear
                dismissDialogAll(this, loadingDialog)
                runOnUiThread { updateUIWithPrices() }
            } else {
                toast(getString(R.string.failed_to_fetch_prices))
                dismissDialogAll(this, loadingDialog)
            }
        }
    }

    private fun updateUIWithPrices() {
        // Posts to the UI thread so that the billing and Qonversion callbacks can call this from
        // any thread.
        runOnUiThread {
            // The BillingManager formatted price wins; the Qonversion prettyPrice is used only
            // when it returns null. If both are missing, the monthly label is empty while the
            // yearly label shows the unavailable text.
            val monthlyPrice = BillingManager.getFormattedPrice(BillingManager.MONTHLY_PLAN_ID)
                ?: QonversionManager.anonymousMonth?.qProduct?.prettyPrice
            binding.tvDiscountedSub.text = monthlyPrice?.let { getString(R.string.price_per_month, it) }.orEmpty()

            val yearlyPrice = BillingManager.getFormattedPrice(BillingManager.YEARLY_PLAN_ID)
                ?: QonversionManager.anonymousYear?.qProduct?.prettyPrice
            binding.tvPlanYearly.text = yearlyPrice?.let { getString(R.string.price_per_year, it) }
                ?: getString(R.string.pricing_unavailable)

            updateTrialStatus()
        }
    }

    private fun updateDiscountBadge() {
        val monthlyMicros = BillingManager.getPriceAmountMicros(BillingManager.MONTHLY_PLAN_ID)
        val originalMicros = BillingManager.getOriginalPriceAmountMicros(BillingManager.MONTHLY_PLAN_ID)
        // Both micro amounts must exist and the original must exceed the current price. Example:
        // 4,990,000 against 9,990,000 gives (1 − 0.4995) × 100 = 50.05, rounded to 50 percent.
        // Otherwise the value is 0 and the badge is hidden.
        val savePercent = if (monthlyMicros != null && originalMicros != null && originalMicros > monthlyMicros) {
            ((1.0 - monthlyMicros.toDouble() / originalMicros.toDouble()) * 100).roundToInt()
        } else {
            0
        }
        runOnUiThread {
            if (savePercent > 0) {
                binding.tvDiscountedTitle.text = getString(R.string.save_percent, savePercent)
                binding.tvDiscountedTitle.show()
            } else {
                binding.tvDiscountedTitle.hide()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing onProductsFetched stops later product fetches from touching this destroyed
        // activity's views through the captured lambda.
        dismissDialogAll(this, loadingDialog)
        BillingManager.onProductsFetched = null
    }

    private fun setupListeners() {
        // Close and back behave identically: same event, then the exit-ad check and navigation.
        binding.ivClose.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub2_close")
            closeWithExitAdIfNeeded()
        }
        binding.ivBack.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub2_close")
            closeWithExitAdIfNeeded()
        }
        binding.clPlanDiscounted.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub2_discounted")
            updatePlanSelection(PlanType.DISCOUNTED)
        }
        binding.clPlanYearly.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub2_year")
            updatePlanSelection(PlanType.YEARLY)
        }
        binding.btnPurchase.setSafeOnClickListener {
            startPurchaseFlow()
        }
        binding.tvTerms.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub2_term_of_use")
            openInBrowser(this, "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")
        }
        binding.tvPrivacy.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub2_privacy")
            openInBrowser(this, "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB")
        }
        // Logs through both event helpers before starting the restore.
        binding.tvRestore.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub2_restore")
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub2_restore")
            restorePurchases()
        }
    }

    private fun closeWithExitAdIfNeeded() {
        // The match is exact and case-sensitive; sources outside this list skip the ad logic
        // entirely and navigate at once.
        if (fromActivity !in listOf(
                "firstflow", "first_flow", "secondflow", "second_flow",
                "onBoarding", "splash", "crown"
            )
        ) {
            navigateToMain()
            return
        }

        val nextScreenAfterClose = intent?.getStringExtra(NEXT_SCREEN_AFTER_CLOSE_KEY)
        // The first app launch uses flow1Config, and every later launch uses flow2Config.
        val activeFlowConfig = if (!QuixVpnApp.isFirstAppLaunch()) {
            AppRemoteConfigQuix.flow2Config
        } else {
            AppRemoteConfigQuix.flow1Config
        }

        // Only "after_splash" and "before_main" consult the flow config; any other value,
        // including a missing extra, allows the ad.
        val contextAllowsAd: Boolean = when (nextScreenAfterClose) {
            "after_splash" -> activeFlowConfig.adOnSubscriptionCloseAfterSplash
            "before_main"  -> activeFlowConfig.adOnSubscriptionCloseBeforeMain
            else           -> true
        }

        // Toast listing each condition that gates the exit interstitial below, with the resolved
        // next-screen value.
        toastD(
            applicationContext,
            "DEBUG" +
                    " interExitEnabled=${AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled}" +
                    " androidAds=${AppRemoteConfigQuix.androidAds}" +
                    " isAppVerified=${AdIds.isAppVerified()}" +
                    " isUserSubscribed=${QuixVpnApp.isUserSubscribed}" +
                    " isUserLifetime=${QuixVpnApp.isUserLifetime()}" +
                    " isUserUnlimitedTime=${QuixVpnApp.isUserUnlimitedTime()}" +
                    " nextScreenAfterClose=$nextScreenAfterClose" +
                    " contextAllowsAd=$contextAllowsAd"
        )

        // The ad needs all seven conditions: the remote toggle on, no subscription, lifetime or
        // unlimited status, ads enabled, the app verified, and the context allowing it. Navigation
        // then happens in the ad's completion callback, otherwise right away.
        when {
            AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled &&
                    !QuixVpnApp.isUserSubscribed &&
                    !QuixVpnApp.isUserLifetime() &&
                    !QuixVpnApp.isUserUnlimitedTime() &&
                    AppRemoteConfigQuix.androidAds &&
                    AdIds.isAppVerified() &&
                    contextAllowsAd -> {
                log("quix_vpn_flow_rc:Sub2Activity:Showing Exit Interstitial Ad.")
                AdsManager.showInterstitialOnDemand(
                    this@Sub2Activity,
                    AppRemoteConfigQuix.a_ads_premium_exit_inter_id
                ) {
                    navigateToMain()
                }
            }
            else -> {
                navigateToMain()
            }
        }
    }

    private fun restorePurchases() {
        loadingDialog = showProgressDialog(this, getString(R.string.we_re_setting_things_up_for_you), true)
        // The result is handled on the UI thread; success opens the same success dialog as a
        // purchase, whose buttons then run the close path.
        QonversionManager.restorePurchases(applicationContext) { success ->
            runOnUiThread {
                dismissDialogAll(this, loadingDialog)
                if (success) {
                    showSubscriptionSuccess()
                } else {
                    toast(getString(R.string.unable_to_purchase_please_try_again_later))
                }
            }
        }
    }

    private fun updatePlanSelection(planType: PlanType) {
        selectedPlan = planType
        // Both cards are reset to the stroke background first, so exactly one card is highlighted
        // after each call.
        binding.clPlanDiscounted.setBackgroundResource(R.drawable.sub2_plan_bg_stroke)
        binding.clPlanYearly.setBackgroundResource(R.drawable.sub2_plan_bg_stroke)

        when (selectedPlan) {
            PlanType.DISCOUNTED -> binding.clPlanDiscounted.setBackgroundResource(R.drawable.sub2_plan_bg_selected)
            PlanType.YEARLY -> binding.clPlanYearly.setBackgroundResource(R.drawable.sub2_plan_bg_selected)
        }
        updateTrialStatus()
    }

    private fun updateTrialStatus() {
        // Maps the selection to a billing plan id; an empty description hides the trial label
        // instead of showing blank text.
        val planId = when (selectedPlan) {
            PlanType.DISCOUNTED -> BillingManager.MONTHLY_PLAN_ID
            PlanType.YEARLY -> BillingManager.YEARLY_PLAN_ID
        }
        val description = BillingManager.buildSubscriptionDescription(planId).description
        if (description.isNotEmpty()) {
            binding.tvTrialStatus.text = description
            binding.tvTrialStatus.show()
        } else {
            binding.tvTrialStatus.hide()
        }
    }

    private fun startPurchaseFlow() {
        AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub2_btnPurchase")
        AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub2_continue")

        // The progress dialog is shown before the checks, and every early return below dismisses
        // it first.
        loadingDialog = showProgressDialog(this, getString(R.string.we_re_setting_things_up_for_you), true)
        val selectedProduct = when (selectedPlan) {
            PlanType.DISCOUNTED -> discountedQonversion
            PlanType.YEARLY -> yearlyQonversion
        }
        if (selectedProduct == null) {
            dismissDialogAll(this, loadingDialog)
            toast(getString(R.string.unable_to_purchase_please_try_again_later))
            return
        }

        // Snapshot of the in-memory flags, taken before the entitlement check.
        var alreadyBought = QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime()
        val entitlement = QonversionManager.getQEntitlement()
        // An entitlement from any source other than the Play Store stops the flow with the
        // other-store dialog, ahead of the already-bought check; a null entitlement or a Play
        // Store one falls through.
        if (entitlement != null) {
            when (entitlement.source) {
                QEntitlementSource.PlayStore -> Unit
                else -> {
                    dismissDialogAll(this, loadingDialog)
                    showDialogOtherStore(entitlement.source.name)
                    return
                }
            }
        }
        if (alreadyBought) {
            dismissDialogAll(this, loadingDialog)
            showAlreadyBought()
            return
        }

        purchaseSubscription(selectedProduct)
    }

    private fun purchaseSubscription(qonversionModel: QonversionModel) {
        // On success the flag is saved both to preferences and to memory. The StopVpn event is
        // posted sticky so that a subscriber registering later still receives it. After 1500 ms
        // the progress dialog closes and the success dialog opens. Failure only dismisses the
        // dialog, with no message.
        QonversionManager.purchaseSubscription(this, qonversionModel) { success, _ ->
            if (success) {
                SharedPreferenceManager.saveBoolean(applicationContext, "isUserSubscribed", true)
                QuixVpnApp.isUserSubscribed = true
                EventBus.getDefault().postSticky(StopVpn(true, false))
                didDisconnectOnPurchase = true
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    dismissDialogAll(this, loadingDialog)
                    showSubscriptionSuccess()
                }, 1500)
            } else {
                dismissDialogAll(this, loadingDialog)
            }
        }
    }

    private fun showDialogOtherStore(source: String) {
        if (isFinishing || isDestroyed) return
        // Stripe is shown as the website string, and PlayStore and AppStore keep their enum names.
        // Any other source gets a generic label; the chosen name fills all three placeholders of
        // the message.
        val storeName = when (source) {
            QEntitlementSource.PlayStore.name -> QEntitlementSource.PlayStore.name
            QEntitlementSource.Stripe.name -> getString(R.string.website)
            QEntitlementSource.AppStore.name -> QEntitlementSource.AppStore.name
            else -> getString(R.string.some_other_platform)
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogOtherPurchaseBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // The window background becomes transparent, so only the inflated layout's own drawing is
        // visible.
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.tvSubTitle.text = getString(
            R.string.you_purchased_your_plan_through_our_manage_upgrades_downgrades_or_cancellations_via_our_to_switch_to_playstore_cancel_from_the_and_subscribe_again_on_the_playstore,
            storeName, storeName, storeName
        )
        dialogBinding.tvGotoStore.setOnClickListener { dialog.dismiss() }
        dialogBinding.ivCross.setOnClickListener { dialog.dismiss() }
        // A failure while showing the dialog is printed to the log instead of crashing the
        // activity; the same pattern is used in the other two dialogs.
        try { dialog.show() } catch (e: Exception) { e.printStackTrace() }
    }

    private fun showAlreadyBought() {
        // Skips the dialog when the activity is finishing or destroyed, because a dialog cannot
        // attach to a window that is going away.
        if (isFinishing || isDestroyed) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogAlreadySubscribedBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.tvCancelSubscription.setOnClickListener { dialog.dismiss() }
        dialogBinding.ivCross.setOnClickListener { dialog.dismiss() }
        try { dialog.show() } catch (e: Exception) { e.printStackTrace() }
    }

    private fun showSubscriptionSuccess() {
        if (isFinishing || isDestroyed) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogSubscriptionSuccessfullBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        // Both buttons dismiss the dialog and then click the close icon, so they reuse its close
        // event, exit-ad check and navigation.
        dialogBinding.btnAccept.setOnClickListener {
            dialog.dismiss()
            binding.ivClose.performClick()
        }
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
            binding.ivClose.performClick()
        }
        try { dialog.show() } catch (e: Exception) { e.printStackTrace() }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // From splash the back press is swallowed, so the user must leave through the close
        // controls; every other source gets the default behaviour.
        if (fromActivity == "splash") return
        super.onBackPressed()
    }

    private fun navigateToMain() {
        // After a purchase MainActivity is opened regardless of any next-screen extras.
        if (didDisconnectOnPurchase) {
            didDisconnectOnPurchase = false
            MainActivity.startMainActivity(this)
            finish()
            return
        }

        // An explicit next-screen intent takes priority
        val nextIntent = intent?.getParcelableExtra<Intent>(NEXT_SCREEN_INTENT_KEY)
        // The stored intent is started as it is, and this screen finishes.
        if (nextIntent != null) {
            startActivity(nextIntent)
            finish()
            return
        }

        // Otherwise route by the next-screen name
        val nextScreenAfterClose = intent?.getStringExtra(NEXT_SCREEN_AFTER_CLOSE_KEY)
        if (nextScreenAfterClose != null) {
            // Premium status is read from preferences here rather than from the in-memory
            // QuixVpnApp flags; any one of the three keys is enough.
            val isUserPremium = SharedPreferenceManager.getBoolean(applicationContext, "isUserSubscribed", false) ||
                    SharedPreferenceManager.getBoolean(applicationContext, "isUserUnlimitedTime", false) ||
                    SharedPreferenceManager.getBoolean(applicationContext, "isUserLifetime", false)
            when (nextScreenAfterClose) {
                "language" -> {
                    // Passes "qonversion" as LanguageActivity's next-screen value.
                    val intent = Intent(this, LanguageActivity::class.java)
                        .putExtra(LanguageActivity.nextScreenKey, "qonversion")
                    startActivity(intent)
                    finish()
                    return
                }
                "after_splash" -> {
                    // These two branches hand control to OnboardingRouter and do not call finish
                    // here.
                    OnboardingRouter.next(this, OnboardingRouter.Step.AFTER_SPLASH, isUserPremium)
                    return
                }
                "before_main" -> {
                    OnboardingRouter.next(this, OnboardingRouter.Step.BEFORE_MAIN, isUserPremium)
                    return
                }
                "onboarding" -> {
                    OnBoardingActivity.start(this, false, true)
                    finish()
                    return
                }
            }
        }

        // Fallback
        if (canFinish && fromActivity != "splash") {
            // Reached when no next intent is set and the next-screen value is missing or unknown;
            // only canFinish with a non-splash source just closes, and all other cases open
            // MainActivity.
            finish()
        } else {
            MainActivity.startMainActivity(this)
            finish()
        }
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Extra keys shared by getIntent, which writes them, and by setupInitialValues and
     * navigateToMain, which read them.
     */
    companion object {
        const val FROM_ACTIVITY_KEY = "fromActivity"
        const val CAN_FINISH_KEY = "canFinish"
        const val DISTURB_VPN_KEY = "disturbVpn"
        const val NEXT_SCREEN_AFTER_CLOSE_KEY = "nextScreenAfterClose"
        const val NEXT_SCREEN_INTENT_KEY = "nextScreenIntent"

        /**
         * Builds the launch intent with NEW_TASK. The two next-screen extras are added only when
         * non-null, so navigateToMain's null checks fall through to the fallback when they are
         * absent.
         */
        fun getIntent(
            activity: Activity,
            fromActivity: String = "splash",
            canFinish: Boolean? = true,
            disturbVpn: Boolean?,
            nextScreenAfterClose: String? = null,
            nextScreenIntent: Intent? = null
        ): Intent {
            return Intent(activity, Sub2Activity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(FROM_ACTIVITY_KEY, fromActivity)
                putExtra(CAN_FINISH_KEY, canFinish)
                putExtra(DISTURB_VPN_KEY, disturbVpn)
                if (nextScreenAfterClose != null) {
                    putExtra(NEXT_SCREEN_AFTER_CLOSE_KEY, nextScreenAfterClose)
                }
                if (nextScreenIntent != null) {
                    putExtra(NEXT_SCREEN_INTENT_KEY, nextScreenIntent)
                }
            }
        }
    }
}
