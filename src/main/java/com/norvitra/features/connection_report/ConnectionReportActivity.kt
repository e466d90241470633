/*
 * Shows one screen in two modes, chosen by the isConnected extra: the details panel right after a
 * connect, or the report panel after a disconnect. onCreate fills both panels from the same
 * sources (the saved server, the WireGuard endpoint and the start time), then wires up the rating,
 * continue and back controls. A coroutine feeds live download and upload speed text into the views
 * while the screen is open.
 */
package com.norvitra.features.connection_report

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.utils.convertMillisToTime
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.ActivityConnectionReportBinding
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.services.monitorVpnSpeedConnectionReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The report of a connection: while connected (just after connecting) its details, after a
 * disconnect the report of the connection that ended. Either way the live speed runs below.
 */
class ConnectionReportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConnectionReportBinding

    companion object {
        /**
         * The extra key shared by getConnectionReportIntent and onCreate.
         */
        private const val isConnectedKey = "isConnected"

        fun getConnectionReportIntent(activity: Activity, isConnected: Boolean): Intent =
            Intent(activity, ConnectionReportActivity::class.java).putExtra(isConnectedKey, isConnected)

        fun startConnectionReportActivity(activity: Activity, isConnected: Boolean) {
            NavigationUtils.startActivityWithAnim(activity, getConnectionReportIntent(activity, isConnected), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectionReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra reads as false, so an intent without it opens the report panel.
        val isConnected = intent.getBooleanExtra(isConnectedKey, false)
        if (isConnected) {
            binding.clConnectionDetails.show()
            binding.clConnectionReport.hide()
        } else {
            binding.clConnectionDetails.hide()
            binding.clConnectionReport.show()
        }

        // Both panels get the same values, so whichever one is shown is complete without checking
        // the mode again.
        val server = QuixVpnApp.getServer(applicationContext)
        binding.tvCountryDetails.text = server.country
        binding.tvCountryReport.text = server.country
        Glide.with(applicationContext).load(server.flagUrl).into(binding.ivServerFlagDetails)
        Glide.with(applicationContext).load(server.flagUrl).into(binding.ivServerFlagReport)

        // The server's address from the profile of this connection
        val ipAddress = QuixVpnApp.wireGuardModel?.endpoint?.substringBeforeLast(':') ?: "----"
        binding.tvIpAddressDetails.text = ipAddress
        binding.tvLastIpAddress.text = ipAddress

        binding.tvTimeDetails.text = QuixVpnApp.timeStarted.convertMillisToTime()
        binding.tvTimeReport.text = QuixVpnApp.timeStarted.convertMillisToTime()

        // The protocol name arrives through a callback and is written only into the report panel.
        ProtocolManager.getSavedProtocol(this) { protocolName ->
            binding.tvLastProtocol.text = protocolName
        }

        // Stops by itself once this screen finishes.
        CoroutineScope(Dispatchers.IO).launch {
            monitorVpnSpeedConnectionReport(this@ConnectionReportActivity) { downloadSpeed, uploadSpeed ->
                binding.tvDownloadMbs.text = downloadSpeed
                binding.tvUploadMbs.text = uploadSpeed
            }
        }

        // The accept button is enabled only while at least one star is set; a rating back at zero
        // disables it again.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.btnAccept.isEnabled = rating > 0.0f
        }

        // A full rating opens the store listing to rate there; a lower one is taken as feedback.
        binding.btnAccept.setSafeOnClickListener {
            // toInt truncates, so a rating of 4.5 logs a_Report_Rating_4.
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Report_Rating_${binding.ratingBar.rating.toInt()}")
            // With five stars, a rating of 5.0 reaches numStars and opens the listing, while 4.5
            // falls through to the toast. The threshold follows numStars, not a fixed number.
            if (binding.ratingBar.rating >= binding.ratingBar.numStars) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            } else {
                toast(getString(R.string.report_thanks_for_feedback))
            }
            // The rating panel hides after either branch, so the rating can be submitted once per
            // screen.
            binding.clRating.hide()
        }

        binding.btnContinue.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Report_Continue")
            finish()
        }
        // Both back arrows, one per panel, just finish, without logging the event that the
        // continue button logs.
        binding.ivBackDetails.setSafeOnClickListener { finish() }
        binding.ivBackReport.setSafeOnClickListener { finish() }
    }
}
