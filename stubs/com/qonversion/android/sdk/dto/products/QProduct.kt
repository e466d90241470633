// Stand-in for the Qonversion SDK's QProduct (the SDK is not served here), with the member names
// the app reads: its Qonversion id, the Play Store id it sells and the price as shown.
package com.qonversion.android.sdk.dto.products

class QProduct(val qonversionId: String, val storeId: String, val prettyPrice: String?)
