/*
 * Groups small VPN-session helpers: most write one value to shared preferences through
 * SharedPreferenceManager, and the rest delegate to VpnChecker and NotificationHelper. The calls
 * are independent and need no particular order. getDns passes only entries made of digits and
 * dots, or containing a colon, to InetAddress.getByName. An entry that still fails to parse is
 * dropped, and an empty string yields an empty collection.
 */
package com.norvitra.features

import android.content.Context
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.base_features.notification_helper.NotificationHelper
import com.norvitra.features.protocol.VpnChecker
import java.net.InetAddress

/** The VPN session's small records and helpers. */
object MyVpnManager {

    /** The main screen watches this key to pick up a server chosen on the server list. */
    const val LOCATION_CHANGE_KEY = "locationChangeKey4"

    /**
     * Stores a timestamp rather than the server itself, so each save writes a new value even when
     * the same server is picked again.
     */
    fun saveLocationChange(context: Context) =
        SharedPreferenceManager.saveLong(context, LOCATION_CHANGE_KEY, System.nanoTime())

    /** The DNS servers of a profile: comma-separated IP literals ("1.1.1.1, 8.8.8.8"); others are skipped. */
    fun getDns(dns: String): Collection<InetAddress> =
        dns.split(',').map { it.trim() }
            .filter { it.isNotEmpty() && (it.contains(':') || it.all { c -> c.isDigit() || c == '.' }) }
            .mapNotNull { runCatching { InetAddress.getByName(it) }.getOrNull() }

    fun isMyVpnConnected(context: Context): Boolean = VpnChecker.isVpnActive(context)

    /**
     * The key is a literal here, so any reader must use the same spelling,
     * isVpnConnectedInThisSession.
     */
    fun saveIsVpnConnectedInThisSession(context: Context, connected: Boolean) =
        SharedPreferenceManager.saveBoolean(context, "isVpnConnectedInThisSession", connected)

    /** When the current connection started (ms since the epoch). */
    fun saveStartTime(context: Context) =
        SharedPreferenceManager.saveLong(context, "connection_start_time", System.currentTimeMillis())

    fun showNotificationOnDisconnect(context: Context) = NotificationHelper.showNotificationDisconnect(context)
}
