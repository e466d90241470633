/*
 * Connects the app to a proxy through the V2Ray/Xray library, from fetching credentials to
 * starting and stopping the tunnel. getCredentialsVless posts account and host details to a
 * credentials endpoint and hands the returned profile, or null, to a callback. initV2Ray must run
 * first on the activity: it copies routing databases, re-registers the statistics receiver and
 * stores a consent launcher in V2rayController.a. startV2Ray then turns a link or JSON config into
 * a full config, writes ports, endpoint and config text into fields of c_2.b, and asks for
 * notification and VPN permission before calling V2rayController.a(activity). stopV2Ray ends the
 * session with a package-scoped broadcast.
 */
package com.norvitra.features.stealth_mode

import C2.b_2
import C2.c_2
import C2.f

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.facebook.q_2
import com.google.firebase.auth.FirebaseAuth
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.extensions.log
import com.norvitra.core.AppConstants
import com.norvitra.features.stealth_mode.model.VlessProfileModel

import dev.dev7.lib.v2ray.V2rayController
import dev.dev7.lib.v2ray.services.V2rayVPNService

import java.io.File
import java.util.concurrent.TimeUnit

import libv2ray.Libv2ray

import okhttp3.OkHttpClient

import org.json.JSONObject

object StealthModeManager  {

    /**
     * Two-letter lowercase country codes, exposed publicly; nothing in this object reads the list.
     */
    val arrayListStealthCountries = arrayListOf(
        "ru",
        "br",
        "ir",
        "cn",
        "iq",
    )
    private fun jsonToShadowSock(): String {
        return "ss://MjAyMi1ibGFrZTMtYWVzLTI1Ni1nY206WmN6S3FxcTc5Wlhvc2ZiQTcwa0tVZVF5VUJYYUZ5RUtYWUVaTnZXODBqST06a3VXd1J2MHlPVEFNbnBJVXg1ZVozVFhnTFZFVjhZN1ZkZTdYRVc1a244VT0@xray.proxy.example:51393?type=tcp#proxy-ss-df0j2fud"
    }

    private fun jsonToTrojan(): String {
        return "trojan://TROJAN_PASSWORD@xray.proxy.example:14350?type=tcp&security=none#proxy-trojan-0b181ya0"
    }

    private fun jsonToVlessUrl(): String {
        return "vless://00000000-0000-0000-0000-000000000000@fi.stealth.proxy.example:54532?type=tcp&security=none"
    }

    private fun jsonToVmess(): String {
        return "vmess://ewogICJ2IjogIjIiLAogICJwcyI6ICJxdnBuLXZtZXNzLTAwY2F5NTFjIiwKICAiYWRkIjogInhyYXkuYXBwLnF1aXgtdnBuLmNvbSIsCiAgInBvcnQiOiAzNjg5NSwKICAiaWQiOiAiY2ZhMDhjNzktNDJmOC00MGQ3LWIxNmYtODdmYTlmODRhMGNlIiwKICAic2N5IjogImF1dG8iLAogICJuZXQiOiAidGNwIiwKICAidHlwZSI6ICJub25lIiwKICAidGxzIjogIm5vbmUiCn0="
    }


    /**
     * The callback fires exactly once, from onResponse or onError, with a model or with null, so
     * callers must treat null as failure.
     */
    fun getCredentialsVless(
        countryCode: String,
        hostName: String,
        function: (vlessModel: VlessProfileModel?) -> Unit
    ) {
        val isPremium = QuixVpnApp.isUserSubscribed()
        // Subscribers are sent "p" and everyone else "f".
        val premiumStatus = if (isPremium) "p" else "f"

        val requestBody = JSONObject().apply {
            put("os", "l")
            put("premium_status", premiumStatus)
            // Signed-out users, or users without an email, are sent as "anonymous".
            put("email", FirebaseAuth.getInstance().currentUser?.email ?: "anonymous")
            put("host_name", hostName)
            put("country_code", countryCode)
            put("protocol", "vl")
        }

        // A dedicated client caps connect, read, write and the whole call at 10 seconds each, so a
        // stalled server ends in onError rather than hanging.
        AndroidNetworking.post("https://api.proxy.example/getCredentialsFallbackV3")
            .addHeaders(
                "Content-Type",
                "application/json"
            )
            .addHeaders("x-api-key", AppConstants.apiKey)
            .addJSONObjectBody(requestBody)
            .setPriority(Priority.HIGH)
            .doNotCacheResponse()
            .setOkHttpClient(
                OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .callTimeout(10, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // The "N/A" fallback keeps profileId non-null, so the !! below cannot throw
                    // when the key is absent.
                    val profileId = response.optString("profile_id", "N/A")
                    // A null fallback lets the emptiness check below catch both a missing key and
                    // an empty string.
                    val vlProfile = response.optString("vlProfile", null)

                    q_2.i("DevVLess1:", vlProfile)
                    if (!vlProfile.isNullOrEmpty()) {
                        function(VlessProfileModel(
                            profileId =profileId!!,
                            vlProfile = vlProfile
                        ))
                    } else {
                        log("API_ERRORMissing VLESS config")
                        function(null)
                    }
                }

                // Network, timeout and HTTP errors all collapse to a null result; only the message
                // is logged.
                override fun onError(anError: ANError) {
                    log("API_ERROR", "Error fetching stealth profile: " + anError.message)
                    function(null)
                }
            })
    }

    // Returns the bundled VMess link; fileName is not read.
    fun getVlessUrlFromAssets(context: Context, fileName: String = "stealth_config.json"): String? {
        return try {
            jsonToVmess()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Call this from onCreate or earlier, because registerForActivityResult throws once the
     * activity has reached STARTED.
     */
    fun initV2Ray(activity: AppCompatActivity) {
        // Storage is picked in order: empty path if there is no external storage, the external
        // "assets" folder if it exists, otherwise a private app directory.
        var assetsPath = ""
        val externalFilesDir = activity.getExternalFilesDir("assets")
        if (externalFilesDir == null) {
            assetsPath = ""
        } else if (externalFilesDir.exists()) {
            assetsPath = externalFilesDir.absolutePath
        } else {
            assetsPath = activity.getDir("assets", Context.MODE_PRIVATE).absolutePath
        }
        // Copy the geo routing databases out of the APK assets
        try {
            for (assetName in activity.assets.list("")!!) {
                // An asset is copied only when its name appears inside this comma-joined text, so
                // "geoip.dat" and "geosite.dat" match; copy failures are swallowed and setup goes
                // on.
                if ("geosite.dat,geoip.dat".contains(assetName)) {
                    b_2.a(activity.assets.open(assetName), File(assetsPath, assetName))
                }
            }
        } catch (e: java.lang.Exception) {
        }
        c_2.b.a = R.drawable.ic_term_and_condition_app_icon
        // Unregistering first keeps the receiver registered once across repeated calls; the
        // exception it throws when nothing was registered is ignored.
        try {
            activity.unregisterReceiver(V2rayController.b)
        } catch (e2: java.lang.Exception) {
        }

        // From Android 13 on, registration goes through a separate helper instead of the plain
        // two-argument registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.google.android.gms.internal.ads.a_2.i(
                activity,
                V2rayController.b,
                IntentFilter("V2RAY_SERVICE_STATICS_INTENT")
            )
        } else {
            activity.registerReceiver(
                V2rayController.b,
                IntentFilter("V2RAY_SERVICE_STATICS_INTENT")
            )
        }
        // The launcher is stored globally so startV2Ray can show the system VPN consent screen
        // later; a cancelled dialog does nothing.
        V2rayController.a = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            try {
                log("DevResult: ${result.resultCode} : Data is: ${result.data}")
                // RESULT_OK means the user accepted the VPN consent dialog.
                if (result.resultCode == Activity.RESULT_OK) {
                    V2rayController.a(activity)
                }
            } catch (e: Exception) {
                log("DevResult_Error: ${e.message}")
            }
        }
    }

    /**
     * Returns false on any failure. getRunningServices is deprecated and, on newer Android
     * versions, lists only this app's own services, which is enough for checking its own VPN
     * service.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        return try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val services = manager.getRunningServices(Integer.MAX_VALUE)
            val serviceName = serviceClass.name
            services.any { serviceName == it.service.className }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    fun isVlessConnected(context: Context): Boolean = isServiceRunning(context, V2rayVPNService::class.java)



    /**
     * excludedApps is copied into a new list before being stored, so later changes to the caller's
     * list do not reach c_2.b.c.
     */
    fun startV2Ray(
        activity: Activity,
        protocol: String,
        stringCredentials: String,
        excludedApps: List<String>
    ) {
        log("DevTestStealth:")
        val blockedApps = ArrayList(excludedApps)

        c_2.b.let { controller ->
            controller.b = "StealthMode"
            controller.c = blockedApps
        }

        try {
            var config = JSONObject(
                if (Libv2ray.isXrayURI(stringCredentials)) {
                    "{\n  \"dns\": {\n    \"hosts\": {\n      \"domain:googleapis.cn\": \"googleapis.com\"\n    },\n    \"servers\": [\n      \"1.1.1.1\"\n    ]\n  },\n  \"inbounds\": [\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10808,\n      \"protocol\": \"socks\",\n      \"settings\": {\n        \"auth\": \"noauth\",\n        \"udp\": true,\n        \"userLevel\": 8\n      },\n      \"sniffing\": {\n        \"destOverride\": [],\n        \"enabled\": false\n      },\n      \"tag\": \"socks\"\n    },\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10809,\n      \"protocol\": \"http\",\n      \"settings\": {\n        \"userLevel\": 8\n      },\n      \"tag\": \"http\"\n    }\n  ],\n  \"log\": {\n    \"loglevel\": \"error\"\n  },\n  \"outbounds\": [\n    CONFIG_PROXY_OUTBOUND_PLACE,\n    {\n      \"protocol\": \"freedom\",\n      \"settings\": {},\n      \"tag\": \"direct\"\n    },\n    {\n      \"protocol\": \"blackhole\",\n      \"settings\": {\n        \"response\": {\n          \"type\": \"http\"\n        }\n      },\n      \"tag\": \"block\"\n    }\n  ],\n  \"remarks\": \"test\",\n  \"routing\": {\n    \"domainStrategy\": \"IPIfNonMatch\",\n    \"rules\": [\n      {\n        \"ip\": [\n          \"1.1.1.1\"\n        ],\n        \"outboundTag\": \"proxy\",\n        \"port\": \"53\",\n        \"type\": \"field\"\n      }\n    ]\n  }\n}"
                        .replace("CONFIG_PROXY_OUTBOUND_PLACE", Libv2ray.getXrayOutboundFromURI(stringCredentials))
                } else {
                    stringCredentials
                }
            )

            // Each inbound is checked on its own, so an entry without a protocol or port is
            // skipped. With the template, the socks entry writes 10808 into c_2.b.g.
            val inboundsArray = config.getJSONArray("inbounds")
            for (i in 0 until inboundsArray.length()) {
                try {
                    if (inboundsArray.getJSONObject(i).getString("protocol") == "socks") {
                        c_2.b.g = inboundsArray.getJSONObject(i).getInt("port")
                    }
                } catch (e: Exception) {}

                try {
                    if (inboundsArray.getJSONObject(i).getString("protocol") == "http") {
                        // The HTTP inbound port is read but not kept
                        inboundsArray.getJSONObject(i).getInt("port")
                    }
                } catch (e: Exception) {}
            }

            // The endpoint is taken from the first outbound's vnext[0] and, failing that, from
            // servers[0]. If neither exists, the second lookup throws into the outer catch and the
            // call ends with ERROR.
            try {
                c_2.b.let { controller ->
                    controller.e = config.getJSONArray("outbounds")
                        .getJSONObject(0)
                        .getJSONObject("settings")
                        .getJSONArray("vnext")
                        .getJSONObject(0)
                        .getString("address")

                    controller.f = config.getJSONArray("outbounds")
                        .getJSONObject(0)
                        .getJSONObject("settings")
                        .getJSONArray("vnext")
                        .getJSONObject(0)
                        .getInt("port")
                }
            } catch (e: Exception) {
                // Outbounds without "vnext" keep their endpoint under "servers"
                c_2.b.let { controller ->
                    controller.e = config.getJSONArray("outbounds")
                        .getJSONObject(0)
                        .getJSONObject("settings")
                        .getJSONArray("servers")
                        .getJSONObject(0)
                        .getString("address")

                    controller.f = config.getJSONArray("outbounds")
                        .getJSONObject(0)
                        .getJSONObject("settings")
                        .getJSONArray("servers")
                        .getJSONObject(0)
                        .getInt("port")
                }
            }

            // Any policy or stats sections from the input are dropped, so only the ones built
            // below can be present.
            try {
                config.remove("policy")
                config.remove("stats")
            } catch (e: Exception) {}

            // Level "8" matches the userLevel 8 of the template inbounds, giving those connections
            // a 300-second idle limit and a 4-second handshake. If building this fails, c_2.b.h is
            // cleared and the config is stored without stats.
            if (c_2.b.h) {
                try {
                    val policyJSON = JSONObject()
                    policyJSON.put("levels", JSONObject().put("8", JSONObject().put("connIdle", 300).put("downlinkOnly", 1).put("handshake", 4).put("uplinkOnly", 1)))
                    policyJSON.put("system", JSONObject().put("statsOutboundUplink", true).put("statsOutboundDownlink", true))
                    config.put("policy", policyJSON)
                    config.put("stats", JSONObject())
                } catch (e: Exception) {
                    e.toString()
                    c_2.b.h = false
                }
            }

            // The finished config text goes into c_2.b.d only after every step above has
            // succeeded.
            c_2.b.d = config.toString()

        } catch (e: Exception) {
            // Unparsable credentials post ERROR and end the call; no permission is requested and
            // no service is started.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                com.norvitra.features.services.models.VpnStateEvent(
                    com.norvitra.features.services.models.VpnState.ERROR,
                    e.message,
                    "StealthMode"
                )
            )
            return
        }

        // Kotlin binds && tighter than ||, so this reads as (Android 13+ and notifications not
        // granted) or VPN consent still needed.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED ||
            VpnService.prepare(activity) != null
        ) {
            // Notification permission is asked for first, under request code 101, and the call
            // returns. VPN consent is only requested on a later call to startV2Ray.
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    101
                )
                return
            }

            // prepare returns null once consent exists; otherwise the launcher from initV2Ray
            // shows the dialog, and its RESULT_OK callback makes the same
            // V2rayController.a(activity) call.
            val intent = VpnService.prepare(activity)
            intent?.let {
                V2rayController.a.launch(it)
            }
        } else {
            V2rayController.a(activity)
        }
    }


    /**
     * setPackage restricts the broadcast to this app's own receivers, so other apps listening for
     * the same action do not get the stop command.
     */
    fun stopV2Ray(activity: Activity) {
        activity.sendBroadcast(
            Intent("V2RAY_SERVICE_COMMAND_INTENT").apply {
                setPackage(activity.packageName)
                putExtra("V2RAY_SERVICE_COMMAND_EXTRA", f.STOP_SERVICE)
            }
        )
    }

}
