// Stand-in for AmneziaWG's userspace backend (org.amnezia.awg:tunnel, backend.GoBackend). The
// tunnel device is not rebuilt: the backend keeps the state and config set on each tunnel and
// tells the tunnel of each change.
package org.amnezia.awg.backend

import android.content.Context
import android.content.Intent
import org.amnezia.awg.config.Config

class GoBackend(context: Context) {

    private val states = HashMap<Tunnel, Tunnel.State>()
    private val configs = HashMap<Tunnel, Config>()

    fun getState(tunnel: Tunnel): Tunnel.State = synchronized(this) { states[tunnel] ?: Tunnel.State.DOWN }

    /** Brings the tunnel up with config (required for UP), down, or toggles it; returns the new state. */
    fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State {
        val newState: Tunnel.State
        synchronized(this) {
            val current = states[tunnel] ?: Tunnel.State.DOWN
            newState = if (state == Tunnel.State.TOGGLE) {
                if (current == Tunnel.State.UP) Tunnel.State.DOWN else Tunnel.State.UP
            } else state
            if (newState == Tunnel.State.UP) {
                configs[tunnel] = config ?: configs[tunnel] ?: throw IllegalStateException("No config for ${tunnel.getName()}")
            }
            if (newState == current) return current
            states[tunnel] = newState
        }
        tunnel.onStateChange(newState)
        return newState
    }

    /** The VPN service the backend runs in. */
    open class VpnService : android.net.VpnService() {
        companion object {
            /** Null when the user has allowed the VPN, else the intent that asks. */
            fun prepare(context: Context): Intent? = android.net.VpnService.prepare(context)
        }
    }
}
