package com.norvitra.core

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManager
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.snackBar
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setSafeOnClickListenerLong
import com.norvitra.base_features.extensions.startMarquee
import com.norvitra.base_features.permissions.utils.PermissionManager
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.DialogAddExtraTimeBinding
import com.norvitra.databinding.DialogConfirmDisconnectBinding
import com.norvitra.databinding.DialogPermissionBinding

/**
 * Main screen; it also registers as a SharedPreferences change listener, so it must be able to
 * handle preference updates.
 */
class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var manager: ReviewManager

    companion object {
        /**
         * Always adds NEW_TASK and sets the "loadAd" extra to true, so callers that open the
         * screen this way always ask for an ad.
         */
        fun startMainActivity(activity: Activity) {
            val intent = Intent(activity,MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("loadAd",true)
            NavigationUtils.startActivityWithAnim(activity,intent,true)
        }
    }

    private fun showAdTimerDialog(function: () -> Unit) {

        // Subscribed, lifetime and unlimited-time users never see the dialog. The first-connection
        // flag is set and the continuation runs straight away.
        if (QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserLifetime() || QuixVpnApp.isUserUnlimitedTime()) {
            toast(getString(R.string.you_are_already_subscribed))
            AppConstants.setFirstTimeConnection(true)
            function()
            return
        }

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val binding = DialogAddExtraTimeBinding.inflate(layoutInflater)
        // setContentView throws if the view already has a parent, so any existing parent is
        // detached first.
        if (binding.root.parent != null) {
            if (binding.root.parent is ViewGroup) {
                (binding.root.parent as ViewGroup).removeView(binding.root)
            }
        }
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.5f)
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        }

        binding.root.apply {
            // Wrap-content makes the dialog take the size of its card instead of the full window
            // width.
            layoutParams?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = it
            }
        }

        binding.ivCross.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext,"a_Add_time_dialog_cross_click")
            dialog.dismissDialogAll()
        }

        // The 30- and 60-minute options do the same thing: close the dialog and run the
        // continuation.
        binding.cl30MinAds.setSafeOnClickListener {
            dialog.dismiss()
            function()
        }
        binding.cl60MinAds.setSafeOnClickListener {
            dialog.dismiss()
            function()
        }
        binding.clUnlimitedAds.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext,"a_Add_time_dialog_Unlimited_click")
            // The subscription screen opens only while clCultureBannerClick is true. Otherwise
            // connectText is shown as the snackbar message.
            if(clCultureBannerClick)
            {
                dialog.dismiss()
                QonversionManager.getSubscriptionIntent(this,"main",
                    isFromICSA = true
                )?.let { intent ->
                    startActivity(intent)
                }
            }
            else
            {
                applicationContext.snackBar(connectText)
            }

        }
        // Showing a dialog for a finishing or destroyed activity throws BadTokenException. Errors
        // here are only printed, so the dialog stays hidden and the continuation never runs.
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

    fun openPlayStoreForRating() {
        // Built from this app's own package name, so the link always opens this app's store
        // listing.
        val playStoreLink = "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun setDataInViews() {
        // Views are touched here, so this runs on the UI thread even when called from a background
        // callback.
        runOnUiThread {
            val server = QuixVpnApp.getServer(applicationContext)
            log("AutoConnect 0 :" + server.country)

            if (QuixVpnApp.getServer(applicationContext).country == "Smart Server") {
                binding.tvServerSelectionCountry.text = "Smart Server"
                Glide.with(applicationContext).load(server.flagUrl)
                    .placeholder(R.drawable.ic_icon_world).into(binding.ivServerSelectionFlag)
            } else {
                // A city of "random", ignoring case and surrounding spaces, shows the country
                // alone. Any other city is shown as "Country - City".
                if (server.city?.trim()?.lowercase() == "random") {
                    binding.tvServerSelectionCountry.text = server.country
                } else {
                    binding.tvServerSelectionCountry.text = server.country + " - " + server.city
                }
                Glide.with(applicationContext).load(server.flagUrl)
                    .placeholder(R.drawable.ic_icon_world).into(binding.ivServerSelectionFlag)
            }

            binding.tvServerSelectionCountry.startMarquee()
            log("MainActivity0 : "+ binding.tvServerSelectionCountry)
            log("MainActivity1 : ${server.country} ${server.city}")
        }
    }

    private fun setDefaultData() {
        try {
            setDataInViews()
        } catch (e: Exception) {
            setDataInViews()

            log("AutoConnect 1 :" + setDataInViews())

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Matches the request code used when showDialog asks for the permissions again.
        if (requestCode == 112233) {
            val permissionsDenied: MutableMap<String, Int> =
                HashMap()

            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_noti_ask")

            // Pairs each permission with its result by index and collects only denials. An empty
            // grantResults leaves the map empty and takes the allowed branch.
            grantResults.indices.forEach { index ->
                val permission = permissions[index]
                val result = grantResults[index]

                if (result == PackageManager.PERMISSION_DENIED) {
                    permissionsDenied[permission!!] = result
                }
            }

            if (permissionsDenied.isEmpty()) {

                AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_noti_alow")

                // Re-runs the connect tap now that the permissions are granted.
                binding.clConnect.performClick()
            } else {
                AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_noti_notalow")

                // No rationale means the user picked "don't ask again", so only the app settings can grant it
                for ((permName, _) in permissionsDenied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permName
                        )
                    ) {
                        showDialog(true)
                    } else {
                        showDialog(false)
                    }
                    // Only the first denied permission decides which dialog appears.
                    break
                }
            }
        }
    }

    /**
     * With isSettings true, Allow opens this app's system settings page. With false, it requests
     * the permissions again, and the result comes back through onRequestPermissionsResult with
     * code 112233.
     */
    private fun showDialog(isSettings: Boolean) {
        val permissionDialogBinding = DialogPermissionBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        if (!dialog.isShowing) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(permissionDialogBinding.root)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            // Tapping outside does not close it; Skip, Allow or Back do.
            dialog.setCanceledOnTouchOutside(false)
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = params

            dialog.show()
            permissionDialogBinding.tvSkip.setOnClickListener {
                dialog.dismiss()
            }
            permissionDialogBinding.tvAllow.setOnClickListener {
                dialog.dismiss()
                if (isSettings) {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )

                } else {
                    runOnUiThread {
                    PermissionManager.checkAndRequestPermissions(
                        this,
                        PermissionManager.getAllPermissions(),
                        112233
                    )
                    }
                }
            }
        }
    }

    private fun confirmDisconnect(showAd: Boolean) {
        log("confirmDisconnect bottom")
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val binding = DialogConfirmDisconnectBinding.inflate(layoutInflater)
        if (binding.root.parent != null) {
            if (binding.root.parent is ViewGroup) {
                (binding.root.parent as ViewGroup).removeView(binding.root)
            }
        }
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window
        // Dims the screen behind this dialog more heavily (0.8) than the extra-time dialog (0.5).
        dialogWindow!!.setDimAmount(0.8f)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        binding.root.apply {
            layoutParams?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = it
            }
        }

        binding.btnDisconnect.setSafeOnClickListenerLong {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_disconnect_yes")
            // connectText is changed before the UI freezes, so a tap on the unlimited option
            // during the disconnect shows this waiting message.
            connectText = "Please wait we are disconnecting vpn"
            freezeUI()
            disconnectVpn()
            // The end time is kept both on QuixVpnApp and under "connection_end_time", so it is
            // still available after the app restarts.
            QuixVpnApp.connectionEndTime = System.currentTimeMillis()
            SharedPreferenceManager.saveLong(applicationContext, "connection_end_time", QuixVpnApp.connectionEndTime)
            dialog.dismiss()
            // Set last; marks the disconnect as one the user asked for.
            intentionalDisconnect = true
        }

        binding.btnCancel.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Disconnect_no_click")

            dialog.dismiss()

        }

        binding.ivCross.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_disconnect_cross")


            dialog.dismiss()

        }


        // The "shown" event is logged only when the activity can actually display the dialog.
        if (!isFinishing && !isDestroyed) {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_dialog_disconnect_shown")

            dialog.show()


        }
    }

}
