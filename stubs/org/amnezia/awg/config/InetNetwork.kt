// Stand-in for AmneziaWG's address/prefix (org.amnezia.awg:tunnel, config.InetNetwork).
package org.amnezia.awg.config

import java.net.Inet4Address
import java.net.InetAddress

data class InetNetwork(val address: InetAddress, val mask: Int) {

    override fun toString(): String = "${address.hostAddress}/$mask"

    companion object {
        private val IPV4 = Regex("""\d{1,3}(\.\d{1,3}){3}""")
        private val IPV6 = Regex("""[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*""")

        /** An IP literal, never a name (no lookup is made). */
        internal fun parseAddress(text: String): InetAddress {
            val ok = (IPV4.matches(text) && text.split('.').all { it.toInt() <= 255 }) || IPV6.matches(text)
            if (!ok) throw ParseException(text, "Not an IP address")
            return try {
                InetAddress.getByName(text)
            } catch (e: Exception) {
                throw ParseException(text, "Not an IP address")
            }
        }

        /** "10.0.0.2/32", "fd00::2/128", or an address alone (the full prefix). */
        @JvmStatic
        fun parse(network: String): InetNetwork {
            val text = network.trim()
            val slash = text.indexOf('/')
            val address = parseAddress(if (slash < 0) text else text.substring(0, slash))
            val max = if (address is Inet4Address) 32 else 128
            val mask = if (slash < 0) max else text.substring(slash + 1).toIntOrNull()
                ?: throw ParseException(text, "Bad prefix length")
            if (mask < 0 || mask > max) throw ParseException(text, "Bad prefix length")
            return InetNetwork(address, mask)
        }
    }
}
