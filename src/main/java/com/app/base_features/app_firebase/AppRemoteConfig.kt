/*
 * Holds one process-wide Firebase Remote Config instance, built on first access to remoteConfig
 * with a minimum fetch interval and in-app defaults for five keys; defaultIndex is a separate
 * constant exposed to Java as a static field.
 */
package com.app.base_features.app_firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class AppRemoteConfig {
    companion object {
        @JvmField
        val defaultIndex = 0

        /**
         * Lazy initialization runs once, so settings and defaults are applied only on the first
         * read; both async calls are not awaited before the instance is returned.
         */
        val remoteConfig: FirebaseRemoteConfig by lazy {
            val remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 60 * 60 * 2 // 2 hours
            }
            remoteConfig.setConfigSettingsAsync(configSettings)

            // Set the default values
            remoteConfig.setDefaultsAsync(
                mapOf(
                    "freeUsageKey" to 1000 * 60L,
                    "countryKey" to "others",
                    "clarity" to false,
                    "subscription_title" to "Early Adapter",
                    "subscription_image_url" to "https://example.com/default_image.png"
                )
            )
            remoteConfig
        }
    }


}
