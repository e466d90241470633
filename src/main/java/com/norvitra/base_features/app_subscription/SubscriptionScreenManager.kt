/*
 * Counts every completed connection in preferences and then opens either Sub3Activity, with the
 * report as its next screen, or the report itself. The count never resets, so a free user gets the
 * offer on the 3rd, 6th, 9th connection overall.
 */
package com.norvitra.base_features.app_subscription

import android.app.Activity
import android.content.Intent
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp

/**
 * What a completed connection opens: every third completed connection of a free user offers the
 * yearly paywall, which leads on to the connection report when closed; otherwise the report.
 */
object SubscriptionScreenManager {
    private const val connectionCountKey = "paywallConnectionCount"
    private const val connectionsPerOffer = 3

    fun maybeShowOnConnection(activity: Activity, connectionReportIntent: Intent) {
        val isPremium = QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserLifetime() || QuixVpnApp.isUserUnlimitedTime()
        // Premium users' connections are counted too, so a user who later becomes free sees the
        // offer when the running total next reaches a multiple of three.
        val count = SharedPreferenceManager.getInt(activity.applicationContext, connectionCountKey, 0) + 1
        SharedPreferenceManager.saveInt(activity.applicationContext, connectionCountKey, count)
        // Example: for a free user, counts 1 and 2 open the report and count 3 opens the paywall.
        if (!isPremium && count % connectionsPerOffer == 0) {
            activity.startActivity(
                Sub3Activity.getIntent(activity, "connection", true, false, nextScreenIntent = connectionReportIntent)
            )
        } else {
            activity.startActivity(connectionReportIntent)
        }
    }
}
