/*
 * Answers whether any VPN is up, checking the app's own tunnel first and the system's networks
 * second.
 */
package com.norvitra.features.protocol

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.norvitra.QuixVpnApp
import org.amnezia.awg.backend.Tunnel

/** Whether a VPN is up: the app's tunnel as its backend reports it, or any VPN network of the system. */
object VpnChecker {

    fun isVpnActive(context: Context): Boolean {
        val tunnel = QuixVpnApp.tunnel
        // Only a tunnel whose backend reports UP returns true here. A null tunnel, a null backend
        // or any other state falls through to the system check.
        if (tunnel != null && QuixVpnApp.backend?.getState(tunnel) == Tunnel.State.UP) return true
        // Any network with VPN transport counts, so another app's VPN also makes this true.
        // Without a ConnectivityManager the answer is false.
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return cm.allNetworks.any {
            cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }

    /** The screen has to show the connected state: a VPN is up. */
    fun shouldUpdateApp(context: Context): Boolean = isVpnActive(context)
}
