/*
 * Turns a JSON string into a SubscriptionConfig.V1, checking by reflection that every field is
 * present before Gson maps it.
 */
package com.norvitra.base_features.app_subscription.model

import com.google.gson.Gson
import com.google.gson.JsonParser

object SubscriptionConfigMapper {
    /**
     * The config in the JSON, or null when it is malformed or lacks a field of SubscriptionConfigV1
     * (none has a default).
     */
    fun fromJson(json: String): SubscriptionConfig? = try {
        val tree = JsonParser.parseString(json).asJsonObject
        // Every declared field of SubscriptionConfigV1 must be present and non-null, since Gson
        // could otherwise leave a non-null Kotlin property null; JSON that is not an object throws
        // and so gives null.
        val complete = SubscriptionConfigV1::class.java.declaredFields.all { tree.has(it.name) && !tree.get(it.name).isJsonNull }
        if (complete) SubscriptionConfig.V1(Gson().fromJson(tree, SubscriptionConfigV1::class.java)) else null
    } catch (e: Exception) {
        null
    }
}
