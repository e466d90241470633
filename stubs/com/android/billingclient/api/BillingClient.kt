// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing is not served here):
// it connects and lists product details from StoreProducts, answering on the main looper. It sells
// nothing: purchases go through Qonversion.
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient(@Suppress("UNUSED_PARAMETER") context: Context) {
    var isReady = false
        private set

    /**
     * Always reports a successful setup here; the real client can report failure.
     */
    fun startConnection(onSetupFinished: (Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            isReady = true
            onSetupFinished(true)
        }
    }

    fun queryProductDetails(productIds: List<String>, onResult: (List<ProductDetails>) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            onResult(StoreProducts.table.filter { it.storeId in productIds }.map { ProductDetails(it) })
        }
    }
}
