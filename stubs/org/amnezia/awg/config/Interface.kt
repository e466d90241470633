// Stand-in for AmneziaWG's [Interface] section (org.amnezia.awg:tunnel, config.Interface): keeps
// the addresses, DNS, excluded apps, key, MTU and the AmneziaWG junk/header settings it is given.
package org.amnezia.awg.config

import org.amnezia.awg.crypto.Key
import java.net.InetAddress

class Interface private constructor(builder: Builder) {
    val addresses: Set<InetNetwork> = builder.addresses.toSet()
    val dnsServers: Set<InetAddress> = builder.dnsServers.toSet()
    val excludedApplications: Set<String> = builder.excludedApplications.toSet()
    /**
     * Only the private key is kept here, while the library's Interface holds a KeyPair with the
     * derived public key.
     */
    val privateKey: Key = builder.privateKey!!
    val mtu: Int? = builder.mtu
    val junk: Map<String, Int> = builder.junk.toMap()
    val magicHeaders: Map<String, String> = builder.magicHeaders.toMap()

    class Builder {
        internal val addresses = LinkedHashSet<InetNetwork>()
        internal val dnsServers = LinkedHashSet<InetAddress>()
        internal val excludedApplications = LinkedHashSet<String>()
        internal var privateKey: Key? = null
        internal var mtu: Int? = null
        internal val junk = LinkedHashMap<String, Int>()
        internal val magicHeaders = LinkedHashMap<String, String>()

        fun addAddress(address: InetNetwork) = apply { addresses.add(address) }
        fun addDnsServers(servers: Collection<InetAddress>) = apply { dnsServers.addAll(servers) }
        fun excludeApplications(applications: Collection<String>) = apply { excludedApplications.addAll(applications) }

        fun parsePrivateKey(privateKey: String) = apply {
            this.privateKey = try {
                Key.fromBase64(privateKey)
            } catch (e: Exception) {
                throw BadConfigException("Bad private key", e)
            }
        }

        fun setMtu(mtu: Int) = apply {
            if (mtu < 0) throw BadConfigException("Bad MTU $mtu")
            this.mtu = mtu
        }

        private fun setJunk(name: String, value: Int) = apply {
            if (value < 0) throw BadConfigException("Bad $name $value")
            junk[name] = value
        }

        fun setJunkPacketCount(value: Int) = setJunk("Jc", value)
        fun setJunkPacketMinSize(value: Int) = setJunk("Jmin", value)
        fun setJunkPacketMaxSize(value: Int) = setJunk("Jmax", value)
        fun setInitPacketJunkSize(value: Int) = setJunk("S1", value)
        fun setResponsePacketJunkSize(value: Int) = setJunk("S2", value)
        fun setCookieReplyPacketJunkSize(value: Int) = setJunk("S3", value)
        fun setTransportPacketJunkSize(value: Int) = setJunk("S4", value)

        /** A magic header: a number, or a range "low-high" of numbers. */
        private fun parseHeader(name: String, value: String) = apply {
            val parts = value.trim().split('-')
            if (parts.size > 2 || parts.any { it.toLongOrNull()?.takeIf { n -> n >= 0 } == null }) {
                throw BadConfigException("Bad $name \"$value\"")
            }
            magicHeaders[name] = value.trim()
        }

        fun parseInitPacketMagicHeader(value: String) = parseHeader("H1", value)
        fun parseResponsePacketMagicHeader(value: String) = parseHeader("H2", value)
        fun parseUnderloadPacketMagicHeader(value: String) = parseHeader("H3", value)
        fun parseTransportPacketMagicHeader(value: String) = parseHeader("H4", value)

        fun build(): Interface {
            if (privateKey == null) throw BadConfigException("Interfaces must have a private key")
            return Interface(this)
        }
    }
}
