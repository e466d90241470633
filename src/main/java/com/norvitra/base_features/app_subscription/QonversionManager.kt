/*
 * Talks to the Qonversion SDK through callbacks. getAllProducts fills the plan fields from six
 * known product ids. checkSubscriptionStatus, purchaseSubscription and restorePurchases each
 * record the first active entitlement in qEntitlement. getSubscriptionIntent picks the paywall
 * activity to open. Only restorePurchases writes the premium flags to preferences and QuixVpnApp;
 * after a purchase or a status check, the caller has to do that. The plan fields stay null until
 * getAllProducts has answered.
 */
package com.norvitra.base_features.app_subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.toast
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QRemoteConfig
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import java.util.Date

/**
 * Products, purchases and the entitlement, through Qonversion. The plan fields are filled by
 * getAllProducts; qEntitlement holds the active entitlement last reported by Qonversion.
 */
object QonversionManager {
    @JvmField var anonymousMonth: QonversionModel? = null
    @JvmField var anonymousYear: QonversionModel? = null
    @JvmField var individualMonth: QonversionModel? = null
    @JvmField var individualYear: QonversionModel? = null
    @JvmField var weeklyPlan: QonversionModel? = null
    @JvmField var lifetimeVip: QonversionModel? = null
    /**
     * Only the plans Qonversion returned, in this fixed order.
     */
    @JvmField var allPlans: List<QonversionModel> = emptyList()
    /**
     * Null until a check, purchase or restore reports an active entitlement; a status check that
     * finds none active sets it back to null.
     */
    @JvmField var qEntitlement: QEntitlement? = null

    fun getAnonymousYear(): QonversionModel? = anonymousYear

    fun getQEntitlement(): QEntitlement? = qEntitlement

    /**
     * The paywall for a launch source. paywallType 1..3 (the onboarding flow config) picks
     * SubscriptionActivity, Sub2Activity or Sub3Activity; without a type (the main screen) the
     * Black Friday paywall shows while the deal of the promotion banner runs (endTime), else
     * SubscriptionActivity. Any other type has no paywall.
     */
    fun getSubscriptionIntent(
        activity: Activity,
        source: String,
        closeOnSuccess: Boolean = true,
        disturbVpn: Boolean = false,
        nextScreenAfterClose: String? = null,
        paywallType: Int? = null,
        isFromICSA: Boolean = false
    ): Intent? {
        log("getSubscriptionIntent source=$source paywallType=$paywallType isFromICSA=$isFromICSA")
        return when (paywallType) {
            // Type 1 takes no nextScreenAfterClose, so that argument is dropped for
            // SubscriptionActivity.
            1 -> SubscriptionActivity.getIntent(activity, source, closeOnSuccess, disturbVpn)
            2 -> Sub2Activity.getIntent(activity, source, closeOnSuccess, disturbVpn, nextScreenAfterClose)
            3 -> Sub3Activity.getIntent(activity, source, closeOnSuccess, disturbVpn, nextScreenAfterClose)
            // endTime is in seconds and is scaled to ms before the comparison; its default of 0 is
            // always in the past, so SubscriptionActivity opens until a deal end has been fetched.
            null -> if (AppRemoteConfigQuix.endTime * 1000L > System.currentTimeMillis()) {
                SubscriptionBlackFridayActivity.getIntent(activity, source, closeOnSuccess, disturbVpn, nextScreenAfterClose)
            } else {
                SubscriptionActivity.getIntent(activity, source, closeOnSuccess, disturbVpn)
            }
            else -> null
        }
    }

    fun getRemoteConfig(callback: (QRemoteConfig?) -> Unit) {
        Qonversion.shared.remoteConfig { callback(it) }
    }

    fun getAllProducts(callback: (Boolean) -> Unit) {
        Qonversion.shared.products { products ->
            fun plan(id: String) = products[id]?.let { QonversionModel(it) }
            // An id Qonversion did not return sets its field to null, replacing any earlier plan.
            anonymousMonth = plan("anonymous_month")
            anonymousYear = plan("anonymous_year")
            individualMonth = plan("individual_month")
            individualYear = plan("individual_year")
            weeklyPlan = plan("weekly")
            lifetimeVip = plan("lifetime_vip")
            allPlans = listOfNotNull(anonymousMonth, anonymousYear, individualMonth, individualYear, weeklyPlan, lifetimeVip)
            // True when at least one of the six ids came back.
            callback(allPlans.isNotEmpty())
        }
    }

    /** Reports whether an entitlement is active, with its expiry and product. */
    fun checkSubscriptionStatus(context: Context, callback: (Boolean, Date?, String?) -> Unit) {
        // Only the first active entitlement counts; when several are active, the map's order
        // decides which one.
        Qonversion.shared.checkEntitlements { entitlements ->
            qEntitlement = entitlements.values.firstOrNull { it.isActive }
            callback(qEntitlement != null, qEntitlement?.expirationDate, qEntitlement?.productId)
        }
    }

    /** Buys the plan; a refused purchase is told to the user. */
    fun purchaseSubscription(activity: Activity, qonversionModel: QonversionModel, callback: (Boolean, String?) -> Unit) {
        // A plan without a product fails at once, with no error text and no toast.
        val product = qonversionModel.qProduct ?: return callback(false, null)
        Qonversion.shared.purchase(activity, product) { entitlements, error ->
            val entitlement = entitlements?.values?.firstOrNull { it.isActive }
            if (entitlement != null) {
                qEntitlement = entitlement
            } else {
                toast(activity, error ?: "Purchase not completed")
            }
            // Success means an active entitlement came back, even if an error was also reported.
            callback(entitlement != null, error)
        }
    }

    fun restorePurchases(context: Context, callback: (Boolean) -> Unit) {
        Qonversion.shared.restore { entitlements ->
            entitlements.values.firstOrNull { it.isActive }?.let {
                qEntitlement = it
                // A restored entitlement makes the user premium as a purchase does.
                val lifetime = it.productId == "lifetime_vip"
                SharedPreferenceManager.saveBoolean(context, if (lifetime) "isUserLifetime" else "isUserSubscribed", true)
                if (lifetime) QuixVpnApp.setUserLifetime(true) else QuixVpnApp.setUserSubscribed(true)
            }
            // Reports any active entitlement, the same test the block above used.
            callback(entitlements.values.any { it.isActive })
        }
    }
}
