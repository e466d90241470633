/*
 * Runs a paywall screen that offers yearly, monthly and weekly plans, works out trial amounts from
 * the store's yearly price, and buys the chosen plan through QonversionManager. onCreate wires the
 * whole screen at once when QonversionManager.allPlans already holds products; otherwise
 * fetchAndSetData waits for getAllProducts and repeats the same wiring. The plan rows call the
 * updateViewForYearly, Monthly and Weekly helpers, which set selectedPlan, and the purchase button
 * reads selectedPlan at tap time to pick a QonversionModel. separateCurrencyAndValue has to run
 * before the trial strings are built, because those strings embed currencyCode and the two trial
 * prices. A successful purchase goes through onPurchased to the success dialog, whose buttons
 * reuse the close button's handler to leave the screen.
 */
package com.norvitra.base_features.app_subscription

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.app.base_features.app_localization.utils.LanguageManager
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.qonversion.android.sdk.dto.QRemoteConfig
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.model.SubscriptionConfig
import com.norvitra.base_features.app_subscription.model.SubscriptionConfigMapper
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.dialogs.showProgressDialog
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.extensions.toastD
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.startMarquee
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.getColorFromAttr
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.core.MainActivity
import com.norvitra.databinding.ActivitySubscriptionBinding
import com.norvitra.databinding.DialogAlreadySubscribedBinding
import com.norvitra.databinding.DialogOtherPurchaseBinding
import com.norvitra.databinding.DialogSubscriptionSuccessfullBinding
import com.norvitra.features.services.models.StopVpn
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Objects

/**
 * Keeps its plan state in mutable fields that the click listeners read when tapped, so each tap
 * acts on the values loaded by then.
 */
class SubscriptionActivity : AppCompatActivity() {

    /**
     * The binding inflates on first access, which is setContentView in onCreate, so it runs after
     * LanguageManager.initLanguage.
     */
    private val binding by lazy {
        ActivitySubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * ONE_MONTH_COST divides the parsed yearly price in separateCurrencyAndValue and
     * getFormattedTrialPrice. TRIAL_PERCENTAGE scales the result of getFormattedTrialPrice.
     */
    private val ONE_MONTH_COST = 29.99
    private val TRIAL_PERCENTAGE = 0.35

    /**
     * Filled from the Intent extra in onCreate. navigateToMain finishes without opening
     * MainActivity only when this is true and fromActivity is not "splash".
     */
    var canFinish = false
    /**
     * Caller tag from the Intent extra. The back callback, the close handler and navigateToMain
     * compare it against fixed strings.
     */
    var fromActivity = "splash"
    /**
     * Holds the latest progress dialog. Each purchase tap replaces it, and each purchase outcome
     * dismisses the current one through dismissDialogAll.
     */
    var loadingDialog: Dialog? = null
    /**
     * Plan key read by the purchase button. "monthly" and "weekly" pick those models, and any
     * other value picks the yearly model. The updateViewFor helpers set it.
     */
    var selectedPlan = "yearly"
    /**
     * Taken from QonversionManager's anonymous or individual products, depending on whether the
     * Firebase user is anonymous. It stays null until prices load, and a purchase tap then only
     * shows a toast.
     */
    var yearlyQonversion: QonversionModel? = null
    var monthlyQonversion: QonversionModel? = null
    var weeklyQonversion: QonversionModel? = null
    /**
     * Written by separateCurrencyAndValue. They stay 0.0 when the yearly price is missing or fails
     * to parse, and the trial strings then show them formatted to two decimals.
     */
    var yearlyTrialPrice: Double = 0.0
    var monthlyTrialPrice: Double = 0.0
    /**
     * Currency text parsed from the yearly price. It stays empty until separateCurrencyAndValue
     * finds a match.
     */
    var currencyCode: String = ""
    /**
     * Trial descriptions built once prices load. Plan clicks and updateViewForMonthly copy them
     * into tvTrails, so they are empty if a plan is clicked before that.
     */
    var stringYearlyOnContinue: String = ""
    var stringMonthlyOnContinue: String = ""
    var stringWeeklyOnContinue: String = ""
    /**
     * Set in the getRemoteConfig callback. Its payload is converted to JSON with Gson and mapped
     * into subscriptionConfig.
     */
    var remoteConfig: QRemoteConfig? = null
    /**
     * Set only when the mapped config is a V1 instance. Its closeButtonTime feeds the close button
     * delay, and a null value falls back to 3500 ms.
     */
    var subscriptionConfig: SubscriptionConfig.V1? = null
    private var leftRightAnimation: ObjectAnimator? = null

    /**
     * The extra keys are shared by getIntent, which writes them, and onCreate, which reads
     * fromActivity and canFinish.
     */
    companion object {
        val fromActivityKey = "fromActivity"
        val canFinishKey = "canFinish"
        val disturbVpnKey = "disturbVpn"
        /**
         * With its defaults, getIntent(activity) stores fromActivity "splash", canFinish true and
         * disturbVpn false. With those values a close tap opens MainActivity, because
         * navigateToMain treats "splash" as needing MainActivity.
         */
        fun getIntent(
            activity: Activity,
            fromActivity: String? = "splash",
            canFinish: Boolean? = true,
            disturbVpn: Boolean? = false,
        ): Intent {
            val intent = Intent(activity, SubscriptionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(fromActivityKey, fromActivity)
            intent.putExtra(canFinishKey, canFinish)
            intent.putExtra(disturbVpnKey, disturbVpn)
            return intent
        }
    }

    /**
     * Listeners registered here read fromActivity and canFinish when they fire, so reading the
     * extras partway through this method still reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the lazy binding inflates, so the layout is
        // inflated after the language is set.
        LanguageManager.initLanguage(this@SubscriptionActivity)
        super.onCreate(savedInstanceState)
        // Registered as enabled, so back presses go to this callback instead of the default
        // finish. None of its branches navigates, so leaving the screen goes through ivClose.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(fromActivity != "splash"){
                    return
                }
                if(canFinish){

                }else{

                }
            }
        })
        setContentView(binding.root)
        setupEdgeToEdge( binding.main,ThemesManager.isDarkMode(applicationContext))
        // This first progress dialog covers the remote-config fetch and is dismissed in that
        // callback.
        loadingDialog = showProgressDialog(this@SubscriptionActivity,
            getString(R.string.we_re_setting_things_up_for_you), true)

        QonversionManager.getRemoteConfig { remoteConfig ->
            this@SubscriptionActivity.remoteConfig = remoteConfig
            // Round-trips the payload through Gson so SubscriptionConfigMapper.fromJson receives a
            // JSON string. A null payload serializes to the text "null".
            val jsonPayload = Gson().toJson(this@SubscriptionActivity.remoteConfig?.payload)
            val config = SubscriptionConfigMapper.fromJson(jsonPayload)
            if (config is SubscriptionConfig.V1) {
                subscriptionConfig = config
            }
            // The loading dialog closes once the callback runs, whether or not a V1 config was
            // found.
            dismissDialogAll(this@SubscriptionActivity, loadingDialog)
        }

        val bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.btnPurchase.startAnimation(bounceAnimation)
        // INVISIBLE keeps ivClose's layout space while it is hidden, until the delayed post below
        // makes it visible.
        binding.ivClose.visibility = View.INVISIBLE

        AppFirebaseCustomEvents.logEvent(applicationContext,"a_subscription_activity_launch")

        // check extras
        canFinish = intent?.extras?.getBoolean(canFinishKey, canFinish) ?: canFinish
        // Each extra falls back to the current field value when it is missing. For example, an
        // Intent without extras keeps canFinish false and fromActivity "splash".
        fromActivity = intent.extras?.getString(fromActivityKey, fromActivity) ?: fromActivity

        log("true")

        // The first CTA text matches the default selectedPlan "yearly". updateViewForMonthly
        // replaces it once prices load.
        binding.btnPurchase.text = AppRemoteConfigQuix.str_sub_cta_yearly

        log("RemoteData:${(subscriptionConfig?.config?.closeButtonTime ?: 3500).toLong()}")
        // The delay reads subscriptionConfig at this moment, so if getRemoteConfig has not called
        // back yet, the 3500 ms default applies. For example, closeButtonTime 5000 shows ivClose
        // after five seconds.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            binding.ivClose.visibility = View.VISIBLE
        }, (subscriptionConfig?.config?.closeButtonTime ?: 3500).toLong())

        // Each tap logs an event first. The route then depends on the caller tag: listed tags may
        // see an exit interstitial, and any other tag navigates directly.
        binding.ivClose.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext,"a_Pricing_back")
            // find returns the tag when it equals one of these seven values, and ?.also then
            // handles the ad path. also returns its non-null receiver, so the elvis navigateToMain
            // runs only for unlisted tags.
            listOf("firstflow", "first_flow", "secondflow", "second_flow" , "onBoarding","splash", "crown").find { it == fromActivity }
                ?.also {
                    // show premium exit inter ad
                    toastD(applicationContext, "DEBUG interExitEnabled=${AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled} androidAds=${AppRemoteConfigQuix.androidAds} isAppVerified=${AdIds.isAppVerified} isUserSubscribed=${QuixVpnApp.isUserSubscribed} isUserLifetime=${QuixVpnApp.isUserLifetime} isUserUnlimitedTime=${QuixVpnApp.isUserUnlimitedTime}")
                    // The ad shows only when the remote flag and androidAds are on, AdIds reports
                    // the app verified, and none of the three premium flags on QuixVpnApp is set.
                    // Otherwise navigation is immediate.
                    if (AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled  && !QuixVpnApp.isUserSubscribed && !QuixVpnApp.isUserLifetime && !QuixVpnApp.isUserUnlimitedTime && AppRemoteConfigQuix.androidAds &&  AdIds.isAppVerified) {
                        log("quix_vpn_flow_rc:SubscriptionActivity:Showing Exit Interstitial Ad.")
                        // navigateToMain runs inside the ad callback, so the screen stays until
                        // showInterstitialOnDemand invokes it.
                        AdsManager.showInterstitialOnDemand(this,AppRemoteConfigQuix.a_ads_premium_exit_inter_id) {
                            navigateToMain()
                        }
                    } else {
                        navigateToMain()
                    }

                }
                ?: navigateToMain()
        }
        binding.tvTerms.startMarquee()
        // The terms and privacy rows each log their own event before opening the matching Google
        // Payments legal page through openInBrowser.
        binding.tvTerms.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext,"a_Pricing_term_of_use")
            openInBrowser("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")
        }

        binding.tvPrivacy.startMarquee()
        binding.tvPrivacy.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext,"a_Pricing_privacy")
            openInBrowser("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB")
        }
        // Logs an event, then opens the Google Play subscriptions page through openStore so the
        // user can manage a plan there.
        binding.tvCancelPlayStoreSetting.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Open_PlayStoreSetting")
            openStore()
        }
        // Stores the result in QuixVpnApp.isUserSubscribed, which the purchase handlers read
        // later, so a tap before this callback sees the flag's earlier value. Every branch sets
        // tvTrails to the monthly text, which is empty until prices load.
        QonversionManager.checkSubscriptionStatus(applicationContext) { isSubscribed, expirationDate, productId ->
            QuixVpnApp.isUserSubscribed = isSubscribed
            log("NorvBilling:2 : User subscribed: $isSubscribed, Product ID: $productId")
            binding.tvTrails.text = stringMonthlyOnContinue
            if (isSubscribed) {
                log("NorvBilling:2 User is subscribed to product: $productId")

                binding.tvTrails.text = stringMonthlyOnContinue

            }
            else {
                binding.tvTrails.text = stringMonthlyOnContinue
                log("NorvBilling:2 User is not subscribed.")
                log("NorvBilling:2 User is not subscribed.")
                log("NorvBilling:2 User is not subscribed.")
                log("NorvBilling:2 User is not subscribed.")
            }
        }
        // Update UI based on available plans
        if (QonversionManager.allPlans.isNotEmpty()) {
            // The purchase flow picks the model from selectedPlan, routes by the cached
            // entitlement's source, and only then calls purchaseSubscription.
            binding.btnPurchase.setSafeOnClickListener {
                AppFirebaseCustomEvents.logEvent(applicationContext, "a_Subscription_btnPurchase")
                // Every path below dismisses this dialog; a successful purchase does so in
                // onPurchased.
                loadingDialog = showProgressDialog(
                    this@SubscriptionActivity,
                    getString(R.string.we_re_setting_things_up_for_you),
                    true
                )
                // For example, after updateViewForWeekly sets selectedPlan to "weekly",
                // weeklyQonversion is bought. The initial "yearly" key and any unknown key fall
                // through to the yearly model.
                val qonversionModel = when (selectedPlan) {
                    "monthly" -> monthlyQonversion
                    "weekly" -> weeklyQonversion
                    else -> yearlyQonversion
                }

                // The models stay null until the price block below assigns them, for example when
                // a required product is missing and that block returns early.
                if (qonversionModel == null) {
                    dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                    toast(this@SubscriptionActivity, getString(R.string.unable_to_purchase_please_try_again_later))
                    return@setSafeOnClickListener
                }

                log("Norv+" + qonversionModel.qProduct?.storeId)
                // An entitlement from another store blocks the purchase and explains where to
                // manage it. A Play Store entitlement, or none at all, falls through to the
                // premium-flag check.
                QonversionManager.qEntitlement?.let { entitlement ->
                    log("Norv1+" + entitlement.productId)
                    log("Norv2+" + entitlement.source)

                    // entitlement.source.name is the enum constant's name, which
                    // showDialogOtherStore maps to a display label.
                    if (entitlement.source != QEntitlementSource.PlayStore) {
                        dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                        showDialogOtherStore(entitlement.source.name)
                    }
                    else{
                        // A user flagged as subscribed or lifetime gets the already-bought dialog
                        // instead of a second purchase.
                        if (!QuixVpnApp.isUserSubscribed && !QuixVpnApp.isUserLifetime){
                            // The callback resets tvTrails to the monthly text whatever the plan.
                            // A failure only dismisses the dialog, while a success goes through
                            // onPurchased, which also dismisses it.
                            QonversionManager.purchaseSubscription(
                                this@SubscriptionActivity,
                                qonversionModel
                            ) { success, error ->
                                binding.tvTrails.text = stringMonthlyOnContinue
                                if (!success) {
                                    dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                                } else onPurchased()
                            }
                        }
                        else{
                            dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                            showAlreadyBought()
                        }
                    }
                }?: run {
                    // Same flag check and purchase call as the Play Store branch, used when no
                    // entitlement is cached.
                    if(!QuixVpnApp.isUserSubscribed && !QuixVpnApp.isUserLifetime){
                        QonversionManager.purchaseSubscription(
                            this@SubscriptionActivity,
                            qonversionModel
                        ) { success, error ->
                            binding.tvTrails.text = stringMonthlyOnContinue
                            if (!success) {
                                dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                            } else onPurchased()
                        }
                    }
                    else{
                        dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                        showAlreadyBought()
                    }

                }
            }
            // Runs before the strings below so they embed the parsed currencyCode and trial
            // prices. The individual yearly price drives these amounts for anonymous and signed-in
            // users alike.
            QonversionManager.individualYear?.qProduct?.prettyPrice?.let {
                separateCurrencyAndValue(it)
            }
            // Anonymous Firebase users get the anonymous month and year products, and other
            // signed-in users get the individual ones; both share weeklyPlan. A null user skips
            // this block and leaves the models null.
            val user = FirebaseAuth.getInstance().currentUser
            if (user != null) {
                if(user.isAnonymous){
                    if((QonversionManager.anonymousMonth == null) || (QonversionManager.anonymousYear == null) || (QonversionManager.weeklyPlan == null)){
                        // This return leaves onCreate, so the plan-row listeners registered
                        // further down are not set either.
                        return
                    }
                    monthlyQonversion = QonversionManager.anonymousMonth
                    yearlyQonversion = QonversionManager.anonymousYear
                    weeklyQonversion = QonversionManager.weeklyPlan

                    // For example, with currencyCode "€" and yearlyTrialPrice 1.0, the second
                    // argument is the two-decimal text of 1.0 and the third is the store's yearly
                    // price. String.format uses the default locale's decimal separator.
                    stringYearlyOnContinue = getString(R.string._7_days_trial_at_then_billed_yearly_at_year,currencyCode,String.format("%.2f",yearlyTrialPrice),yearlyQonversion?.qProduct?.prettyPrice)
                    stringMonthlyOnContinue = getString(R.string._7_days_trial_at_then_billed_monthly_at_month,currencyCode,String.format("%.2f",monthlyTrialPrice),monthlyQonversion?.qProduct?.prettyPrice)
                    stringWeeklyOnContinue = getString(R.string.no_free_trial)
                    binding.tvPlaneMonthly.text = getString(R.string.month1, monthlyQonversion?.qProduct?.prettyPrice)
                    binding.tvPlaneYearly.text = getString(R.string.year, yearlyQonversion?.qProduct?.prettyPrice)
                    binding.tvTrails.text = stringMonthlyOnContinue
                    binding.tvPlaneWeekly.text = getString(R.string.week, weeklyQonversion?.qProduct?.prettyPrice)

                    // Calculate months and monthly price for yearly plan
                    try {
                        // Builds the yearly subtitle from the yearly price divided by 12. A
                        // missing value or any exception falls back to the static subtitle string.
                        yearlyQonversion?.qProduct?.prettyPrice?.let { yearPrice ->
                            val numericValue = yearPrice.replace(Regex("[^\\d.]"), "").toDoubleOrNull()
                            val yearlyMonths = 12  // Assume 12 months for yearly subscription
                            // For example, "$59.99" strips to "59.99", and 59.99 / 12 ≈ 4.9992 is
                            // passed as a Double into the resource's format.
                            val monthlyPriceFromYearly = if (numericValue != null) numericValue / yearlyMonths else null
                            monthlyPriceFromYearly?.let {
                                val saveString = getString(R.string.save_70)
                                val text = getString(
                                    R.string.twelve_months_at_price_save,
                                    currencyCode,
                                    it,
                                    saveString
                                )
                                val spannableString = SpannableStringBuilder(text)
                                // If the formatted text lacks saveString, indexOf returns -1 and
                                // setSpan throws, so the catch below sets the fallback subtitle.
                                val startIndex = text.indexOf(saveString)
                                val endIndex = startIndex + saveString.length
                                val yellowColor = ContextCompat.getColor(this, R.color.yellow)
                                // Only the save text turns yellow. EXCLUSIVE_EXCLUSIVE keeps the
                                // span from growing over text later inserted at either edge.
                                spannableString.setSpan(ForegroundColorSpan(yellowColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                binding.subTitleYearly.text = spannableString
                            } ?: run {
                                binding.subTitleYearly.text = getString(R.string._12_months_at_2_49_mo_save_50)
                            }
                        } ?: run {
                            binding.subTitleYearly.text = getString(R.string._12_months_at_2_49_mo_save_50)
                        }
                    } catch (e: Exception) {
                        binding.subTitleYearly.text = getString(R.string._12_months_at_2_49_mo_save_50)
                    }

                    if (monthlyQonversion?.qProduct?.prettyPrice != null) {
                        binding.tvTrails.text = stringMonthlyOnContinue
                    } else {
                        binding.tvTrails.text = stringMonthlyOnContinue
                    }

                    // Makes monthly the starting selection, replacing the default "yearly" key and
                    // the yearly CTA set earlier.
                    updateViewForMonthly()
                    log("SubscriptionId Month: ${monthlyQonversion?.qProduct?.qonversionId}")
                    log("SubscriptionId: ${yearlyQonversion?.qProduct?.qonversionId}")
                    log("SubscriptionId: ${weeklyQonversion?.qProduct?.qonversionId}")
                }
                else {
                    // Signed-in users need all three products. If any is missing, a toast appears
                    // and onCreate returns before the plan-row listeners are set.
                    if ((QonversionManager.individualYear == null) || (QonversionManager.individualMonth == null) || (QonversionManager.weeklyPlan == null)) {
                        toast(this@SubscriptionActivity, getString(R.string.failed_to_fetch_prices))
                        return
                    }
                    monthlyQonversion = QonversionManager.individualMonth
                    yearlyQonversion = QonversionManager.individualYear
                    weeklyQonversion = QonversionManager.weeklyPlan

                    binding.tvPlaneMonthly.text = getString(R.string.month1, monthlyQonversion?.qProduct?.prettyPrice)
                    binding.tvPlaneYearly.text = getString(R.string.year, yearlyQonversion?.qProduct?.prettyPrice)
                    binding.tvTrails.text = stringMonthlyOnContinue
                    binding.tvPlaneWeekly.text = getString(R.string.week, weeklyQonversion?.qProduct?.prettyPrice)
                    binding.tvTrails.text = stringMonthlyOnContinue

                    // The strings are built after the plan texts here. tvTrails above still
                    // received the earlier monthly text, and updateViewForMonthly below copies in
                    // the new one.
                    stringYearlyOnContinue = getString(R.string._7_days_trial_at_then_billed_yearly_at_year,currencyCode,String.format("%.2f",yearlyTrialPrice),yearlyQonversion?.qProduct?.prettyPrice)
                    stringMonthlyOnContinue = getString(R.string._7_days_trial_at_then_billed_monthly_at_month,currencyCode,String.format("%.2f",monthlyTrialPrice),monthlyQonversion?.qProduct?.prettyPrice)
                    stringWeeklyOnContinue = getString(R.string.no_free_trial)

                    updateViewForMonthly()
                    log("SubscriptionId Month: ${monthlyQonversion?.qProduct?.qonversionId}")
                    log("SubscriptionId: ${yearlyQonversion?.qProduct?.qonversionId}")
                    log("SubscriptionId: ${weeklyQonversion?.qProduct?.qonversionId}")
                }
            }

            // Apply UI and logic for setting dynamic trials locally
            binding.clPlaneYearly.setOnClickListener {
                // A plan click switches the selection only when that plan's price has loaded;
                // otherwise it just copies the trial text. The yearly target is the container
                // clPlaneYearly, while monthly and weekly use their text views.
                if (yearlyQonversion?.qProduct?.prettyPrice != null) {
                    binding.tvTrails.text = stringYearlyOnContinue  // Dynamic text for yearly
                    AppFirebaseCustomEvents.logEvent(applicationContext,"a_Subscription_PlanYearly")
                    updateViewForYearly()
                } else {
                    binding.tvTrails.text = stringYearlyOnContinue
                }
            }

            binding.tvPlaneMonthly.setOnClickListener {
                if (monthlyQonversion?.qProduct?.prettyPrice != null) {
                    binding.tvTrails.text = stringMonthlyOnContinue  // Dynamic text for monthly
                    AppFirebaseCustomEvents.logEvent(applicationContext,"a_Subscription_PlanYearly")
                    updateViewForMonthly()
                } else {
                    binding.tvTrails.text = stringMonthlyOnContinue
                }
            }

            binding.tvPlaneWeekly.setOnClickListener {
                // Weekly switches without a price check, and updateViewForWeekly then replaces
                // this text with no_free_trial.
                binding.tvTrails.text = stringWeeklyOnContinue  // Dynamic text for weekly
                AppFirebaseCustomEvents.logEvent(applicationContext,"a_Subscription_PlanYearly")
                updateViewForWeekly()
            }

        } else {
            // No cached products, so they are fetched and the UI is wired in the callback.
            fetchAndSetData()
        }
    }

    /**
     * Loads products with QonversionManager.getAllProducts. On success it repeats onCreate's
     * wiring: purchase handler, price parsing, plan texts and plan-row listeners. On failure it
     * calls itself again, so requests continue until one reports success.
     */
    private fun fetchAndSetData() {
        try {
            QonversionManager.getAllProducts { success ->
                if (success) {
                    // Same purchase flow as in onCreate. selectedPlan and the models are read when
                    // the button is tapped.
                    binding.btnPurchase.setSafeOnClickListener {
                        AppFirebaseCustomEvents.logEvent(applicationContext, "a_Subscription_btnPurchase")
                        loadingDialog = showProgressDialog(
                            this@SubscriptionActivity,
                            getString(R.string.we_re_setting_things_up_for_you),
                            true
                        )
                        val qonversionModel = when (selectedPlan) {
                            "monthly" -> monthlyQonversion
                            "weekly" -> weeklyQonversion
                            else -> yearlyQonversion
                        }

                        if (qonversionModel == null) {
                            dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                            toast(this@SubscriptionActivity, getString(R.string.unable_to_purchase_please_try_again_later))
                            return@setSafeOnClickListener
                        }

                        log("Norv+" + qonversionModel.qProduct?.storeId)

                        // Check if entitlement exists and handle accordingly
                        QonversionManager.qEntitlement?.let { entitlement ->
                            log("Norv1+" + entitlement.productId)
                            log("Norv2+" + entitlement.source)

                            if (entitlement.source != QEntitlementSource.PlayStore) {
                                dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                                showDialogOtherStore(entitlement.source.name)
                            }
                            else{
                                if (!QuixVpnApp.isUserSubscribed && !QuixVpnApp.isUserLifetime){
                                    QonversionManager.purchaseSubscription(
                                        this@SubscriptionActivity,
                                        qonversionModel
                                    ) { success, error ->
                                        binding.tvTrails.text = stringMonthlyOnContinue
                                        if (!success) {
                                            dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                                        } else onPurchased()
                                    }
                                }
                                else{
                                    dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                                    showAlreadyBought()
                                }
                            }
                        }?: run {
                            if(!QuixVpnApp.isUserSubscribed && !QuixVpnApp.isUserLifetime){
                                QonversionManager.purchaseSubscription(
                                    this@SubscriptionActivity,
                                    qonversionModel
                                ) { success, error ->
                                    binding.tvTrails.text = stringMonthlyOnContinue
                                    if (!success) {
                                        dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                                    } else onPurchased()
                                }
                            }
                            else{
                                dismissDialogAll(this@SubscriptionActivity, loadingDialog)
                                showAlreadyBought()
                            }
                        }
                    }
                    QonversionManager.individualYear?.qProduct?.prettyPrice?.let {
                        separateCurrencyAndValue(it)
                    }

                    val user = FirebaseAuth.getInstance().currentUser

                    if (user != null) {
                        if(user.isAnonymous){
                            if((QonversionManager.anonymousMonth == null) || (QonversionManager.anonymousYear == null) || (QonversionManager.weeklyPlan == null)){
                                // return@getAllProducts ends only this callback, and the plan-row
                                // listeners below are then not set.
                                return@getAllProducts
                            }
                            monthlyQonversion = QonversionManager.anonymousMonth
                            yearlyQonversion = QonversionManager.anonymousYear
                            weeklyQonversion = QonversionManager.weeklyPlan
                            stringYearlyOnContinue = getString(R.string._7_days_trial_at_then_billed_yearly_at_year, currencyCode, String.format("%.2f", yearlyTrialPrice), yearlyQonversion?.qProduct?.prettyPrice)
                            stringMonthlyOnContinue = getString(R.string._7_days_trial_at_then_billed_monthly_at_month, currencyCode, String.format("%.2f", monthlyTrialPrice), monthlyQonversion?.qProduct?.prettyPrice)
                            // In this path the weekly text comes from
                            // no_trial_available_billed_weekly_at_week, while the other setup
                            // paths use no_free_trial.
                            stringWeeklyOnContinue = getString(R.string.no_trial_available_billed_weekly_at_week)
                            binding.tvPlaneMonthly.text = getString(R.string.month1, monthlyQonversion?.qProduct?.prettyPrice)
                            binding.tvPlaneYearly.text = getString(R.string.year, yearlyQonversion?.qProduct?.prettyPrice)
                            binding.tvTrails.text = stringMonthlyOnContinue
                            binding.tvPlaneWeekly.text = getString(R.string.week, weeklyQonversion?.qProduct?.prettyPrice)

                            // Same yearly subtitle derivation as in onCreate, with the same static
                            // fallback when the price is missing or an exception occurs.
                            try {
                                yearlyQonversion?.qProduct?.prettyPrice?.let { yearPrice ->
                                    val numericValue = yearPrice.replace(Regex("[^\\d.]"), "").toDoubleOrNull()
                                    val yearlyMonths = 12
                                    val monthlyPriceFromYearly =
                                        if (numericValue != null) numericValue / yearlyMonths else null
                                    monthlyPriceFromYearly?.let {
                                        val saveString = getString(R.string.save_70)
                                        val text = getString(
                                            R.string.twelve_months_at_price_save,
                                            currencyCode,
                                            it,
                                            saveString
                                        )
                                        val spannableString = SpannableStringBuilder(text)
                                        val startIndex = text.indexOf(saveString)
                                        val endIndex = startIndex + saveString.length
                                        // Inside the callback lambda, the Activity is named
                                        // explicitly for getColor.
                                        val yellowColor = ContextCompat.getColor(this@SubscriptionActivity, R.color.yellow)
                                        spannableString.setSpan(
                                            ForegroundColorSpan(yellowColor),
                                            startIndex,
                                            endIndex,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        binding.subTitleYearly.text = spannableString
                                    } ?: run {
                                        binding.subTitleYearly.text = getString(R.string._12_months_at_2_49_mo_save_50)
                                    }
                                } ?: run {
                                    binding.subTitleYearly.text = getString(R.string._12_months_at_2_49_mo_save_50)
                                }
                            } catch (e: Exception) {
                                binding.subTitleYearly.text = getString(R.string._12_months_at_2_49_mo_save_50)
                            }

                            if (monthlyQonversion?.qProduct?.prettyPrice != null) {
                                binding.tvTrails.text = stringMonthlyOnContinue
                            } else {
                                binding.tvTrails.text = stringMonthlyOnContinue
                            }
                            updateViewForMonthly()

                            log("SubscriptionId Month: ${monthlyQonversion?.qProduct?.qonversionId}")
                            log("SubscriptionId: ${yearlyQonversion?.qProduct?.qonversionId}")
                            log("SubscriptionId: ${weeklyQonversion?.qProduct?.qonversionId}")
                        }
                        else {
                            // As in onCreate, a missing individual product shows a toast and skips
                            // the rest of this callback's setup.
                            if ((QonversionManager.individualYear == null) || (QonversionManager.individualMonth == null) || (QonversionManager.weeklyPlan == null)) {
                                toast(this@SubscriptionActivity, getString(R.string.failed_to_fetch_prices))
                                return@getAllProducts
                            }
                            monthlyQonversion = QonversionManager.individualMonth
                            yearlyQonversion = QonversionManager.individualYear
                            weeklyQonversion = QonversionManager.weeklyPlan
                            binding.tvPlaneMonthly.text = getString(R.string.month1, monthlyQonversion?.qProduct?.prettyPrice)
                            binding.tvPlaneYearly.text = getString(R.string.year, yearlyQonversion?.qProduct?.prettyPrice)
                            binding.tvTrails.text = stringMonthlyOnContinue
                            binding.tvPlaneWeekly.text = getString(R.string.week, weeklyQonversion?.qProduct?.prettyPrice)

                            stringYearlyOnContinue = getString(R.string._7_days_trial_at_then_billed_yearly_at_year,currencyCode,String.format("%.2f",yearlyTrialPrice),yearlyQonversion?.qProduct?.prettyPrice)
                            stringMonthlyOnContinue = getString(R.string._7_days_trial_at_then_billed_monthly_at_month,currencyCode,String.format("%.2f",monthlyTrialPrice),monthlyQonversion?.qProduct?.prettyPrice)
                            stringWeeklyOnContinue = getString(R.string.no_free_trial)
                            updateViewForMonthly()
                            log("SubscriptionId Month: ${monthlyQonversion?.qProduct?.qonversionId}")
                            log("SubscriptionId: ${yearlyQonversion?.qProduct?.qonversionId}")
                            log("SubscriptionId: ${weeklyQonversion?.qProduct?.qonversionId}")
                        }
                    }

                    binding.clPlaneYearly.setOnClickListener {
                        if (yearlyQonversion?.qProduct?.prettyPrice != null) {
                            binding.tvTrails.text = stringYearlyOnContinue
                            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Subscription_PlanYearly")
                            updateViewForYearly()
                        } else {
                            binding.tvTrails.text = stringYearlyOnContinue
                        }
                    }

                    binding.tvPlaneMonthly.setOnClickListener {
                        if (monthlyQonversion?.qProduct?.prettyPrice != null) {
                            binding.tvTrails.text = stringMonthlyOnContinue
                            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Subscription_PlanYearly")
                            updateViewForMonthly()
                        } else {
                            binding.tvTrails.text = stringMonthlyOnContinue
                        }
                    }

                    binding.tvPlaneWeekly.setOnClickListener {
                        binding.tvTrails.text = stringWeeklyOnContinue
                        AppFirebaseCustomEvents.logEvent(applicationContext, "a_Subscription_PlanYearly")
                        updateViewForWeekly()
                    }
                }
                else {
                    // Retries right away; each attempt issues a new getAllProducts request.
                    fetchAndSetData()
                }
            }
        } catch (e: Exception) {
            // Here log receives a second argument, the exception text.
            log("subscription error", e.toString())
        }
    }


    /**
     * Computes yearly / ONE_MONTH_COST * TRIAL_PERCENTAGE to two decimals, or returns "0.35" when
     * no number can be read. For example, "$59.99" gives 59.99 / 29.99 ≈ 2.0003, times 0.35 ≈
     * 0.7001, so the result is "0.70". Only digits and dots survive the strip, so "1,299.00" reads
     * as 1299.0.
     */
    fun getFormattedTrialPrice(yearlyPrice: String): String {
        var formattedPrice = "0.35"
        try {
            val numericValue = yearlyPrice.replace(Regex("[^\\d.]"), "").toDoubleOrNull()
            if (numericValue != null) {
                val trialPrice = (numericValue / ONE_MONTH_COST) * TRIAL_PERCENTAGE
                formattedPrice = String.format("%.2f", trialPrice)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedPrice
    }


    /**
     * For example, canFinish true with fromActivity "crown" only finishes. With fromActivity
     * "splash", MainActivity is always started first, whatever canFinish holds.
     */
    private fun navigateToMain() {
        if (canFinish && fromActivity != "splash") {
            finish()
        } else {
            MainActivity.startMainActivity(this)
            finish()
        }
    }


    /**
     * As the other paywalls do after a purchase: premium preference and flag, the VPN stopped,
     * then the success dialog.
     */
    private fun onPurchased() {
        // The persisted preference and the in-memory flag are both set before StopVpn is posted,
        // so anything reacting to the event already sees the user as subscribed.
        SharedPreferenceManager.saveBoolean(applicationContext, "isUserSubscribed", true)
        QuixVpnApp.isUserSubscribed = true
        // postSticky keeps the event in EventBus, so a subscriber that registers after this call
        // still receives it.
        EventBus.getDefault().postSticky(StopVpn(true, false))
        // Closes the purchase progress dialog before the success dialog appears.
        dismissDialogAll(this@SubscriptionActivity, loadingDialog)
        showSubscriptionSuccess()
    }

    /**
     * Both buttons dismiss the dialog and then performClick on ivClose, so leaving after a
     * purchase follows the close route. Because onPurchased has already set isUserSubscribed, the
     * exit interstitial check then skips the ad.
     */
    private fun showSubscriptionSuccess() {
        val subscriptionSuccessDialog = Dialog(this@SubscriptionActivity)
        subscriptionSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        subscriptionSuccessDialog.setCancelable(true)

        val dialogBinding =
            DialogSubscriptionSuccessfullBinding.inflate(layoutInflater)

        (dialogBinding.root.parent as? ViewGroup)?.removeView(
            dialogBinding.root
        )

        // The parent removal above acts only if the inflated root already has a parent, since a
        // view attached elsewhere cannot become the dialog's content.
        subscriptionSuccessDialog.setContentView(dialogBinding.root)

        // Objects.requireNonNull throws if the dialog has no window. The transparent background
        // lets the layout's own shape show.
        Objects.requireNonNull<Window>(subscriptionSuccessDialog.window)
            .setBackgroundDrawableResource(android.R.color.transparent)
        // The root has layout params only once setContentView has attached it. When present, they
        // are set to WRAP_CONTENT so the dialog sizes to its content.
        val layoutParams = dialogBinding.root.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogBinding.root.layoutParams = layoutParams
        }
        dialogBinding.btnAccept.setOnClickListener {
            subscriptionSuccessDialog.dismiss()
            binding.ivClose.performClick()
        }
        dialogBinding.ivCross.setOnClickListener {
            subscriptionSuccessDialog.dismiss()
            binding.ivClose.performClick()
        }
        // The purchase callback can arrive after the Activity has begun finishing, so the dialog
        // is not shown in that case.
        if (!isDestroyed && !isFinishing) {
            subscriptionSuccessDialog.show()
        }

    }

    /**
     * Informational dialog for users already flagged as subscribed or lifetime. Both controls only
     * dismiss it, and the screen stays open.
     */
    private fun showAlreadyBought() {
        val dialogBinding = DialogAlreadySubscribedBinding.inflate(layoutInflater)
        val alreadySubscribedDialog = Dialog(this@SubscriptionActivity)
        alreadySubscribedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alreadySubscribedDialog.setCancelable(true)

        (dialogBinding.root.parent as? ViewGroup)?.removeView(
            dialogBinding.root
        )

        alreadySubscribedDialog.setContentView(dialogBinding.root)

        Objects.requireNonNull<Window>(alreadySubscribedDialog.window)
            .setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = dialogBinding.root.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogBinding.root.layoutParams = layoutParams
        }
        dialogBinding.tvCancelSubscription.setOnClickListener {
            alreadySubscribedDialog.dismiss()
        }
        dialogBinding.ivCross.setOnClickListener {
            alreadySubscribedDialog.dismiss()
        }
        alreadySubscribedDialog.show()

    }

    /**
     * Maps the enum name to a label and inserts it three times into the explanation text. For
     * example, "Stripe" becomes the website string, "AppStore" stays "AppStore", and any other
     * name becomes some_other_platform.
     */
    private fun showDialogOtherStore(storeName: String) {
        val isStripe = storeName == QEntitlementSource.Stripe.name
        val isPlayStore = storeName == QEntitlementSource.PlayStore.name
        val isAppStore = storeName == QEntitlementSource.AppStore.name
        // The callers in this class send PlayStore entitlements to the purchase path, so the
        // PlayStore label is not reached from them.
        val store = if(isPlayStore) QEntitlementSource.PlayStore.name else if(isStripe) getString(R.string.website) else if(isAppStore) QEntitlementSource.AppStore.name else getString(R.string.some_other_platform)
        // Show a dialog informing the user to cancel their subscription from the other store
        val otherStoreDialog = Dialog(this@SubscriptionActivity)
        otherStoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        otherStoreDialog.setCancelable(true)

        val customBinding = DialogOtherPurchaseBinding.inflate(layoutInflater)

        (customBinding.root.parent as? ViewGroup)?.removeView(
            customBinding.root
        )

        otherStoreDialog.setContentView(customBinding.root)

        Objects.requireNonNull<Window>(otherStoreDialog.window)
            .setBackgroundDrawableResource(android.R.color.transparent)
        customBinding.tvSubTitle.text = getString(R.string.you_purchased_your_plan_through_our_manage_upgrades_downgrades_or_cancellations_via_our_to_switch_to_playstore_cancel_from_the_and_subscribe_again_on_the_playstore,store,store,store)
        val layoutParams = customBinding.root.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            customBinding.root.layoutParams = layoutParams
        }
        // tvGotoStore only dismisses the dialog; it opens no store.
        customBinding.tvGotoStore.setOnClickListener {
            otherStoreDialog.dismiss()
        }
        customBinding.ivCross.setOnClickListener {
            otherStoreDialog.dismiss()
        }
        otherStoreDialog.show()
    }

    /**
     * Marks monthly as selected. The purchase button reads selectedPlan, so this is what makes a
     * tap buy monthlyQonversion. The monthly row gets the filled background and bold blue text,
     * the others are reset, and the CTA switches to the monthly remote text.
     */
    private fun updateViewForMonthly() {
        selectedPlan = "monthly"
        log("Click monthly$monthlyQonversion")
        binding.tvTrails.text = stringMonthlyOnContinue
        binding.tvPlaneMonthly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_premium)
        binding.clPlaneYearly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_stroke)
        binding.tvPlaneWeekly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_stroke)

        binding.btnPurchase.text = AppRemoteConfigQuix.str_sub_cta_monthly
        // Set text color and font
        binding.tvPlaneMonthly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_bold_trial)
        binding.tvPlaneYearly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_regular_trial)
        binding.tvPlaneWeekly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_regular_trial)
        binding.tvPlaneYearly.setTextColor( getColorFromAttr(R.attr.textColor))
        binding.tvPlaneWeekly.setTextColor( getColorFromAttr(R.attr.textColor))
        binding.tvPlaneMonthly.setTextColor( ContextCompat.getColor(this@SubscriptionActivity, R.color.blue))
    }

    /**
     * Unlike the monthly and weekly helpers, it sets no tvTrails text; the yearly row's listener
     * sets it before calling this. It also makes tvTrails and subTitleYearly visible through
     * show().
     */
    private fun updateViewForYearly() {
        selectedPlan = "yearly"
        log("Click yearly")
        binding.tvTrails.show()
        binding.subTitleYearly.show()
        binding.tvPlaneMonthly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_stroke)
        binding.clPlaneYearly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_premium)
        binding.tvPlaneWeekly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_stroke)
        binding.tvPlaneYearly.setTextColor( ContextCompat.getColor(this@SubscriptionActivity, R.color.blue))
        binding.tvPlaneMonthly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_regular_trial)
        binding.tvPlaneYearly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_bold_trial)
        binding.tvPlaneWeekly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_regular_trial)
        binding.btnPurchase.text = AppRemoteConfigQuix.str_sub_cta_yearly
        binding.tvPlaneMonthly.setTextColor( getColorFromAttr(R.attr.textColor))
        binding.tvPlaneWeekly.setTextColor( getColorFromAttr(R.attr.textColor))
    }

    /**
     * Sets tvTrails to no_free_trial itself, replacing whatever text the caller placed there.
     */
    private fun updateViewForWeekly() {
        selectedPlan = "weekly"
        log("Click weekly")
        binding.tvTrails.text = getString(R.string.no_free_trial)
        binding.tvPlaneMonthly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_stroke)
        binding.clPlaneYearly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_stroke)
        binding.tvPlaneWeekly.setBackgroundResource(R.drawable.rectangle_primary_40sdp_premium)
        binding.btnPurchase.text = AppRemoteConfigQuix.str_sub_cta_weekly
        binding.tvPlaneMonthly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_regular_trial)
        binding.tvPlaneYearly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_regular_trial)
        binding.tvPlaneWeekly.typeface = ResourcesCompat.getFont(applicationContext,R.font.gt_walsheim_bold_trial)
        binding.tvPlaneWeekly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity,R.color.blue))
        binding.tvPlaneMonthly.setTextColor(getColorFromAttr(R.attr.textColor))
        binding.tvPlaneYearly.setTextColor(getColorFromAttr(R.attr.textColor))
    }

    /**
     * Splits a store price into currencyCode and two derived amounts. Group 1 is the non-digit run
     * before the number, group 2 the digits with dots, commas and spaces. For "€59,99": currency
     * "€", value "59.99", 59.99 / 29.99 ≈ 2.0003, so yearlyTrialPrice = 1.00 and
     * monthlyTrialPrice = 1.98.
     */
    private fun separateCurrencyAndValue(price: String) {
        try {
            // Regex to capture a currency symbol with letters or symbols and a numeric value
            val regex = Regex("(\\D+)([\\d.,\\s]+)")
            // Match regex and capture currency symbol and value parts
            val matchResult = regex.find(price)
            // A price with no non-digit run, such as "599", does not match and leaves currencyCode
            // and both trial prices unchanged.
            if (matchResult != null) {
                val currency = matchResult.groupValues[1].trim() // Currency symbol or letters
                var valuePart = matchResult.groupValues[2].replace("\u00A0", "").replace("Â", "").trim() // Remove non-breaking space

                // Normalize the value part for numeric conversion
                valuePart = when {
                    // When both separators appear, commas count as thousands separators. For
                    // example, "1,299.00" becomes "1299.00", so 1299 / 29.99 ≈ 43.314, giving a
                    // yearly trial price of 21.66 and a monthly one of 42.88.
                    valuePart.contains(",") && valuePart.contains(".") -> valuePart.replace(",", "")  // 59.99¤
                    // A comma alone counts as the decimal separator.
                    valuePart.contains(",") && !valuePart.contains(".") -> valuePart.replace(",", ".")  // 59,99¤
                    else -> valuePart
                }

                // Convert to double
                val numericValue = valuePart.toDouble()
                val calculatedValue = numericValue / ONE_MONTH_COST

                // Ensure consistent decimal formatting (e.g., always using dot for decimal separator)
                val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)) // Use Locale.US for consistency
                currencyCode = currency
                yearlyTrialPrice = decimalFormat.format(calculatedValue * 0.5).toDouble()
                monthlyTrialPrice = decimalFormat.format(calculatedValue * 0.99).toDouble()

                // Output for debugging
                log("NorvSubscriptionPrice: $currency $numericValue")
            } else {
                log("NorvSubscription: No match for price: $price")
            }
        } catch (e: Exception) {
            log("NorvSubscription: Parsing failed for price: $price")
            log("NorvSubscription: " + e.message)
        }
    }

    /**
     * Opens the Google Play subscriptions page with an ACTION_VIEW Intent. Any exception from
     * startActivity, such as no app able to handle it, is caught and ignored.
     */
    private fun openStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
