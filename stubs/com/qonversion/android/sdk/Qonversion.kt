// Stand-in for the Qonversion SDK (io.qonversion.android.sdk is not served here). It answers unpaid:
// products come from the Play Store table (StoreProducts), a purchase is refused and no entitlement
// exists unless a test's own call (approveNextPurchase, grantEntitlement) says otherwise. Results
// arrive on the main looper.
package com.qonversion.android.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.StoreProducts
import com.qonversion.android.sdk.dto.QRemoteConfig
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import com.qonversion.android.sdk.dto.products.QProduct

class Qonversion private constructor() {
    private val entitlements = mutableMapOf<String, QEntitlement>()
    private var approvedPurchases = 0

    /** Test hook: lets the next purchase through, as a completed Play payment would. */
    fun approveNextPurchase() { approvedPurchases++ }

    /** Test hook: an entitlement the user holds, e.g. one bought in another store. */
    fun grantEntitlement(entitlement: QEntitlement) { entitlements[entitlement.id] = entitlement }

    /** Test hook: back to a new, unpaid user. */
    fun reset() { entitlements.clear(); approvedPurchases = 0 }

    fun products(callback: (Map<String, QProduct>) -> Unit) = post {
        callback(StoreProducts.table.associate { row ->
            val price = StoreProducts.formatPrice(row.phases.last().priceAmountMicros)
            row.qonversionId to QProduct(row.qonversionId, row.storeId, price)
        })
    }

    /**
     * Answers through a lambda with a message string; the SDK's purchase takes a
     * QonversionEntitlementsCallback with onSuccess and onError(QonversionError).
     */
    fun purchase(activity: Activity, product: QProduct, callback: (Map<String, QEntitlement>?, String?) -> Unit) = post {
        if (approvedPurchases == 0) {
            callback(null, "Purchase not completed: no payment was made")
        } else {
            // Always grants premium whatever the product; in the SDK the entitlements a purchase
            // gives come from how the product is set up in Qonversion.
            approvedPurchases--
            grantEntitlement(QEntitlement(PREMIUM, product.qonversionId, true, QEntitlementSource.PlayStore))
            callback(entitlements.toMap(), null)
        }
    }

    fun checkEntitlements(callback: (Map<String, QEntitlement>) -> Unit) = post { callback(entitlements.toMap()) }

    fun restore(callback: (Map<String, QEntitlement>) -> Unit) = post { callback(entitlements.toMap()) }

    /** No paywall config is published to this stand-in: the payload is empty. */
    fun remoteConfig(callback: (QRemoteConfig) -> Unit) = post { callback(QRemoteConfig(emptyMap())) }

    private fun post(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }

    companion object {
        const val PREMIUM = "premium"

        @JvmStatic
        val shared = Qonversion()
    }
}
