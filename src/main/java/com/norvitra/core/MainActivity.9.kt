package com.norvitra.core

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.base_features.app_localization.utils.LanguageManager
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.database.DatabaseReference
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.invisible
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.utils.convertMillisToTime
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.DialogExitBinding
import com.norvitra.databinding.DialogPermissionsBinding
import com.norvitra.databinding.DialogRatingReviewBinding
import com.norvitra.databinding.DialogRatingReviewStarBinding
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.protocol.VpnChecker
import com.norvitra.features.services.models.UpdateDataEvent
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    private var vpnIntent: Intent? = null
    private var mDatabase: DatabaseReference? = null
    private var currentLanguageCode: String = ""
    lateinit var manager: ReviewManager
    private val broadcastReceiver: BroadcastReceiver

    companion object {
        fun startMainActivity(
            activity: Activity
        ) {
            val intent =
                Intent(activity, MainActivity::class.java).apply {
                    // Lets the call start the activity from a context that has no task of its own;
                    // the "loadAd" extra is always true on this path.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("loadAd", true)
                }
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    override fun onPause() {
        // Unregistered before super.onPause so no local broadcast reaches the views once the
        // activity is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        SharedPreferenceManager.getSpf(applicationContext)
            .unregisterOnSharedPreferenceChangeListener(this)

        // Guarded because the activity may be destroyed without ever having subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "isUserSubscribed", "isUserUnlimitedTime", "isUserLifetime" -> {
                QuixVpnApp.isUserSubscribed =
                    SharedPreferenceManager.getBoolean(
                        applicationContext,
                        "isUserSubscribed",
                        false
                    )
                QuixVpnApp.isUserUnlimitedTime =
                    SharedPreferenceManager.getBoolean(
                        applicationContext,
                        "isUserUnlimitedTime",
                        false
                    )
                QuixVpnApp.isUserLifetime =
                    SharedPreferenceManager.getBoolean(
                        applicationContext,
                        "isUserLifetime",
                        false
                    )
                // View changes are posted to the UI thread, so they are safe even if the
                // preference write came from a background thread.
                runOnUiThread {
                    if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime) {
                        binding.ivPremium.invisible()
                        binding.tvTime.text =
                            QuixVpnApp.getTimeStarted().convertMillisToTime()
                        binding.adLayout.hide()
                    } else {
                        binding.ivPremium.show()
                        binding.tvTime.text =
                            ProfileManagementUtils.getTimeRemaining(this@MainActivity.applicationContext)
                                .convertMillisToTime()
                        binding.adLayout.show()
                        // The deal banner is only touched for non-premium users; premium users
                        // keep whatever visibility it already had.
                        if (AppRemoteConfigQuix.a_offer_floating) {
                            binding.clDealBanner?.show()
                        } else {
                            binding.clDealBanner?.hide()
                        }
                    }
                }
            }
        }
        // Reloads the saved server and, if a VPN is already up, reconnects so the tunnel moves to
        // the new location instead of staying on the old one.
        if (key == "locationChangeKey4") {
            log("QuixVPNSharedonSharedPreferenceChanged:")
            val profile = QuixVpnApp.getServerDataSpf(applicationContext)
            log("Tester:ServerChangeTest$profile")
            QuixVpnApp.setServer(applicationContext, profile)
            log("Tester:ServerChangeTest$profile")
            setDataInViews()
            if (VpnChecker.isVpnActive(applicationContext)) {
                ProtocolManager.getSavedProtocol(this) {
                    // Set before the reconnect so the status handling treats the coming drop as
                    // part of a server change rather than a user disconnect.
                    changeOpenVpnStatus = true
                    status("Connecting")
                    protocol = it
                    calledFrom = "none"

                    log("changeOpenVpnStatus 2447 $changeOpenVpnStatus")
                    log(
                        "QuixVPNSharedonSharedPreferenceChanged:"
                    )
                    disconnectAndReconnectVpn(
                        protocol
                    )
                }
            }
        }
        if (key == "LanguageCodeKey") {
            val newLanguageCode: String =
                LanguageManager.getLanguageCode(applicationContext)
            
            // Recreates only when the code differs from the last one applied here, so writing the
            // same language again does not restart the activity.
            if (newLanguageCode != currentLanguageCode) {
                currentLanguageCode = newLanguageCode
                LanguageManager.setLocalLanguage(newLanguageCode)
                
                recreate()
            }
        }
    }

    fun Activity.showPermissionsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val view = DialogPermissionsBinding.inflate(layoutInflater)

        // Safely remove previous parent
        (view.root?.parent as? ViewGroup)?.removeView(view.root)

        dialog.setContentView(view.root)

        val window = Objects.requireNonNull(dialog.window)
        window.setDimAmount(0.6f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Applied after setContentView, because that call attaches the layout params; if they are
        // still null, the XML size is kept.
        view.root?.layoutParams?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            view.root.layoutParams = this
        }


        view.btnAccept.setOnClickListener {
            dialog.dismiss()
            try {
                // A null vpnIntent launches nothing, and launch failures are ignored so the dialog
                // still closes.
                vpnIntent?.let {
                    startActivityForResult(it, PREPARE_VPN_CODE)
                }

            } catch (e: Exception) {
            }
        }

        try {
            vpnIntent?.let { startActivityForResult(it, PREPARE_VPN_CODE) }

        } catch (e: Exception) {
        }
    }

    fun Activity.showDialogExitApp() {
        if (isFinishing || isDestroyed) return
        
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val binding = DialogExitBinding.inflate(layoutInflater)

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog.setContentView(binding.root)

        val window = Objects.requireNonNull(dialog.window)
        window.setDimAmount(0.9f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        binding.root.layoutParams?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = this
        }

        binding.btnYes.setOnClickListener {
            dialog.dismissDialogAll()
            // Closes every activity in this task, not just this one.
            finishAffinity()
        }

        binding.btnNo.setOnClickListener {
            dialog.dismissDialogAll()
        }

        binding.ivCross.setOnClickListener {
            dialog.dismissDialogAll()
        }

        // Checked again right before showing, since showing on a finishing window throws
        // BadTokenException.
        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showRateUsDialog() {
        if (isFinishing || isDestroyed) return
        
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        val binding = DialogRatingReviewStarBinding.inflate(layoutInflater)

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog.setContentView(binding.root)

        val window = Objects.requireNonNull(dialog.window)
        window.setDimAmount(0.9f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        binding.root.layoutParams?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = this
        }

        // Accept stays dimmed and disabled until the user picks at least part of a star.
        binding.btnAccept.isEnabled = false
        binding.btnAccept.alpha = 0.5f

        binding.ivCross.setSafeOnClickListener {
            dialog.dismissDialogAll()
        }

        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.btnAccept.isEnabled = rating > 0.0f
            binding.btnAccept.alpha = if (rating > 0.0f) 1.0f else 0.5f
        }

        binding.btnAccept.setSafeOnClickListener {
            dialog.dismissDialogAll()
            // A full rating opens the in-app review, anything lower asks for a suggestion
            if (binding.ratingBar.rating >= binding.ratingBar.numStars) {
                // The review UI opens only if the request succeeds; a failed request shows nothing
                // and leaves no fallback.
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        manager.launchReviewFlow(this, request.result)
                    }
                }
            } else {
                // Any rating below the full star count goes to the suggestion form instead of the
                // store review.
                showSuggestionDialog()
            }
        }

        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun showSuggestionDialog() {
        if (isFinishing || isDestroyed) return

        val binding = DialogRatingReviewBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(binding.root)

        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.ivCross.setSafeOnClickListener {
            dialog.dismissDialogAll()
        }

        // Listeners are attached after show(); they still work because taps can only come once the
        // dialog is on screen.
        binding.btnAccept.setOnClickListener {
            val myStr: String = binding.tvWhatsWrong.text.toString()
            // Empty text keeps the dialog open and only shows a hint toast.
            if (myStr.isNotEmpty()) {
                dialog.dismissDialogAll()
                // push() adds a new unique child under "Suggestion", so suggestions never
                // overwrite each other. The thank-you toast runs on completion whether or not the
                // write succeeded.
                mDatabase!!.child("Suggestion").push().setValue(myStr)
                    .addOnCompleteListener { _ ->
                        toast(this, getString(R.string.thank_you_for_your_feedback))
                    }
            } else {
                toast(this, getString(R.string.please_enter_suggestion))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDataEvent(event: UpdateDataEvent) {
        // The event's contents are ignored; running state is re-read from the system each time, so
        // a stale event cannot set a wrong status.
        QuixVpnApp.isVpnRunning = VpnChecker.isVpnActive(this)
        status(if (QuixVpnApp.isVpnRunning) "CONNECTED" else "DISCONNECTED")
    }

    // Request code for the VPN permission screen
    private val PREPARE_VPN_CODE: Int
}
