/*
 * Runs the main screen, the server list and the paywall under Robolectric to check where ads
 * appear for a free Play Store user, and that a subscriber sees none. It then checks picking a
 * server, first while disconnected and then while connected. Activities are started through
 * tracked controllers that tearDown destroys, and Remote Config defaults switch off single ad
 * placements per test. Ad flows are followed by stepping the main looper one task at a time until
 * AdsManager.isInterstitialShowing turns true, checking at each step that the flow's next screen
 * or dialog has not appeared yet. The connected case runs a local VpnProviderApiServer and waits
 * in real time, because its answers arrive off the main thread.
 */
package com.norvitra.screens

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.SubscriptionActivity
import com.norvitra.core.AppConstants
import com.norvitra.core.MainActivity
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.select_server.SelectServerActivity
import com.norvitra.features.services.AppVpnService
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import com.norvitra.stubs.VpnProviderApiServer
import com.qonversion.android.sdk.Qonversion
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/**
 * The ads on the main screen, the server list and the paywall as a new, free user of a Play Store
 * install meets them; a subscriber meets none. Then picking a server on the list, back to the main
 * screen, disconnected and connected.
 */
@RunWith(RobolectricTestRunner::class)
class AdsAndServerChoiceTest {

    /**
     * Read on each use, so it always refers to the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every activity started through launch is kept here so that tearDown can pause, stop and
     * destroy it.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /**
     * Set only by the connected-pick test; tearDown stops it when present.
     */
    private var api: VpnProviderApiServer? = null

    /**
     * Moves the paused main looper's clock forward by ms and runs every task due by then.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // setup() drives the activity to resumed, and the following idle runs only what is already
        // due, leaving delayed work to the tests.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /**
     * Removes and returns the next started intent; peekNextStartedActivity is used where the queue
     * must stay untouched.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Checks only the most recent dialog, and only while it is showing.
     */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }

    /** The "ad may show" notices shown so far. */
    private fun notices() = ShadowDialog.getShownDialogs()
        .filter { it.findViewById<TextView>(R.id.tvDescription)?.text?.toString() == "This action may contain Ad" }

    /** Remote config as the server would send it: over the app's defaults. */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        // Reading a property first forces the AppRemoteConfigQuix object to initialize, so its
        // initialization runs before, not after, the values below are set.
        AppRemoteConfigQuix.androidAds
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
    }

    /**
     * Runs the main looper a task at a time until the interstitial is on screen, and checks that
     * what the flow leads to has not happened yet.
     */
    private fun runUntilTheInterstitialShows(notYet: () -> Unit) {
        // Steps one task at a time, so the state just before the interstitial appears can be
        // checked.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1000) {
            // notYet runs before every task, including the one that shows the ad, so the flow's
            // result must not appear at any earlier step.
            notYet()
            // Returns as soon as the ad is showing; the caller's next idle lets the ad close and
            // the flow continue.
            if (AdsManager.isInterstitialShowing) return
            looper.runOneTask()
        }
        // Reaching 1000 tasks without the ad fails the test.
        fail("the interstitial never showed")
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(500) {
            // Each round runs 10 ms of looper time, then sleeps 10 ms of real time so work on
            // other threads can finish. At most 500 rounds run, about five seconds of real
            // waiting.
            idle(10)
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun openServerList(main: MainActivity): SelectServerActivity {
        val intent = nextStarted()!!
        // The next started intent must be for SelectServerActivity, and the list is started with
        // it.
        assertEquals(SelectServerActivity::class.java.name, intent.component!!.className)
        val list = launch(SelectServerActivity::class.java, intent)
        // The list is ready once its loading dialog is closed and spf is set; both can change only
        // after off-thread work, hence waitFor.
        waitFor("server list") { list.loadingDialog?.isShowing == false && list.spf != null }
        // A short extra idle lets work posted when the list became ready run.
        idle(100)
        return list
    }

    /** Taps the row of this server on the list and lets the pick settle. */
    private fun pick(list: SelectServerActivity, server: ServerCountries) {
        val rv = list.findViewById<RecyclerView>(R.id.rvServers)!!
        // Robolectric lays out nothing on its own, so the RecyclerView is given an explicit 1080 ×
        // 4000 px size; without a layout it would have no child rows to search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // single fails when no row, or more than one row, shows the server's name. Rows come from
        // one of two layouts, hence the two ids.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.single {
            (it.findViewById<TextView>(R.id.tvCountryName) ?: it.findViewById<TextView>(R.id.tvNameCountry)!!)
                .text.toString() == name(server)
        }
        row.performClick()
        // Waits for the screens to react to the pick, for example by finishing the list.
        idle(1300)
    }

    /**
     * Worked example: a city of " Random " trims and lowercases to random, so only the country is
     * shown; any other city gives "country - city".
     */
    private fun name(s: ServerCountries) =
        if (s.city?.trim()?.lowercase() == "random") s.country!! else "${s.country} - ${s.city}"

    /** Another Android server of the first category than the current one. */
    private fun anotherServer(): ServerCountries {
        val data = QuixVpnApp.dataResponse!!.data!!
        // The first Android server category in the data.
        val first = data.serverType!!.android!!.first()
        // Taking the last match and excluding isSameServer keeps the pick away from the selected
        // server, so the main screen's label must change.
        return data.servers!!.last { it.android && first in it.serverCategory && !it.isSameServer(QuixVpnApp.getServer(app)) }
    }

    @Before
    fun setUp() {
        // A free user of a Play Store install who has seen the first-launch gift.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        // Checked again after the installer is set, so AdsManager sees this test's Play Store
        // install.
        AdsManager.verifyInstaller(app)
        // Reset because an interstitial left over from an earlier test would keep the flag true
        // and end runUntilTheInterstitialShows at once.
        AdsManager.isInterstitialShowing = false
        SharedPreferenceManager.saveBoolean(app, "isFirstTimeGiftBoxShown", false)
        Qonversion.shared.reset()
        QuixVpnApp.isUserSubscribed = false
        QuixVpnApp.isUserLifetime = false
        QuixVpnApp.isUserUnlimitedTime = false
    }

    @After
    fun tearDown() {
        // runCatching is applied per controller, so an activity that is already finished or
        // destroyed does not stop the others from being cleaned up.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        // Undoes the slow ad loading that one test sets.
        StandInAds.loadDelayMs = 0L
        // Turns both interstitials back on, since tests switch them off one at a time.
        remoteConfig("a_ads_server_inter_enabled" to true, "a_ads_premium_exit_inter_enabled" to true)
        FirebaseAuth.getInstance().signOut()
        QuixVpnApp.isUserSubscribed = false
        // Drops the VPN backend and tunnel, and the timer below, that the connected-pick test
        // leaves behind.
        QuixVpnApp.backend = null
        QuixVpnApp.tunnel = null
        QuixVpnApp.stopTimer()
        api?.stop()
        // Clears the host override so later tests do not send requests to the stopped server.
        System.clearProperty("androidnetworking.host.api.proxy.example")
    }

    // Issue 7, job 2
    @Test
    fun mainScreenWhileDisconnectedShowsTheShimmerThenTheNativeAdInItsSlot() {
        // A slow ad network, so the wait shows.
        StandInAds.loadDelayMs = 20_000
        val main = launch(MainActivity::class.java)
        val slot = main.binding.adLayout
        val shimmer = main.binding.shimmerLayout!!
        // Disconnected state: the status shows the disconnect string while the ad slot is visible.
        assertEquals(main.getString(R.string.disconnect), main.binding.tvStatusConnection.text.toString())
        assertEquals(View.VISIBLE, slot.visibility)
        // The shimmer holds the slot (Robolectric ends its endless animation early, so only its place is checked).
        assertTrue(shimmer.parent === slot && slot.childCount == 1)
        assertEquals(View.VISIBLE, shimmer.visibility)

        // 21 s of looper time passes the 20 s load delay. The shimmer is stopped and hidden, and
        // the native ad replaces it as the slot's only child.
        idle(21_000)
        assertFalse(shimmer.isShimmerStarted)
        assertEquals(View.GONE, shimmer.visibility)
        assertEquals(View.VISIBLE, slot.visibility)
        val ad = slot.getChildAt(0) as NativeAdView
        assertEquals(1, slot.childCount)
        assertEquals("Stand-in ad", ad.findViewById<TextView>(R.id.tvAdHeadline)!!.text.toString())
    }

    // Issue 7, job 3
    @Test
    fun serverCardShowsTheNoticeThenTheInterstitialThenOpensTheServerList() {
        val main = launch(MainActivity::class.java)
        // Lets the main screen's start-up work run before the tap.
        idle(1000)
        main.binding.clSeverSelection.performClick()
        // No activity may be started before the interstitial shows; peek leaves the queue intact
        // for openServerList.
        runUntilTheInterstitialShows { assertNull(shadowOf(app).peekNextStartedActivity()) }
        // Exactly one "ad may show" notice appeared, and it had already closed by the time the ad
        // showed.
        assertEquals(1, notices().size)
        assertFalse(notices().single().isShowing)
        // One more idle lets the interstitial close and the flow open the server list.
        idle()
        assertFalse(AdsManager.isInterstitialShowing)
        val list = openServerList(main)
        // The list header shows the same country as the main screen's server card.
        assertEquals(main.binding.tvServerSelectionCountry.text.toString(), list.findViewById<TextView>(R.id.tvServerCountry)!!.text.toString())
    }

    // Issue 7, job 4: the paywall opened from the crown
    @Test
    fun closingThePaywallFromTheCrownShowsTheExitInterstitialThenReturnsToTheMainScreen() {
        val main = launch(MainActivity::class.java)
        idle(1000)
        // The crown opens the paywall the app chooses for it.
        main.binding.ivPremium.performClick()
        val paywall = launch(SubscriptionActivity::class.java, nextStarted()!!)
        // 4000 ms of looper time lets the close button appear before it is tapped.
        idle(4000)
        paywall.findViewById<View>(R.id.ivClose)!!.performClick()
        // The paywall may not finish before the exit interstitial shows.
        runUntilTheInterstitialShows { assertFalse(paywall.isFinishing) }
        assertEquals(1, notices().size)
        idle()
        // The paywall finishes once the ad is done.
        assertTrue(paywall.isFinishing)
        assertNull(nextStarted()) // back to the main screen under it
    }

    // Issue 7, job 4: back on the main screen
    @Test
    fun backOnTheMainScreenShowsTheExitInterstitialBeforeTheExitDialogWhereRemoteConfigAsksForIt() {
        val main = launch(MainActivity::class.java)
        // Back on the main screen leads to the exit dialog, recognised by btnYes.
        main.onBackPressed()
        // The exit dialog may not appear before the interstitial.
        runUntilTheInterstitialShows { assertNull(dialogWith(R.id.btnYes)) }
        idle()
        // No dismisses the dialog, so the second back press starts the flow again.
        dialogWith(R.id.btnYes)!!.findViewById<View>(R.id.btnNo)!!.performClick()

        // With the exit interstitial off, the dialog shows at once, and the notice count stays at
        // the one from the first back press.
        remoteConfig("a_ads_premium_exit_inter_enabled" to false)
        main.onBackPressed()
        assertTrue(dialogWith(R.id.btnYes) != null)
        assertEquals(1, notices().size)
    }

    // Issue 7, job 5
    @Test
    fun serverListShowsTheLargeBannerInItsSlot() {
        // The server interstitial is off, so the card opens the list directly and only the banner
        // is tested.
        remoteConfig("a_ads_server_inter_enabled" to false)
        val main = launch(MainActivity::class.java)
        idle(1000)
        main.binding.clSeverSelection.performClick()
        val list = openServerList(main)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.adLayoutTopMain)!!.visibility)
        val banner = list.findViewById<ViewGroup>(R.id.adContainerTop)!!.getChildAt(0) as AdView
        // The banner uses the server list's large banner ad unit.
        assertEquals(AdIds.serverBannerLargeId(), banner.adUnitId)
        assertEquals(1, banner.childCount)
    }

    // Issue 7, job 6
    @Test
    fun aSubscriberSeesNoAdAndEveryFlowGoesStraightOn() {
        // Bought from the crown through the billing stand-in.
        FirebaseAuth.getInstance().signInWithEmail("reader@example.com")
        val main = launch(MainActivity::class.java)
        idle(1000)
        main.binding.ivPremium.performClick()
        val paywall = launch(SubscriptionActivity::class.java, nextStarted()!!)
        idle(1600)
        Qonversion.shared.approveNextPurchase()
        paywall.findViewById<View>(R.id.btnPurchase)!!.performClick()
        idle(1600)
        // A completed purchase sets both premium flags.
        assertTrue(SharedPreferenceManager.getBoolean(app, "isUserSubscribed", false) && QuixVpnApp.isUserSubscribed)
        // The main screen, still under the paywall, hides its ad slot straight away.
        assertEquals(View.GONE, main.binding.adLayout.visibility)
        // Leaving the paywall: no exit ad.
        dialogWith(R.id.btnAccept)!!.findViewById<View>(R.id.btnAccept)!!.performClick()
        // Accepting finishes the paywall with no interstitial in between.
        assertTrue(paywall.isFinishing)
        FirebaseAuth.getInstance().signOut()

        // The next start of the main screen: no native ad, the server list straight away.
        val next = launch(MainActivity::class.java)
        idle(1000)
        assertEquals(View.GONE, next.binding.adLayout.visibility)
        // The slot holds no native ad either.
        assertFalse(next.binding.adLayout.getChildAt(0) is NativeAdView)
        next.binding.clSeverSelection.performClick()
        // The tap itself starts the list, with no notice or ad first.
        assertEquals(SelectServerActivity::class.java.name, shadowOf(app).peekNextStartedActivity()!!.component!!.className)
        val list = openServerList(next)
        // The server list hides its banner area and loads nothing into it.
        assertEquals(View.GONE, list.findViewById<View>(R.id.adLayoutTopMain)!!.visibility)
        assertEquals(0, list.findViewById<ViewGroup>(R.id.adContainerTop)!!.childCount)

        // Back gives the exit dialog straight away; no notice was shown at any point in the test,
        // and no interstitial is up.
        next.onBackPressed()
        assertTrue(dialogWith(R.id.btnYes) != null)
        assertTrue(notices().isEmpty())
        assertFalse(AdsManager.isInterstitialShowing)
    }

    // Issue 5, job 4: disconnected
    @Test
    fun pickingAServerReturnsToTheMainScreenShowingIt() {
        // With the server interstitial off, the tap opens the list at once.
        remoteConfig("a_ads_server_inter_enabled" to false)
        val main = launch(MainActivity::class.java)
        idle(1000)
        main.binding.clSeverSelection.performClick()
        val list = openServerList(main)
        val picked = anotherServer()
        pick(list, picked)
        // The pick finishes the list and returns to the main screen.
        assertTrue(list.isFinishing)
        assertEquals(name(picked), main.binding.tvServerSelectionCountry.text.toString())
        // The card's flag shows the world icon drawable.
        assertEquals(R.drawable.ic_icon_world, shadowOf(main.binding.ivServerSelectionFlag.drawable).createdFromResId)
        // Still disconnected: picking a server does not connect by itself.
        assertEquals(main.getString(R.string.disconnect), main.binding.tvStatusConnection.text.toString())
    }

    // Issue 5, job 4: connected, through the stand-in provider
    @Test
    fun whileConnectedPickingAnotherServerReconnectsToIt() {
        // The app and the local provider server are given the same API key.
        AppConstants.apiKey = "test-api-key"
        val server = VpnProviderApiServer("test-api-key").start().also { api = it }
        // Points the networking host override at the local server, so the app's provider requests
        // reach it.
        System.setProperty("androidnetworking.host.api.proxy.example", server.baseUrl)
        // Clears old sticky events, so the CONNECTED state waited for below comes from this
        // connection.
        EventBus.getDefault().removeAllStickyEvents()
        // Connected to the current server, as the main screen's connect leaves it (VPN consent given).
        ShadowVpnService.setPrepareResult(null)
        val current = QuixVpnApp.getServer(app)
        var fetched = false
        // Fetches credentials for the current server from the local server; this gives the profile
        // whose replacement is checked later.
        ProfileManagementUtils.getWireGuardCredentialsFallBack(app, current.country!!, current.hostName!!, "wg") {
            QuixVpnApp.wireGuardModel = it; fetched = true
        }
        waitFor("credentials") { fetched }
        // Kept so the test can check later that the pick produced a new profile and dropped this
        // one.
        val oldProfile = QuixVpnApp.wireGuardModel!!.profile_id
        // Starts the service directly; its connection state arrives as a sticky VpnStateEvent.
        Robolectric.buildService(AppVpnService::class.java).create().startCommand(0, 1)
        waitFor("connection") { EventBus.getDefault().getStickyEvent(VpnStateEvent::class.java)?.state == VpnState.CONNECTED }

        QuixVpnApp.setTimeLeftInMillis(ProfileManagementUtils.getTimeRemaining(app)) // as the connect tap does
        remoteConfig("a_ads_server_inter_enabled" to false)
        val main = launch(MainActivity::class.java)
        idle(1000)
        main.binding.clSeverSelection.performClick()
        val list = openServerList(main)
        val picked = anotherServer()
        // Clears the services started so far, so nextStartedService below can only be the one the
        // pick starts.
        shadowOf(app).clearStartedServices()
        pick(list, picked)

        assertEquals(name(picked), main.binding.tvServerSelectionCountry.text.toString())
        // The new profile for the picked server is fetched off the main thread, hence the wait.
        waitFor("the new server's profile") { QuixVpnApp.wireGuardModel?.profile_id != oldProfile }
        // The last request to the provider asked for the picked host.
        assertEquals(picked.hostName, server.requests.last().getString("host_name"))
        assertTrue(QuixVpnApp.wireGuardModel!!.endpoint!!.startsWith(picked.hostName!!))
        // The VPN service is started again for the new server.
        assertEquals(AppVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The old profile is removed on the provider side, so the switch does not leave two
        // profiles.
        waitFor("the old profile dropped") { !server.profiles.containsKey(oldProfile) }
    }
}
