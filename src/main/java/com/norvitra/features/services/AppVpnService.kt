/*
 * Runs the VPN service that brings up an AmneziaWG tunnel from the app-wide server model and takes
 * it down on request, posting each state change as a sticky EventBus VpnStateEvent. onStartCommand
 * first puts the service in the foreground with a notification naming the server, then builds an
 * Interface and a Peer from QuixVpnApp.wireGuardModel on a background thread and passes the Config
 * to the GoBackend and tunnel kept on QuixVpnApp. A "disconnect" String posted on EventBus drives
 * the reverse path, so the service must be registered in onCreate before that event can reach it;
 * onDestroy unregisters it and clears the notification.
 */
package com.norvitra.features.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.AsyncTask
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.notification_helper.NotificationHelper
import com.norvitra.core.FirstActivity
import com.norvitra.features.MyVpnManager
import com.norvitra.features.protocol.WgTunnel
import com.norvitra.features.services.models.UpdateDataEvent
import com.norvitra.features.split_switch.SplitSwitchUtils

import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config
import org.amnezia.awg.config.InetEndpoint
import org.amnezia.awg.config.InetNetwork
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.ParseException
import org.amnezia.awg.config.Peer
import org.amnezia.awg.crypto.Key
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppVpnService : VpnService() {

    companion object {
        val mutableData = MutableLiveData<ArrayList<String>>()
        val mutableDataLive: LiveData<ArrayList<String>> = mutableData

        val data = ArrayList<String>()

    }

    /**
     * Assigned only when createNotificationChannel succeeds; updateNotification fetches its own
     * NotificationManager instead of reading this field.
     */
    private lateinit var manager: NotificationManager
    private val channelId = "quix_vpn_channel"
    /**
     * Serves as both the foreground notification id and the PendingIntent request code, so
     * updateNotification replaces the same notification.
     */
    private val notificationId = 1

    override fun onCreate() {
        super.onCreate()
        try {
            "Asim1".log()
            createNotificationChannel()
            // EventBus throws if the same subscriber is registered twice, so registration is
            // guarded; any exception here is swallowed, which leaves the service deaf to
            // "disconnect".
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val country = QuixVpnApp.getServer(applicationContext).country
            val city = QuixVpnApp.getServer(applicationContext).city
            var connectionString = country
            // For country "Germany" and city "Berlin" the title text becomes "Germany Berlin";
            // with city "Random" it stays "Germany".
            if (city != "Random") {
                connectionString += " $city"
            }
            // If the foreground start fails, the service stops and returns START_NOT_STICKY so the
            // system does not recreate it; every other path reaches START_STICKY below, even when
            // reading the server throws.
            if (!startForegroundService(
                    "QuixVPN - " + connectionString,
                    "\nYour Connection is secured now"
                )) {
                stopSelf()
                return START_NOT_STICKY
            }

            // Tunnel setup runs off the main thread, so onStartCommand returns before the
            // connection is up and the outcome is reported only through the sticky events.
            AsyncTask.execute {
                try {
                    // Broadcast Connecting
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        com.norvitra.features.services.models.VpnStateEvent(
                            com.norvitra.features.services.models.VpnState.CONNECTING,
                            vpnType = "WireGuard"
                        )
                    )

                    // Without a server model the task fails here, and ERROR is posted below.
                    val serverData = QuixVpnApp.wireGuardModel ?: throw IllegalStateException("No server profile loaded")

                    // Backend and tunnel are created lazily and kept on QuixVpnApp so that
                    // onUpdateDataEvent later acts on the same instances.
                    if (QuixVpnApp.backend == null)
                        QuixVpnApp.backend = GoBackend(applicationContext)

                    if (QuixVpnApp.tunnel == null) QuixVpnApp.tunnel = WgTunnel()

                    val interfaceBuilder = Interface.Builder()

                    // A failure reading or applying excluded apps is only logged, so the tunnel
                    // still comes up without per-app exclusion.
                    try {
                        val excluded = SplitSwitchUtils.getExcludedApps(this@AppVpnService).toList()
                        interfaceBuilder.excludeApplications(excluded)
                    } catch (e: Throwable) {
                        android.util.Log.e("AppVpnService", "excludeApplications error", e)
                    }

                    interfaceBuilder.addDnsServers(MyVpnManager.getDns(serverData.dns ?: "8.8.8.8"))
                    // A null IP or endpoint becomes an empty string, and any parse exception it
                    // raises lands in the ERROR branch below.
                    interfaceBuilder.addAddress(InetNetwork.parse(serverData.IP ?: ""))
                    serverData.privateKey?.let { interfaceBuilder.parsePrivateKey(it) }
                    // The MTU is stored as text: "1420" gives 1420, while null or "abc" gives
                    // 1280.
                    interfaceBuilder.setMtu(serverData.mtu?.toIntOrNull() ?: 1280)

                    // Each junk-packet and magic-header setting is applied only when present in
                    // the model; absent ones leave the builder's defaults.
                    serverData.jc?.let { interfaceBuilder.setJunkPacketCount(it) }
                    serverData.jmin?.let { interfaceBuilder.setJunkPacketMinSize(it) }
                    serverData.jmax?.let { interfaceBuilder.setJunkPacketMaxSize(it) }

                    serverData.s1?.let { interfaceBuilder.setInitPacketJunkSize(it) }
                    serverData.s2?.let { interfaceBuilder.setResponsePacketJunkSize(it) }
                    serverData.s3?.let { interfaceBuilder.setCookieReplyPacketJunkSize(it) }
                    serverData.s4?.let { interfaceBuilder.setTransportPacketJunkSize(it) }

                    serverData.h1?.let { interfaceBuilder.parseInitPacketMagicHeader(it) }
                    serverData.h2?.let { interfaceBuilder.parseResponsePacketMagicHeader(it) }
                    serverData.h3?.let { interfaceBuilder.parseUnderloadPacketMagicHeader(it) }
                    serverData.h4?.let { interfaceBuilder.parseTransportPacketMagicHeader(it) }


                    val peerBuilder = Peer.Builder().apply {
                        addAllowedIps(serverData.allowedIPs)
                        setEndpoint(InetEndpoint.parse(serverData.endpoint ?: ""))
                        parsePublicKey(serverData.publicKey ?: "")
                        // The pre-shared key is set only when non-empty, since an empty string is
                        // not valid Base64 key material.
                        if (!serverData.preSharedKey.isNullOrEmpty()) {
                            setPreSharedKey(Key.fromBase64(serverData.preSharedKey!!))
                        }
                        // Keepalive is sent every 25 seconds to hold NAT mappings open while the
                        // link is idle.
                        setPersistentKeepalive(25)
                    }

                    val config = Config.Builder()
                        .setInterface(interfaceBuilder.build())
                        .addPeer(peerBuilder.build())
                        .build()

                    // setState is called with the shared tunnel; if it throws, vpnRunning is not
                    // set and ERROR is posted instead of CONNECTED.
                    QuixVpnApp.backend?.setState(
                        QuixVpnApp.tunnel!!, Tunnel.State.UP, config
                    )
                    QuixVpnApp.vpnRunning = true

                    // Broadcast Connected
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        com.norvitra.features.services.models.VpnStateEvent(
                            com.norvitra.features.services.models.VpnState.CONNECTED,
                            vpnType = "WireGuard"
                        )
                    )

                } catch (e: Exception) {
                    // Any failure while building or starting the tunnel is posted as ERROR, with
                    // the exception message, and the service stops with no tunnel.
                    e.printStackTrace()
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        com.norvitra.features.services.models.VpnStateEvent(
                            com.norvitra.features.services.models.VpnState.ERROR,
                            e.message,
                            "WireGuard"
                        )
                    )
                    stopSelf()
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("AppVpnService", "Exception in onStartCommand", e)
        }
        return START_STICKY
    }

    /**
     * Delivered on the main thread for every String posted on EventBus; only "disconnect" acts,
     * and the order is DISCONNECTING, vpnRunning cleared, tunnel DOWN, UpdateDataEvent(false),
     * IDLE, then stop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDataEvent(event: String) {
        try {
            if (event == "disconnect") {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                    com.norvitra.features.services.models.VpnStateEvent(
                        com.norvitra.features.services.models.VpnState.DISCONNECTING,
                        vpnType = "WireGuard"
                    )
                )

                QuixVpnApp.vpnRunning = false
                // When no tunnel was ever created, a fresh WgTunnel is passed so the call still
                // has a non-null tunnel.
                QuixVpnApp.backend?.setState(QuixVpnApp.tunnel ?: WgTunnel(), Tunnel.State.DOWN, null)

                org.greenrobot.eventbus.EventBus.getDefault().postSticky(UpdateDataEvent(false))
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                    com.norvitra.features.services.models.VpnStateEvent(
                        com.norvitra.features.services.models.VpnState.IDLE,
                        vpnType = "WireGuard"
                    )
                )

                // stopSelf leads to onDestroy, which unregisters from EventBus and removes the
                // foreground notification.
                stopSelf()
            }
        } catch (e: Exception) {
            // A failure anywhere in the sequence posts ERROR and skips the remaining steps, so
            // IDLE may never be posted and the service keeps running.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                com.norvitra.features.services.models.VpnStateEvent(
                    com.norvitra.features.services.models.VpnState.ERROR,
                    e.message,
                    "WireGuard"
                )
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each cleanup step has its own try block, so one failure does not prevent the others.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Mark not running
        QuixVpnApp.vpnRunning = false
        // Safely unregister from EventBus (ignore if not registered)
        try {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
            }
        } catch (e: Throwable) {
            android.util.Log.e("AppVpnService", "onDestroy unregister failed safely", e)
        }
        // Stop foreground if we were running
        try {
            androidx.core.app.ServiceCompat.stopForeground(this, androidx.core.app.ServiceCompat.STOP_FOREGROUND_REMOVE)
        } catch (e: Throwable) {
            // Falls back to the deprecated framework call when the ServiceCompat path throws.
            try { @Suppress("DEPRECATION") stopForeground(true) } catch (e1: Throwable) {}
        }
        // Hide the connected notification if present
        try {
            NotificationHelper.hideNotificationConnection(this)
        } catch (e: Throwable) {
            android.util.Log.e("AppVpnService", "hideNotificationConnection failed safely", e)
        }
    }

    /**
     * Returns false instead of throwing so onStartCommand can stop the service cleanly when
     * startForeground is refused.
     */
    private fun startForegroundService(title: String, subTitle: String): Boolean {
        return try {
            // Hide disconnect notification while connecting or connected
            NotificationHelper.hideNotificationDisconnect(this)
            createNotificationChannel()
            val notification = createNotification(title, subTitle)

            // Use the specialUse foreground service type on Android 14+ (API 34).
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Only API 34+ passes an explicit type; on every lower level both branches make
                // the same two-argument startForeground call.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(
                        notificationId,
                        notification,
                        android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                    )
                } else {
                    @Suppress("DEPRECATION")
                    startForeground(notificationId, notification)
                }
            } else {
                @Suppress("DEPRECATION")
                startForeground(notificationId, notification)
            }
            true
        } catch (t: Throwable) {
            android.util.Log.e("AppVpnService", "startForeground() failed safely", t)
            FirebaseCrashlytics.getInstance().recordException(t)
            false
        }
    }

    /**
     * Tapping the notification opens FirstActivity with the extra "from_notification" set;
     * SINGLE_TOP reuses the activity when it is already on top.
     */
    private fun createNotification(title: String, subTitle: String): Notification {
        val intent = Intent(this@AppVpnService, FirstActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("from_notification", true)
        }

        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with this request
        // code, and FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this@AppVpnService,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        return NotificationCompat.Builder(this@AppVpnService, channelId)
            .setContentTitle(title)
            .setContentText(subTitle)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .build()
    }

    /**
     * Called from onCreate and again from startForegroundService; failures are logged and reported
     * to Crashlytics rather than thrown.
     */
    private fun createNotificationChannel() {
        try {
            NotificationHelper.createNotificationChannel(this@AppVpnService)
            manager = getSystemService(NotificationManager::class.java)
        } catch (e: Exception) {
            android.util.Log.e("AppVpnService", "createNotificationChannel() failed", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Each entry is parsed as a network and added to QuixVpnApp.peerBuilder; a bad entry throws
     * partway through, leaving the earlier ones added, and a null builder adds nothing but still
     * logs.
     */
    @Throws(ParseException::class)
    private fun configureSplitTunneling(splitTunnelIPs: List<String>) {
        splitTunnelIPs.forEach { ip ->
            QuixVpnApp.peerBuilder?.addAllowedIp(InetNetwork.parse(ip))
        }
        "Split tunneling configured for IPs: $splitTunnelIPs".log()
    }

    /**
     * Reuses notificationId, so the ongoing foreground notification is replaced in place rather
     * than duplicated.
     */
    private fun updateNotification(title: String, subTitle: String) {
        try {
            val notification = createNotification(title, subTitle)
            val manager = getSystemService(NotificationManager::class.java)
            manager.notify(notificationId, notification)
        } catch (e: Exception) {
            android.util.Log.e("AppVpnService", "updateNotification() failed", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

}
