// Stand-in for the VPN provider's API server (credentials for a server), which commands machines
// that can't be had here. Runs on 127.0.0.1 with the JDK's HttpServer:
// - POST /getCredentialsFallbackV3 (header x-api-key, JSON body with os, premium_status, email,
//   host_name, country_code, protocol "wg" or "awg") answers {"message", "profile_id", "wgProfile"}
//   with a WireGuard profile for the host asked for, with fresh Curve25519 keys; "awg" profiles also
//   carry AmneziaWG's junk and header values.
// - POST /deleteProfile {"profile_id"} forgets an issued profile.
// A wrong key answers 401, a malformed body 400. Point the app at it with the system property
// "androidnetworking.host.api.proxy.example" = baseUrl.
package com.norvitra.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class VpnProviderApiServer(private val apiKey: String) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val random = SecureRandom()
    private val serverPublicKey = x25519KeyPair().second

    /** Issued profiles still held: profile id to the host name asked for. */
    val profiles = ConcurrentHashMap<String, String>()

    /** The body of each credentials request, in order. */
    val requests = mutableListOf<JSONObject>()

    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    fun start() = apply {
        server.createContext("/getCredentialsFallbackV3") { handle(it, ::credentials) }
        server.createContext("/deleteProfile") { handle(it) { body ->
            if (profiles.remove(body.getString("profile_id")) == null) 404 to JSONObject().put("message", "Not found")
            else 200 to JSONObject().put("message", "Success")
        } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun credentials(body: JSONObject): Pair<Int, JSONObject> {
        listOf("os", "premium_status", "email", "country_code").forEach { body.getString(it) }
        val host = body.getString("host_name")
        val protocol = body.getString("protocol")
        require(host.isNotBlank() && (protocol == "wg" || protocol == "awg"))
        synchronized(requests) { requests.add(body) }
        val (privateKey, _) = x25519KeyPair()
        val profile = JSONObject()
            .put("privateKey", privateKey)
            .put("IP", "10.8.${random.nextInt(256)}.${2 + random.nextInt(250)}/32")
            .put("dns", "1.1.1.1")
            .put("endpoint", "$host:51820")
            .put("allowedIPs", "0.0.0.0/0, ::/0")
            .put("publicKey", serverPublicKey)
            .put("preSharedKey", base64(ByteArray(32).also(random::nextBytes)))
            .put("mtu", "1280")
            .put("persistentKeepAlive", "25")
        if (protocol == "awg") {
            profile.put("jc", 3 + random.nextInt(8)).put("jmin", 40).put("jmax", 70 + random.nextInt(500))
                .put("s1", 15 + random.nextInt(135)).put("s2", 15 + random.nextInt(135))
            (1..4).forEach { profile.put("h$it", (5 + random.nextInt(Int.MAX_VALUE - 5)).toString()) }
        }
        val id = UUID.randomUUID().toString()
        profiles[id] = host
        return 200 to JSONObject().put("message", "Success").put("profile_id", id).put("wgProfile", profile)
    }

    private fun handle(exchange: HttpExchange, answer: (JSONObject) -> Pair<Int, JSONObject>) {
        val (code, json) = try {
            when {
                exchange.requestMethod != "POST" -> 405 to JSONObject().put("message", "Method not allowed")
                exchange.requestHeaders.getFirst("x-api-key") != apiKey -> 401 to JSONObject().put("message", "Unauthorized")
                else -> answer(JSONObject(exchange.requestBody.readBytes().decodeToString()))
            }
        } catch (e: Exception) {
            400 to JSONObject().put("message", "Bad request")
        }
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A fresh key pair as base64 of the 32-byte raw keys (the last 32 bytes of each encoding). */
    private fun x25519KeyPair(): Pair<String, String> {
        val pair = KeyPairGenerator.getInstance("X25519").generateKeyPair()
        return base64(pair.private.encoded.takeLast(32).toByteArray()) to base64(pair.public.encoded.takeLast(32).toByteArray())
    }

    private fun base64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)
}
