// Stand-in for the IP-information service that IpInformationActivity asks (IP_INFO_URL), which
// can't be had here. Runs on 127.0.0.1 with the JDK's HttpServer: GET /json answers with what it
// can know of the caller, its address ("ip") and that address's host name ("hostname"); the rest
// (city, region, country, location, ISP, org, AS, postal, time zone) it can't know and leaves out.
// Point the app at it with the system property "androidnetworking.host.ip-info.example" = baseUrl.
package com.norvitra.stubs

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress

class IpInfoServer {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    fun start() = apply {
        server.createContext("/json") { exchange ->
            val caller = exchange.remoteAddress.address
            val body = JSONObject()
                .put("ip", caller.hostAddress)
                .put("hostname", caller.canonicalHostName)
                .toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
