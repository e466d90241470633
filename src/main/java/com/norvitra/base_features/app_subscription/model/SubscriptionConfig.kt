/*
 * Sealed, so a when over the versions must cover each one; V1 is the only version.
 */
package com.norvitra.base_features.app_subscription.model

/**
 * A paywall's remote config payload, by version.
 */
sealed class SubscriptionConfig {
    data class V1(val config: SubscriptionConfigV1) : SubscriptionConfig()
}
