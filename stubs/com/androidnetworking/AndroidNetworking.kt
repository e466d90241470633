// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves: only the
// members the app calls. Requests are real HTTP through OkHttp; see ANRequest.
package com.androidnetworking

import com.androidnetworking.common.ANRequest

object AndroidNetworking {

    @JvmStatic
    fun get(url: String) = ANRequest.Builder("GET", url)

    @JvmStatic
    fun post(url: String) = ANRequest.Builder("POST", url)
}
