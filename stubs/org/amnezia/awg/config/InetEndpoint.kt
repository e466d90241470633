// Stand-in for AmneziaWG's peer endpoint (org.amnezia.awg:tunnel, config.InetEndpoint): a host
// name or IP literal and a port; names are kept, not looked up.
package org.amnezia.awg.config

data class InetEndpoint(val host: String, val port: Int) {

    override fun toString(): String = if (host.contains(':')) "[$host]:$port" else "$host:$port"

    companion object {
        /** "host:port" or "[v6]:port". */
        @JvmStatic
        fun parse(endpoint: String): InetEndpoint {
            val text = endpoint.trim()
            val colon = text.lastIndexOf(':')
            if (colon <= 0) throw ParseException(text, "Missing port")
            val host = text.substring(0, colon).removePrefix("[").removeSuffix("]")
            val port = text.substring(colon + 1).toIntOrNull()
            if (host.isEmpty() || host.any { it.isWhitespace() }) throw ParseException(text, "Bad host")
            if (port == null || port !in 0..65535) throw ParseException(text, "Bad port")
            return InetEndpoint(host, port)
        }
    }
}
