/*
 * Reads the user's protocol choice from shared preferences and hands it to a callback.
 */
package com.norvitra.features.protocol

import android.content.Context
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix

/** The protocol chosen in the drawer ("Protocol" preference), or remote config's default. */
object ProtocolManager {

    const val PROTOCOL_KEY = "Protocol"

    fun getSavedProtocol(context: Context, callback: (String) -> Unit) {
        // The callback runs synchronously, before this returns; ProtocolLogicHelper relies on that
        // to read the value into a local right away.
        callback(SharedPreferenceManager.getString(context, PROTOCOL_KEY, AppRemoteConfigQuix.aDefaultProtocol))
    }
}
