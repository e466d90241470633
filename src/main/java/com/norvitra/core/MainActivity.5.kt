package com.norvitra.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.play.core.review.ReviewManager
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.app_firebase.AppFirebaseAuth
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.extensions.log
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.open_vpn.CheckInternetConnection
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.ProtocolLogicHelper
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import com.norvitra.features.split_switch.SplitSwitchUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.Peer
import org.greenrobot.eventbus.EventBus

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var manager: ReviewManager
    private var connection: CheckInternetConnection? = null
    private val SETTINGS_REQUEST_CODE: Int
    private val PREPARE_VPN_CODE: Int
    private val BATTERY_SERVICE_CODE: Int
    private var protocol: String? = null
    private var showAd = false

    companion object {

        /**
         * Launches with FLAG_ACTIVITY_NEW_TASK and always marks the launch with the "loadAd" extra
         * set to true.
         */
        fun startMainActivity(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("loadAd", true)
            }
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        log("requestCode:$requestCode")
        log("resultCode:$resultCode")
        // Branches are tried in order and only the first match runs. The VPN permission result is
        // handled whatever its resultCode, but the battery branch needs RESULT_OK.
        when {
            requestCode == PREPARE_VPN_CODE -> {
                if (resultCode == RESULT_OK) {
                    log("***********************************************************************************************************")
                    runOnUiThread {
                        connectVpn(protocol, false)
                    }
                } else {
                    // A refused or cancelled VPN permission leaves the UI in the disconnected
                    // state rather than retrying.
                    status("Disconnected")
                }
            }

            resultCode == RESULT_OK && requestCode == BATTERY_SERVICE_CODE -> {
                log("requestCode:$requestCode")
                // If optimization is still on, the user did not grant the exemption, so nothing is
                // started.
                if (isBatteryOptimizationEnabled(this@MainActivity)) {
                    log("BatteryOptimizationUser denied battery optimization exemption.")
                } else {
                    showAd = false
                    connectVpn(protocol, showAd)
                    log("BatteryOptimizationUser denied battery optimization granted.")
                }
            }

            requestCode == SETTINGS_REQUEST_CODE -> {
                // Reconnects only when the saved protocol differs from the current one. A result
                // with no change leaves the tunnel untouched.
                ProtocolManager.getSavedProtocol(this@MainActivity) { fetchedProtocol ->
                    if (getProtocol() != fetchedProtocol) {
                        status("Connecting")
                        setFromServer(true)
                        disconnectAndReconnectVpn(fetchedProtocol)
                    }
                }
            }
        }
    }

    private fun disconnectAndReconnectVpn(mProtocol: String?) {
        // Drops the existing WireGuard profile before reconnecting. A null or empty id means there
        // is nothing to delete.
        val profileId = QuixVpnApp.wireGuardModel?.profile_id
        if (!profileId.isNullOrEmpty()) {
            ProfileManagementUtils.deleteWgProfile(profileId)
        }
        protocol = mProtocol
        status("Connecting")
        freezeUI()
        connectVpn(mProtocol, false)
    }

    private fun connectVpn(protocol: String?, showAd: Boolean) {
        val srv = QuixVpnApp.getServer(applicationContext)
        log("kaiTestServer2:" + srv?.country + srv?.hostName)
        // prepare returns a non-null Intent while VPN permission is still needed, and null once it
        // is granted.
        val wireGuardIntent = GoBackend.VpnService.prepare(this@MainActivity)
        if (wireGuardIntent != null) {
            showPermissionsDialog(this@MainActivity)
        } else {
            connectVpnWireGuard(showAd)
        }
    }

    private fun getInternetStatus(): Boolean {
        // connection must be assigned before this is called, or the !! throws.
        return connection!!.netCheck(applicationContext)
    }

    fun connectVpnWireGuard(showAd: Boolean) {
        val server: ServerCountries? = QuixVpnApp.getServer(applicationContext)
        try {
            // Checked again because this method is also public and can be called without going
            // through connectVpn.
            val wireGuardIntent = GoBackend.VpnService.prepare(this@MainActivity)
            if (wireGuardIntent != null) {
                showPermissionsDialog(this@MainActivity)
            } else {
                log("Kai_server_test11")
                AppFirebaseCustomEvents.logEvent(applicationContext, "a_c2_fetching_credentials")
                // Fresh builders on every attempt, so settings from a previous connection do not
                // carry over. The excluded apps are applied before any credentials arrive.
                QuixVpnApp.interfaceBuilder = Interface.Builder()
                QuixVpnApp.interfaceBuilder?.excludeApplications(
                    SplitSwitchUtils.getExcludedApps(this@MainActivity).toList()
                )
                QuixVpnApp.peerBuilder = Peer.Builder()
                // One backend is created lazily and reused across connections.
                if (QuixVpnApp.backend == null) {
                    QuixVpnApp.backend = GoBackend(applicationContext)
                }
                status("Connecting")
                log("Kai_server_test12")
                freezeUI()
                // A missing server gives an empty country and falls back to
                // AppConstants.defaultDns for the host.
                val country = server?.country ?: ""
                log("Kai_server_test13")
                val hostName = server?.hostName ?: AppConstants.defaultDns
                AppFirebaseAuth.getFirebaseUser(this@MainActivity) { firebaseUser ->
                    if (firebaseUser != null) {
                        AppFirebaseAuth.getFirebaseToken(
                            firebaseUser,
                            connectVpnWireGuardTokenCallback(
                                this@MainActivity,
                                country,
                                hostName,
                                showAd,
                                server
                            ))
                    } else {
                        // Without a signed-in user, fall back to fetching credentials for the chosen WireGuard variant
                        val countryCode =
                            SharedPreferenceManager.getString(
                                applicationContext,
                                "user_country_code",
                                country
                            )
                        val protocol =
                            ProtocolLogicHelper.determineWireGuardProtocol(applicationContext, countryCode)
                                .equals("amneziawg", ignoreCase = true)
                        // For example, "AmneziaWG" in any letter case selects "awg". Every other
                        // result selects "wg".
                        val type = if (protocol) "awg" else "wg"
                        ProfileManagementUtils.getWireGuardCredentialsFallBack(
                            applicationContext,
                            country,
                            hostName,
                            type,
                            connectVpnWireGuardCredentialsCallback(
                                this@MainActivity,
                                showAd,
                                server,
                                hostName
                            )
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Failures here are only logged, so callers get no error signal.
            log("token error", e.toString())
        }

    }

    private fun disconnectVpn() {
        disconnectVpnWireGuardTest(true)
    }

    private fun disconnectVpnWireGuardTest(isVpnRunning: Boolean) {
        // DISCONNECTING is posted sticky first, so late subscribers still see the transition.
        EventBus.getDefault()
            .postSticky(VpnStateEvent(VpnState.DISCONNECTING, protocolName = "WireGuard"))
        if (QuixVpnApp.backend != null && QuixVpnApp.tunnel != null) {
            // setState can block, so it runs off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                QuixVpnApp.tunnel?.let {
                    QuixVpnApp.backend?.setState(it, Tunnel.State.DOWN, null)
                }
            }

        } else {
            // With no backend or tunnel there is nothing to bring down, so the state moves
            // straight to IDLE.
            EventBus.getDefault().postSticky(VpnStateEvent(VpnState.IDLE, protocolName = "WireGuard"))
        }
    }


    fun setStatus(connectionState: String?) {
        // A null state and any unlisted string are ignored. All transitional states are shown as
        // "connecting".
        if (connectionState != null) {
            log("KaiConnection::$connectionState")
            when (connectionState) {
                "CONNECTED" -> {
                    QuixVpnApp.vpnRunning = true
                    status("connection_completed".lowercase())
                }
                "RECONNECTING" -> {
                    status("CONNECTING".lowercase())
                }

                "NONETWORK" -> {
                    status("CONNECTING".lowercase())
                }

                "AUTH" -> {
                    status("CONNECTING".lowercase())
                }

                "WAIT" -> {
                    status("CONNECTING".lowercase())
                }

                "DISCONNECTED" -> {
                    status("DISCONNECTED".lowercase())
                    QuixVpnApp.vpnRunning = false
                }
            }
        }
    }
}
