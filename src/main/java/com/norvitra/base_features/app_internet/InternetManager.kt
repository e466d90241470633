/*
 * Reads connectivity through ConnectivityManager, using the active network's capabilities when
 * they exist and the deprecated NetworkInfo otherwise. isConnectionStable builds on
 * isConnectedToNetwork and also requires the system's validation. openInternetSettings opens the
 * wireless settings screen.
 */
package com.norvitra.base_features.app_internet

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings

/** The device's network state. */
object InternetManager {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return null
        // With no active network this returns null, and the callers then fall back to another
        // check.
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    /** A network is up that offers the internet. */
    fun isConnectedToNetwork(context: Context): Boolean {
        val caps = capabilities(context)
        if (caps != null) return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // Reached only when there are no capabilities; the answer is then false unless
        // activeNetworkInfo still reports a connection.
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Connected, and the system has checked that the internet answers. */
    fun isConnectionStable(context: Context): Boolean {
        if (!isConnectedToNetwork(context)) return false
        // If the capabilities are gone by this second read, the connection is taken as stable.
        val caps = capabilities(context) ?: return true
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun openInternetSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application.
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
