/*
 * Sends each named event to the local log and to Firebase Analytics with no parameters; eventLog
 * is a second name for the same call.
 */
package com.norvitra.base_features.app_firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitra.base_features.extensions.log

/** The app's analytics events, by name. */
object AppFirebaseCustomEvents {

    fun logEvent(context: Context, key: String) {
        log("event: $key")
        FirebaseAnalytics.getInstance(context).logEvent(key, null)
    }

    fun eventLog(context: Context, key: String) = logEvent(context, key)
}
