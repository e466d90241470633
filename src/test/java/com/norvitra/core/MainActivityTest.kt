/*
 * Drives MainActivity under Robolectric with one test per screen job: opening, drawer, theme
 * sheet, links, rating, back, added time, deal banner and preference-driven updates. Further tests
 * cover the click guards and the VPN consent request. Each screen is built by launch, which
 * registers its controller so tearDown can pause, stop and destroy it. The main looper is advanced
 * by hand with idle, so timed work such as guard delays, ad timeouts and drawer slides only
 * happens when a test asks for that much virtual time. Preferences, remote config, night mode and
 * the VPN prepare result are set before a launch and shape what the screen shows; tearDown
 * restores the ones that persist across tests.
 */
package com.norvitra.core

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.gms.ads.StandInAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.SubscriptionActivity
import com.norvitra.base_features.promotion_screen.PromotionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import java.lang.ref.WeakReference
import java.time.Duration

/** The main screen's jobs, run through MainActivity as the app starts it, then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Read on each use, so it returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller built here, so tearDown can close screens that are still open, including
     * extra launches within one test.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; with 0 it only runs
     * tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun launch(intent: Intent? = null): MainActivity {
        // setup() moves the activity through create, start, postCreate, resume and visible; the
        // idle after it runs what those callbacks posted.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** The dialog in front, if it is showing and holds a view with this id. */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }

    /** Lets the drawer's slide finish: nothing draws here, so the frame that moves it is run by hand. */
    private fun settle(main: MainActivity) {
        // 600 ms of looper time lets the slide's duration run out, so the single computeScroll
        // call puts the drawer at its end position; the last idle runs what that change posts.
        idle(600)
        main.binding.drawerLayout.computeScroll()
        idle()
    }

    /**
     * Finds the snackbar's text view in the activity's window; null when no snackbar is showing.
     */
    private fun snackbarText(activity: Activity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Removes and returns the next started intent, so each call sees a newer start and null means
     * nothing else was started.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Remote config as the server would send it: over the app's defaults. */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        // Reading a property first initialises AppRemoteConfigQuix, so its own setup runs before
        // these values are applied rather than over them.
        AppRemoteConfigQuix.androidAds
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
    }

    /** The device is online on a network the system has checked. */
    private fun online() {
        // Marks the active network as having internet and as validated, so a connect tap sees the
        // device online.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Before
    fun setUp() {
        // A user who has seen the first-launch gift already (job 1 tests the gift itself).
        SharedPreferenceManager.saveBoolean(app, "isFirstTimeGiftBoxShown", false)
    }

    @After
    fun tearDown() {
        // runCatching keeps a controller that is already destroyed or recreated from stopping the
        // others being closed.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        // Night mode is process-wide in AppCompat; left at YES it would make later screens dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // null makes VpnService.prepare report that consent is already given, for the tests that
        // follow.
        ShadowVpnService.setPrepareResult(null)
        // Puts both keys back, so a deal end or chat link set by one test does not reach the next.
        remoteConfig("endTime" to 0L, "aChatUrl" to "")
    }

    // Job 1
    @Test
    fun opensFromStartMainActivityWithServerStatusAndFirstLaunchGift() {
        // true means the gift has not been shown yet; setUp stores false to skip the gift in the
        // other tests.
        SharedPreferenceManager.saveBoolean(app, "isFirstTimeGiftBoxShown", true)
        // 3_723_000 ms is 3723 s, that is 1 h 2 min 3 s, which the timer label shows as 01:02:03.
        SharedPreferenceManager.saveLong(app, QuixVpnApp.TIME_LEFT_KEY, 3_723_000L)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // startMainActivity records an intent from the host activity; the test then builds
        // MainActivity from that same intent.
        MainActivity.startMainActivity(host)
        val intent = nextStarted()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val main = launch(intent)
        // Only the start of the label is checked against the saved server's country.
        assertTrue(main.binding.tvServerSelectionCountry.text.startsWith(QuixVpnApp.getServer(app).country!!))
        assertEquals("Tap to connect", main.binding.tvServerStatus.text.toString())
        assertEquals(main.getString(R.string.disconnect), main.binding.tvStatusConnection.text.toString())
        assertEquals("01:02:03", main.binding.tvTime.text.toString())

        // The free user gets the gift; closing it is remembered and the next start shows none.
        val gift = ShadowDialog.getLatestDialog()
        assertTrue(gift.isShowing)
        gift.dismiss()
        idle()
        // Dismissing the gift stores false under the same key.
        assertFalse(SharedPreferenceManager.getBoolean(app, "isFirstTimeGiftBoxShown", true))
        launch()
        // The second launch shows no dialog of its own, so the latest dialog is still the
        // dismissed gift.
        assertTrue(ShadowDialog.getLatestDialog() === gift)
    }

    // Job 2
    @Test
    fun drawerOpensAndClosesAndRefusesWhileConnecting() {
        val main = launch()
        main.binding.ivDrawerButton.performClick()
        settle(main)
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.navView))
        main.binding.btnCancelDrawer.performClick()
        settle(main)
        assertFalse(main.binding.drawerLayout.isDrawerOpen(main.binding.navView))

        // idle(1200) lets any delayed work from the status change run before the drawer button is
        // tried.
        main.status("Connecting")
        idle(1200)
        main.binding.ivDrawerButton.performClick()
        settle(main)
        assertFalse(main.binding.drawerLayout.isDrawerOpen(main.binding.navView))
        // A refused tap shows this snackbar instead of opening the drawer.
        assertEquals(main.getString(R.string.please_wait_while_we_are_establishing_your_connection), snackbarText(main))
    }

    // Job 3
    @Test
    fun themeSheetSavesAndSwitchesNightMode() {
        val main = launch()
        // A night-mode switch recreates every AppCompat screen still open; screens other test
        // classes left open belong to finished tests, so only this one is kept in AppCompat's list.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>
        // Entries are weak references. Every entry whose delegate is not this screen's is removed,
        // so only main is recreated by the mode change.
        synchronized(delegates) { delegates.removeAll { (it as WeakReference<*>).get() !== main.delegate } }
        main.binding.clThemes.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // Choosing dark saves MODE_NIGHT_YES under "dark_mode" and applies it; idle(300) lets the
        // sheet's close run.
        sheet.findViewById<View>(R.id.llDark)!!.performClick()
        idle(300)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, SharedPreferenceManager.getInt(app, "dark_mode", -1))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertFalse(sheet.isShowing)

        // A restart opens dark again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        (app as QuixVpnApp).onCreate()
        assertTrue(launch().resources.configuration.isNightModeActive)
    }

    // Job 4
    @Test
    fun shareAndLinksOpenTheirIntentsAndContactUsNeedsAChatUrl() {
        // A browser on the device for the https links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // Registers an activity that handles https view intents, so link taps resolve to
        // something.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val main = launch()

        // Share wraps an ACTION_SEND intent in a chooser; the inner intent is read back from
        // EXTRA_INTENT.
        main.binding.clShare.performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is expected to hold a store link with this package's id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${app.packageName}"))

        main.binding.clPrivacyPolicy.performClick()
        assertEquals("https://www.sample-app.example/privacy-policy/", nextStarted()!!.dataString)
        main.binding.clTermsOfUse.performClick()
        assertEquals("https://www.sample-app.example/terms-of-service/", nextStarted()!!.dataString)

        // No chat URL in remote config: Contact us leads nowhere.
        main.binding.clContactUs.performClick()
        // The tap starts nothing, so the queue of started intents is empty.
        assertNull(nextStarted())

        // A fresh launch picks up the new value; its live-chat row shows and Contact us opens the
        // URL.
        remoteConfig("aChatUrl" to "https://chat.sample-app.example/")
        val withChat = launch()
        assertEquals(View.VISIBLE, withChat.binding.clLiveChat!!.visibility)
        withChat.binding.clContactUs.performClick()
        assertEquals("https://chat.sample-app.example/", nextStarted()!!.dataString)
    }

    // Job 5
    @Test
    fun rateUsFullStarsAskForReviewFewerStarsTakeASuggestion() {
        val main = launch()
        var launched = false
        val fake = FakeReviewManager(app)
        // Delegates every ReviewManager call to FakeReviewManager and only records when the review
        // flow is launched.
        main.manager = object : ReviewManager by fake {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo) =
                fake.launchReviewFlow(activity, info).also { launched = true }
        }

        main.binding.clRateUs.performClick()
        idle()
        var stars = dialogWith(R.id.ratingBar)!!
        val accept = stars.findViewById<View>(R.id.btnAccept)!!
        // Accept stays disabled until a rating is set.
        assertFalse(accept.isEnabled)
        stars.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        accept.performClick()
        idle()
        // Five stars launch the in-app review and skip the suggestion dialog.
        assertTrue(launched)
        assertNull(dialogWith(R.id.tvWhatsWrong))

        main.binding.clRateUs.performClick()
        idle()
        stars = dialogWith(R.id.ratingBar)!!
        // Fewer than five stars lead to the suggestion dialog instead.
        stars.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        stars.findViewById<View>(R.id.btnAccept)!!.performClick()
        idle()
        val suggestion = dialogWith(R.id.tvWhatsWrong)!!
        // An empty suggestion keeps the dialog open and shows a toast.
        suggestion.findViewById<View>(R.id.btnAccept)!!.performClick()
        assertEquals("Please enter a suggestion", ShadowToast.getTextOfLatestToast())
        assertTrue(suggestion.isShowing)

        suggestion.findViewById<EditText>(R.id.tvWhatsWrong)!!.setText("More servers in Asia")
        suggestion.findViewById<View>(R.id.btnAccept)!!.performClick()
        idle()
        assertFalse(suggestion.isShowing)
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        // Suggestions are stored under keys starting with "Suggestion/"; only the stored text is
        // checked, not the key.
        val stored = FirebaseDatabase.getInstance().stored.filterKeys { it.startsWith("Suggestion/") }
        assertTrue(stored.values.contains("More servers in Asia"))
    }

    // Job 6
    @Test
    fun backClosesTheDrawerFirstThenAsksBeforeExiting() {
        val main = launch()
        main.binding.ivDrawerButton.performClick()
        settle(main)
        // With the drawer open, back only closes it; no exit dialog appears yet.
        main.onBackPressed()
        settle(main)
        assertFalse(main.binding.drawerLayout.isDrawerOpen(main.binding.navView))
        assertNull(dialogWith(R.id.btnYes))

        // The exit interstitial (remote config) shows first, or gives up after its timeout.
        main.onBackPressed()
        // 11_000 ms of looper time lets the exit interstitial show or time out before the exit
        // dialog appears.
        idle(11_000)
        var exit = dialogWith(R.id.btnYes)!!
        // No dismisses the dialog and keeps the activity running.
        exit.findViewById<View>(R.id.btnNo)!!.performClick()
        assertFalse(exit.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        idle(11_000)
        exit = dialogWith(R.id.btnYes)!!
        // Yes finishes the activity.
        exit.findViewById<View>(R.id.btnYes)!!.performClick()
        assertTrue(main.isFinishing)
    }

    // Job 7
    @Test
    fun addMoreTimeOffersTimeToFreeUsersAndTellsSubscribersTheyHaveIt() {
        // The balance starts at 5 minutes. +30 gives 00:35:00, +60 gives 01:35:00, and the failed
        // third load leaves 01:35:00, so 95 minutes end up stored.
        SharedPreferenceManager.saveLong(app, QuixVpnApp.TIME_LEFT_KEY, 5 * 60_000L)
        val main = launch()
        var dialog: Dialog
        // Each option shows the rewarded ad; its reward adds the minutes. A failed load adds none.
        val taps = listOf(Triple(R.id.cl30MinAds, false, "00:35:00"), Triple(R.id.cl60MinAds, false, "01:35:00"),
            Triple(R.id.cl30MinAds, true, "01:35:00"))
        for ((option, failing, shown) in taps) {
            // failLoads makes the rewarded ad fail to load, so there is no reward and no minutes
            // are added.
            StandInAds.failLoads = failing
            main.binding.clAddMoreTime.performClick()
            idle()
            dialog = dialogWith(R.id.cl60MinAds)!!
            dialog.findViewById<View>(option)!!.performClick()
            // The option closes the dialog at once; idle(1200) lets the ad and its reward callback
            // run before the label is read.
            assertFalse(dialog.isShowing)
            idle(1200)
            assertEquals(shown, main.binding.tvTime.text.toString())
        }
        StandInAds.failLoads = false
        // 95 × 60_000 = 5_700_000 ms stored in preferences, matching 01:35:00 on screen.
        assertEquals(95 * 60_000L, SharedPreferenceManager.getLong(app, QuixVpnApp.TIME_LEFT_KEY, 0L))

        main.binding.clAddMoreTime.performClick()
        idle()
        dialog = dialogWith(R.id.cl60MinAds)!!
        // The unlimited option opens the subscription screen instead of an ad.
        dialog.findViewById<View>(R.id.clUnlimitedAds)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)

        // Both the stored flag and the class-level flag are set; the class-level flag outlives the
        // test, so finally clears it.
        SharedPreferenceManager.saveBoolean(app, "isUserSubscribed", true)
        QuixVpnApp.isUserSubscribed = true
        try {
            val paid = launch()
            paid.binding.clAddMoreTime.performClick()
            idle()
            // A subscriber gets a toast instead of the options dialog.
            assertEquals("You are already subscribed", ShadowToast.getTextOfLatestToast())
        } finally {
            QuixVpnApp.isUserSubscribed = false
        }
    }

    // Job 8
    @Test
    fun dealBannerCountsDownToTheConfiguredEndAndOpensThePromotion() {
        // Seconds since the epoch, the unit the test uses for endTime.
        val now = System.currentTimeMillis() / 1000
        // 2 days, 3 h, 4 min and 30 s ahead. The extra 30 s keeps the minutes at 04 while the test
        // runs, so the labels read 02, 03 and 04.
        remoteConfig("endTime" to now + 2 * 86400 + 3 * 3600 + 4 * 60 + 30)
        val main = launch()
        assertEquals("02", main.binding.tvDays.text.toString())
        assertEquals("03", main.binding.tvHours.text.toString())
        assertEquals("04", main.binding.tvMinutes.text.toString())

        main.binding.clDealBanner.performClick()
        assertEquals(PromotionActivity::class.java.name, nextStarted()!!.component!!.className)

        // An end 60 s in the past shows zeros rather than negative values.
        remoteConfig("endTime" to now - 60)
        val past = launch()
        assertEquals("00", past.binding.tvDays.text.toString())
        assertEquals("00", past.binding.tvHours.text.toString())
        assertEquals("00", past.binding.tvMinutes.text.toString())
    }

    // Job 9
    @Test
    fun premiumPreferencesUpdateTheScreenAndALanguageChangeRecreatesIt() {
        val main = launch()
        // The crown is visible for a user without lifetime access.
        assertEquals(View.VISIBLE, main.binding.ivPremium.visibility)

        // A preference change alone, with no relaunch, updates QuixVpnApp.isUserLifetime, hides
        // the crown and removes the ad area.
        SharedPreferenceManager.saveBoolean(app, "isUserLifetime", true)
        idle()
        assertTrue(QuixVpnApp.isUserLifetime)
        assertEquals(View.INVISIBLE, main.binding.ivPremium.visibility)
        assertEquals(View.GONE, main.binding.adLayout.visibility)

        SharedPreferenceManager.saveBoolean(app, "isUserLifetime", false)
        idle()
        assertFalse(QuixVpnApp.isUserLifetime)
        assertEquals(View.VISIBLE, main.binding.ivPremium.visibility)

        val controller = controllers.last()
        // Changing the language code recreates the screen, so the controller now holds a different
        // instance.
        SharedPreferenceManager.saveString(app, "LanguageCodeKey", "es")
        idle()
        assertTrue(controller.get() !== main)
    }

    // Rules: the click guards that hold while a connection is being made.
    @Test
    fun guardedTapsAreRefusedWhileConnectingAndWorkAgainOnceDisconnected() {
        val main = launch()
        // While connecting, each guarded tap is refused: nothing starts, no time dialog opens, and
        // the wait snackbar shows.
        main.status("Connecting")
        idle(1200)
        listOf(main.binding.ivPremium, main.binding.clAddMoreTime, main.binding.clSeverSelection,
            main.binding.clSever, main.binding.clDealBanner, main.binding.llBrowser).forEach { it.performClick() }
        idle()
        assertNull(nextStarted())
        assertNull(dialogWith(R.id.cl60MinAds))
        assertEquals(main.getString(R.string.please_wait_while_we_are_establishing_your_connection), snackbarText(main))

        // After the status returns to Disconnected, the same tap opens the time dialog again.
        main.status("Disconnected")
        idle(1200)
        main.binding.clAddMoreTime.performClick()
        idle()
        assertNotNull(dialogWith(R.id.cl60MinAds))
    }

    // Rules kept by the merge: the VPN consent request code from part 1 reaches part 5's result handling.
    @Test
    fun refusedVpnConsentLeavesTheScreenDisconnectedAndUsable() {
        // A non-null prepare result means VpnService.prepare asks for consent, so connect must
        // start this intent for a result.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        online()
        // Online, terms accepted and all permissions granted, so the connect tap gets past its
        // earlier checks to the consent request.
        SharedPreferenceManager.saveBoolean(app, "term", true)
        shadowOf(app).grantPermissions(*com.norvitra.base_features.permissions.utils.PermissionManager.getAllPermissions())
        val main = launch()
        main.binding.clConnect.performClick()
        idle()
        val request = shadowOf(main).nextStartedActivityForResult!!
        // The request code on the started intent must be the one the activity's result handling
        // checks.
        assertEquals(main.PREPARE_VPN_CODE, request.requestCode)

        // Cancelling consent must leave the status at Disconnected and clConnectClick true, so
        // connect can be tapped again.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(main.getString(R.string.disconnect), main.binding.tvStatusConnection.text.toString())
        assertTrue(main.clConnectClick)
    }
}
