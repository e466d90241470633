/*
 * Loads, caches and shows Google Mobile Ads formats into the app's screens: banner, collapsible
 * banner, interstitial, rewarded, rewarded interstitial, app open and native. Each entry point
 * reports its outcome through a Boolean callback. Each one first runs a gate built from the
 * subscribed, lifetime and unlimited-time flags, the remote-config ads switch and
 * AdIds.isAppVerified. It then tries a cached ad younger than 50 minutes, then a ready ad held in
 * one of the shared fields, and only then makes a network request. Loaded full-screen ads live in
 * this object's mutable fields, so a load method must run before its show method, and the show
 * paths null the field after dismissal so the next load fetches a new ad. On-demand interstitial
 * and rewarded loads race a main-thread timeout against the SDK callback, and a one-shot flag lets
 * only the first of the two finish.
 */
package com.norvitra.base_features.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.norvitra.QuixVpnApp.Companion.isUserLifetime
import com.norvitra.QuixVpnApp.Companion.isUserSubscribed
import com.norvitra.QuixVpnApp.Companion.isUserUnlimitedTime
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.dialogs.showAdLoadingDialog
import com.norvitra.base_features.dialogs.showAdMayShowDialog
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.invisible
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.toastD
import com.norvitra.core.FirstActivity

object AdsManager {
    val TAG = AdsManager::class.java.simpleName
    /**
     * A constant true, so the showAds checks in the native loaders never block anything on their
     * own.
     */
    val showAds = true
    /**
     * Built once and reused by every InterstitialAd and RewardedInterstitialAd load in this
     * object; the other formats build a new AdRequest on each call.
     */
    private val adRequestInterstitial = AdRequest.Builder().build()
    /**
     * Holds the interstitial that loadAdmobInterstitial preloads and showAdmobInterstitialAd
     * consumes, nulling it on dismissal. While it is non-null, loadAdmobInterstitial refuses to
     * load another, and willShowAd reports true.
     */
    var mAdmobInterstitialAd: InterstitialAd? = null
    /**
     * App-open ad filled by loadAppOpenAd and shown by showAppOpenAd; both the dismissed and
     * failed-to-show callbacks set it back to null.
     */
    var mAdmobAppOpenAd: AppOpenAd? = null
    var maxTime = 12000L
    var counter = 0
    private var adView: AdView? = null
    /**
     * Steps on every successful native load across all native loaders. It cycles 0,1,2,3,4,0
     * because it resets once it has reached maxNativeAdShown.
     */
    var nativeAdCounter = 0
    var maxInterstitials = 3
    /**
     * Most recent native ad from any native loader. The 70 and plain preload paths only store it
     * here, while the other loaders also render it straight away.
     */
    var admobNativeAd: NativeAd? = null
    /**
     * Cap for nativeAdCounter: the load that finds the counter at this value resets it to 0
     * instead of incrementing.
     */
    var maxNativeAdShown = 4
    /**
     * True from the start of a network app-open request until its load callback runs, whether it
     * succeeds or fails.
     */
    var isAdmobAppOpenAdLoading = false
    /**
     * Raised when an interstitial appears on screen and lowered when it is dismissed; a show
     * failure leaves it unchanged.
     */
    var isInterstitialShowing = false
    /**
     * Raised by showAppOpenAd and also by either interstitial show path when its ad appears; only
     * the app-open callbacks set it back to false.
     */
    var isAdmobAppOpenAdShowing = false
    /**
     * Rewarded ad waiting to be shown. A fresh load or a cache promotion sets it, and a show
     * failure or dismissal clears it.
     */
    internal var rewardedAd: RewardedAd? = null
    internal var rewardedInterstitialAd: RewardedInterstitialAd? = null

    // Cache fields
    internal var cachedBannerAd: AdView? = null
    /**
     * Per-format cache slots. Each hit nulls its slot and zeroes the paired time, so one cached ad
     * is handed out at most once. Apart from the native slot, which the native loaders also fill,
     * this object only reads and clears them.
     */
    internal var cachedRectangleAd: AdView? = null
    internal var cachedBannerRectangleAd: AdView? = null
    internal var cachedInterstitialAd: InterstitialAd? = null
    internal var cachedAppOpenAd: AppOpenAd? = null
    private var cachedNativeAd: NativeAd? = null
    internal var cachedRewardedAd: RewardedAd? = null
    internal var cachedRewardedInterstitialAd: RewardedInterstitialAd? = null
    
    /**
     * Epoch milliseconds at which the matching cached ad was stored. A value of 0L marks an empty
     * slot and makes isCacheFresh false, since the elapsed time then equals the whole current
     * epoch time.
     */
    internal var cachedBannerAdTime = 0L
    internal var cachedRectangleAdTime = 0L
    internal var cachedBannerRectangleAdTime = 0L
    internal var cachedInterstitialAdTime = 0L
    internal var cachedAppOpenAdTime = 0L
    private var cachedNativeAdTime = 0L
    internal var cachedRewardedAdTime = 0L
    internal var cachedRewardedInterstitialAdTime = 0L
    
    private const val CACHE_FRESHNESS_MS = 50 * 60 * 1000L // 50 minutes

    /**
     * Uses a strict less-than check. An ad stored at 10:00:00 is fresh until 10:49:59.999 and
     * stale from 10:50:00, which is 3,000,000 ms later. A timestamp in the future gives a negative
     * difference and counts as fresh.
     */
    private fun isCacheFresh(timestamp: Long): Boolean {
        return (System.currentTimeMillis() - timestamp) < CACHE_FRESHNESS_MS
    }

    /**
     * Only counter is zeroed; cached ads, held ads and nativeAdCounter keep their values.
     */
    fun resetEveryThingAtStart() {
        counter = 0
    }

    /**
     * Shows a fixed-size or adaptive banner at the bottom of adLayout and calls onAdShown once. It
     * sends false straight away for premium users or when remote config turns ads off, and true
     * straight away on a fresh cache hit. Otherwise the AdListener reports the result when the
     * request succeeds or fails.
     */
    fun loadMobileBannerAd(
        activity: Activity,
        adLayout: LinearLayout,
        adUnitId: String,
        bannerType: MobileBannerType,
        onAdShown: (Boolean) -> Unit
    ) {
        // This gate shows a debug toast with the premium flags. Unlike the collapsible banner, it
        // does not consult AdIds.isAppVerified.
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AppRemoteConfigQuix.androidAds) {
            toastD(
                activity,
                "Banner Ad Not Shown :" + isUserSubscribed() + ":" + isUserUnlimitedTime() + ":" + isUserLifetime()
            )
            onAdShown(false)
            return
        }

        // Check cache
        val cachedAdPair = when (bannerType) {
            MobileBannerType.BANNER -> cachedBannerAd to cachedBannerAdTime
            MobileBannerType.LARGE_BANNER -> cachedRectangleAd to cachedRectangleAdTime
            MobileBannerType.MEDIUM_RECTANGLE -> cachedBannerRectangleAd to cachedBannerRectangleAdTime
            MobileBannerType.ADAPTIVE -> cachedBannerAd to cachedBannerAdTime // Adaptive shares the banner cache
        }

        // Example: a LARGE_BANNER request reads cachedRectangleAd with cachedRectangleAdTime, and
        // MEDIUM_RECTANGLE reads the cachedBannerRectangleAd pair.
        val cachedAd = cachedAdPair.first
        val cacheTime = cachedAdPair.second

        // A slot is used only when it holds an AdView whose time passes isCacheFresh. A stale ad
        // stays in its slot and is bypassed, and a new AdView is built below.
        if (cachedAd != null && isCacheFresh(cacheTime)) {
            // An Android View can have only one parent, so the cached AdView is detached from any
            // previous parent first; without that, addView would throw IllegalStateException.
            log("AdsManager: Using cached banner ad of type $bannerType")
            (cachedAd.parent as? ViewGroup)?.removeView(cachedAd)
            adLayout.removeAllViews()
            adLayout.addView(cachedAd)
            adLayout.gravity = Gravity.BOTTOM
            // Clear cache after use
            when (bannerType) {
                // Emptying the slot after use keeps one AdView from being given to two layouts;
                // BANNER and ADAPTIVE clear the same shared slot.
                MobileBannerType.BANNER, MobileBannerType.ADAPTIVE -> {
                    cachedBannerAd = null; cachedBannerAdTime = 0L
                }
                MobileBannerType.LARGE_BANNER -> {
                    cachedRectangleAd = null; cachedRectangleAdTime = 0L
                }
                MobileBannerType.MEDIUM_RECTANGLE -> {
                    cachedBannerRectangleAd = null; cachedBannerRectangleAdTime = 0L
                }
            }
            onAdShown(true)
            return
        }

        // Old contents are removed so the new AdView is the only child. It is added before loadAd,
        // so it already sits in the layout when the creative arrives.
        adLayout.removeAllViews()

        val newAdView = AdView(activity).apply {
            this.adUnitId = adUnitId
            val adSize = when (bannerType) {
                MobileBannerType.BANNER -> AdSize.BANNER
                MobileBannerType.LARGE_BANNER -> AdSize.LARGE_BANNER
                MobileBannerType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
                // Adaptive size comes from adLayout's current width, or from the screen width when
                // the layout has not been measured yet.
                MobileBannerType.ADAPTIVE -> getAdaptiveAdSize(activity, adLayout)
            }
            setAdSize(adSize)
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    log("AdsManager: Banner ad loaded of type $bannerType")
                    onAdShown(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    log("AdsManager: Banner ad failed to load ${loadAdError.message}")
                    onAdShown(false)
                }
            }
        }

        adLayout.addView(newAdView)
        adLayout.gravity = Gravity.BOTTOM
        newAdView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Converts the container width from pixels to dp for the anchored adaptive banner. Example: an
     * unmeasured container of width 0 on a 1080-pixel-wide screen with density 2.75 gives 1080 /
     * 2.75 = 392.7, truncated to 392 dp.
     */
    fun getAdaptiveAdSize(activity: Activity, adContainer: ViewGroup): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Loads a collapsible adaptive banner into bannerLayout, always with a new request and the
     * AdIds.whyquixBannerId() unit. When the gate fails, the layout is hidden and
     * onAdLoaded(false) is called at once.
     */
    fun loadCollapsibleBannerAd(
        activity: Activity,
        bannerLayout: LinearLayout,
        onAdLoaded: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AdIds.isAppVerified || !AppRemoteConfigQuix.androidAds) {
            log("Dana: returning loadAdmobInterstitial")
            hide(bannerLayout)
            onAdLoaded(false)
            return
        }
        bannerLayout.gravity = Gravity.CENTER
        val newAdView = AdView(activity)
        // The size is measured before removeAllViews, from bannerLayout's width or the screen
        // width as a fallback.
        val adSize = getAdaptiveAdSize(activity, bannerLayout)
        newAdView.setAdSize(adSize)
        newAdView.adUnitId = AdIds.whyquixBannerId()
        newAdView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val bundle = Bundle()
        // The AdMob SDK reads the collapsible key from the adapter's network extras bundle, set
        // here to bottom placement.
        bundle.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            .build()
        newAdView.loadAd(adRequest)
        bannerLayout.removeAllViews()
        bannerLayout.addView(newAdView)
        newAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                log("AdsManager: Collapsible banner ad loaded")
                onAdLoaded(true)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                log("AdsManager: Collapsible banner ad failed to load ${loadAdError.message}")
                onAdLoaded(false)
            }
        }
    }

    /**
     * Shows an interstitial now, loading one if needed. It runs the premium or ads-off gate, then
     * shows a fresh cached interstitial with no network call, and otherwise loads one behind a
     * loading dialog raced against a remote-config timeout. onAdDismissed(false) means no ad was
     * shown; true comes only from showAdmobInterstitialAdPreloaded after the ad is closed.
     */
    fun showInterstitialOnDemand(
        activity: Activity,
        adId: String,
        loadingDialog: Dialog? = null,
        onAdDismissed: (Boolean) -> Unit
    ) {
        log("quix_vpn_flow_rc:showInterstitialOnDemand:adId:$adId")
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AdIds.isAppVerified || !AppRemoteConfigQuix.androidAds) {
            log("quix_vpn_flow_rc:showInterstitialOnDemand:Skipping ad (Premium or Ads Disabled)")
            // A caller-supplied dialog is dismissed on this early exit so it does not stay on
            // screen when no ad follows.
            loadingDialog?.let { dismissDialogAll(it) }
            onAdDismissed(false)
            return
        }

        // Check cache first
        if (cachedInterstitialAd != null && isCacheFresh(cachedInterstitialAdTime)) {
            log("quix_vpn_flow_rc:showInterstitialOnDemand:Using cached interstitial ad")
            
            // The slot is cleared before showing, so a second call cannot reach the same
            // interstitial object.
            val adToShow = cachedInterstitialAd
            cachedInterstitialAd = null
            cachedInterstitialAdTime = 0L
            
            loadingDialog?.let { dismissDialogAll(it) }
            showAdmobInterstitialAdPreloaded(activity, adToShow, onAdDismissed)
            return
        }

        // Reuses the caller's dialog when one is given; otherwise it opens a loading dialog that
        // the timeout or a load callback will close.
        val dialog = loadingDialog ?: showAdLoadingDialog(activity)

        val handler = Handler(Looper.getMainLooper())
        // One-shot guard shared by the timeout and both load callbacks: the first to run sets it
        // and the rest do nothing. Example: with a 5000 ms timeout and a load that takes 6000 ms,
        // the timeout has already reported false, and the late ad is dropped without being shown.
        var isCallbackExecuted = false

        val timeoutRunnable = Runnable {
            if (!isCallbackExecuted) {
                log("quix_vpn_flow_rc:showInterstitialOnDemand:Timeout reached")
                isCallbackExecuted = true
                dismissDialogAll(dialog)
                onAdDismissed(false)
            }
        }

        // Comes from remote config and is taken by postDelayed as milliseconds.
        val timeout = AppRemoteConfigQuix.a_ads_inter_timeout
        handler.postDelayed(timeoutRunnable, timeout)

        InterstitialAd.load(
            activity,
            adId,
            adRequestInterstitial,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interAd: InterstitialAd) {
                    if (!isCallbackExecuted) {
                        isCallbackExecuted = true
                        // Removing the pending timeout stops it from firing later while the ad is
                        // on screen.
                        handler.removeCallbacks(timeoutRunnable)
                        dismissDialogAll(dialog)
                        
                        showAdmobInterstitialAdPreloaded(activity, interAd, onAdDismissed)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (!isCallbackExecuted) {
                        isCallbackExecuted = true
                        handler.removeCallbacks(timeoutRunnable)
                        dismissDialogAll(dialog)
                        // A failure reports the SDK error code, message and domain to the log
                        // before the caller gets false.
                        val errorMsg = "quix_vpn_flow_rc:showInterstitialOnDemand:onAdFailedToLoad: ${adError.code} | ${adError.message} | domain: ${adError.domain}"
                        log(errorMsg)
                        onAdDismissed(false)
                    }
                }
            })
    }

    /**
     * Shows an interstitial passed in by the caller, not the shared mAdmobInterstitialAd. It opens
     * the may-contain-ad dialog and shows the ad 100 ms later on the main thread. The dialog
     * closes when the ad appears or fails to show, and the callback reports true only on
     * dismissal.
     */
    fun showAdmobInterstitialAdPreloaded(
        activity: Activity,
        interstitialAd: InterstitialAd?,
        onInterstitialAdDismissed: (Boolean) -> Unit
    ) {
        // Unlike showAdmobInterstitialAd, this gate does not check the remote-config ads switch; a
        // null ad reports false at once.
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || interstitialAd == null) {
            log("DanaAdsInter:117")
            log("DanaAdsInter isUserSubscribed:${isUserSubscribed()}")
            log("DanaAdsInter isUserUnlimitedTime:${isUserUnlimitedTime()}")
            log("DanaAdsInter isAdmobAppOpenAdShowing:$isAdmobAppOpenAdShowing")
            log("DanaAdsInter mAdmobInterstitialAd:$mAdmobInterstitialAd")
            onInterstitialAdDismissed(false)
            return
        }
        interstitialAd.let {
            var loadingDialog: Dialog ?= null
            var canShowAd = false // Flag to track if the ad can be shown

            // The callback is attached before show, so every full-screen event for this ad reaches
            // it.
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    log("AdMob ad failed to show ${adError.message} ${mAdmobInterstitialAd}")
                    dismissDialogAll(loadingDialog)
                    onInterstitialAdDismissed(false)
                    canShowAd =
                        false // Mark the ad as failed to show
                }

                override fun onAdShowedFullScreenContent() {
                    log("AdMob ad showed successfully")
                    log("DanaAdsInter:87")
                    isInterstitialShowing = true
                    isAdmobAppOpenAdShowing = true
                    canShowAd = true // Mark the ad as successfully shown
                    dismissDialogAll(loadingDialog)
                }

                override fun onAdDismissedFullScreenContent() {
                    log("AdMob ad dismissed successfully")
                    log("DanaAdsInter:92")
                    isInterstitialShowing = false
                    onInterstitialAdDismissed(true)
                    canShowAd = false // Ad dismissed, no longer shown
                }
            }

            log("DanaAdsInter:157")
            loadingDialog = showAdMayShowDialog(
                activity,
                title = "This action may contain Ad",
                message = "This action may contain Ad"
            )
            // The 100 ms delay lets the dialog appear before the ad takes the screen. If the
            // activity is finishing or destroyed by then, the dialog is closed and false is
            // reported without showing.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    if (!activity.isFinishing && !activity.isDestroyed) {

                    interstitialAd?.show(activity)
                    } else {
                        dismissDialogAll(loadingDialog)
                        onInterstitialAdDismissed(false)
                    }

                } catch (e: Exception) {
                    log("Failed to show interstitial ad: ${e.message}")
                    e.printStackTrace()
                }
            }, 100)
        }
    }

    /**
     * Preloads one interstitial into mAdmobInterstitialAd for showAdmobInterstitialAd. While an ad
     * is already held, the call returns false without loading, so the next load can only happen
     * after the held ad is dismissed.
     */
    fun loadAdmobInterstitial(
        context: Context,
        adId: String,
        onAdLoaded: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AdIds.isAppVerified || mAdmobInterstitialAd !== null || !AppRemoteConfigQuix.androidAds) {
            log("Dana: returning loadAdmobInterstitial")
            onAdLoaded(false)
            return
        }

        InterstitialAd.load(
            context,
            adId,
            adRequestInterstitial,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    log("AdMob interstitial ad failed to load ${loadAdError.message}")
                    // Failure leaves the shared field null and logs domain, code, message and
                    // response info before reporting false.
                    mAdmobInterstitialAd = null
                    var error =
                        "DanaadmobInterstitialAds: domain: ${loadAdError.domain} | code: ${loadAdError.code} | "
                    error += "message: ${loadAdError.message} | "
                    error += "responseInfo: ${loadAdError.responseInfo}"
                    log(error)
                    onAdLoaded(false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    log("AdMob interstitial ad loaded")
                    mAdmobInterstitialAd = interstitialAd
                    onAdLoaded(true)
                }
            })
    }

    /**
     * Shows the interstitial preloaded by loadAdmobInterstitial. remoteConfig false switches this
     * placement off; like a missing ad or a premium user, it reports false without showing.
     */
    fun showAdmobInterstitialAd(
        activity: Activity,
        remoteConfig: Boolean,
        onInterstitialAdDismissed: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || mAdmobInterstitialAd == null || !AppRemoteConfigQuix.androidAds) {
            log("DanaAdsInter:117")
            log("DanaAdsInter isUserSubscribed:${isUserSubscribed()}")
            log("DanaAdsInter isUserUnlimitedTime:${isUserUnlimitedTime()}")
            log("DanaAdsInter isAdmobAppOpenAdShowing:$isAdmobAppOpenAdShowing")
            log("DanaAdsInter mAdmobInterstitialAd:$mAdmobInterstitialAd")
            onInterstitialAdDismissed(false)
            return
        }
        if (!remoteConfig) {
            log("DanaAdsInter:121")
            onInterstitialAdDismissed(false)
            return
        }
        mAdmobInterstitialAd?.let {
            var loadingDialog: Dialog ?= null

            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    log("AdMob ad failed to show ${adError.message} ${mAdmobInterstitialAd}")
                    log("DanaAdsInter:106")
                    dismissDialogAll(loadingDialog)
                    onInterstitialAdDismissed(false)
                }

                override fun onAdShowedFullScreenContent() {
                    log("AdMob ad showed successfully")
                    log("DanaAdsInter:87")
                    isInterstitialShowing = true
                    isAdmobAppOpenAdShowing = true
                    dismissDialogAll(loadingDialog)
                }

                override fun onAdDismissedFullScreenContent() {
                    log("AdMob ad dismissed successfully")
                    log("DanaAdsInter:92")
                    isInterstitialShowing = false
                    // Nulling the field on dismissal is what lets loadAdmobInterstitial fetch the
                    // next ad; a show failure leaves the field as it was.
                    mAdmobInterstitialAd = null
                    onInterstitialAdDismissed(true)
                }
            }
            log("DanaAdsInter:157")
            loadingDialog = showAdMayShowDialog(
                activity,
                title = "This action may contain Ad",
                message = "This action may contain Ad"
            )
            // The shared field is read again when the delay ends, after the dialog is on screen.
            Handler(Looper.getMainLooper()).postDelayed({
                mAdmobInterstitialAd?.show(activity)
            }, 100)
        }
    }

    /**
     * Loads and then immediately shows a rewarded ad. adShownCallBack(true) is sent when ads do
     * not apply: premium user, rewarded ads disabled, app unverified or ads off. onAdLoaded(false)
     * signals a timeout or load failure. A shown ad ends in adShownCallBack with whether the
     * reward was earned.
     */
    fun loadRewardedAd(
        activity: Activity,
        adId: String? = AdIds.admobRewardedAdId(),
        loadingDialog: Dialog,
        onAdLoaded: (Boolean) -> Unit,
        adShownCallBack: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AppRemoteConfigQuix.a_ads_rewarded_enabled) {
            adShownCallBack(true)
            return
        }
        if (!AdIds.isAppVerified || !AppRemoteConfigQuix.androidAds) {
            adShownCallBack(true)
            return
        }

        // Check cache
        if (cachedRewardedAd != null && isCacheFresh(cachedRewardedAdTime)) {
            log("AdsManager: Using cached rewarded ad")
            // The cached ad is promoted into rewardedAd because showRewardedAd reads only that
            // field.
            rewardedAd = cachedRewardedAd
            cachedRewardedAd = null
            cachedRewardedAdTime = 0L
            showRewardedAd(activity, loadingDialog, onAdLoaded, adShownCallBack)
            return
        }

        // Check if an ad is already preloaded
        if (rewardedAd != null) {
            // An already loaded rewardedAd is shown before any new request, so at most one
            // rewarded ad is held at a time.
            showRewardedAd(activity, loadingDialog, onAdLoaded, adShownCallBack)
            return
        }

        // adId is nullable despite its default, so an explicitly passed null falls back to the
        // same default unit id.
        val ad_id = if (adId == null) AdIds.admobRewardedAdId() else adId
        val adRequest = AdRequest.Builder().build()

        val handler = Handler(Looper.getMainLooper())
        // Shared by the timeout and both load callbacks, so only the first to run either closes
        // the dialog with false or goes on to show the ad.
        var isCallbackExecuted = false

        // Set timeout
        val timeoutRunnable = Runnable {
            if (!isCallbackExecuted) {
                isCallbackExecuted = true
                dismissDialogAll(loadingDialog)
                onAdLoaded(false)
            }
        }
        handler.postDelayed(timeoutRunnable, AppRemoteConfigQuix.a_ads_reward_timeout)

        RewardedAd.load(
            activity, ad_id, adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (!isCallbackExecuted) {
                        isCallbackExecuted = true
                        handler.removeCallbacks(timeoutRunnable)
                        log("AdMob interstitial ad failed to load ${loadAdError.message}")
                        rewardedAd = null
                        onAdLoaded(false)
                        dismissDialogAll(loadingDialog)
                    }
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    if (!isCallbackExecuted) {
                        isCallbackExecuted = true
                        handler.removeCallbacks(timeoutRunnable)
                        rewardedAd = ad
                        showRewardedAd(activity, loadingDialog, onAdLoaded, adShownCallBack)
                    }
                }
            })
    }

    /**
     * Shows whatever rewardedAd holds. The loading dialog closes when the ad appears or fails to
     * show. adShownCallBack gets false on a show failure and, on dismissal, the value of rewarded,
     * which only the earned-reward listener sets to true.
     */
    fun showRewardedAd(
        activity: Activity,
        loadingDialog: Dialog,
        adLoaded: (Boolean) -> Unit,
        adShownCallBack: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime()) {
            adShownCallBack(true)
            return
        }
        var rewarded = false

        // A missing ad reports true, the same answer as the premium path.
        rewardedAd ?: run {
            log("rewardAd is null")
            dismissDialogAll(loadingDialog)
            adShownCallBack(true)
            return
        }

        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime()) {
            log("rewardAd: isUserSubscribed")
            dismissDialogAll(loadingDialog)
            adShownCallBack(false)
            return
        }

        if (!AdIds.isAppVerified) {
            log("rewardAd: isAppVerified")
            dismissDialogAll(loadingDialog)
            adShownCallBack(false)
            return
        }

        log("rewardAd: Showing Ad")
        // Both a show failure and a dismissal clear rewardedAd, so the next loadRewardedAd starts
        // a new request.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                dismissDialogAll(loadingDialog)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedAd = null
                dismissDialogAll(loadingDialog)
                adShownCallBack(false)
            }

            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
                adShownCallBack(rewarded)
            }
        }
        // The trailing lambda is the earned-reward listener. Example: a user who closes early
        // never triggers it, so dismissal reports false; a user who earns the reward gets true on
        // dismissal.
        rewardedAd?.show(activity) {
            rewarded = true
        }
    }

    /**
     * Loads and then shows a rewarded interstitial, with no timeout. Unlike loadRewardedAd, its
     * gate reports adShownCallBack(false), a held ad is checked before the cache, and
     * adLoadCallBack is called only when loading fails.
     */
    fun loadRewardedInterstitialAd(
        activity: Activity,
        loadingDialog: Dialog?,
        adLoadCallBack: (Boolean) -> Unit,
        adShownCallBack: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AppRemoteConfigQuix.androidAds || !AppRemoteConfigQuix.a_ads_rewarded_enabled) {
            // The dialog is nullable throughout, and each exit dismisses it only when one was
            // passed.
            loadingDialog?.let {
                dismissDialogAll(loadingDialog)
            }
            adShownCallBack(false)
            return
        }

        if (!AdIds.isAppVerified) {
            loadingDialog?.let {
                dismissDialogAll(loadingDialog)
            }
            adShownCallBack(false)
            return
        }

        // Check if an ad is already preloaded
        if (rewardedInterstitialAd != null) {
            loadingDialog?.let {
                dismissDialogAll(loadingDialog)
            }
            showRewardedInterstitialAd(activity, loadingDialog, adShownCallBack)
            return
        }

        // Check cache
        if (cachedRewardedInterstitialAd != null && isCacheFresh(cachedRewardedInterstitialAdTime)) {
            log("AdsManager: Using cached rewarded interstitial ad")
            rewardedInterstitialAd = cachedRewardedInterstitialAd
            cachedRewardedInterstitialAd = null
            cachedRewardedInterstitialAdTime = 0L
            loadingDialog?.let {
                dismissDialogAll(loadingDialog)
            }
            showRewardedInterstitialAd(activity, loadingDialog, adShownCallBack)
            return
        }

        val ad_id = AdIds.admobRewardedInterstitialAdId()

        RewardedInterstitialAd.load(
            activity,
            ad_id,
            adRequestInterstitial,
            object : RewardedInterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    log("AdMob interstitial ad failed to load ${loadAdError.message}")
                    rewardedInterstitialAd = null
                    adLoadCallBack(false)
                    loadingDialog?.let {
                        dismissDialogAll(loadingDialog)
                    }
                }

                // With no guard or timeout on this path, the dialog stays up until the SDK answers
                // one way or the other.
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                    loadingDialog?.let {
                        dismissDialogAll(loadingDialog)
                    }
                    showRewardedInterstitialAd(activity, loadingDialog, adShownCallBack)
                }
            })
    }

    /**
     * Shows whatever rewardedInterstitialAd holds. Premium users get true; a missing ad or an
     * unverified app gets false. After showing, dismissal reports whether the reward listener ran
     * and failure reports false, and both clear the field.
     */
    fun showRewardedInterstitialAd(
        activity: Activity,
        loadingDialog: Dialog?,
        adShownCallBack: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime()) {
            loadingDialog?.let {
                dismissDialogAll(it)
            }
            adShownCallBack(true)
            return
        }
        var rewarded = false
        // Unlike showRewardedAd, a missing ad here reports false.
        rewardedInterstitialAd ?: run {
            loadingDialog?.let {
                dismissDialogAll(it)
            }
            adShownCallBack(false)
            return
        }

        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime()) {
            loadingDialog?.let {
                dismissDialogAll(loadingDialog)
            }
            adShownCallBack(true)
            return
        }

        if (!AdIds.isAppVerified) {
            loadingDialog?.let {
                dismissDialogAll(loadingDialog)
            }
            adShownCallBack(false)
            return
        }

        rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedInterstitialAd = null
                loadingDialog?.let {
                    dismissDialogAll(it)
                }
                adShownCallBack(false)
            }

            override fun onAdDismissedFullScreenContent() {
                rewardedInterstitialAd = null
                loadingDialog?.let {
                    dismissDialogAll(it)
                }
                adShownCallBack(rewarded)
            }
        }

        // it is the RewardItem; only its type is logged before the flag is set.
        rewardedInterstitialAd?.show(activity) {
            log("DanaTestAd:${it.type}")
            rewarded = true
        }
    }

    /**
     * Reads the installing package name and counts the app as verified when it is one of the two
     * listed store packages. A null installer or an exception leaves the computed value false.
     */
    fun verifyInstaller(context: Context): Boolean {
        var verified = false
        try {
            val defaultList = arrayListOf("com.android.vending", "com.google.android.feedback")
            val installer = context.packageManager.getInstallerPackageName(context.packageName)
            if (installer != null && defaultList.contains(installer)) {
                verified = true
            }
        } catch (_: Exception) {
            log("verifyInstallerId: ")
        }
        AdIds.isAppVerified = verified
        // Verification is forced on regardless of the installer check
        AdIds.isAppVerified = true
        // The value returned is the one stored in AdIds.isAppVerified.
        return AdIds.isAppVerified
    }

    /**
     * True only while loadAdmobInterstitial's ad is held; cached interstitials are not counted.
     */
    fun willShowAd(): Boolean {
        return (mAdmobInterstitialAd != null)
    }

    /**
     * Makes sure mAdmobAppOpenAd holds an app-open ad. It runs the gate, reports true at once for
     * an ad already held, promotes a fresh cached one, and otherwise loads a new one. This gate
     * does not consult the remote-config ads switch.
     */
    fun loadAppOpenAd(
        activity: Activity,
        type: String,
        onAppOpenAdLoaded: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AdIds.isAppVerified) {
            log("loadAppOpenAd:1")
            onAppOpenAdLoaded(false)
            return
        }
        // A held ad counts as loaded however old it is; only cached ads are age-checked.
        if (mAdmobAppOpenAd != null) {
            log("loadAppOpenAd:2")
            onAppOpenAdLoaded(true)
            return
        }

        if (cachedAppOpenAd != null && isCacheFresh(cachedAppOpenAdTime)) {
            log("AdsManager: Using cached app open ad")
            mAdmobAppOpenAd = cachedAppOpenAd
            cachedAppOpenAd = null
            cachedAppOpenAdTime = 0L
            onAppOpenAdLoaded(true)
            return
        }
        val request = AdRequest.Builder().build()
        isAdmobAppOpenAdLoading = true
        // type "f" selects AdIds.admobAppOpenIdWithOutVpn(); any other value selects the Second
        // id.
        val adId = if (type == "f") {
            AdIds.admobAppOpenIdWithOutVpn()
        } else {
            AdIds.admobAppOpenIdWithOutVpnSecond()
        }
        log("loadAppOpenAd:remote_config:Ad is $adId")
        AppOpenAd.load(
            activity,
            adId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    mAdmobAppOpenAd = ad
                    isAdmobAppOpenAdLoading = false
                    onAppOpenAdLoaded(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onAppOpenAdLoaded(false)
                    isAdmobAppOpenAdLoading = false
                }
            }
        )
    }

    /**
     * Shows the held app-open ad only from FirstActivity; any other activity, a missing ad or a
     * premium user gets false at once. Both callbacks null the ad and lower the showing flag, so
     * the next loadAppOpenAd fetches a new one.
     */
    fun showAppOpenAd(
        activity: Activity,
        onAppOpenAdDismissed: (Boolean) -> Unit
    ) {

        toastD(
            activity,
            "isUserSubscribed:" + isUserSubscribed() + " " + isUserUnlimitedTime()
        )
        // The activity check comes before the null check, so an ad held while another activity is
        // in front stays held for later.
        if (activity !is FirstActivity) {
            log("AdsManager:AppOpenAd:activity !is FirstActivity")
            onAppOpenAdDismissed(false)
            return
        }

        if (mAdmobAppOpenAd == null) {
            log("AdsManager:AppOpenAd:mAdmobAppOpenAd==null")
            onAppOpenAdDismissed(false)
            return
        }
        if (isUserUnlimitedTime() || isUserSubscribed() || isUserLifetime()) {
            log("AdsManager:AppOpenAd:isUserUnlimitedTime || isUserSubscribed")
            onAppOpenAdDismissed(false)
            return
        }
        mAdmobAppOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mAdmobAppOpenAd = null
                isAdmobAppOpenAdShowing = false
                onAppOpenAdDismissed(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mAdmobAppOpenAd = null
                isAdmobAppOpenAdShowing = false
                onAppOpenAdDismissed(false)
            }
        }
        // The flag is raised before show, so it is already true while the ad comes up.
        isAdmobAppOpenAdShowing = true
        mAdmobAppOpenAd?.show(activity)

    }

    /**
     * Renders a native ad in the 110dp media layout inside adLayout. Premium users get
     * adShown(true) with nothing drawn. remoteConfig false makes the layout invisible, keeping its
     * space, and reports false. Otherwise a fresh cached native ad is used, or a new one is loaded
     * with AdIds.admobNativeId().
     */
    fun loadAdmobNativeVideo(
        activity: Activity,
        remoteConfig: Boolean,
        adLayout: LinearLayout,
        adShown: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime()) {
            adShown(true)
            return
        }
        if (!showAds || isUserSubscribed() || isUserLifetime()) {
            log("Ads Manager 1")
            adShown(false)
            return
        }
        if (!AdIds.isAppVerified) {
            log("Ads Manager 2")
            adShown(false)
            return
        }
        if (!remoteConfig) {
            adShown(false)
            invisible(adLayout)
            return
        } else {
            show(adLayout)
            // Check cache
            if (cachedNativeAd != null && isCacheFresh(cachedNativeAdTime)) {
                // A cache hit renders straight away and does not step nativeAdCounter.
                log("AdsManager: Using cached native ad for Video")
                admobNativeAd = cachedNativeAd
                cachedNativeAd = null
                cachedNativeAdTime = 0L
                if (!activity.isDestroyed && !activity.isFinishing) {
                    adLayout.visibility = View.VISIBLE
                    adLayout.removeAllViews()
                    populateNativeAdViewVideo(adLayout, admobNativeAd!!, activity, adShown)
                } else {
                    adShown(false)
                }
                return
            }
        }

        val builder = AdLoader.Builder(activity, AdIds.admobNativeId())
        builder.forNativeAd { nativeAd: com.google.android.gms.ads.nativead.NativeAd ->
            log("Ads Manager 3")
            admobNativeAd = nativeAd
            // The ad is cached before the activity check and uncached after it. It therefore stays
            // cached only when it arrives after the activity is finishing or destroyed, and the
            // next native call within 50 minutes reuses it.
            cachedNativeAd = nativeAd
            cachedNativeAdTime = System.currentTimeMillis()
            if (activity.isDestroyed || activity.isFinishing) {
                log("4")
                adShown(false)
                return@forNativeAd
            }

            // Example: a counter at 3 becomes 4, and the load after that finds 4 and resets it to
            // 0.
            if (nativeAdCounter >= maxNativeAdShown) {
                log("Ads Manager 5")
                nativeAdCounter = 0
            } else {
                log("Ads Manager 6")
                nativeAdCounter++
            }

            adLayout.visibility = View.VISIBLE
            adLayout.removeAllViews()
            cachedNativeAd = null
            cachedNativeAdTime = 0L
            populateNativeAdViewVideo(adLayout, admobNativeAd!!, activity, adShown)
        }

        // On failure, the layout is made invisible only while the activity is alive;
        // adShown(false) is sent either way.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                log("Ads Manager: native video failed to load ${loadAdError.message}")
                if (!activity.isDestroyed && !activity.isFinishing) {
                    invisible(adLayout)
                }
                adShown(false)
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
        log("Ads Manager 10")
    }

    /**
     * Inflates ads_admob_native_110dp and binds headline, body, call-to-action and advertiser
     * views, plus a MediaView found under R.id.ivAdAppIcon. The casts expect a TextView, TextView,
     * Button and TextView; any other type throws ClassCastException. The advertiser text is always
     * the literal AD.
     */
    private fun populateNativeAdViewVideo(
        adLayout: LinearLayout,
        admobNativeAd: NativeAd,
        activity: Activity,
        adShown: (Boolean) -> Unit
    ) {
        log("Ads Manager: populateNativeAdViewVideo")


        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.ads_admob_native_110dp, null) as NativeAdView
        adLayout.removeAllViews()
        adLayout.addView(adView)
        val mediaView = adView.findViewById<MediaView>(R.id.ivAdAppIcon)
        // The MediaView is registered on the NativeAdView and given the ad's media content before
        // setNativeAd runs.
        adView.mediaView = mediaView
        mediaView.mediaContent = admobNativeAd.mediaContent
        adView.headlineView = adView.findViewById(R.id.tvAdHeadline)
        adView.bodyView = adView.findViewById(R.id.tvAdBody)
        adView.callToActionView = adView.findViewById(R.id.btnAdCallToAction)
        adView.advertiserView = adView.findViewById(R.id.tvAdAttribute)


        (adView.headlineView as TextView).text = admobNativeAd.headline
        (adView.bodyView as TextView).text = admobNativeAd.body
        (adView.callToActionView as Button).text = admobNativeAd.callToAction
        (adView.advertiserView as TextView).text = "AD"

        // setNativeAd comes after every asset view is assigned, which is when the SDK ties clicks
        // and impressions to those views.
        adView.setNativeAd(admobNativeAd)
        adShown(true)
    }

    /**
     * Renders a native ad in the 55sdp banner layout. It honours the premium flags and
     * AdIds.isAppVerified but not the remote-config ads switch. When loading fails, the layout is
     * emptied while the activity is alive.
     */
    fun loadAdmobNativeBanner(
        activity: Activity,
        adId: String,
        adLayout: LinearLayout,
        onAdResponse: (Boolean) -> Unit
    ) {
        if (showAds && !isUserSubscribed() && !isUserLifetime() && !isUserUnlimitedTime()) {
            if (!AdIds.isAppVerified) {
                log("Ads Manager 2")
                onAdResponse(false)
                return
            }

            // Check cache
            if (cachedNativeAd != null && isCacheFresh(cachedNativeAdTime)) {
                log("AdsManager: Using cached native ad")
                admobNativeAd = cachedNativeAd
                cachedNativeAd = null
                cachedNativeAdTime = 0L
                if (!activity.isDestroyed && !activity.isFinishing) {
                    adLayout.visibility = View.VISIBLE
                    adLayout.removeAllViews()
                    populateNativeAdViewSmall(adLayout, admobNativeAd!!, activity, onAdResponse)
                } else {
                    onAdResponse(false)
                }
                return
            }

            val builder = AdLoader.Builder(activity, adId)
            builder.forNativeAd { nativeAd: com.google.android.gms.ads.nativead.NativeAd ->
                log("Ads Manager 3")
                admobNativeAd = nativeAd
                // Same cache-then-clear pattern as the video loader: the native slot keeps the ad
                // only when the activity is gone on arrival.
                cachedNativeAd = nativeAd
                cachedNativeAdTime = System.currentTimeMillis()
                if (activity.isDestroyed || activity.isFinishing) {
                    log("Ads Manager 4")
                    onAdResponse(false)
                    return@forNativeAd
                }

                if (nativeAdCounter >= maxNativeAdShown) {
                    log("Ads Manager 5")
                    nativeAdCounter = 0
                } else {
                    log("Ads Manager 6")
                    nativeAdCounter++
                }

                adLayout.visibility = View.VISIBLE
                adLayout.removeAllViews()
                cachedNativeAd = null
                cachedNativeAdTime = 0L
                populateNativeAdViewSmall(adLayout, admobNativeAd!!, activity, onAdResponse)
            }

            val adLoader =
                builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        log("Ads Manager: native banner failed to load ${loadAdError.message}")
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            adLayout.removeAllViews()
                        }
                        onAdResponse(false)
                    }
                })
                    .build()
            adLoader.loadAd(AdRequest.Builder().build())
            log("Ads Manager 10")
            return
        }
        log("Ads Manager 1")
        onAdResponse(false)
    }

    /**
     * Binds a native ad into ads_admob_native_banner_55sdp. A missing body, call-to-action or icon
     * makes that view INVISIBLE, which, unlike GONE, keeps its space in the layout. The ad view
     * joins adLayout only after setNativeAd.
     */
    private fun populateNativeAdViewSmall(
        adLayout: LinearLayout,
        nativeAd: com.google.android.gms.ads.nativead.NativeAd,
        activity: Activity,
        onAdResponse: (Boolean) -> Unit
    ) {
        val inflater = activity.layoutInflater
        val adView =
            inflater.inflate(R.layout.ads_admob_native_banner_55sdp, null) as NativeAdView

        adView.headlineView = adView.findViewById(R.id.tvAdHeadline)
        adView.bodyView = adView.findViewById(R.id.tvAdBody)
        adView.callToActionView = adView.findViewById(R.id.btnAdCallToAction)
        adView.iconView = adView.findViewById(R.id.ivAdAppIcon)

        (adView.headlineView as TextView).text = nativeAd.headline
        log("DanaAdsPopulate:$adView")
        if (nativeAd.body == null) {
            log("DanaAds:no body")
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            log("DanaAds:body")
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon != null) {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
        } else {
            adView.iconView?.visibility = View.INVISIBLE
        }
        adView.setNativeAd(nativeAd)
        adLayout.removeAllViews()
        adLayout.addView(adView)
        onAdResponse(true)
    }

    /**
     * Loads a native ad into admobNativeAd without drawing it and without touching the native
     * cache. onAdResponse(true) means the ad is ready in that field, and false covers the gate, an
     * unverified app, a finished activity and load failure.
     */
    fun loadAdmobNativeBanner70(
        activity: Activity,
        adId: String,
        onAdResponse: (Boolean) -> Unit
    ) {
        if (showAds && !isUserSubscribed() && !isUserLifetime() && !isUserUnlimitedTime() && AppRemoteConfigQuix.androidAds) {
            if (!AdIds.isAppVerified) {
                log("Ads Manager 2")
                onAdResponse(false)
                return
            }

            val builder = AdLoader.Builder(activity, adId)
            builder.forNativeAd { nativeAd: com.google.android.gms.ads.nativead.NativeAd ->
                log("Ads Manager 3")
                admobNativeAd = nativeAd
                if (activity.isDestroyed || activity.isFinishing) {
                    log("Ads Manager 4")
                    onAdResponse(false)
                    return@forNativeAd
                }

                if (nativeAdCounter >= maxNativeAdShown) {
                    log("Ads Manager 5")
                    nativeAdCounter = 0
                } else {
                    log("Ads Manager 6")
                    nativeAdCounter++
                }

                onAdResponse(true)
            }

            val adLoader = builder.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        log("Ads Manager: native banner 70 failed to load ${loadAdError.message}")
                        onAdResponse(false)
                    }
                }
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
            log("Ads Manager 10")
            return
        }
        log("Ads Manager 1")
        onAdResponse(false)
    }

    /**
     * Binds a native ad into the ads_admob_full_screen layout with media, icon, body and
     * call-to-action. The call-to-action is cast to TextView, which a Button also satisfies. With
     * no media content, the MediaView is made invisible. The view replaces adLayout's contents
     * only after setNativeAd.
     */
    fun populateNativeAdView70sdp(
        adLayout: LinearLayout,
        nativeAd: NativeAd,
        activity: Activity,
        onAdResponse: (Boolean) -> Unit
    ) {
        val inflater = activity.layoutInflater
        val adView =
            inflater.inflate(R.layout.ads_admob_full_screen, null) as NativeAdView

        adView.headlineView = adView.findViewById(R.id.tvAdHeadline)
        adView.mediaView = adView.findViewById(R.id.ivMediaView)
        adView.bodyView = adView.findViewById(R.id.tvAdBody)
        adView.callToActionView = adView.findViewById(R.id.btnAdCallToAction)
        adView.iconView = adView.findViewById(R.id.ivAppIcon)

        (adView.headlineView as TextView).text = nativeAd.headline
        log("DanaAdsPopulate:$adView")
        if (nativeAd.body == null) {
            log("DanaAds:no body")
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            log("DanaAds:body")
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }
        if (nativeAd.icon != null) {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
        } else {
            adView.iconView?.visibility = View.INVISIBLE
        }

        if (nativeAd.mediaContent != null) {
            adView.mediaView?.mediaContent = nativeAd.mediaContent
        } else {
            adView?.mediaView?.let {
                invisible(it)
            }
        }

        adView.setNativeAd(nativeAd)
        adLayout.removeAllViews()
        adLayout.addView(adView)
        onAdResponse(true)
    }

    /**
     * Preloads a native ad into admobNativeAd without any view. The forNativeAd block stores the
     * ad and steps nativeAdCounter, then the AdListener's onAdLoaded reports true; failure reports
     * false.
     */
    fun loadNativeAd(
        activity: Activity,
        onAdLoaded: (Boolean) -> Unit
    ) {
        if (isUserSubscribed() || isUserLifetime() || isUserUnlimitedTime() || !AppRemoteConfigQuix.androidAds) {
            onAdLoaded(false)
            return
        }

        val builder = AdLoader.Builder(activity, AdIds.admobNativeId())
        builder.forNativeAd { nativeAd: NativeAd ->
            admobNativeAd = nativeAd
            if (nativeAdCounter >= maxNativeAdShown) {
                log("5")
                nativeAdCounter = 0
            } else {
                log("6")
                nativeAdCounter++
            }
        }

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                onAdLoaded(true)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                log("Ads Manager: native ad failed to load ${loadAdError.message}")
                onAdLoaded(false)
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
        log("10")
    }

    /**
     * True once any native loader has stored an ad in admobNativeAd.
     */
    fun isNativeAdLoaded(): Boolean {
        return admobNativeAd !== null
    }


    /**
     * Renders a native ad with populateNativeAdView100sdp. It is gated by the premium flags, the
     * remote-config switch and AdIds.isAppVerified, and reuses the cache like the other native
     * loaders. When loading fails, the layout is left as it was and only false is reported.
     */
    fun loadAdmobNativeBanner100(
        activity: Activity,
        adId: String,
        adLayout: LinearLayout,
        onAdResponse: (Boolean) -> Unit
    ) {
        if (showAds && !isUserSubscribed() && !isUserLifetime() && !isUserUnlimitedTime() && AppRemoteConfigQuix.androidAds) {
            if (!AdIds.isAppVerified) {
                log("Ads Manager 2")
                onAdResponse(false)
                return
            }

            // Check cache
            if (cachedNativeAd != null && isCacheFresh(cachedNativeAdTime)) {
                log("AdsManager: Using cached native ad for Banner100")
                admobNativeAd = cachedNativeAd
                cachedNativeAd = null
                cachedNativeAdTime = 0L
                if (!activity.isDestroyed && !activity.isFinishing) {
                    adLayout.visibility = View.VISIBLE
                    adLayout.removeAllViews()
                    populateNativeAdView100sdp(adLayout, admobNativeAd!!, activity, onAdResponse)
                } else {
                    onAdResponse(false)
                }
                return
            }

            val builder = AdLoader.Builder(activity, adId)
            builder.forNativeAd { nativeAd: com.google.android.gms.ads.nativead.NativeAd ->
                log("Ads Manager 3")
                admobNativeAd = nativeAd
                // Cache-then-clear again: the ad stays in the native slot only when the activity
                // is finishing or destroyed as it arrives.
                cachedNativeAd = nativeAd
                cachedNativeAdTime = System.currentTimeMillis()
                if (activity.isDestroyed || activity.isFinishing) {
                    log("Ads Manager 4")
                    onAdResponse(false)
                    return@forNativeAd
                }

                if (nativeAdCounter >= maxNativeAdShown) {
                    log("Ads Manager 5")
                    nativeAdCounter = 0
                } else {
                    log("Ads Manager 6")
                    nativeAdCounter++
                }

                adLayout.visibility = View.VISIBLE
                adLayout.removeAllViews()
                cachedNativeAd = null
                cachedNativeAdTime = 0L
                populateNativeAdView100sdp(adLayout, admobNativeAd!!, activity, onAdResponse)
            }

            val adLoader =
                builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        log("Ads Manager: native banner 100 failed to load ${loadAdError.message}")
                        onAdResponse(false)
                    }
                }).build()
            adLoader.loadAd(AdRequest.Builder().build())
            log("Ads Manager 10")
            return
        }
        log("Ads Manager 1")
        onAdResponse(false)
    }

    /**
     * Binds a native ad into ads_admob_native_banner_70sdp, which has two icon spots: iconView
     * beside the media, and ivMediaViewAppIcon for ads without media. Casts use as?, so a view of
     * another type is skipped rather than throwing, and a null headline becomes an empty string.
     */
    fun populateNativeAdView100sdp(
        adLayout: LinearLayout,
        nativeAd: NativeAd,
        activity: Activity,
        onAdResponse: (Boolean) -> Unit
    ) {
        val inflater = activity.layoutInflater
        val adView =
            inflater.inflate(R.layout.ads_admob_native_banner_70sdp, null) as NativeAdView

        // --- Set normal views (first layout)
        adView.headlineView = adView.findViewById(R.id.tvAdHeadline)
        adView.mediaView = adView.findViewById(R.id.ivMediaView)
        adView.bodyView = adView.findViewById(R.id.tvAdBody)
        adView.callToActionView = adView.findViewById(R.id.btnAdCallToAction)
        adView.iconView = adView.findViewById(R.id.ivAppIcon)

        // --- Reference for second layout
        val appiconView: ImageView? = adView.findViewById(R.id.ivMediaViewAppIcon)

        // --- Headline
        (adView.headlineView as? TextView)?.text = nativeAd.headline ?: ""

        // --- Body
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        // --- CTA
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        val mediaContent = nativeAd.mediaContent
        val icon = nativeAd.icon

        // At most one icon spot stays visible. With media, iconView shows the icon and
        // ivMediaViewAppIcon is hidden; without media, the MediaView and iconView are hidden and
        // the icon goes to ivMediaViewAppIcon. Example: media present but no icon leaves both
        // spots invisible.
        if (mediaContent != null) {
            // --- Layout 1: show media + icon
            adView.mediaView?.visibility = View.VISIBLE
            adView.mediaView?.mediaContent = mediaContent

            if (icon != null) {
                adView.iconView?.visibility = View.VISIBLE
                (adView.iconView as? ImageView)?.setImageDrawable(icon.drawable)
            } else {
                adView.iconView?.visibility = View.INVISIBLE
            }

            // --- Layout 2: hide duplicate icon if media is present
            appiconView?.visibility = View.INVISIBLE
        } else {
            // --- Layout 2: no media, show icon here
            adView.mediaView?.visibility = View.INVISIBLE

            if (icon != null) {
                appiconView?.visibility = View.VISIBLE
                appiconView?.setImageDrawable(icon.drawable)
            } else {
                appiconView?.visibility = View.INVISIBLE
            }

            // --- Layout 1: hide its icon to avoid duplicate
            adView.iconView?.visibility = View.INVISIBLE
        }

        // --- Show ad view
        adView.setNativeAd(nativeAd)
        // The ad view is fully bound and setNativeAd has run before it joins adLayout; bottom
        // gravity matches the banner paths.
        adLayout.removeAllViews()
        adLayout.addView(adView)
        adLayout.gravity = Gravity.BOTTOM
        onAdResponse(true)
    }

    /**
     * Always returns 15 as a Long.
     */
    fun getRandomNumber(): Long {
        val min = 15
        return min.toLong()
    }

    /**
     * Picks both the AdSize and the cache slot in loadMobileBannerAd; ADAPTIVE works out its size
     * at load time from the container width.
     */
    enum class MobileBannerType {
        BANNER,
        LARGE_BANNER,
        MEDIUM_RECTANGLE,
        ADAPTIVE
    }
}
