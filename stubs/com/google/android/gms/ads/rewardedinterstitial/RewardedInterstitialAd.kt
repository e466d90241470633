// Stand-in for Google Mobile Ads rewarded interstitials
// (com.google.android.gms.ads.rewardedinterstitial): showing one earns its reward before it is
// dismissed.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RewardItem
import com.google.android.gms.ads.StandInAds

class RewardedInterstitialAd private constructor() : FullScreenAd() {
    /**
     * The reward comes synchronously in show(), before dismissal; the SDK grants it only after the
     * ad is watched.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        present { listener.onUserEarnedReward(RewardItem("reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedInterstitialAdLoadCallback) =
            StandInAds.load({ loadCallback.onAdLoaded(RewardedInterstitialAd()) }, { loadCallback.onAdFailedToLoad(it) })
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
