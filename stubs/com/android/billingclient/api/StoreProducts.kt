// Stand-in data for the Play Store catalogue (no store can be reached here): the one small product
// table that both store stand-ins, Play Billing and Qonversion, list their products and prices from.
package com.android.billingclient.api

import java.util.Locale

object StoreProducts {
    /** One billing phase; a one-time product has a single phase with an empty period. */
    class Phase(val billingPeriod: String, val priceAmountMicros: Long, val billingCycleCount: Int)

    /** A product as the Play Store lists it, with the id Qonversion knows it by. */
    class Product(val storeId: String, val qonversionId: String, val phases: List<Phase>)

    val table = listOf(
        Product("quix_weekly", "weekly", listOf(Phase("P1W", 2_990_000, 0))),
        Product("quix_monthly", "anonymous_month", listOf(Phase("P1M", 3_490_000, 1), Phase("P1M", 6_990_000, 0))),
        Product("quix_yearly", "anonymous_year", listOf(Phase("P3D", 0, 1), Phase("P1Y", 39_990_000, 0))),
        Product("quix_monthly_individual", "individual_month", listOf(Phase("P1M", 7_990_000, 0))),
        Product("quix_yearly_individual", "individual_year", listOf(Phase("P3D", 0, 1), Phase("P1Y", 49_990_000, 0))),
        Product("quix_lifetime", "lifetime_vip", listOf(Phase("", 79_990_000, 1)))
    )

    fun formatPrice(micros: Long): String = "$" + String.format(Locale.US, "%.2f", micros / 1_000_000.0)
}
