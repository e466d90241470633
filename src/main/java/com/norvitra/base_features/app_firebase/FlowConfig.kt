/*
 * Holds one remote-configured startup flow and builds it from a JSON string, falling back to a
 * caller-supplied default. Any key that is missing, or that org.json cannot convert, keeps the
 * default's value for that field.
 */
package com.norvitra.base_features.app_firebase

import org.json.JSONObject

data class FlowConfig(
    val appOpenEnabled: Boolean = true,
    val afterSplash: Int = 0,
    val languageEnabled: Boolean = true,
    val onboardingEnabled: Boolean = true,
    val beforeMain: Int = 1,
    val adOnSubscriptionCloseAfterSplash: Boolean = false,
    val adOnSubscriptionCloseBeforeMain: Boolean = false
) {
    companion object {
        /**
         * An empty string, malformed JSON or any exception returns the default whole. For example,
         * {"afterSplash":2} gives afterSplash 2 and copies every other field from the default.
         */
        fun fromJson(jsonString: String, default: FlowConfig): FlowConfig = try {
            if (jsonString.isEmpty()) default
            else {
                val obj = JSONObject(jsonString)
                FlowConfig(
                    appOpenEnabled = obj.optBoolean("appOpenEnabled", default.appOpenEnabled),
                    afterSplash = obj.optInt("afterSplash", default.afterSplash),
                    languageEnabled = obj.optBoolean("languageEnabled", default.languageEnabled),
                    onboardingEnabled = obj.optBoolean("onboardingEnabled", default.onboardingEnabled),
                    beforeMain = obj.optInt("beforeMain", default.beforeMain),
                    adOnSubscriptionCloseAfterSplash = obj.optBoolean(
                        "adOnSubscriptionCloseAfterSplash",
                        default.adOnSubscriptionCloseAfterSplash
                    ),
                    adOnSubscriptionCloseBeforeMain = obj.optBoolean(
                        "adOnSubscriptionCloseBeforeMain",
                        default.adOnSubscriptionCloseBeforeMain
                    )
                )
            }
        } catch (_: Exception) { default }
    }
}
