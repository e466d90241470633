package com.norvitra.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitra.R
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_internet.InternetManager
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.dialogs.showProgressDialog
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.snackBar
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.permissions.utils.PermissionManager
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.DialogShowRewardAdBinding
import com.norvitra.databinding.DialogTermAndConditionBinding
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.VpnChecker

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    private val TAG = this.javaClass.simpleName
    private var protocol: String? = null
    private var calledFrom: String? = null
    lateinit var manager: ReviewManager
    var moved = false
    var showAd = false
    private var saveNewTime = false
    var loadingDialog: Dialog? = null

    // Click flags
    private var clConnectClick = false
    private var ivDrawerButtonClick = false
    private var ivPremiumClick = false
    private var clAddMoreTimeClick = false
    private var clSeverSelectionClick = false
    var clCultureBannerClick = false
        private set

    companion object {
        /**
         * Opens in a new task with "loadAd" set to true.
         */
        fun startMainActivity(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("loadAd", true)
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }}

    private fun startTimer1(remainingTimeInMillis: Long) {
        object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun hideTutorial() {
        binding.clConnectTutorial.visibility = View.GONE
        binding.clConnectTutuorial.visibility = View.GONE
        binding.clConstraintWhole.visibility = View.GONE
        // Focus and click are cleared too, not just visibility, for all three tutorial views.
        binding.clConnectTutorial.isFocusable = false
        binding.clConnectTutuorial.isFocusable = false
        binding.clConstraintWhole.isFocusable = false
        binding.clConnectTutorial.isClickable = false
        binding.clConnectTutuorial.isClickable = false
        binding.clConstraintWhole.isClickable = false
    }

    private fun setUIInteractionEnabled(enabled: Boolean) {
        log("Sam_setUIInteractionEnabled: $enabled")
        clConnectClick = enabled
        ivDrawerButtonClick = enabled
        ivPremiumClick = enabled
        clAddMoreTimeClick = enabled
        clSeverSelectionClick = enabled
        clCultureBannerClick = enabled
        binding.ivPremium.isClickable = enabled

        // A nullable binding field means this view is missing from at least one layout variant.
        binding.clSeverSelection?.isClickable = enabled
        binding.clDealBanner.isClickable = enabled

        binding.clAddMoreTime.isClickable = enabled
    }

    /**
     * Freezing also resets moved. Both freeze and unfreeze set showAd to true.
     */
    private fun freezeUI() {
        showAd = true
        moved = false
        setUIInteractionEnabled(false)
    }

    fun unFreezeUI() {
        showAd = true
        setUIInteractionEnabled(true)
    }

    private fun showRewardDialog(confirmation: () -> Unit) {
        log("confirmDisconnect bottom")
        val rewardDialog = Dialog(this)
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rewardDialog.setCancelable(true)
        rewardDialog.setCanceledOnTouchOutside(true)
        val binding: DialogShowRewardAdBinding = DialogShowRewardAdBinding.inflate(layoutInflater)
        // Remove from old parent
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        rewardDialog.setContentView(binding.root)
        rewardDialog.window!!.setDimAmount(0.5f)
        // Transparent window background
        rewardDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Override width/height programmatically
        val layoutParams = binding.root.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = layoutParams
        }
        binding.cl30MinAds.setSafeOnClickListener {
            // Subscribed or unlimited-time users skip the ad: confirmation runs at once and the
            // first-time-connection flag is set.
            if (!QuixVpnApp.isUserSubscribed() && !QuixVpnApp.isUserUnlimitedTime()) {
                dismissDialogAll(rewardDialog)
                AppFirebaseCustomEvents.logEvent(
                    applicationContext,
                    "a_Add_time_dialog_watch_ad_click"
                )
                // This is kept in a field and handed to the ad loader, which shows it while the
                // rewarded ad loads.
                loadingDialog = showProgressDialog(
                    this,
                    getString(R.string.please_wait_while_video_ad_is_loading),
                    false
                )
                AdsManager.loadRewardedAd(
                    this@MainActivity,
                    AdIds.admobRewardedAdId(),
                    loadingDialog!!,
                    { isRewarded ->
                        dismissDialogAll(rewardDialog)
                        // Confirmation runs only when the ad reports a reward. A failed or
                        // unrewarded ad just closes the dialog.
                        if (isRewarded) confirmation()
                    },
                    { _ ->
                        dismissDialogAll(rewardDialog)
                    }
                )
            } else {
                toast(this@MainActivity, getString(R.string.you_are_already_subscribed))
                dismissDialogAll(rewardDialog)
                AppConstants.setFirstTimeConnection(true)
                confirmation()
            }
        }
        binding.clUnlimitedAds.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Add_time_dialog_Unlimited_click")
            // While the UI is frozen this flag is false, so the unlimited option shows a snackbar
            // instead of opening the subscription screen.
            if (!clCultureBannerClick) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            dismissDialogAll(rewardDialog)

            val intent = QonversionManager.getSubscriptionIntent(this,"main" ,true)
            intent?.let { startActivity(it) }
        }
        binding.ivCross.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Add_time_dialog_cross_click"
            )
            rewardDialog.dismiss()
        }
        // Showing a dialog on a finishing or destroyed activity throws, so it is skipped then.
        if (!isFinishing && !isDestroyed) rewardDialog.show()
    }

    fun logConnectionBasedRetentionEvent(context: Context, userType: String) {
        val prefs = SharedPreferenceManager
        val installTimestamp =
            prefs.getLong(context, "install_timestamp", -1L)

        // 1. Save install date first time
        if (installTimestamp == -1L) {
            prefs.saveLong(
                context,
                "install_timestamp",
                System.currentTimeMillis()
            )
            return
        }

        val diffInMillis = System.currentTimeMillis() - installTimestamp
        // Whole days since install, by integer division over 86,400,000 ms. For example, 36 hours
        // gives 1, which logs "day_2_connect"; anything under 24 hours is day 0.
        val days = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()

        // 2. Define milestone map
        val event = mapOf(
            0 to "day_1_connect",
            1 to "day_2_connect",
            2 to "day_3_connect",
            3 to "day_4_connect",
            4 to "day_5_connect",
            5 to "day_6_connect",
            6 to "day_7_connect",
            13 to "day_14_connect",
            27 to "day_28_connect"
        )[days] ?: return  // no milestone today → stop

        // 3. Prevent duplicate event trigger
        val prefKey = "loggedin_$event"

        // Each milestone logs at most once: the key (e.g. "loggedin_day_1_connect") is set only
        // after logEvent runs, so a day with no milestone entry never sets a flag.
        if (prefs.getBoolean(context,prefKey, false)) return

        // 4. Log event
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle().apply {
            putString("user_type", userType)
        }
        firebaseAnalytics.logEvent(event, bundle)

        // 5. Save logged flag
        prefs.saveBoolean(context, prefKey, true)
    }

    private fun tryConnection(view: View) {
        // This flag doubles as a re-entry guard. Interaction is switched off before any work so
        // repeated taps are ignored. Every path below turns it back on except the one that calls
        // connectVpn.
        if (!clConnectClick) return
        setUIInteractionEnabled(false)
        saveNewTime = true
        try {
            log(TAG, "onCreate: Clicked from ${view.id}")
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Main_Connect_Click")
            if (PermissionManager.checkAndRequestPermissions(
                    this,
                    PermissionManager.getAllPermissions(),
                    112233
                          )
            ) {
                // A false result re-enables the UI without connecting, so the user has to tap
                // again.
                runOnUiThread {
                    try {
                        log("check connection: ${QuixVpnApp.isVpnRunning()}")
                        if (VpnChecker.isVpnActive(applicationContext)) {
                            log("check connection11: ${QuixVpnApp.isVpnRunning()}")

                            AppFirebaseCustomEvents.eventLog(applicationContext,"A_main_screen_disconnect_click")
                            confirmDisconnect(true)
                            // The disconnect path re-enables input right after showing the
                            // confirmation, not when it is answered.
                            setUIInteractionEnabled(true)
                        } else {
                            // The remaining time is refreshed before connecting so the connection
                            // starts from the stored balance.
                            QuixVpnApp.setTimeLeftInMillis(ProfileManagementUtils.getTimeRemaining(this@MainActivity))
                            log("onCreate: 1")
                            if (InternetManager.isConnectionStable(applicationContext)) {
                                calledFrom = "button"

                                connectVpn(protocol, true)

                                AppFirebaseCustomEvents.eventLog(applicationContext,"A_main_screen_stable_yes")

                            } else {
                                setUIInteractionEnabled(true)

                                // Input is already re-enabled above; unFreezeUI runs again when
                                // the dialog callback fires.
                                showInternetDialog({ unFreezeUI() }, true)
                            }
                        }
                    } catch (e: Exception) {
                        setUIInteractionEnabled(true)

                        log("Error: " + e.message)
                    }
                }
            } else {
                setUIInteractionEnabled(true)
            }
        } catch (e: Exception) {
            setUIInteractionEnabled(true)
            log("Exception: " + e.message)
        }
    }

    private fun showTermAndConditionDialog(view: View) {
        val dialog = Dialog(this, R.style.FullScreenDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable by back or outside touch: only Continue or the cross closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val binding: DialogTermAndConditionBinding =
            DialogTermAndConditionBinding.inflate(layoutInflater)
        // Detach from old parent before setting as content view
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // CONTINUE BUTTON
        binding.btnContinue.setSafeOnClickListener {
            // The acceptance flag is stored before dismissing. Continue then retries the
            // connection with the view that was originally tapped.
            SharedPreferenceManager.saveBoolean(applicationContext, "term", true)

            dialog.dismiss()
            tryConnection(view)
        }

        // CLOSE BUTTON
        binding.ivCross.setSafeOnClickListener {
            // Closing leaves "term" unset and does not connect.
            dialog.dismiss()
        }

        // PRIVACY POLICY
        binding.tvPrivacy.setSafeOnClickListener {
            this.openInBrowser("https://www.sample-app.example/privacy-policy/")
        }

        // TERMS OF SERVICE
        binding.tvTerms.setSafeOnClickListener {
            this.openInBrowser("https://www.sample-app.example/terms-of-service/")
        }

        // Show only if safe
        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
