/*
 * Chooses between AmneziaWG and plain WireGuard from the saved protocol and the country code.
 */
package com.norvitra.features.protocol

import android.content.Context

object ProtocolLogicHelper {

    // The countries stealth mode is for: plain WireGuard is blocked there.
    private val stealthCountries = listOf("ru", "br", "ir", "cn", "iq")

    /**
     * "AmneziaWG" (WireGuard with obfuscation) when the user chose stealth over plain WireGuard or
     * is in a country that blocks WireGuard, else "WireGuard".
     */
    fun determineWireGuardProtocol(context: Context, countryCode: String): String {
        var savedProtocol = ""
        // getSavedProtocol runs its callback before returning, so savedProtocol is already set on
        // the next line. Any saved value other than "WireGuard", in any letter case, counts as
        // stealth.
        ProtocolManager.getSavedProtocol(context) { savedProtocol = it }
        val stealth = !savedProtocol.equals("WireGuard", ignoreCase = true)
        // The code is lowercased first, so "RU" and "ru" both force AmneziaWG.
        return if (stealth || countryCode.lowercase() in stealthCountries) "AmneziaWG" else "WireGuard"
    }
}
