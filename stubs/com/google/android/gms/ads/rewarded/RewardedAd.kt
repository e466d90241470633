// Stand-in for Google Mobile Ads rewarded ads (com.google.android.gms.ads.rewarded): showing one
// earns its reward before it is dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RewardItem
import com.google.android.gms.ads.StandInAds

class RewardedAd private constructor() : FullScreenAd() {
    /**
     * Grants the reward at once inside show(), whereas the SDK waits until the user has watched
     * the ad.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        present { listener.onUserEarnedReward(RewardItem("reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) =
            StandInAds.load({ loadCallback.onAdLoaded(RewardedAd()) }, { loadCallback.onAdFailedToLoad(it) })
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
