/*
 * Builds the callbacks for the WireGuard connect path. The token callback picks the profile
 * variant: awg when ProtocolLogicHelper names amneziawg for the saved country code, and wg
 * otherwise. The passed country stands in when no code is saved. It then asks
 * ProfileManagementUtils for credentials, passing the credentials callback. That callback either
 * stores the profile and starts AppVpnService, or returns MainActivity to a failed but usable
 * state.
 */
package com.norvitra.core

import android.content.Intent
import androidx.core.content.ContextCompat
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.extensions.log
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.ProtocolLogicHelper
import com.norvitra.features.protocol.WireGuardModel
import com.norvitra.features.services.AppVpnService

/**
 * For a signed-in user: once the token arrives, fetches the profile of the WireGuard variant for
 * the user's country, as connectVpnWireGuard does without a user, and hands it on.
 */
fun connectVpnWireGuardTokenCallback(
    activity: MainActivity,
    country: String,
    hostName: String,
    showAd: Boolean,
    server: ServerCountries?
): (String?) -> Unit = {
    val countryCode = SharedPreferenceManager.getString(activity.applicationContext, "user_country_code", country)
    val isAmneziaWg = ProtocolLogicHelper.determineWireGuardProtocol(activity.applicationContext, countryCode)
        .equals("amneziawg", ignoreCase = true)
    ProfileManagementUtils.getWireGuardCredentialsFallBack(
        activity.applicationContext,
        country,
        hostName,
        if (isAmneziaWg) "awg" else "wg",
        connectVpnWireGuardCredentialsCallback(activity, showAd, server, hostName)
    )
}

/**
 * Keeps the profile for AppVpnService and starts it in the foreground; the service reports the
 * tunnel's states. Without a profile the screen shows the failure and its controls work again.
 */
fun connectVpnWireGuardCredentialsCallback(
    activity: MainActivity,
    showAd: Boolean,
    server: ServerCountries?,
    hostName: String
): (WireGuardModel?) -> Unit = { wireGuardModel ->
    if (wireGuardModel != null) {
        // Set before the service starts, because the profile travels through QuixVpnApp rather
        // than through the intent.
        QuixVpnApp.wireGuardModel = wireGuardModel
        // Starting a foreground service obliges the service to call startForeground within the
        // system's time limit.
        ContextCompat.startForegroundService(activity, Intent(activity, AppVpnService::class.java))
    } else {
        log("No WireGuard profile for ${server?.country} $hostName")
        // Sets Disconnected first and then the try-another-server state; unFreezeUI comes last,
        // once the status is set.
        activity.status("Disconnected")
        activity.status("TryDifferentServer")
        activity.unFreezeUI()
    }
}
