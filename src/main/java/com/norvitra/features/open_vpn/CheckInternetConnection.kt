/*
 * Exposes InternetManager.isConnectedToNetwork as an instance method, returning its result
 * unchanged.
 */
package com.norvitra.features.open_vpn

import android.content.Context
import com.norvitra.base_features.app_internet.InternetManager

/** The internet check the connect path makes before asking for credentials. */
class CheckInternetConnection {
    fun netCheck(context: Context): Boolean = InternetManager.isConnectedToNetwork(context)
}
