/*
 * Drives AdsManager's ad kinds under Robolectric against the StandInAds loader, checking each
 * callback's Boolean answer, the views placed in slots and the dialogs shown. AdsManager's ad
 * fields and showing flags and the QuixVpnApp plan flags are global, so setUp puts a free,
 * Play-installed user in place before each test and tearDown resets the StandInAds switches and
 * the androidAds value. The gate tests share one helper that asks for three ad kinds at once and
 * expects each to answer false exactly once, with no dialog left showing and no app-open ad kept.
 */
package com.norvitra.ads

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.core.FirstActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    /**
     * JUnit builds a new instance of this class for every test, so this is read once per test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // A free user of a Play Store install (Robolectric's package manager keeps the installer
        // set here); the start's verifyInstaller saw none, so it runs again for this one.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        AdsManager.verifyInstaller(app)
        QuixVpnApp.isUserSubscribed = false
        QuixVpnApp.isUserLifetime = false
        QuixVpnApp.isUserUnlimitedTime = false
        AdsManager.mAdmobAppOpenAd = null
        // A bare AppCompatActivity hosts every ad that does not need the splash; for the app-open
        // ad it counts as any other screen.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Both StandInAds switches are global, so a test that sets them cannot leak into the next
        // one.
        StandInAds.failLoads = false
        StandInAds.loadDelayMs = 0L
        remoteConfigAndroidAds(true)
    }

    // As a fetched value would: set on the Remote Config stand-in after the app's defaults.
    private fun remoteConfigAndroidAds(on: Boolean) {
        // Reading the property makes Kotlin initialize the AppRemoteConfigQuix object now, so its
        // defaults are in place before this map is set over them.
        AppRemoteConfigQuix.androidAds
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("androidAds" to on))
    }

    /**
     * Moves the main looper's clock one second, running every task posted or due within it; the ad
     * loads answer within that second unless StandInAds.loadDelayMs is set.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * getShownDialogs keeps every dialog shown since the test began, dismissed ones too, so only
     * those still up are kept here.
     */
    private fun showingDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Null when the dialog has no such view, which lets a caller pick one dialog out of all those
     * shown.
     */
    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id)?.text?.toString()

    // --- the jobs

    @Test
    fun appOpenAdShowsOnTheSplashThenTheRouteGoesOn() {
        val splash = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        idle()
        // Building the splash may already have loaded an app-open ad, so it is cleared before this
        // load is counted.
        AdsManager.mAdmobAppOpenAd = null
        var loaded: Boolean? = null
        var dismissed: Boolean? = null
        AdsManager.loadAppOpenAd(splash, "f") { loaded = it }
        idle()
        assertEquals(true, loaded)
        AdsManager.showAppOpenAd(splash) { dismissed = it }
        // showAppOpenAd sets the showing flag at once; the dismissal only arrives when the looper
        // runs.
        assertTrue(AdsManager.isAdmobAppOpenAdShowing)
        idle()
        assertEquals(true, dismissed)
        assertFalse(AdsManager.isAdmobAppOpenAdShowing)
        // A shown app-open ad is consumed, so the next show needs a new load.
        assertNull(AdsManager.mAdmobAppOpenAd)

        // Shown straight from the load callback, as the splash does.
        dismissed = null
        AdsManager.loadAppOpenAd(splash, "f") { AdsManager.showAppOpenAd(splash) { dismissed = it } }
        idle()
        assertEquals(true, dismissed)

        // Any other screen goes straight on, and the loaded ad stays for the splash.
        AdsManager.loadAppOpenAd(splash, "s") { loaded = it }
        idle()
        // Shown on a screen other than the splash, the callback answers false at once without
        // idling, and the ad loaded with "s" is kept.
        AdsManager.showAppOpenAd(activity) { dismissed = it }
        assertEquals(false, dismissed)
        assertTrue(AdsManager.mAdmobAppOpenAd != null)
    }

    @Test
    fun nativeAdFillsItsSlotWhileTheShimmerRunsUntilItLoads() {
        val adLayout = LinearLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(shimmer); addView(adLayout) })
        // As the main screen does: the shimmer runs until the ad answers.
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        var response: Boolean? = null
        AdsManager.loadAdmobNativeBanner(activity, AdIds.dashboardDisconnectedNativeId(), adLayout) { success ->
            response = success
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            adLayout.visibility = if (success) View.VISIBLE else View.GONE
        }
        // Before the looper runs nothing has answered: the shimmer is still running and the slot
        // is empty.
        assertTrue(shimmer.isShimmerStarted)
        assertEquals(0, adLayout.childCount)
        idle()
        assertEquals(true, response)
        assertFalse(shimmer.isShimmerStarted)
        assertEquals(View.GONE, shimmer.visibility)
        // The loaded ad is inflated into a NativeAdView as the slot's first child, with its
        // headline and call-to-action texts filled from the ad.
        val ad = adLayout.getChildAt(0) as NativeAdView
        assertEquals(View.VISIBLE, adLayout.visibility)
        assertEquals("Stand-in ad", ad.findViewById<TextView>(R.id.tvAdHeadline)!!.text.toString())
        assertEquals("Open", ad.findViewById<Button>(R.id.btnAdCallToAction)!!.text.toString())
        assertEquals(View.INVISIBLE, ad.findViewById<View>(R.id.ivAdAppIcon)!!.visibility)
    }

    @Test
    fun interstitialOnDemandShowsTheNoticeAndTheAdThenCallsOn() {
        var dismissed: Boolean? = null
        AdsManager.showInterstitialOnDemand(activity, AdIds.selectServerInterId()) { dismissed = it }
        // Only the loading dialog is up before idling; the notice dialog and the ad come while the
        // looper runs.
        assertEquals(1, showingDialogs().size) // the loading dialog
        idle()
        assertEquals(true, dismissed)
        // single throws unless exactly one shown dialog has a tvDescription view, so a second
        // notice would also fail the test.
        val notice = ShadowDialog.getShownDialogs().single { text(it, R.id.tvDescription) != null }
        assertEquals("This action may contain Ad", text(notice, R.id.tvDescription))
        assertTrue(showingDialogs().isEmpty())
        assertFalse(AdsManager.isInterstitialShowing)
    }

    @Test
    fun aPreloadedInterstitialIsShownOnceThenANewOneLoads() {
        AdsManager.mAdmobInterstitialAd = null
        var loaded: Boolean? = null
        var dismissed: Boolean? = null
        AdsManager.loadAdmobInterstitial(activity, AdIds.selectServerInterId()) { loaded = it }
        idle()
        assertEquals(true, loaded)
        AdsManager.showAdmobInterstitialAd(activity, true) { dismissed = it }
        idle()
        assertEquals(true, dismissed)
        // Showing consumes the preloaded interstitial, and the next load fills the field anew.
        assertNull(AdsManager.mAdmobInterstitialAd)
        loaded = null
        AdsManager.loadAdmobInterstitial(activity, AdIds.selectServerInterId()) { loaded = it }
        idle()
        assertEquals(true, loaded)
        // The field is global, so the new ad is cleared for later tests.
        AdsManager.mAdmobInterstitialAd = null
    }

    @Test
    fun rewardedAdEarnsItsReward() {
        val loading = Dialog(activity).apply { show() }
        var shown: Boolean? = null
        // The ad flow dismisses the loading dialog passed in, and the last lambda gets whether the
        // ad was shown.
        AdsManager.loadRewardedAd(activity, AdIds.admobRewardedAdId(), loading, { }, { shown = it })
        idle()
        assertEquals(true, shown)
        assertFalse(loading.isShowing)
        // The rewarded ad is consumed once shown.
        assertNull(AdsManager.rewardedAd)
    }

    @Test
    fun bannerFillsItsSlot() {
        val slot = LinearLayout(activity)
        var shown: Boolean? = null
        AdsManager.loadMobileBannerAd(activity, slot, AdIds.serverBannerLargeId(), AdsManager.MobileBannerType.LARGE_BANNER) { shown = it }
        idle()
        assertEquals(true, shown)
        val banner = slot.getChildAt(0) as AdView
        assertEquals(AdIds.serverBannerLargeId(), banner.adUnitId)
        // After a successful load the AdView in the slot holds exactly one child.
        assertEquals(1, banner.childCount)

        var collapsible: Boolean? = null
        AdsManager.loadCollapsibleBannerAd(activity, LinearLayout(activity)) { collapsible = it }
        idle()
        assertEquals(true, collapsible)
    }

    // --- the gates: each goes straight on with no ad

    private fun assertNoAdAndStraightOn(loadsComplete: Boolean) {
        val calls = mutableListOf<String>()
        val slot = LinearLayout(activity)
        val before = ShadowDialog.getShownDialogs().size
        AdsManager.showInterstitialOnDemand(activity, AdIds.selectServerInterId()) { calls += "inter:$it" }
        AdsManager.loadAdmobNativeBanner(activity, AdIds.dashboardDisconnectedNativeId(), slot) { calls += "native:$it" }
        AdsManager.loadAppOpenAd(activity, "f") { calls += "open:$it" }
        if (!loadsComplete) {
            // Straight on: every answer came at once.
            assertEquals(listOf("inter:false", "native:false", "open:false"), calls)
            assertEquals(before, ShadowDialog.getShownDialogs().size)
        }
        idle()
        assertEquals(setOf("inter:false", "native:false", "open:false"), calls.toSet())
        assertEquals(3, calls.size)
        assertEquals(0, slot.childCount)
        assertTrue(showingDialogs().isEmpty())
        assertNull(AdsManager.mAdmobAppOpenAd)
    }

    @Test
    fun subscribedLifetimeAndUnlimitedUsersGetNoAds() {
        // Each round sets exactly one of the three plan flags and clears the other two, so every
        // plan is checked alone.
        for (plan in listOf("subscribed", "lifetime", "unlimited")) {
            QuixVpnApp.isUserSubscribed = plan == "subscribed"
            QuixVpnApp.isUserLifetime = plan == "lifetime"
            QuixVpnApp.isUserUnlimitedTime = plan == "unlimited"
            assertNoAdAndStraightOn(loadsComplete = false)
            var shown: Boolean? = null
            val slot = LinearLayout(activity)
            AdsManager.loadMobileBannerAd(activity, slot, AdIds.serverBannerLargeId(), AdsManager.MobileBannerType.LARGE_BANNER) { shown = it }
            // The banner answers false without any idling and adds nothing to the slot.
            assertEquals(false, shown)
            assertEquals(0, slot.childCount)
            // The rewarded ad is skipped as if watched, so the reward is not held back.
            AdsManager.loadRewardedAd(activity, AdIds.admobRewardedAdId(), Dialog(activity), { }, { shown = it })
            assertEquals(true, shown)
        }
    }

    @Test
    fun anUnverifiedInstallGetsNoAds() {
        // Set after setUp's verifyInstaller, so this overrides what the installer check decided.
        AdIds.isAppVerified = false
        assertFalse(AdIds.isAppVerified()) // the form the paywalls read
        assertNoAdAndStraightOn(loadsComplete = false)
    }

    @Test
    fun adsSwitchedOffByRemoteConfigGetNoInterstitialOrBanner() {
        remoteConfigAndroidAds(false)
        assertFalse(AppRemoteConfigQuix.androidAds)
        var inter: Boolean? = null
        var banner: Boolean? = null
        val slot = LinearLayout(activity)
        AdsManager.showInterstitialOnDemand(activity, AdIds.selectServerInterId()) { inter = it }
        AdsManager.loadMobileBannerAd(activity, slot, AdIds.serverBannerLargeId(), AdsManager.MobileBannerType.BANNER) { banner = it }
        // Both answers arrive synchronously, before any idle.
        assertEquals(false, inter)
        assertEquals(false, banner)
        assertEquals(0, slot.childCount)
        assertTrue(showingDialogs().isEmpty())
    }

    @Test
    fun aFailedLoadGoesStraightOn() {
        StandInAds.failLoads = true
        // Failures arrive through the load callbacks only after the looper runs, hence
        // loadsComplete true.
        assertNoAdAndStraightOn(loadsComplete = true)
    }

    @Test
    fun aLoadOutlastingTheTimeoutGoesOnAndTheLateAdIsNotShown() {
        // With a timeout of T ms the ad answers at T + 5000; after idling T the callback has
        // already answered false, and the next 1000 and 10000 ms carry the clock to T + 11000,
        // past the late load, which must neither call back again nor show.
        StandInAds.loadDelayMs = AppRemoteConfigQuix.a_ads_inter_timeout + 5_000
        var calls = 0
        var dismissed: Boolean? = null
        AdsManager.showInterstitialOnDemand(activity, AdIds.selectServerInterId()) { calls++; dismissed = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppRemoteConfigQuix.a_ads_inter_timeout))
        assertEquals(false, dismissed)
        assertTrue(showingDialogs().isEmpty())
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000))
        assertEquals(1, calls)
        assertTrue(showingDialogs().isEmpty())
        assertFalse(AdsManager.isInterstitialShowing)
    }
}
