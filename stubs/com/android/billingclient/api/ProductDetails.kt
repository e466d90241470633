// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing is not served here):
// the members BillingManager and its callers read, built from a StoreProducts row.
package com.android.billingclient.api

class ProductDetails(product: StoreProducts.Product) {
    val productId: String = product.storeId

    /** Subscriptions: one offer holding every phase. One-time products have none. */
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        if (product.phases.first().billingPeriod.isEmpty()) null
        else listOf(SubscriptionOfferDetails(PricingPhases(product.phases.map { PricingPhase(it) })))

    val oneTimePurchaseOfferDetails: PricingPhase? =
        if (subscriptionOfferDetails == null) PricingPhase(product.phases.first()) else null

    class SubscriptionOfferDetails(val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(phase: StoreProducts.Phase) {
        val billingPeriod: String = phase.billingPeriod
        val billingCycleCount: Int = phase.billingCycleCount
        val priceAmountMicros: Long = phase.priceAmountMicros
        /**
         * Always a US-dollar price here; Play Billing gives the price in the user's own currency
         * and locale.
         */
        val formattedPrice: String = StoreProducts.formatPrice(phase.priceAmountMicros)
    }
}
