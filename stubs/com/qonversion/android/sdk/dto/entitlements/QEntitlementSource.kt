// Stand-in for the Qonversion SDK's QEntitlementSource (the SDK is not served here): the store an
// entitlement was bought in.
package com.qonversion.android.sdk.dto.entitlements

enum class QEntitlementSource { PlayStore, AppStore, Stripe, Manual, Unknown }
