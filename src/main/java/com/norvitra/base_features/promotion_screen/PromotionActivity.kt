/*
 * Runs the promotion screen: a countdown, the yearly price and a guarded purchase button. The
 * countdown timer and the purchase progress dialog are kept in fields so onDestroy can stop the
 * one and close the other. The yearly product arrives asynchronously into dealQonversion. A
 * successful purchase stores the subscription flag, updates QuixVpnApp, posts a sticky StopVpn
 * event and shows a success dialog whose buttons close the screen.
 */
package com.norvitra.base_features.promotion_screen

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.app_subscription.QonversionModel
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.dialogs.showProgressDialog
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivityPromotionBinding
import com.norvitra.databinding.DialogSubscriptionSuccessfullBinding
import com.norvitra.features.services.models.StopVpn
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import org.greenrobot.eventbus.EventBus

/**
 * The deal of the main screen's banner: the yearly plan, with a countdown to the remote config
 * endTime (seconds), bought through QonversionManager like the paywalls.
 */
class PromotionActivity : AppCompatActivity() {

    private val binding by lazy { ActivityPromotionBinding.inflate(layoutInflater) }
    private var loadingDialog: Dialog? = null
    private var countDownTimer: CountDownTimer? = null
    private var dealQonversion: QonversionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))
        AppFirebaseCustomEvents.logEvent(applicationContext, "a_promotion_launch")

        // Zeros are drawn first, so the clock reads 00 everywhere before the first tick and stays
        // that way when the deal has already ended.
        showRemainingTime(0)
        // endTime is in seconds, hence the factor of 1000. An endTime already in the past gives a
        // value of zero or less, so no timer starts.
        val remainingTimeInMillis = AppRemoteConfigQuix.endTime * 1000L - System.currentTimeMillis()
        if (remainingTimeInMillis > 0) {
            countDownTimer = object : CountDownTimer(remainingTimeInMillis, 1000) {
                // Ticks every 1000 ms with the time left. onFinish draws zeros because the last
                // tick may not land exactly on zero.
                override fun onTick(millisUntilFinished: Long) = showRemainingTime(millisUntilFinished)
                override fun onFinish() = showRemainingTime(0)
            }.start()
        }

        binding.tvDealPrice.text = getString(R.string.pricing_unavailable)
        QonversionManager.getAllProducts {
            // If the product list lacks the yearly product, this stays null: the price keeps
            // reading as unavailable and a purchase attempt only shows a toast.
            dealQonversion = QonversionManager.anonymousYear
            dealQonversion?.qProduct?.prettyPrice?.let { binding.tvDealPrice.text = getString(R.string.price_per_year, it) }
        }

        binding.ivClose.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_promotion_close")
            finish()
        }
        binding.btnPurchase.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_promotion_btnPurchase")
            startPurchaseFlow()
        }
        binding.tvTerms.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_promotion_term_of_use")
            openInBrowser(this, "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")
        }
        binding.tvPrivacy.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_promotion_privacy")
            openInBrowser(this, "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB")
        }
        binding.tvCancelPlayStoreSetting.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Open_PlayStoreSetting")
            openInBrowser(this, "https://play.google.com/store/account/subscriptions")
        }
    }

    private fun showRemainingTime(millis: Long) {
        // Example: 90,061,000 ms is 90,061 s, shown as 01 day, 01 hour (25 % 24), 01 minute (1501
        // % 60) and 01 second.
        val seconds = millis / 1000
        binding.tvDays.text = String.format("%02d", seconds / 86400)
        binding.tvHours.text = String.format("%02d", seconds / 3600 % 24)
        binding.tvMinutes.text = String.format("%02d", seconds / 60 % 60)
        binding.tvSeconds.text = String.format("%02d", seconds % 60)
    }

    private fun startPurchaseFlow() {
        val model = dealQonversion
        val entitlement = QonversionManager.qEntitlement
        // The checks run in order: no product, then a plan bought outside the Play Store, then an
        // existing subscription or lifetime plan, and only after those a purchase.
        when {
            model == null -> toast(this, getString(R.string.unable_to_purchase_please_try_again_later))
            entitlement != null && entitlement.source != QEntitlementSource.PlayStore -> {
                // The store's enum name fills all three placeholders in the message.
                val store = entitlement.source.name
                toast(this, getString(R.string.you_purchased_your_plan_through_our_manage_upgrades_downgrades_or_cancellations_via_our_to_switch_to_playstore_cancel_from_the_and_subscribe_again_on_the_playstore, store, store, store))
            }
            QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime -> toast(this, getString(R.string.already_subscribed))
            else -> {
                // The dialog is cancelable, so the user may close it while the purchase runs; the
                // dismiss in the callback then finds nothing showing.
                loadingDialog = showProgressDialog(this, getString(R.string.we_re_setting_things_up_for_you), true)
                QonversionManager.purchaseSubscription(this, model) { success, _ ->
                    dismissDialogAll(this, loadingDialog)
                    if (success) {
                        // Saved to preferences and also set in memory, so both the next launch and
                        // the running app see the subscription.
                        SharedPreferenceManager.saveBoolean(applicationContext, "isUserSubscribed", true)
                        QuixVpnApp.isUserSubscribed = true
                        // Posted as sticky, so a subscriber that registers later still receives
                        // the last StopVpn.
                        EventBus.getDefault().postSticky(StopVpn(true, false))
                        showSubscriptionSuccess()
                    }
                }
            }
        }
    }

    private fun showSubscriptionSuccess() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogSubscriptionSuccessfullBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // These are plain listeners and the dialog keeps its default cancelability, so back closes
        // only the dialog and leaves the screen open.
        dialogBinding.btnAccept.setOnClickListener { dialog.dismiss(); finish() }
        dialogBinding.ivCross.setOnClickListener { dialog.dismiss(); finish() }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so that ticks stop updating the views of a destroyed screen.
        countDownTimer?.cancel()
        // Closes a progress dialog that is still up, so its window does not outlive the activity.
        dismissDialogAll(this, loadingDialog)
    }
}
