package com.norvitra.features.ip_information

import com.google.gson.annotations.SerializedName

/** What an IP-information service tells of the caller; a field it does not know stays null. */
data class IpInformation(
    val ip: String? = null,
    val hostname: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val loc: String? = null,
    val isp: String? = null,
    val org: String? = null,
    @SerializedName("as") val asName: String? = null,
    val postal: String? = null,
    val timezone: String? = null
)
