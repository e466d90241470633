/*
 * Shows a yearly subscription paywall, fills in its price, and handles purchase, restore and
 * close. onCreate adjusts margins for system insets and reads the launch extras before any
 * listener can fire. It then paints whatever price is cached and starts the fetches; the billing
 * reconnect callback, the products-fetched hook and the Qonversion product fetch each repaint
 * through updateUIWithPrices. A successful purchase posts a sticky StopVpn event and sets
 * didDisconnectOnPurchase, which later makes navigateToMain go straight to MainActivity. Closing
 * first decides whether to show an exit interstitial, then navigateToMain picks the next screen
 * from the intent extras.
 */
package com.norvitra.base_features.app_subscription

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
import com.norvitra.databinding.ActivitySubscriptionSub3Binding
import com.norvitra.databinding.DialogAlreadySubscribedBinding
import com.norvitra.databinding.DialogOtherPurchaseBinding
import com.norvitra.databinding.DialogSubscriptionSuccessfullBinding
import com.norvitra.features.services.models.StopVpn
import com.norvitra.features.sign_up_sign_in.sign_in.OnBoardingActivity
import org.greenrobot.eventbus.EventBus

class Sub3Activity : AppCompatActivity() {

    private val binding by lazy { ActivitySubscriptionSub3Binding.inflate(layoutInflater) }
    /**
     * Holds the most recent progress dialog. setupInitialValues, restorePurchases and
     * startPurchaseFlow each replace it, so a later dismiss targets the newest one; onDestroy
     * dismisses whatever is left.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Defaults to false here, while getIntent defaults the extra to true. When it is true and
     * fromActivity is not "splash", the final branch of navigateToMain just finishes and returns
     * to the screen underneath.
     */
    private var canFinish: Boolean = false
    /**
     * Stays null until the Qonversion product fetch succeeds. While it is null, startPurchaseFlow
     * refuses to buy, and updateUIWithPrices can only use the billing price.
     */
    private var yearlyQonversion: QonversionModel? = null
    /**
     * Compared against the launch-source list in closeWithExitAdIfNeeded and against "splash" in
     * navigateToMain and onBackPressed.
     */
    private var fromActivity: String = "splash"
    /**
     * Set only after a successful purchase; it makes navigateToMain skip every other route and
     * open MainActivity.
     */
    private var didDisconnectOnPurchase: Boolean = false

    companion object {
        const val DISTURB_VPN_KEY = "disturbVpn"
        const val FROM_ACTIVITY_KEY = "fromActivity"
        const val CAN_FINISH_KEY = "canFinish"
        const val NEXT_SCREEN_AFTER_CLOSE_KEY = "nextScreenAfterClose"
        const val NEXT_SCREEN_INTENT_KEY = "nextScreenIntent"
        /**
         * Builds the launch intent. canFinish and disturbVpn are nullable, and this class never
         * reads the disturbVpn extra.
         */
        fun getIntent(
            activity: Activity,
            fromActivity: String? = "splash",
            canFinish: Boolean? = true,
            disturbVpn: Boolean?,
            nextScreenAfterClose: String? = null,
            nextScreenIntent: Intent? = null
        ): Intent {
            return Intent(activity, Sub3Activity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(FROM_ACTIVITY_KEY, fromActivity)
                putExtra(CAN_FINISH_KEY, canFinish)
                putExtra(DISTURB_VPN_KEY, disturbVpn)
                // The optional extras are added only when non-null, so navigateToMain's null
                // checks can tell that a route was not supplied.
                if (nextScreenAfterClose != null) {
                    putExtra(NEXT_SCREEN_AFTER_CLOSE_KEY, nextScreenAfterClose)
                }
                if (nextScreenIntent != null) {
                    putExtra(NEXT_SCREEN_INTENT_KEY, nextScreenIntent)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge(binding.root, true, false, false)
        // Adds fixed dp gaps on top of the system bar insets. For example, at density 2.0 with an
        // 80px status bar, the back icon gets 80 + 64 = 144px of top margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            (binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = systemInsets.top + (32 * resources.displayMetrics.density).toInt()
                binding.ivBack.layoutParams = this
            }
            (binding.tvDisclaimer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = systemInsets.bottom + (32 * resources.displayMetrics.density).toInt()
                binding.tvDisclaimer.layoutParams = this
            }
            (binding.linearLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = systemInsets.bottom + (24 * resources.displayMetrics.density).toInt()
                binding.linearLayout.layoutParams = this
            }
            // Returns the insets unconsumed so child views still receive them.
            insets
        }
        AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub3_launch")
        setupInitialValues()
        setupListeners()
        updateUIWithPrices()
        fetchProductsAndPrices()
    }

    /**
     * Shows a progress dialog that closes itself after 1500 ms. setupDialog captures this exact
     * instance, so the timer does not dismiss a later dialog that has replaced loadingDialog.
     */
    private fun setupInitialValues() {
        loadingDialog = showProgressDialog(
            this, message = getString(R.string.we_re_setting_things_up_for_you),
            isCancelable = true
        )
        val setupDialog = loadingDialog
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialogAll(this@Sub3Activity, setupDialog)
        }, 1500)

        // A missing extra keeps the field defaults, false and "splash". This runs before
        // setupListeners, so every click handler sees the final values.
        canFinish = intent?.getBooleanExtra(CAN_FINISH_KEY, canFinish) ?: canFinish
        fromActivity = intent?.getStringExtra(FROM_ACTIVITY_KEY) ?: fromActivity
        AppFirebaseCustomEvents.logEvent(applicationContext, "a_subscription_sub3_launch")
    }

    /**
     * Starts all three price sources. Whichever finishes last decides what is shown, because each
     * one repaints the same views.
     */
    private fun fetchProductsAndPrices() {
        BillingManager.reconnectIfNeeded(applicationContext) { billingReady ->
            if (billingReady) {
                updateUIWithPrices()
            }
        }
        // A shared hook on BillingManager. It is set here and cleared in onDestroy so it stops
        // calling back into this screen once it is destroyed.
        BillingManager.onProductsFetched = {
            runOnUiThread {
                updateUIWithPrices()
            }
        }
        fetchQonversionProducts()
    }

    /**
     * On success, copies the yearly product into yearlyQonversion before repainting. On failure,
     * shows a toast and leaves yearlyQonversion null, which blocks startPurchaseFlow. Both
     * outcomes close the loading dialog.
     */
    private fun fetchQonversionProducts() {
        QonversionManager.getAllProducts { isSuccess ->
            if (isSuccess) {
                AppFirebaseCustomEvents.logEvent(
                    applicationContext,
                    "a_Subscription_PriceFetch_Success"
                )
            }
            if (isSuccess) {
                yearlyQonversion = QonversionManager.anonymousYear
                dismissDialogAll(this, loadingDialog)
                updateUIWithPrices()
            } else {
                toast(getString(R.string.failed_to_fetch_prices))
                dismissDialogAll(this, loadingDialog)
            }
        }
    }

    /**
     * Price precedence is the billing formatted price, then the Qonversion prettyPrice, then the
     * "pricing unavailable" string. The body runs on the UI thread because callers include fetch
     * callbacks.
     */
    private fun updateUIWithPrices() {
        runOnUiThread {
            val yearlyPrice = BillingManager.getFormattedPrice(BillingManager.YEARLY_PLAN_ID)
                ?: (yearlyQonversion?.qProduct?.prettyPrice)
            binding.tvPrice.text = yearlyPrice ?: getString(R.string.pricing_unavailable)

            val desc = BillingManager
                .buildSubscriptionDescription(BillingManager.YEARLY_PLAN_ID)
                .description

            // An empty plan description hides the trial line instead of leaving an empty view.
            if (desc.isNotEmpty()) {
                binding.tvTrialStatus.apply {
                    text = desc
                    show()
                }
            } else {
                binding.tvTrialStatus.hide()
            }
        }
    }

    private fun setupListeners() {
        // The close icon and the back icon run the same logging and exit path.
        binding.ivClose.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub3_close")
            closeWithExitAdIfNeeded()
        }

        binding.ivBack.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub3_close")
            closeWithExitAdIfNeeded()
        }

        // The yearly card only logs an event, because the purchase button always buys the yearly
        // plan.
        binding.clPlanYearly.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub3_year")
        }

        binding.btnPurchase.setSafeOnClickListener {
            startPurchaseFlow()
        }

        binding.tvTerms.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub3_term_of_use")
            openInBrowser(
                this,
                "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos"
            )
        }

        binding.tvPrivacy.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub3_privacy")
            openInBrowser(
                this,
                "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB"
            )
        }

        // Logs two restore events, then delegates to restorePurchases.
        binding.tvRestore.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub3_restore")
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub3_restore")
            restorePurchases()
        }
    }

    /**
     * Decides whether an exit interstitial plays before navigateToMain. Any fromActivity outside
     * the list skips the ad; for example, "settings" navigates immediately.
     */
    private fun closeWithExitAdIfNeeded() {
        val launchedFromPaywall =
            fromActivity in listOf(
                "firstflow",
                "first_flow",
                "secondflow",
                "second_flow",
                "onBoarding",
                "splash",
                "crown"
            )
        if (!launchedFromPaywall) {
            navigateToMain(); return
        }
        val nextScreenAfterClose = intent?.getStringExtra(NEXT_SCREEN_AFTER_CLOSE_KEY)
        // Ad rules come from flow1Config on the first app launch and from flow2Config otherwise.
        val activeFlowConfig =
            if (QuixVpnApp.isFirstAppLaunch) AppRemoteConfigQuix.flow1Config else AppRemoteConfigQuix.flow2Config
        // Only "after_splash" and "before_main" consult the flow config. A null or any other value
        // always allows the ad.
        val contextAllowsAd = when (nextScreenAfterClose) {
            "after_splash" -> activeFlowConfig.adOnSubscriptionCloseAfterSplash
            "before_main" -> activeFlowConfig.adOnSubscriptionCloseBeforeMain
            else -> true
        }
        toastD(
            applicationContext,
            "DEBUG interExitEnabled=${AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled} androidAds=${AppRemoteConfigQuix.androidAds} isAppVerified=${AdIds.isAppVerified} isUserSubscribed=${QuixVpnApp.isUserSubscribed} isUserLifetime=${QuixVpnApp.isUserLifetime} isUserUnlimitedTime=${QuixVpnApp.isUserUnlimitedTime} nextScreenAfterClose=$nextScreenAfterClose contextAllowsAd=$contextAllowsAd"
        )
        // Every condition must hold for the ad to show. Both branches end in navigateToMain; with
        // the ad, it runs from the ad's completion callback.
        if (AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled
            && !QuixVpnApp.isUserSubscribed
            && !QuixVpnApp.isUserLifetime
            && !QuixVpnApp.isUserUnlimitedTime
            && AppRemoteConfigQuix.androidAds
            && AdIds.isAppVerified
            && contextAllowsAd
        ) {
            log("quix_vpn_flow_rc:Sub3Activity:Showing Exit Interstitial Ad.")
            AdsManager.showInterstitialOnDemand(
                activity = this,
                adId = AppRemoteConfigQuix.a_ads_premium_exit_inter_id
            ) { navigateToMain() }
        } else {
            navigateToMain()
        }
    }

    /**
     * Shows a progress dialog while Qonversion restores. The result is handled on the UI thread:
     * success opens the success dialog, and failure shows a toast.
     */
    private fun restorePurchases() {
        loadingDialog = showProgressDialog(
            this, message = getString(R.string.we_re_setting_things_up_for_you),
            isCancelable = true
        )
        QonversionManager.restorePurchases(applicationContext) { isRestored ->
            runOnUiThread {
                dismissDialogAll(this, loadingDialog)
                if (isRestored) {
                    showSubscriptionSuccess()
                } else {
                    toast(getString(R.string.unable_to_purchase_please_try_again_later))
                }
            }
        }
    }

    /**
     * Checks that a product is loaded, then chooses between buying, the "already bought" dialog
     * and the other-store dialog. The loading dialog stays open only on the purchase path.
     */
    private fun startPurchaseFlow() {
        AppFirebaseCustomEvents.logEvent(applicationContext, "a_sub3_btnPurchase")
        AppFirebaseCustomEvents.eventLog(applicationContext, "A_subscription_sub3_continue")
        loadingDialog = showProgressDialog(
            this, message = getString(R.string.we_re_setting_things_up_for_you),
            isCancelable = true
        )
        if (yearlyQonversion == null) {
            dismissDialogAll(this, loadingDialog)
            toast(getString(R.string.unable_to_purchase_please_try_again_later))
            return
        }
        // Only the subscribed and lifetime flags count here; isUserUnlimitedTime does not stop a
        // purchase.
        val userHasSubscription = QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime
        val existingEntitlement = QonversionManager.qEntitlement
        // An entitlement from any source other than PlayStore always shows the other-store dialog,
        // whatever the local flags say. A PlayStore entitlement, or none at all, falls through to
        // the flag check.
        if (existingEntitlement != null) {
            if (existingEntitlement.source.equals(QEntitlementSource.PlayStore)) {
                if (userHasSubscription) {
                    dismissDialogAll(this, loadingDialog)
                    showAlreadyBought()
                } else {
                    purchaseSubscription(qonversionModel = yearlyQonversion!!)
                }
            } else {
                dismissDialogAll(this, loadingDialog)
                showDialogOtherStore(existingEntitlement.source.name)
            }
        } else {
            if (userHasSubscription) {
                dismissDialogAll(this, loadingDialog)
                showAlreadyBought()
            } else {
                purchaseSubscription(qonversionModel = yearlyQonversion!!)
            }
        }
    }

    /**
     * On success, persists isUserSubscribed and sets the in-memory flag. It then posts a sticky
     * StopVpn event, which later EventBus subscribers still receive, and marks
     * didDisconnectOnPurchase. The loading dialog and success dialog follow after a 1500 ms delay.
     */
    private fun purchaseSubscription(qonversionModel: QonversionModel) {
        QonversionManager.purchaseSubscription(
            this,
            qonversionModel
        ) { isPurchased, _ ->
            if (isPurchased) {
                SharedPreferenceManager.saveBoolean(
                    applicationContext,
                    key = "isUserSubscribed",
                    true
                )
                QuixVpnApp.isUserSubscribed = true
                EventBus.getDefault().postSticky(StopVpn(true, false))
                didDisconnectOnPurchase = true
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissDialogAll(this, loadingDialog)
                    showSubscriptionSuccess()
                }, 1500)
            } else {
                // A failed or cancelled purchase only closes the loading dialog and shows no
                // message.
                dismissDialogAll(this, loadingDialog)
            }
        }
    }

    /**
     * Maps the entitlement source name to display text: Stripe becomes the "website" string,
     * PlayStore and AppStore keep their enum names, and anything else becomes the "some other
     * platform" string.
     */
    private fun showDialogOtherStore(source: String) {
        val storeName = when {
            source == QEntitlementSource.PlayStore.name -> {
                QEntitlementSource.PlayStore.name
            }

            source == QEntitlementSource.Stripe.name -> {
                getString(R.string.website)
            }

            source == QEntitlementSource.AppStore.name -> {
                QEntitlementSource.AppStore.name
            }

            else -> {
                getString(R.string.some_other_platform)
            }
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogOtherPurchaseBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // A transparent window background lets the layout's own shape and corners show.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The same store name fills all three placeholders in the format string.
        dialogBinding.tvSubTitle.text = getString(
            R.string.you_purchased_your_plan_through_our_manage_upgrades_downgrades_or_cancellations_via_our_to_switch_to_playstore_cancel_from_the_and_subscribe_again_on_the_playstore,
            storeName, storeName, storeName
        )
        // Both buttons only dismiss the dialog.
        dialogBinding.tvGotoStore.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showAlreadyBought() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogAlreadySubscribedBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.tvCancelSubscription.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Both buttons dismiss the dialog and then click ivClose, reusing the normal exit path. After
     * purchaseSubscription, isUserSubscribed is true, so the exit ad is skipped and navigateToMain
     * opens MainActivity.
     */
    private fun showSubscriptionSuccess() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogSubscriptionSuccessfullBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.btnAccept.setOnClickListener {
            dialog.dismiss()
            binding.ivClose.performClick()
        }
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
            binding.ivClose.performClick()
        }
        // The dialog can be requested 1500 ms after a purchase or from a restore callback, so it
        // is shown only if the activity is still alive.
        if (!isDestroyed && !isFinishing) {
            dialog.show()
        }
    }

    /**
     * Clears the shared products-fetched hook and any open progress dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogAll(this, loadingDialog)
        BillingManager.onProductsFetched = null
    }

    // Back presses are swallowed; the screen is left through the close buttons.
    override fun onBackPressed() {
        if (fromActivity == "splash") {
        }
    }

    /**
     * Routes in priority order: the post-purchase MainActivity route, then a supplied
     * nextScreenIntent, then a known nextScreenAfterClose value, and finally the canFinish check.
     */
    private fun navigateToMain() {
        if (didDisconnectOnPurchase) {
            // Reset so the flag is used only once.
            didDisconnectOnPurchase = false
            MainActivity.startMainActivity(this)
            finish()
            return
        }
        val nextIntent = intent?.getParcelableExtra<Intent>(NEXT_SCREEN_INTENT_KEY)
        if (nextIntent != null) {
            startActivity(nextIntent)
            finish()
            return
        }
        val nextScreenAfterClose = intent?.getStringExtra(NEXT_SCREEN_AFTER_CLOSE_KEY)
        if (nextScreenAfterClose != null) {
            // Reads the persisted flags rather than the QuixVpnApp fields. The purchase path has
            // already saved isUserSubscribed, so it reads true here.
            val isUserSubscribed = SharedPreferenceManager.getBoolean(
                applicationContext,
                "isUserSubscribed",
                false
            )
            val isUserUnlimitedTime = SharedPreferenceManager.getBoolean(
                applicationContext,
                "isUserUnlimitedTime",
                false
            )
            val isUserLifetime = SharedPreferenceManager.getBoolean(
                applicationContext,
                "isUserLifetime",
                false
            )
            val isPaying = isUserSubscribed || isUserUnlimitedTime || isUserLifetime
            // Any value not listed falls through to the canFinish check at the end.
            when (nextScreenAfterClose) {
                "language" -> {
                    // Passes "qonversion" as LanguageActivity's next-screen value.
                    val langIntent =
                        Intent(this, LanguageActivity::class.java)
                            .putExtra(LanguageActivity.nextScreenKey, "qonversion")
                    startActivity(langIntent)
                    finish(); return
                }

                "onboarding" -> {
                    OnBoardingActivity.start(
                        this,
                        fromSettings = false,
                        isOnboarding = true
                    )
                    finish(); return
                }

                "after_splash" -> {
                    // These steps do not call finish here; OnboardingRouter decides what happens
                    // to this activity.
                    OnboardingRouter.next(
                        activity = this,
                        currentStep = OnboardingRouter.Step.AFTER_SPLASH,
                        isSubscribed = isPaying,
                    )
                    return
                }

                "before_main" -> {
                    OnboardingRouter.next(
                        activity = this,
                        currentStep = OnboardingRouter.Step.BEFORE_MAIN,
                        isSubscribed = isPaying,
                    )
                    return
                }
            }
        }
        // For example, canFinish true with fromActivity "settings" just finishes. With
        // fromActivity "splash", or with canFinish false, MainActivity is opened first.
        if (canFinish && fromActivity != "splash") {
            finish()
        } else {
            MainActivity.startMainActivity(this@Sub3Activity)
            finish()
        }
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
