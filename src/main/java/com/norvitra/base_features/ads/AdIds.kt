/*
 * Maps each ad placement to an ad unit id. Placements of the same format share one constant, so
 * changing a format's constant moves every placement of that format. Only the premium exit
 * interstitial reads Remote Config, so its id can change without a release; until a fetched value
 * applies, it gets the config default.
 */
package com.norvitra.base_features.ads

import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix

/** The ad unit ids the app requests ads with, and whether ads may be served to this install. */
object AdIds {
    // Set only by AdsManager.verifyInstaller at the app's start.
    @JvmField
    var isAppVerified = false

    /**
     * Reads the same value as the field, for callers that use a function call.
     */
    fun isAppVerified() = isAppVerified

    // Google's sample ad units, one per format.
    private const val BANNER = "ca-app-pub-3940256099942544/6300978111"
    private const val INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
    private const val REWARDED = "ca-app-pub-3940256099942544/5224354917"
    private const val REWARDED_INTERSTITIAL = "ca-app-pub-3940256099942544/5354046379"
    private const val APP_OPEN = "ca-app-pub-3940256099942544/9257395921"
    private const val NATIVE = "ca-app-pub-3940256099942544/2247696110"

    fun whyquixBannerId() = BANNER
    fun serverBannerLargeId() = BANNER
    fun admobRewardedAdId() = REWARDED
    fun admobRewardedInterstitialAdId() = REWARDED_INTERSTITIAL
    fun admobAppOpenIdWithOutVpn() = APP_OPEN
    fun admobAppOpenIdWithOutVpnSecond() = APP_OPEN
    fun admobNativeId() = NATIVE
    fun dashboardDisconnectedNativeId() = NATIVE
    fun selectServerInterId() = INTERSTITIAL
    fun premiumExitInterId() = AppRemoteConfigQuix.a_ads_premium_exit_inter_id
}
