/*
 * Fetches a WireGuard or AmneziaWG profile from the provider's HTTP API, tells the provider when a
 * profile is released, and reads a free user's remaining time from preferences. A fetch builds a
 * JSON body from the subscription flag, the signed-in email, the host, the country and the
 * protocol, then posts it with the API key. The reply goes to parseWireGuardModel, which turns any
 * bad field into null, so the caller's callback sees a malformed reply the same way as a network
 * error. Nothing is kept between calls.
 */
package com.norvitra.features.profile_management

import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.firebase.auth.FirebaseAuth
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.extensions.log
import com.norvitra.core.AppConstants
import com.norvitra.features.protocol.WireGuardModel
import org.amnezia.awg.config.InetNetwork
import org.json.JSONObject

object ProfileManagementUtils {

    private const val API_URL = "https://api.proxy.example/"

    /**
     * Asks the provider's API for a WireGuard ("wg") or AmneziaWG ("awg") profile for the host, as
     * StealthModeManager asks for a VLESS one. The callback runs once: with the profile, or with
     * null when the request fails or the answer holds no usable profile.
     */
    fun getWireGuardCredentialsFallBack(
        context: Context,
        country: String,
        hostName: String,
        type: String,
        function: (wireGuardModel: WireGuardModel?) -> Unit
    ) {
        val premiumStatus = if (QuixVpnApp.isUserSubscribed()) "p" else "f"

        val requestBody = JSONObject().apply {
            put("os", "l")
            put("premium_status", premiumStatus)
            // Signed-out users are sent as "anonymous".
            put("email", FirebaseAuth.getInstance().currentUser?.email ?: "anonymous")
            put("host_name", hostName)
            put("country_code", country)
            put("protocol", type)
        }

        // doNotCacheResponse makes every call a fresh request, so a repeated fetch for the same
        // host never reuses an earlier reply.
        AndroidNetworking.post(API_URL + "getCredentialsFallbackV3")
            .addHeaders("Content-Type", "application/json")
            .addHeaders("x-api-key", AppConstants.apiKey)
            .addJSONObjectBody(requestBody)
            .setPriority(Priority.HIGH)
            .doNotCacheResponse()
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // A reply that parses badly also lands here, as null, so the callback still
                    // runs exactly once per request.
                    function(parseWireGuardModel(response))
                }

                override fun onError(anError: ANError) {
                    log("API_ERROR", "Error fetching WireGuard profile: " + anError.message)
                    function(null)
                }
            })
    }

    /** Tells the provider the profile is no longer used. */
    fun deleteWgProfile(profileId: String) {
        // The result is only logged: nothing is returned or retried, so callers cannot tell
        // whether the provider dropped the profile.
        AndroidNetworking.post(API_URL + "deleteProfile")
            .addHeaders("x-api-key", AppConstants.apiKey)
            .addJSONObjectBody(JSONObject().put("profile_id", profileId))
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    log("deleteWgProfile: $profileId")
                }

                override fun onError(anError: ANError) {
                    log("API_ERROR", "Error deleting profile: " + anError.message)
                }
            })
    }

    /**
     * A free user's time left, in ms: the balance the connection timer stored last, or before any
     * use the free allowance of remote config.
     */
    fun getTimeRemaining(context: Context): Long =
        SharedPreferenceManager.getLong(context, QuixVpnApp.TIME_LEFT_KEY, AppRemoteConfigQuix.freeUsageKey)

    // A missing or malformed field (keys, address, endpoint, allowed IPs) gives null.
    private fun parseWireGuardModel(response: JSONObject): WireGuardModel? = try {
        // The profile itself sits under "wgProfile", while profile_id is read from the top level
        // of the reply. A reply without "wgProfile" throws here and gives null.
        val profile = response.getJSONObject("wgProfile")
        // These helpers give null for an absent key, so replies lacking jc, jmin, jmax, s1 to s4
        // or h1 to h4 still parse. A key that is present but not an int still throws.
        fun int(key: String) = if (profile.has(key)) profile.getInt(key) else null
        fun text(key: String) = if (profile.has(key)) profile.getString(key) else null
        WireGuardModel(
            profile_id = response.optString("profile_id", "N/A"),
            privateKey = profile.getString("privateKey"),
            IP = profile.getString("IP"),
            dns = text("dns"),
            endpoint = profile.getString("endpoint"),
            allowedIPs = profile.getString("allowedIPs").split(",").mapTo(ArrayList()) { InetNetwork.parse(it.trim()) },
            publicKey = profile.getString("publicKey"),
            preSharedKey = text("preSharedKey"),
            mtu = profile.optString("mtu", "1280"),
            persistentKeepAlive = profile.optString("persistentKeepAlive", "25"),
            jc = int("jc"), jmin = int("jmin"), jmax = int("jmax"),
            s1 = int("s1"), s2 = int("s2"), s3 = int("s3"), s4 = int("s4"),
            h1 = text("h1"), h2 = text("h2"), h3 = text("h3"), h4 = text("h4")
        )
    } catch (e: Exception) {
        // Catching every Exception turns both a JSONException and whatever InetNetwork.parse
        // throws into the null result.
        log("API_ERROR", "Malformed WireGuard profile: " + e.message)
        null
    }
}
