/*
 * Holds the app's process-wide state in a companion object that the rest of the app reads and
 * writes directly: premium flags, the server list and chosen server, tunnel objects, the running
 * flag and the connection timer. onCreate must run first. It sets instance, resets the in-memory
 * state, loads the premium and first-launch flags from preferences and applies the saved night
 * mode. The chosen server is resolved lazily: from memory, then from preferences, then from a
 * default picked out of the loaded or bundled list. The timer runs on the main looper and posts an
 * UpdateTimer event each second; for free users it also spends and stores their balance.
 */
package com.norvitra

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.gson.Gson
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.extensions.ForegroundActivity
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.utils.convertMillisToTime
import com.norvitra.features.list_server.data_model_list.DataResponse
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.protocol.WireGuardModel
import com.norvitra.features.services.models.UpdateTimer
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.Peer
import org.greenrobot.eventbus.EventBus

class QuixVpnApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Anything reading QuixVpnApp.instance, such as setLocalLanguage, needs this line to have
        // run, because reading a lateinit property before it is set throws.
        instance = this
        // ForegroundActivity receives every activity's lifecycle callbacks from here on.
        registerActivityLifecycleCallbacks(ForegroundActivity)
        // A start has no server list, chosen server, tunnel or timer in memory yet (Robolectric
        // starts a new app per test in the same JVM).
        stopTimer()
        server = null
        dataResponse = null
        wireGuardModel = null
        backend = null
        tunnel = null
        vpnRunning = false
        // The premium flags start from what the purchase code stored.
        isUserSubscribed = SharedPreferenceManager.getBoolean(this, "isUserSubscribed", false)
        isUserLifetime = SharedPreferenceManager.getBoolean(this, "isUserLifetime", false)
        isUserUnlimitedTime = SharedPreferenceManager.getBoolean(this, "isUserUnlimitedTime", false)
        // True for the whole first run of the app, false on every later one.
        isFirstAppLaunch = SharedPreferenceManager.getBoolean(this, FIRST_APP_LAUNCH_KEY, true)
        // The flag is cleared at once, so even a first run that is killed early counts as done,
        // while isFirstAppLaunch stays true in memory for the rest of this process.
        if (isFirstAppLaunch) SharedPreferenceManager.saveBoolean(this, FIRST_APP_LAUNCH_KEY, false)
        AdsManager.verifyInstaller(this)
        // The theme chosen in the main screen's theme sheet.
        AppCompatDelegate.setDefaultNightMode(SharedPreferenceManager.getInt(this, "dark_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
    }

    companion object {
        /**
         * Set only in onCreate; the private setter keeps other classes from replacing it.
         */
        lateinit var instance: QuixVpnApp
            private set

        private const val FIRST_APP_LAUNCH_KEY = "isFirstAppLaunch"
        private const val SERVER_KEY = "selectedServer"
        /**
         * This asset is parsed only when no saved server exists and no loaded list has servers.
         */
        private const val FALLBACK_SERVER_ASSET = "fallback_server_data.json"

        /** The free balance left, kept here by the countdown while a free user is connected. */
        const val TIME_LEFT_KEY = "timeLeftInMillis"

        // Premium state: the property and the function forms read one flag.
        @JvmField var isUserSubscribed: Boolean = false
        @JvmField var isUserLifetime: Boolean = false
        @JvmField var isUserUnlimitedTime: Boolean = false
        fun isUserSubscribed(): Boolean = isUserSubscribed
        fun isUserLifetime(): Boolean = isUserLifetime
        fun isUserUnlimitedTime(): Boolean = isUserUnlimitedTime
        /**
         * These setters change memory only; persisting the flag is up to the caller, as
         * restorePurchases does.
         */
        fun setUserSubscribed(value: Boolean) { isUserSubscribed = value }
        fun setUserLifetime(value: Boolean) { isUserLifetime = value }

        @JvmField var isFirstAppLaunch: Boolean = false
        fun isFirstAppLaunch(): Boolean = isFirstAppLaunch

        // Server list and the chosen server
        @JvmField var dataResponse: DataResponse? = null
        fun getDataResponse(): DataResponse? = dataResponse
        /**
         * True only when a response with at least one server is loaded; a null anywhere in the
         * chain counts as empty.
         */
        val isServerDataFetched: Boolean get() = dataResponse?.data?.servers.isNullOrEmpty().not()

        /**
         * Cache of the chosen server for this process; onCreate clears it.
         */
        private var server: ServerCountries? = null

        /** The chosen server: the one set in this run, else the saved one, else the default. */
        fun getServer(context: Context): ServerCountries =
            server ?: getServerDataSpf(context).also { server = it }

        fun setServer(context: Context, serverCountries: ServerCountries) {
            server = serverCountries
            // Stored as Gson JSON, so the field names of ServerCountries are the stored format
            // that getServerDataSpf reads back in a later run.
            SharedPreferenceManager.saveString(context, SERVER_KEY, Gson().toJson(serverCountries))
        }

        /** The server saved in preferences, or the default of the server list when none is saved. */
        fun getServerDataSpf(context: Context): ServerCountries {
            val json = SharedPreferenceManager.getString(context, SERVER_KEY, "")
            val saved = try {
                // An empty string means nothing is saved; JSON that no longer parses is caught and
                // treated the same way, so both fall through to the default.
                if (json.isEmpty()) null else Gson().fromJson(json, ServerCountries::class.java)
            } catch (e: Exception) {
                null
            }
            return saved ?: defaultServer(context)
        }

        /** The first Android server of the first Android category, from the loaded list or the bundled one. */
        private fun defaultServer(context: Context): ServerCountries {
            // The loaded list is used only if it has servers; otherwise the bundled asset is read
            // and parsed on every call, and a missing or unparsable asset gives null.
            val response = dataResponse?.takeIf { !it.data?.servers.isNullOrEmpty() } ?: try {
                context.assets.open(FALLBACK_SERVER_ASSET).bufferedReader().use {
                    Gson().fromJson(it.readText(), DataResponse::class.java)
                }
            } catch (e: Exception) {
                log("default server: ${e.message}")
                null
            }
            // Example: if the first Android category is "premium", the first Android server whose
            // serverCategory contains "premium" wins. With no match, the first Android server is
            // used, and with no Android server at all, a server built from country and city alone.
            val servers = response?.data?.servers.orEmpty().filter { it.android }
            val category = response?.data?.serverType?.android?.firstOrNull()
            return servers.firstOrNull { category != null && it.serverCategory.contains(category) }
                ?: servers.firstOrNull()
                ?: ServerCountries(country = "Smart Server", city = "Random")
        }

        // The tunnel
        var wireGuardModel: WireGuardModel? = null
        var backend: GoBackend? = null
        var tunnel: Tunnel? = null
        var peerBuilder: Peer.Builder? = null
        var interfaceBuilder: Interface.Builder? = null

        /** One running flag under the names vpnRunning and isVpnRunning. */
        @JvmField var vpnRunning: Boolean = false
        var isVpnRunning: Boolean
            /**
             * The JvmNames keep these accessors from clashing with isVpnRunning() and
             * setVpnRunning() below, which would otherwise have the same JVM signatures.
             */
            @JvmName("readVpnRunning") get() = vpnRunning
            @JvmName("writeVpnRunning") set(value) { vpnRunning = value }
        fun isVpnRunning(): Boolean = vpnRunning
        fun setVpnRunning(value: Boolean) { vpnRunning = value }

        private var speedMonitoring = false
        fun setSpeedMonitoring(value: Boolean) { speedMonitoring = value }

        @JvmField var ipAddressTemp: String = ""
        fun setIpAddressTemp(value: String) { ipAddressTemp = value }

        // Connection time
        /** Time connected so far in this connection, in ms. */
        @JvmField var timeStarted: Long = 0L
        fun getTimeStarted(): Long = timeStarted

        /** When the user last ended a connection (ms since the epoch). */
        @JvmField var connectionEndTime: Long = 0L

        /**
         * The free balance the countdown spends. It is never loaded here, so callers set it before
         * startTimer; a balance of zero ends the connection on the first tick.
         */
        private var timeLeftInMillis: Long = 0L
        fun setTimeLeftInMillis(value: Long) { timeLeftInMillis = value }

        /**
         * Ticks run on the main looper whatever thread startTimer is called from.
         */
        private val timerHandler = Handler(Looper.getMainLooper())
        private var timerTick: Runnable? = null

        /**
         * Counts the connection in seconds and posts the time to show as UpdateTimer: the time
         * connected for premium users, the free time left for the others. A free user's balance
         * is stored as it runs down; at zero the timer stops and the VPN is told to disconnect.
         */
        fun startTimer(context: Context) {
            // Stopping first keeps two tick loops from running at once when startTimer is called
            // again.
            stopTimer()
            // The connected time restarts at zero for each connection, but the free balance is not
            // reset and carries on from its last value.
            timeStarted = 0L
            // Only the application context is captured, so the repeating tick holds no activity.
            val appContext = context.applicationContext
            val tick = object : Runnable {
                override fun run() {
                    timeStarted += 1000L
                    // Premium status is checked on every tick, so a purchase made while connected
                    // switches the display to elapsed time from the next second.
                    if (isUserSubscribed || isUserLifetime || isUserUnlimitedTime) {
                        EventBus.getDefault().post(UpdateTimer(timeStarted.convertMillisToTime()))
                        timerHandler.postDelayed(this, 1000L)
                        return
                    }
                    // Example: 2500 ms left becomes 1500, then 500, then 0 on the third tick,
                    // which stops the timer and disconnects; coerceAtLeast keeps the balance from
                    // going negative.
                    timeLeftInMillis = (timeLeftInMillis - 1000L).coerceAtLeast(0L)
                    // Stored every second, so a killed process loses at most one second of the
                    // balance.
                    SharedPreferenceManager.saveLong(appContext, TIME_LEFT_KEY, timeLeftInMillis)
                    EventBus.getDefault().post(UpdateTimer(timeLeftInMillis.convertMillisToTime()))
                    if (timeLeftInMillis > 0L) {
                        timerHandler.postDelayed(this, 1000L)
                    } else {
                        log("free time used up: disconnecting")
                        // Inside a tick this only clears timerTick, because the current run has
                        // not been posted again.
                        stopTimer()
                        // Posted as a plain String, so a subscriber must accept String events and
                        // compare the text.
                        EventBus.getDefault().post("disconnect")
                    }
                }
            }
            timerTick = tick
            // The first tick comes one second after the start, so the first count shown is 1000
            // ms.
            timerHandler.postDelayed(tick, 1000L)
        }

        fun stopTimer() {
            // Removing the stored Runnable cancels any pending tick; when no timer is running this
            // does nothing.
            timerTick?.let { timerHandler.removeCallbacks(it) }
            timerTick = null
        }
    }
}
