/*
 * Plain data classes for the server-list answer, with every field nullable and defaulted to null.
 */
package com.norvitra.features.list_server.data_model_list

/** The server-list answer: message "Success" and the data, or the bundled fallback in the same shape. */
data class DataResponse(
    val message: String? = null,
    val data: ServerData? = null
)

/**
 * The servers and their category names, each null when absent.
 */
data class ServerData(
    val servers: ArrayList<ServerCountries>? = null,
    val serverType: ServerType? = null
)

/** The category names per platform; the Android ones are the list's tabs. */
data class ServerType(
    val android: ArrayList<String>? = null
)
