package com.norvitra.features.list_server.data_model_list

/**
 * One server of the list: a country, a city ("Random" when the country has no city choice), the
 * host the credentials are asked for, and the categories (tabs) it is listed under.
 */
data class ServerCountries(
    val country: String? = null,
    val city: String? = null,
    val flagUrl: String? = null,
    val hostName: String? = null,
    val android: Boolean = true,
    val serverCategory: List<String> = emptyList()
) {
    /** The same place on the same host, whatever the flag or categories say. */
    fun isSameServer(other: ServerCountries): Boolean =
        country == other.country && city == other.city && hostName == other.hostName
}
