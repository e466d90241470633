package com.norvitra.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.auth.FirebaseAuth
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_internet.InternetManager
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.extensions.toastD
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.invisible
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.utils.convertMillisToTime
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.DialogMainNoInternetBinding
import com.norvitra.databinding.DialogNoInternetBinding
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.protocol.VpnChecker
import java.util.Objects

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {


    companion object {
        fun startMainActivity(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("loadAd", true) // Pass the flag
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    private lateinit var broadcastReceiver: BroadcastReceiver
    private var calledFrom: String? = null
    private var dialogNoInternet: android.app.Dialog? = null
    private var runnable2: Runnable? = null
    private var handler2: Handler? = null
    lateinit var manager: ReviewManager


    /**
     * With disconnect_vpn set and runnable2 assigned, the VPN is stopped, the pending runnable2
     * callback is cancelled and the screen is reset to the disconnected state before the dialog
     * opens.
     */
    fun Activity.showNoInternetDialog(disconnect_vpn: Boolean, text: String?, retry: () -> Unit) {
        if (disconnect_vpn) {
            if (runnable2 != null) {
                disconnectVpnOnly()
                handler2?.removeCallbacks(runnable2!!)
                binding.tvStatusConnection.text = "Disconnected"
                binding.tvServerStatus.show()
                binding.clDisConnect?.hide()
                unFreezeUI()
            }
        }

        if (!this.isFinishing && !this.isDestroyed) {
            AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_conn_dialog_show")
            // A second call while the dialog is still showing returns here, so the first dialog
            // keeps its own text and retry callback.
            if (dialogNoInternet?.isShowing == true) {
                return
            }
            dialogNoInternet = android.app.Dialog(this@MainActivity)
            text?.length
            requireNotNull(dialogNoInternet)
                .also {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                }
            dialogNoInternet?.setCancelable(false)
            dialogNoInternet?.setCanceledOnTouchOutside(false)
            val dialogView = DialogMainNoInternetBinding.inflate(this.layoutInflater)

            dialogNoInternet?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogNoInternet?.setContentView(dialogView.root)
            val window = Objects.requireNonNull(dialogNoInternet?.window)
            if (window != null) {
                window.setDimAmount(0.7f)
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }

            val layout = dialogView.root
            if (layout != null) {
                var params = layout.layoutParams
                if (params != null) {
                    params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layout.layoutParams = params
                }
            }

            // Retry does nothing while the device is offline, and the dialog stays open. With a
            // network, the status changes first and the retry callback runs 1000 ms after the
            // dismiss, on the main thread.
            dialogView.btnRetry.setOnClickListener {
                AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_click_btn_retry")
                if (InternetManager.isConnectedToNetwork(this.applicationContext)) {
                    // When the VPN was meant to be dropped, the status passes through
                    // "Disconnected" before "Connecting".
                    if (disconnect_vpn) {
                        disconnectVpnOnly()
                        binding.clDisConnect?.hide()
                        binding.tvServerStatus.show()
                        status("Disconnected")
                    }
                    status("Connecting")
                    dialogNoInternet?.let {
                        dismissDialogAll(it)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        retry.invoke()
                    }, 1000)
                }
            }


            // A null text keeps the message that is set in the layout.
            if (text != null) {
                dialogView.textView24.setText(text)
            }


            dialogView.btnSettings.setOnClickListener {
                InternetManager.openInternetSettings(this.applicationContext)
                AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_click_btn_setting")
            }

            // Closing always dismisses the dialog, but the full disconnectVpn() runs only when
            // disconnect_vpn was requested.
            dialogView.ivCross.setOnClickListener {
                dialogNoInternet?.let {
                    dismissDialogAll(it)
                }
                if (disconnect_vpn) {
                    disconnectVpn()
                }
                AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_click_cross_btn")
            }
            if (!this.isFinishing && !this.isDestroyed) {
                try {
                    dialogNoInternet?.show()
                } catch (e: Exception) {
                }
            }


        }

    }

    /**
     * isCancelable controls the back key, outside touches and whether the cross button is visible
     * at all.
     */
    fun Activity.showInternetDialog(retry: () -> Unit, isCancelable: Boolean = true) {
        AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_main_activity_internet_dialog_show")
        val dialog = android.app.Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
        }

        // Returning false lets the back event carry on to the dialog's default handling after the
        // manual dismiss.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isCancelable) {
                    dialog.dismiss()
                }
            }
            false
        }

        // The root is detached from any parent so that setContentView can attach it.
        val dialogView = DialogNoInternetBinding.inflate(this.layoutInflater).apply {
            (root.parent as? ViewGroup)?.removeView(root)
        }

        dialog.setContentView(dialogView.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView.root.layoutParams?.apply {
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }

        with(dialogView) {
            // As in the other dialog, retry only dismisses and calls back once a network is
            // reported.
            setSafeOnClickListener(btnRetry) {
                if (InternetManager.isConnectedToNetwork(this@showInternetDialog.applicationContext)) {
                    dialog.dismiss()
                    retry.invoke()
                }
            }
            setSafeOnClickListener(btnSettings) {
                InternetManager.openInternetSettings(this@showInternetDialog.applicationContext)
            }
            ivCross.apply {
                if (isCancelable) show() else hide()
            }
            setSafeOnClickListener(ivCross) {
                dialog.dismiss()
            }
        }

        // Showing is posted through runOnUiThread, so callers on other threads still show the
        // dialog on the UI thread.
        this.runOnUiThread {
            if (!this.isFinishing && !this.isDestroyed) {
                try {
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onResume() {
        // The premium icon is hidden for subscribed or lifetime users. The add-time section below
        // is also hidden for unlimited-time users.
        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime) {
            binding.ivPremium.invisible()
        } else {
            binding.ivPremium.show()
        }
        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime) {
            binding.clAddMoreTime.hide()
        } else {
            binding.clAddMoreTime.show()
        }

        // The unlock banners depend on the subscription flag alone, so lifetime users still see
        // them.
        if (QuixVpnApp.isUserSubscribed) {
            binding.clUnlockPremiumBanner?.hide()
            binding.clUnlockPremiumBannerDrawer?.hide()
        } else {
            binding.clUnlockPremiumBanner?.show()
            binding.clUnlockPremiumBannerDrawer?.show()
        }

        // Paid users see the time counted from timeStarted. Free users see their remaining
        // allowance.
        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime) {
            binding.tvTime.text = QuixVpnApp.timeStarted.convertMillisToTime()

        } else {
            // Show the remaining free time
            toastD(
                this,
                "Time Remaining: ${ProfileManagementUtils.getTimeRemaining(applicationContext).convertMillisToTime()}"
            )
            binding.tvTime.text =
                ProfileManagementUtils.getTimeRemaining(applicationContext).convertMillisToTime()
        }

        binding.clDealBanner?.hide()

        // This only hides the ad, either for paid users or when remote config turns ads off.
        // Nothing here shows it again.
        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime || !AppRemoteConfigQuix.a_ads_main_native_enabled || !AppRemoteConfigQuix.androidAds) {
            binding.adLayout.hide()
        }
        setDataInViews()
        // The running flag is re-read from the system before the status below uses it.
        QuixVpnApp.isVpnRunning = VpnChecker.isVpnActive(applicationContext)

        // The status is replayed from the real VPN state only when calledFrom is "resume".
        if (calledFrom == "resume") {
            val state = if (QuixVpnApp.isVpnRunning) "connection_completed" else "DISCONNECTED"
            status(state)
        }

        // The receiver for "connectionState" broadcasts is registered on every resume, before
        // super.onResume().
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("connectionState")
        )
        super.onResume()
        ProtocolManager.getSavedProtocol(this) {
            setProtocol(it)
        }


        // Anonymous Firebase users are treated like signed-out users: they get the login button
        // and the guest label.
        if (FirebaseAuth.getInstance().currentUser == null || FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {
            binding.btnLogin.show()
            binding.view2.show()
            binding.tvAppName.text = getString(R.string.guest_user)
            binding.ivAppIcon.setImageResource(R.drawable.ic_icon_contact)
        } else {
            binding.btnLogin.hide()
            binding.view2.hide()
            binding.tvAppName.text = getString(R.string.quix_user)
            binding.ivAppIcon.setImageResource(R.drawable.ic_icon_user_info)
        }

    }


}
