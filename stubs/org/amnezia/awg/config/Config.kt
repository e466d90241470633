// Stand-in for AmneziaWG's whole tunnel config (org.amnezia.awg:tunnel, config.Config).
package org.amnezia.awg.config

class Config private constructor(val `interface`: Interface, val peers: List<Peer>) {

    class Builder {
        private var iface: Interface? = null
        private val peers = ArrayList<Peer>()

        fun setInterface(iface: Interface) = apply { this.iface = iface }
        fun addPeer(peer: Peer) = apply { peers.add(peer) }

        /**
         * Throws BadConfigException here; the library throws IllegalArgumentException instead.
         */
        fun build(): Config = Config(iface ?: throw BadConfigException("An [Interface] section is required"), peers.toList())
    }
}
