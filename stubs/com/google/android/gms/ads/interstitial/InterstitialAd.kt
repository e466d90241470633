// Stand-in for Google Mobile Ads interstitials (com.google.android.gms.ads.interstitial).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.StandInAds

class InterstitialAd private constructor() : FullScreenAd() {
    fun show(activity: Activity) = present()

    companion object {
        // Ignores the unit id and request, unlike the SDK; StandInAds alone decides the outcome.
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) =
            StandInAds.load({ loadCallback.onAdLoaded(InterstitialAd()) }, { loadCallback.onAdFailedToLoad(it) })
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
