// Stand-in for Fast Android Networking's request (com.androidnetworking.common.ANRequest): real
// HTTP through OkHttp, JSON bodies, Gson for parsed objects, results on the main looper. The system
// property "androidnetworking.host.<host>" (e.g. androidnetworking.host.api.proxy.example =
// http://127.0.0.1:8080) sends requests for that host to the given base, so runs and tests reach a
// stand-in server on this machine while the app's URLs stay as written.
package com.androidnetworking.common

import android.os.Handler
import android.os.Looper
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class ANRequest private constructor(private val request: Request, private val client: OkHttpClient) {

    class Builder(private val method: String, private val url: String) {
        private val headers = Headers.Builder()
        private var body: String? = null
        private var client: OkHttpClient = defaultClient

        /**
         * Tag, priority and no-cache are ignored here; the library uses tags to cancel requests,
         * priority to order them, and can skip its cache.
         */
        fun setTag(tag: Any) = this
        fun setPriority(priority: Priority) = this
        fun doNotCacheResponse() = this
        fun addHeaders(name: String, value: String) = apply { headers.add(name, value) }
        fun addJSONObjectBody(json: JSONObject) = apply { body = json.toString() }
        fun setOkHttpClient(okHttpClient: OkHttpClient) = apply { client = okHttpClient }

        fun build(): ANRequest {
            val named = url.toHttpUrl()
            // The library has no such redirection; here a system property named for the host swaps
            // in another base URL, keeping path and query.
            val target = System.getProperty("androidnetworking.host." + named.host)?.let { base ->
                base.toHttpUrl().newBuilder().encodedPath(named.encodedPath).encodedQuery(named.encodedQuery).build()
            } ?: named
            val requestBody = body?.toRequestBody("application/json".toMediaType())
            return ANRequest(Request.Builder().url(target).headers(headers.build()).method(method, requestBody).build(), client)
        }
    }

    fun getAsJSONObject(listener: JSONObjectRequestListener) =
        enqueue({ JSONObject(it) }, listener::onResponse, listener::onError)

    fun <T> getAsObject(type: Class<T>, listener: ParsedRequestListener<T>) =
        enqueue({ Gson().fromJson(it, type) }, listener::onResponse, listener::onError)

    private fun <T> enqueue(parse: (String) -> T, onResponse: (T) -> Unit, onError: (ANError) -> Unit) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onMain { onError(ANError(e)) }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        parse(it.body!!.string())
                    }
                } catch (e: Exception) {
                    return onMain { onError(ANError(e)) }
                }
                onMain { onResponse(result) }
            }
        })
    }

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private companion object {
        val defaultClient = OkHttpClient()
    }
}
