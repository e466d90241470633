/*
 * Posts and removes the VPN notifications on a single low-importance channel. The disconnected
 * notice creates the channel itself before posting, so it does not depend on an earlier setup
 * call. A tap on it starts FirstActivity in a new task. Both hide methods cancel by fixed id, so
 * cancelling a notification that is not showing does nothing.
 */
package com.norvitra.base_features.notification_helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norvitra.R
import com.norvitra.core.FirstActivity

/** The VPN notifications: the service's connection one (id 1) and the disconnected one (id 2). */
object NotificationHelper {

    const val CHANNEL_ID = "quix_vpn_channel"
    private const val CONNECTION_ID = 1
    private const val DISCONNECT_ID = 2

    private fun manager(context: Context) = context.getSystemService(NotificationManager::class.java)

    fun createNotificationChannel(context: Context) {
        // Notification channels exist only from Android 8; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager(context)?.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.found_notification_channel),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    /** Tells the user the VPN is off; a tap opens the app. */
    fun showNotificationDisconnect(context: Context) {
        val manager = manager(context) ?: return
        // When the user has turned notifications off, nothing is built or posted.
        if (!manager.areNotificationsEnabled()) return
        createNotificationChannel(context)
        val intent = Intent(context, FirstActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code keeps this PendingIntent apart from ones to FirstActivity with other
        // request codes. UPDATE_CURRENT refreshes an existing one, and IMMUTABLE is required from
        // Android 12.
        val pendingIntent = PendingIntent.getActivity(
            context, DISCONNECT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.found_vpn_disconnected))
            .setSmallIcon(android.R.drawable.ic_lock_idle_lock)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(DISCONNECT_ID, notification)
    }

    fun hideNotificationDisconnect(context: Context) {
        manager(context)?.cancel(DISCONNECT_ID)
    }

    fun hideNotificationConnection(context: Context) {
        manager(context)?.cancel(CONNECTION_ID)
    }
}
