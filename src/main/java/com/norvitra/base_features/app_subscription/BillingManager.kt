/*
 * Keeps one BillingClient and a map of product details keyed by product id, which is filled after
 * a fresh connection. The price getters read only that map, so they return null until
 * reconnectIfNeeded has loaded details. onProductsFetched tells the paywall that the map has
 * changed.
 */
package com.norvitra.base_features.app_subscription

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import java.util.Locale

/**
 * Play Billing product details for the paywalls' prices; buying goes through QonversionManager.
 * The price of a plan is its first paid phase (an intro price if it has one), the original price
 * its last phase.
 */
object BillingManager {
    const val WEEKLY_PLAN_ID = "quix_weekly"
    const val MONTHLY_PLAN_ID = "quix_monthly"
    const val YEARLY_PLAN_ID = "quix_yearly"
    const val LIFETIME_PLAN_ID = "quix_lifetime"

    class SubscriptionDescription(val description: String)

    private var billingClient: BillingClient? = null
    private val productDetails = mutableMapOf<String, ProductDetails>()

    /** Called each time product details arrive. */
    @JvmField var onProductsFetched: (() -> Unit)? = null

    fun setOnProductsFetched(callback: () -> Unit) {
        onProductsFetched = callback
    }

    /** Connects if not connected yet, then loads the product details. */
    fun reconnectIfNeeded(context: Context, callback: (Boolean) -> Unit) {
        // One client is created and kept for the process, built on the application context so it
        // holds no activity.
        val client = billingClient ?: BillingClient(context.applicationContext).also { billingClient = it }
        // When the client is already ready, only the callback runs and details are not queried
        // again, so the map keeps what an earlier connection loaded.
        if (client.isReady) return callback(true)
        client.startConnection { ready ->
            callback(ready)
            if (ready) {
                // Replies overwrite entries by id; an id missing from a reply keeps any older
                // entry.
                client.queryProductDetails(listOf(WEEKLY_PLAN_ID, MONTHLY_PLAN_ID, YEARLY_PLAN_ID, LIFETIME_PLAN_ID)) { list ->
                    list.forEach { productDetails[it.productId] = it }
                    onProductsFetched?.invoke()
                }
            }
        }
    }

    fun getProductDetails(productId: String): ProductDetails? = productDetails[productId]

    private fun phases(productId: String): List<ProductDetails.PricingPhase> = getProductDetails(productId)?.let {
        // A subscription uses the phases of its first offer, a one-time product becomes a single
        // phase from its one-time offer, and an unknown id gives an empty list.
        it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: listOfNotNull(it.oneTimePurchaseOfferDetails)
    }.orEmpty()

    /**
     * Phases at 0 micros, the free trials, are skipped, so "trial, then $39.99/year" yields
     * $39.99.
     */
    private fun firstPaidPhase(productId: String) = phases(productId).firstOrNull { it.priceAmountMicros > 0 }

    fun getFormattedPrice(productId: String): String? = firstPaidPhase(productId)?.formattedPrice

    fun getPriceAmountMicros(productId: String): Long? = firstPaidPhase(productId)?.priceAmountMicros

    /**
     * Takes the last phase, the price that applies once the earlier phases have run.
     */
    fun getOriginalPriceAmountMicros(productId: String): Long? = phases(productId).lastOrNull()?.priceAmountMicros

    /** The price before a discount of discountPercent, e.g. $2.99 at 70 gives $9.97. */
    fun getOriginalPrice(productId: String, discountPercent: Int): String? {
        val phase = firstPaidPhase(productId) ?: return null
        // Example: 2,990,000 micros at 70 gives 2.99 / 0.3 = 9.9667, printed as 9.97; at 100 the
        // divisor is 0 and the result is Infinity.
        val original = phase.priceAmountMicros / 1_000_000.0 / (1 - discountPercent / 100.0)
        // The currency part is every character before the first digit, e.g. "$" from "$2.99", so a
        // price written with its symbol after the number gets none. Locale.US keeps a dot as the
        // decimal separator.
        return phase.formattedPrice.takeWhile { !it.isDigit() } + String.format(Locale.US, "%.2f", original)
    }

    /** The phases of the plan in words, e.g. "3-day free trial, then $39.99/year". */
    fun buildSubscriptionDescription(productId: String): SubscriptionDescription {
        val units = mapOf('D' to "day", 'W' to "week", 'M' to "month", 'Y' to "year")
        // A product that is not loaded, or has no subscription offer, gives an empty description.
        val description = getProductDetails(productId)?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases
            ?.pricingPhaseList.orEmpty().joinToString(", then ") { phase ->
                val count = phase.billingPeriod.filter { it.isDigit() }
                // billingPeriod is an ISO 8601 period such as P3D: its digits are the count and
                // its last letter the unit, so P3D gives 3 and "day".
                val unit = units[phase.billingPeriod.last()]
                when {
                    // Zero micros marks a free trial, e.g. P3D gives "3-day free trial".
                    phase.priceAmountMicros == 0L -> "$count-$unit free trial"
                    // Example: $1.99 with period P1M and 3 cycles gives "$1.99/month for 3
                    // months"; the "s" is added to the end of the whole string, where the unit
                    // stands.
                    phase.billingCycleCount > 0 -> "${phase.formattedPrice}/$unit for ${phase.billingCycleCount} $unit" + if (phase.billingCycleCount > 1) "s" else ""
                    else -> "${phase.formattedPrice}/$unit"
                }
            }
        return SubscriptionDescription(description)
    }
}
