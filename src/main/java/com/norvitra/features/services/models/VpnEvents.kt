/*
 * Declares the events passed over EventBus between the VPN service and the screens: state changes,
 * stop and protocol-change requests, and timer and traffic updates.
 */
package com.norvitra.features.services.models

enum class VpnState { CONNECTING, CONNECTED, DISCONNECTING, IDLE, ERROR }

/**
 * A tunnel state change, posted sticky on EventBus; protocol names the tunnel kind ("WireGuard").
 * The main screen names it protocolName, the service vpnType.
 */
class VpnStateEvent(val state: VpnState, val message: String? = null, protocolName: String? = null) {
    val protocol: String? = protocolName

    /**
     * Lets callers name the protocol as vpnType with message left null, so VpnStateEvent(IDLE,
     * vpnType = "WireGuard") has protocol "WireGuard".
     */
    constructor(state: VpnState, vpnType: String) : this(state, null, vpnType)
}

/** Asks the main screen to disconnect (posted after a purchase or a server change). */
data class StopVpn(val disconnect: Boolean, val reconnect: Boolean)

/** The saved protocol changed: reconnect with it while a tunnel is up. */
class ChangeProtocol

/** The connection time to show, formatted as HH:MM:SS. */
data class UpdateTimer(val timeRemaining: String)

/** The connection data changed; false once the tunnel is down. */
data class UpdateDataEvent(val isConnected: Boolean)

/** Current download and upload speeds, formatted. */
data class UpdateDataUploadDownloadEvent(val download: String, val upload: String)
