package com.norvitra.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.toastD
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.ThemeBottomSheetLayoutBinding
import com.norvitra.features.connection_report.ConnectionReportActivity
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.protocol.VpnChecker
import com.norvitra.features.services.models.ChangeProtocol
import com.norvitra.features.services.models.StopVpn
import com.norvitra.features.services.models.UpdateDataUploadDownloadEvent
import com.norvitra.features.services.models.UpdateTimer
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import java.util.Objects
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        fun startMainActivity(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                // NEW_TASK lets this start from any Activity; the loadAd extra is always true from
                // this entry point.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("loadAd", true)
            }

            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    lateinit var manager: ReviewManager
    val runnable: Runnable

    /**
     * Sticky delivery hands this the last posted VpnStateEvent as soon as the subscriber
     * registers, so the status text matches the current state on return to the screen, not just on
     * later changes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVpnStateEvent(event: VpnStateEvent) {
        val state = event.state
        val protocolStickky = event.protocol
        log("Asim_VpnStateEvent received: $state for protocol $protocolStickky")
        when (state) {
            VpnState.CONNECTING -> {
                status("Connecting")
            }

            VpnState.CONNECTED -> {
                status("Connected")
            }

            VpnState.DISCONNECTING -> {
               status("Disconnecting")
            }

            VpnState.IDLE -> {
                status("Disconnected")
                // The flag is cleared before the report opens, so one user-started disconnect
                // leads to exactly one report, and IDLE states from other causes lead to none.
                if (intentionalDisconnect) {
                    intentionalDisconnect = false
                    ConnectionReportActivity.startConnectionReportActivity(this, false)
                }
            }

            VpnState.ERROR -> {
                status("Disconnected")
                toastD(this, "Error: ${event.message}")
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopVpn(event: StopVpn) {
        disconnectVpn()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProtocolChange(changeProtocol: ChangeProtocol) {
        // A protocol change only forces a reconnect while a tunnel is up; with no active VPN the
        // saved protocol is just picked up on the next connect.
        if (VpnChecker.isVpnActive(applicationContext)) {
            ProtocolManager.getSavedProtocol(this) { savedProtocol ->
                changeOpenVpnStatus = true
                status("ConnectingOnly")
                protocol = savedProtocol
                calledFrom = "none"
                log("changeOpenVpnStatus 2447 $changeOpenVpnStatus")
                log("QuixVPNSharedonSharedPreferenceChanged:")
                disconnectAndReconnectVpn(protocol)
            }
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first; the exit ad and dialog come only once it is
        // closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (!QuixVpnApp.isUserSubscribed()
            && AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled && AppRemoteConfigQuix.a_ads_premium_exit_inter_id.isNotEmpty()
        ) {
            log("quix_vpn_flow_rc:exit_intent_ad_triggered")
            val exitAd = AdIds.premiumExitInterId()
            // The exit dialog opens from the ad callback, so it appears only after the ad flow
            // finishes.
            AdsManager.showInterstitialOnDemand(this, exitAd) {
                this@MainActivity.showDialogExitApp()
            }
        } else {
            this@MainActivity.showDialogExitApp()
        }
    }

    fun showThemeSelectionDialog(context: Context) {
        val dialog = BottomSheetDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val bottomSheetLayoutBinding: ThemeBottomSheetLayoutBinding =
            ThemeBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(bottomSheetLayoutBinding.root)
        val window: Window? = Objects.requireNonNull<Window?>(dialog.getWindow())
        if (window != null) {
            window.setDimAmount(0.5f)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val layoutParams: ViewGroup.LayoutParams? = bottomSheetLayoutBinding.root.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The stored values match AppCompatDelegate's night modes: -1 is follow-system, 1 is
        // night-no and 2 is night-yes. A missing key defaults to -1, so System is selected.
        val theme: Int = SharedPreferenceManager.getInt(context, "dark_mode", -1)
        when (theme) {
            -1 -> bottomSheetLayoutBinding.rbSystem.isChecked = true
            1 -> bottomSheetLayoutBinding.rbLight.isChecked = true
            2 -> bottomSheetLayoutBinding.rbDark.isChecked = true
        }

        bottomSheetLayoutBinding.rbDark.setOnClickListener {
            bottomSheetLayoutBinding.rbDark.isChecked = true
            // The 300 ms delay lets the new radio check show before the dialog closes and the
            // night mode change can recreate the activity.
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_YES,
                    dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.rbSystem.setOnClickListener {
            bottomSheetLayoutBinding.rbSystem.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.rbLight.setSafeOnClickListener {
            bottomSheetLayoutBinding.rbLight.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_NO,
                    dialog
                )
            }, 300)
        }

        // Tapping a whole row acts the same as tapping its radio button.
        bottomSheetLayoutBinding.llDark.setOnClickListener {
            bottomSheetLayoutBinding.rbDark.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_YES,
                    dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.llLight.setOnClickListener {
            bottomSheetLayoutBinding.rbLight.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_NO,
                    dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.llSystem.setOnClickListener {
            bottomSheetLayoutBinding.rbSystem.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, dialog
                )
            }, 300)
        }

        dialog.show()
    }

    private fun setTheme(mContext: Context, mode: Int, dialog: BottomSheetDialog) {
        // The choice is saved before it is applied, so the same mode can be read back on the next
        // launch.
        SharedPreferenceManager.saveInt(mContext, "dark_mode", mode)
        AppCompatDelegate.setDefaultNightMode(mode)
        dialog.dismiss()
    }

    fun shareApp() {
        val packageName = applicationContext.packageName
        // The share link is built from the running package name, so it points at whichever build
        // is installed.
        val playStoreUrl = "https://play.google.com/store/apps/details?id=$packageName"
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "Check out this amazing app:\n $playStoreUrl"
            )
            type = "text/plain"
        }
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadDownloadEvent(event: UpdateDataUploadDownloadEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadDownloadEvent(event: UpdateTimer) {
        runOnUiThread {
            binding.tvTime.text = event.timeRemaining.toString()
        }
    }
    private var intentionalDisconnect = false
    private fun disconnectVpnOnly() {
        // Disconnect WireGuard tunnel
        disconnectVpnWireGuardOnly()
    }


    private fun disconnectVpnWireGuardOnly() {
        if (QuixVpnApp.backend != null && QuixVpnApp.tunnel != null) {
            QuixVpnApp.backend?.setState(QuixVpnApp.tunnel!!, org.amnezia.awg.backend.Tunnel.State.DOWN, null)
        }

        // Re-checked right after the DOWN request, so vpnRunning reflects what the system reports,
        // not what was asked.
        QuixVpnApp.vpnRunning = VpnChecker.isVpnActive(applicationContext)

        // Store profile ID for cleanup after disconnection
        val profileToDelete = QuixVpnApp.wireGuardModel?.profile_id

        // Set wireGuardModel to null first
        QuixVpnApp.wireGuardModel = null

        // Delete profile after a delay
        if (!profileToDelete.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                ProfileManagementUtils.deleteWgProfile(profileToDelete)
            }, 1000)
        }
    }


    data class NotificationMessage(
        val heading: String,
        val text: String
    )



    fun updateConnectionStatus(duration: String, lastPacketReceive: String, byteIn: String, byteOut: String) {
    }
    fun isBatteryOptimizationEnabled(context: Context): Boolean {
        log("sdk:" + Build.VERSION.SDK_INT)
        log("sdk:" + Build.VERSION_CODES.TIRAMISU)

        // Only API 34 and above are checked; older versions always report false, as does any
        // exception from PowerManager.
        if (Build.VERSION.SDK_INT >= 34) {
            log("X1")
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val packageName = context.packageName

            return try {
                // Optimized means the app is not on the battery-optimization ignore list.
                val isOptimized = !powerManager.isIgnoringBatteryOptimizations(packageName)
                log("BatteryOptimization1OK" + isOptimized)
                isOptimized
            } catch (e: Exception) {
                log("BatteryOptimizationError checking battery optimizations: ${e.message}")
                false
            }
        } else {
            log("X2")
            return false
        }
    }
}
