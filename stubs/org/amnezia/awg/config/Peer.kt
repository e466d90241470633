// Stand-in for AmneziaWG's [Peer] section (org.amnezia.awg:tunnel, config.Peer): keeps the
// allowed IPs, endpoint, keys and keepalive it is given.
package org.amnezia.awg.config

import org.amnezia.awg.crypto.Key

class Peer private constructor(builder: Builder) {
    val allowedIps: Set<InetNetwork> = builder.allowedIps.toSet()
    /**
     * An endpoint, pre-shared key or keepalive that was never set is null in this stub, where
     * AmneziaWG's Peer gives an empty Optional.
     */
    val endpoint: InetEndpoint? = builder.endpoint
    val publicKey: Key = builder.publicKey!!
    val preSharedKey: Key? = builder.preSharedKey
    val persistentKeepalive: Int? = builder.persistentKeepalive

    class Builder {
        internal val allowedIps = LinkedHashSet<InetNetwork>()
        internal var endpoint: InetEndpoint? = null
        internal var publicKey: Key? = null
        internal var preSharedKey: Key? = null
        internal var persistentKeepalive: Int? = null

        fun addAllowedIp(allowedIp: InetNetwork) = apply { allowedIps.add(allowedIp) }
        fun addAllowedIps(ips: Collection<InetNetwork>) = apply { allowedIps.addAll(ips) }
        fun setEndpoint(endpoint: InetEndpoint) = apply { this.endpoint = endpoint }

        fun parsePublicKey(publicKey: String) = apply {
            this.publicKey = try {
                Key.fromBase64(publicKey)
            } catch (e: Exception) {
                throw BadConfigException("Bad public key", e)
            }
        }

        fun setPreSharedKey(preSharedKey: Key) = apply { this.preSharedKey = preSharedKey }

        fun setPersistentKeepalive(seconds: Int) = apply {
            if (seconds < 0 || seconds > 65535) throw BadConfigException("Bad keepalive $seconds")
            persistentKeepalive = seconds
        }

        fun build(): Peer {
            if (publicKey == null) throw BadConfigException("Peers must have a public key")
            return Peer(this)
        }
    }
}
