// Stand-in for Google Mobile Ads (com.google.android.gms.ads): requests, banners, listeners,
// errors and the native ad loader, with only the members the app calls. No network: a load
// completes on the main looper with a stand-in ad (or fails, when a test sets StandInAds.failLoads).
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/** How stand-in loads end: tests may make them fail, or take longer than a caller's timeout. */
object StandInAds {
    @JvmField var failLoads = false
    @JvmField var loadDelayMs = 0L

    internal fun load(onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (failLoads) onFailed(LoadAdError(3, "No ad to show.", "com.google.android.gms.ads"))
            else onLoaded()
        }, loadDelayMs)
    }
}

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        private val extras = HashMap<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder {
            extras[adapterClass] = networkExtras
            return this
        }
        fun build() = AdRequest(extras)
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        /**
         * Ignores context here: the height is width / 8 clamped to 50..90, so 320 gives 50, 600
         * gives 75 and 800 gives 90, whereas the SDK sizes it from the device's screen.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (width / 8).coerceIn(50, 90))
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    /**
     * Always null here, and a String rather than the SDK's ResponseInfo.
     */
    val responseInfo: String? = null
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

/** The load callbacks of the full-screen formats. */
abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

/** What the full-screen formats share: show() reports shown, then dismissed on the main looper. */
abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Dismissal is posted right after showing, with no user input, whereas in the SDK it waits
     * until the user closes the ad.
     */
    protected fun present(onShown: () -> Unit = {}) {
        val callback = fullScreenContentCallback
        callback?.onAdShowedFullScreenContent()
        onShown()
        Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
    }
}

/**
 * Has only a type here; the SDK's RewardItem also gives an amount.
 */
class RewardItem(val type: String)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

interface MediaContent

/** A banner: once loaded it holds a line of stand-in text of its size. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize = AdSize.BANNER

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        StandInAds.load({
            removeAllViews()
            val density = resources.displayMetrics.density
            addView(TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
            }, LayoutParams((adSize.width * density).toInt(), (adSize.height * density).toInt()))
            adListener?.onAdLoaded()
        }, { adListener?.onAdFailedToLoad(it) })
    }
}

class AdLoader private constructor(
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    fun loadAd(adRequest: AdRequest) {
        StandInAds.load({
            onNativeAdLoaded?.onNativeAdLoaded(NativeAd())
            adListener?.onAdLoaded()
        }, { adListener?.onAdFailedToLoad(it) })
    }

    class Builder(context: Context, adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder {
            onNativeAdLoaded = listener
            return this
        }

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build() = AdLoader(onNativeAdLoaded, adListener)
    }
}
