// Stand-in for AmneziaWG's tunnel interface (org.amnezia.awg:tunnel, backend.Tunnel).
package org.amnezia.awg.backend

interface Tunnel {
    fun getName(): String

    fun onStateChange(newState: State)

    enum class State { DOWN, TOGGLE, UP }
}
