// Stand-in for the Qonversion SDK's QEntitlement (the SDK is not served here): an access right and
// the product and store it came from.
package com.qonversion.android.sdk.dto.entitlements

import java.util.Date

class QEntitlement(
    val id: String,
    val productId: String,
    val isActive: Boolean,
    val source: QEntitlementSource,
    val expirationDate: Date? = null
)
