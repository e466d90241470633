// Stand-in for Google Mobile Ads native ads (com.google.android.gms.ads.nativead): a native ad of
// plain fixed text and no image, and the views the app's ad layouts are made of.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class NativeAd internal constructor() {
    val headline: String? = "Stand-in ad"
    val body: String? = "An ad from the stand-in ad service"
    val callToAction: String? = "Open"
    val icon: Image? = null
    val mediaContent: MediaContent? = null

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var advertiserView: View? = null
    var iconView: View? = null
    private var ad: NativeAd? = null

    /**
     * Only keeps the ad here; the SDK's setNativeAd also binds the asset views for clicks and
     * impressions.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaContent: MediaContent? = null
}
