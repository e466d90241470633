/*
 * Holds mutable app-wide settings as static fields, which Java code can read through @JvmField.
 */
package com.norvitra.core

/** App-wide settings and flags. */
object AppConstants {

    /** The VPN provider API's key: a setting (system property "quix.apiKey"); no key ships. */
    @JvmField
    var apiKey: String = System.getProperty("quix.apiKey") ?: ""

    /** The host asked for when no server is chosen. */
    const val defaultDns: String = "auto.quixvpn.example"

    /** True until the first connection completes (the first connection skips the free-time check). */
    @JvmField
    var isFirstTimeConnection: Boolean = true

    /**
     * Changes only the in-memory flag; nothing is written to preferences here.
     */
    fun setFirstTimeConnection(value: Boolean) {
        isFirstTimeConnection = value
    }

    /**
     * Returns only the key name; no stored value is read.
     */
    fun isFirstTimeConnectionKey(): String = "isFirstTimeConnection"
}
