/*
 * Bridges the tunnel backend's state changes to EventBus for the rest of the app.
 */
package com.norvitra.features.protocol

import com.norvitra.QuixVpnApp
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import org.amnezia.awg.backend.Tunnel
import org.greenrobot.eventbus.EventBus

/** The app's one tunnel. GoBackend reports each state change here, and the app hears it on EventBus. */
class WgTunnel : Tunnel {

    override fun getName(): String = "quixvpn"

    /**
     * AppVpnService posts CONNECTED itself once the tunnel is up, and its own disconnect clears
     * vpnRunning first and posts IDLE. Any other way down (the main screen's disconnect) ends the
     * running service through its "disconnect" event; with no service, IDLE is posted here.
     */
    override fun onStateChange(newState: Tunnel.State) {
        // Every state other than DOWN is ignored, and so is DOWN once vpnRunning has been cleared.
        if (newState != Tunnel.State.DOWN || !QuixVpnApp.vpnRunning) return
        val eventBus = EventBus.getDefault()
        // A subscriber for String events is taken as the running service listening for
        // "disconnect". The IDLE event is sticky, so a screen that subscribes later still receives
        // it.
        if (eventBus.hasSubscriberForEvent(String::class.java)) {
            eventBus.post("disconnect")
        } else {
            eventBus.postSticky(VpnStateEvent(VpnState.IDLE, vpnType = "WireGuard"))
        }
    }
}
