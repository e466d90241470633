/*
 * Holds one tunnel profile in mutable fields: keys, address, DNS, endpoint, allowed networks, MTU
 * and keepalive as strings, plus optional integer and string parameters that stay null unless set.
 */
package com.norvitra.features.protocol

import org.amnezia.awg.config.InetNetwork

/**
 * As a data class, equals, hashCode and copy still use every constructor field, including both
 * keys; only toString is overridden.
 */
data class WireGuardModel (

    var profile_id : String,
    var privateKey: String,
    var IP : String? = null,
    var dns : String? = null,
    var endpoint : String? = null,
    var allowedIPs: ArrayList<InetNetwork> = ArrayList(),
    var url : String? = null,
    var publicKey : String? = null,
    var preSharedKey : String? = null,
    var mtu : String,
    var persistentKeepAlive : String,
    var jc : Int? = null,
    var jmin : Int? = null,
    var jmax : Int? = null,
    var s1 : Int? = null,
    var s2 : Int? = null,
    var s3 : Int? = null,
    var s4 : Int? = null,
    var h1 : String? = null,
    var h2 : String? = null,
    var h3 : String? = null,
    var h4 : String? = null

) {

    // Lists only the connection fields, not the AmneziaWG obfuscation parameters nor the secret keys.
    override fun toString(): String {
        // profile_id, mtu and persistentKeepAlive are also left out.
        return "WireGuardModel(IP=$IP, dns=$dns, endpoint=$endpoint, allowedIPs=$allowedIPs, url=$url, publicKey=$publicKey)"
    }
}
