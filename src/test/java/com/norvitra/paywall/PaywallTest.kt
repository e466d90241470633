/*
 * Drives the app's paywall screens, the promotion screen and the connection-count offer under
 * Robolectric. Each test opens a screen through QonversionManager.getSubscriptionIntent, as the
 * app does, so the screen under test is whichever class the app picks for that type and source.
 * Helpers move the paused main looper forward by fixed amounts so delayed work runs. They then
 * read the results from views, toasts, the latest dialog, started intents, SharedPreferences and
 * QuixVpnApp's flags. Qonversion is reset before every test and completes a purchase only after
 * approveNextPurchase, so a purchase click without it takes the refusal path. The deal window is
 * driven through the Remote Config endTime default, which setUp pushes into the past.
 */
package com.norvitra.paywall

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.app_subscription.Sub2Activity
import com.norvitra.base_features.app_subscription.Sub3Activity
import com.norvitra.base_features.app_subscription.SubscriptionActivity
import com.norvitra.base_features.app_subscription.SubscriptionBlackFridayActivity
import com.norvitra.base_features.app_subscription.SubscriptionScreenManager
import com.norvitra.base_features.app_subscription.model.SubscriptionConfig
import com.norvitra.base_features.app_subscription.model.SubscriptionConfigMapper
import com.norvitra.base_features.promotion_screen.PromotionActivity
import com.norvitra.core.MainActivity
import com.norvitra.features.services.models.StopVpn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The paywalls' and the promotion screen's jobs, opened as the app opens them, then their rules. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    /**
     * Read fresh on each use rather than cached, so it always refers to the application of the
     * test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A plain activity started on first use in each test. It serves only as the Context that
     * builds paywall intents and, in the connection test, as the caller of maybeShowOnConnection.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Robolectric keeps the main looper paused, so posted and delayed work runs only here. idleFor
     * moves the looper clock forward by ms and runs every task due by then; with 0 it runs only
     * what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The paywall the app opens for this source and type, started and settled (loading dialog gone). */
    private fun <T : Activity> open(type: Int?, source: String = "main", next: String? = null): T {
        // The screen class comes from the intent's component, so a test opens whatever the app
        // chooses. The !! fails the test when the app returns no intent, as it does for an unknown
        // type such as 4.
        val intent = QonversionManager.getSubscriptionIntent(host, source, true, false, next, paywallType = type)!!
        // The cast is unchecked because T is erased. If the app picks a different screen than the
        // caller expects, this shows up as a ClassCastException where the caller uses the result
        // as T.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() drives the activity to resumed. The 1600 ms of looper time after it is the
        // settling time; checks that need longer, like the close button, idle further themselves.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(1600) }
    }

    /**
     * Fails with a NullPointerException, not an assertion error, when the view is missing from
     * this screen's layout.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun click(activity: Activity, id: Int) {
        // performClick runs the listener synchronously; anything the listener posts or delays runs
        // in the idle that follows.
        activity.findViewById<View>(id)!!.performClick()
        // Every click waits the same 1600 ms as open, which also gives a purchase or restore time
        // to finish before the assertions.
        idle(1600)
    }

    /**
     * Returns the drawable resource the view's background was created from. This is how the tests
     * tell a selected plan from an unselected one without comparing pixels.
     */
    private fun backgroundOf(activity: Activity, id: Int) =
        shadowOf(activity.findViewById<View>(id)!!.background).createdFromResId

    /**
     * Only the most recent dialog is checked. An older dialog still showing under a newer one is
     * not found, and a dismissed latest dialog gives null even if it holds the view.
     */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * nextStartedActivity removes the intent it returns from Robolectric's queue. Each call
     * therefore yields the next start in order, and null once none are left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Reads the persisted flag, so tests can check both it and the in-memory
     * QuixVpnApp.isUserSubscribed.
     */
    private fun isPremiumStored() = SharedPreferenceManager.getBoolean(app, "isUserSubscribed", false)

    private fun signIn() {
        // Called only by tests that want a signed-in user; setUp signs out again, so each test
        // decides its own auth state.
        FirebaseAuth.getInstance().signInWithEmail("reader@example.com")
    }

    /** The deal's end as Remote Config would deliver it, in seconds from now. */
    private fun dealEndsIn(seconds: Long) {
        // Reading the property first forces the AppRemoteConfigQuix object to initialize, so its
        // initialization runs before, not after, the endTime default is set below.
        AppRemoteConfigQuix.endTime
        // endTime is in epoch seconds: now plus the offset. A positive offset means a running
        // deal, and a negative one a deal that has already ended.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("endTime" to System.currentTimeMillis() / 1000 + seconds))
    }

    @Before
    fun setUp() {
        // Qonversion, QonversionManager, QuixVpnApp, EventBus and FirebaseAuth all hold
        // process-wide state. Every piece a test may change is put back to a free, signed-out user
        // with no entitlement before each test.
        Qonversion.shared.reset()
        QonversionManager.qEntitlement = null
        QuixVpnApp.isUserSubscribed = false
        QuixVpnApp.isUserLifetime = false
        QuixVpnApp.isUserUnlimitedTime = false
        // Clears any StopVpn event left by an earlier purchase, so the null check after a refused
        // purchase sees only this test's events.
        EventBus.getDefault().removeAllStickyEvents()
        FirebaseAuth.getInstance().signOut()
        // Worked example: the offset is minus the current time in seconds, so endTime becomes
        // now/1000 − now/1000 = 0. That is far in the past, so no deal runs unless a test calls
        // dealEndsIn with a positive value.
        dealEndsIn(-System.currentTimeMillis() / 1000)
        // Puts both onboarding flow configs back to the same value before each test; the
        // onboarding close test overrides them to ask for an exit ad.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("flow1Config" to "", "flow2Config" to ""))
    }

    // Job 1: each paywall opens with the table's plans and prices and its default plan

    @Test
    fun subscriptionActivityOpensOnMonthlyWithTheCloseButtonAfterItsDelay() {
        // The type 1 screen is opened signed in here, while setUp leaves every other test signed
        // out.
        signIn()
        val paywall = open<SubscriptionActivity>(1)
        assertEquals("$7.99 / month", text(paywall, R.id.tvPlaneMonthly))
        assertEquals("$49.99 / year", text(paywall, R.id.tvPlaneYearly))
        assertEquals("$2.99 / week", text(paywall, R.id.tvPlaneWeekly))
        // Monthly is the default plan: its row carries the selected background, and the trial line
        // below quotes the monthly price.
        assertEquals(R.drawable.rectangle_primary_40sdp_premium, backgroundOf(paywall, R.id.tvPlaneMonthly))
        assertTrue(text(paywall, R.id.tvTrails).endsWith("billed monthly at $7.99 / month"))
        // The close button is checked only after a further 1900 ms, 3500 ms of looper time in all
        // since the screen started.
        idle(1900)
        assertEquals(View.VISIBLE, paywall.findViewById<View>(R.id.ivClose)!!.visibility)
    }

    @Test
    fun sub2OpensOnTheDiscountedMonthWithItsSaving() {
        val paywall = open<Sub2Activity>(2)
        assertEquals("$3.49 / month", text(paywall, R.id.tvDiscountedSub))
        assertEquals("$39.99 / year", text(paywall, R.id.tvPlanYearly))
        // The expected saving matches the two monthly prices: (6.99 − 3.49) / 6.99 ≈ 0.50, shown
        // as 50%.
        assertEquals("Save 50%", text(paywall, R.id.tvDiscountedTitle))
        // The discounted month is the default plan here, so its card, not the yearly one, has the
        // selected background.
        assertEquals(R.drawable.sub2_plan_bg_selected, backgroundOf(paywall, R.id.clPlanDiscounted))
        assertEquals("$3.49/month for 1 month, then $6.99/month", text(paywall, R.id.tvTrialStatus))
    }

    @Test
    fun sub3OpensOnTheYearWithItsTrial() {
        val paywall = open<Sub3Activity>(3)
        assertEquals("$39.99", text(paywall, R.id.tvPrice))
        // Sub3 opens on the yearly plan, so its trial line quotes the yearly price.
        assertEquals("3-day free trial, then $39.99/year", text(paywall, R.id.tvTrialStatus))
    }

    @Test
    fun blackFridayOpensDuringTheDealOnTheWeekWithOldPrices() {
        // The deal must be running before open, because with no paywall type getSubscriptionIntent
        // chooses the Black Friday screen from the deal state at that moment.
        dealEndsIn(3600)
        val paywall = open<SubscriptionBlackFridayActivity>(null, "crown")
        // The weekly plan is selected by default on this screen, and its old price is shown beside
        // the deal price.
        assertEquals(R.drawable.rectangle_hollow_gray_blue_selected_8sdp, backgroundOf(paywall, R.id.ivBackgroundWeekly))
        assertEquals("$2.99", text(paywall, R.id.tvPlanWeekly))
        assertEquals("$9.97", text(paywall, R.id.tvPlanWeeklyOld))
        assertEquals("$79.99", text(paywall, R.id.tvPlanLifeTime))
        assertEquals("Billed weekly at $2.99", text(paywall, R.id.tvDealDetails))
    }

    // Job 2: choosing a plan

    @Test
    fun choosingAPlanHighlightsItAndUpdatesButtonAndTrialText() {
        val sub2 = open<Sub2Activity>(2)
        // Selecting the yearly card moves the selected background to it and gives the discounted
        // card the stroke background, so only one plan is highlighted at a time.
        click(sub2, R.id.clPlanYearly)
        assertEquals(R.drawable.sub2_plan_bg_selected, backgroundOf(sub2, R.id.clPlanYearly))
        assertEquals(R.drawable.sub2_plan_bg_stroke, backgroundOf(sub2, R.id.clPlanDiscounted))
        assertEquals("3-day free trial, then $39.99/year", text(sub2, R.id.tvTrialStatus))

        // A second screen in the same test. The deal is started before opening it, since the
        // screen is chosen when the intent is built.
        dealEndsIn(3600)
        val bf = open<SubscriptionBlackFridayActivity>(null)
        // Choosing lifetime changes both the button label and the deal line, because it is a
        // single payment rather than a billing period.
        click(bf, R.id.clPlanLifeTime)
        assertEquals(R.drawable.rectangle_hollow_gray_blue_selected_8sdp, backgroundOf(bf, R.id.ivBackgroundLifeTime))
        assertEquals("Get lifetime access", text(bf, R.id.btnPurchase))
        assertEquals("Pay once $79.99, use forever", text(bf, R.id.tvDealDetails))
    }

    // Job 3: buying

    @Test
    fun anUnpaidPurchaseIsRefusedAndTheScreenSaysSoAndStaysUsable() {
        // approveNextPurchase is not called, so Qonversion refuses this purchase.
        val paywall = open<Sub3Activity>(3)
        click(paywall, R.id.btnPurchase)
        assertEquals("Purchase not completed: no payment was made", ShadowToast.getTextOfLatestToast())
        // A refused purchase may set neither the stored nor the in-memory premium flag.
        assertFalse(isPremiumStored() || QuixVpnApp.isUserSubscribed)
        // No StopVpn is posted, so a failed purchase leaves the connection state alone.
        assertNull(EventBus.getDefault().getStickyEvent(StopVpn::class.java))
        // Any dialog the purchase opened has been closed again, leaving the screen usable.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The toast is cleared so the next assertion proves a second refusal, not the first toast
        // read twice.
        ShadowToast.reset()
        click(paywall, R.id.btnPurchase)
        assertEquals("Purchase not completed: no payment was made", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaidPurchaseSetsPremiumStopsTheVpnAndShowsSuccessThenMain() {
        val paywall = open<Sub2Activity>(2)
        // Armed before the click so this purchase completes.
        Qonversion.shared.approveNextPurchase()
        click(paywall, R.id.btnPurchase)
        // A paid purchase sets both premium flags and posts a sticky StopVpn event.
        assertTrue(isPremiumStored() && QuixVpnApp.isUserSubscribed)
        assertNotNull(EventBus.getDefault().getStickyEvent(StopVpn::class.java))
        // Accepting the success dialog leads on to MainActivity.
        dialogWith(R.id.btnAccept)!!.findViewById<View>(R.id.btnAccept)!!.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun subscriptionActivityToldOfAPaidPurchaseShowsSuccess() {
        signIn()
        val paywall = open<SubscriptionActivity>(1)
        Qonversion.shared.approveNextPurchase()
        // SubscriptionActivity follows the same success path as Sub2: both flags, the StopVpn
        // event and the success dialog.
        click(paywall, R.id.btnPurchase)
        assertTrue(isPremiumStored() && QuixVpnApp.isUserSubscribed)
        assertNotNull(EventBus.getDefault().getStickyEvent(StopVpn::class.java))
        assertNotNull(dialogWith(R.id.btnAccept))
    }

    @Test
    fun anEntitlementFromAnotherStoreShowsTheOtherStoreDialog() {
        signIn()
        // An active premium entitlement whose source is Stripe is granted before the screen opens,
        // with no purchase made by this app.
        Qonversion.shared.grantEntitlement(QEntitlement("premium", "anonymous_year", true, QEntitlementSource.Stripe))
        val paywall = open<SubscriptionActivity>(1)
        click(paywall, R.id.btnPurchase)
        // The click shows the other-store dialog instead of buying, and its subtitle names the
        // source as Website.
        val dialog = dialogWith(R.id.tvGotoStore)!!
        assertTrue(dialog.findViewById<TextView>(R.id.tvSubTitle)!!.text.contains("Website"))
    }

    @Test
    fun anOwnedPlanShowsAlreadyBought() {
        val paywall = open<Sub3Activity>(3)
        // The first purchase succeeds and its success dialog is dismissed. The dialog shown by the
        // second click is then the latest one, which is the only one dialogWith checks.
        Qonversion.shared.approveNextPurchase()
        click(paywall, R.id.btnPurchase)
        dialogWith(R.id.btnAccept)!!.dismiss()
        click(paywall, R.id.btnPurchase)
        // Buying a plan the user now owns shows the dialog with the cancel-subscription option
        // instead of a second purchase.
        assertNotNull(dialogWith(R.id.tvCancelSubscription))
    }

    // Job 4: restore

    @Test
    fun restoringWithNothingToRestoreSaysSo() {
        // Types 2 and 3 share the same restore rule. open<Activity> skips the class check because
        // only the toast is compared.
        for (type in listOf(2, 3)) {
            // Reset on each pass so each assertion reads the toast from that screen's restore.
            ShadowToast.reset()
            click(open<Activity>(type), R.id.tvRestore)
            assertEquals("Unable to purchase, please try again later", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun restoringAGrantedEntitlementMakesTheUserPremium() {
        // A Play Store lifetime entitlement, granted so that restore has something to find.
        Qonversion.shared.grantEntitlement(QEntitlement("premium", "lifetime_vip", true, QEntitlementSource.PlayStore))
        click(open<Activity>(3), R.id.tvRestore)
        // Restore marks the user as lifetime both in memory and in SharedPreferences.
        assertTrue(QuixVpnApp.isUserLifetime && SharedPreferenceManager.getBoolean(app, "isUserLifetime", false))
        // A fresh main screen then hides both the add-more-time card and the ad slot for a
        // lifetime user.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        assertEquals(View.GONE, controller.get().binding.clAddMoreTime.visibility)
        assertEquals(View.GONE, controller.get().binding.adLayout.visibility)
        // Destroyed here because this controller was built outside open and would otherwise stay
        // alive.
        controller.pause().stop().destroy()
    }

    // Job 5: terms, privacy, learn more, manage subscription

    @Test
    fun linksOpenWhatTheyName() {
        // Registers a browser-like activity that accepts https VIEW intents, so the link taps
        // below have an activity to resolve to.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        signIn()
        val paywall = open<SubscriptionActivity>(1)
        click(paywall, R.id.tvTerms)
        // Terms and privacy are told apart only by a query parameter in the opened address.
        assertTrue(nextStarted()!!.dataString!!.contains("ldt=buyertos"))
        click(paywall, R.id.tvPrivacy)
        assertTrue(nextStarted()!!.dataString!!.contains("ldt=privacynotice"))
        click(paywall, R.id.tvCancelPlayStoreSetting)
        // Manage subscription opens the Play Store's subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions", nextStarted()!!.dataString)

        dealEndsIn(3600)
        val bf = open<SubscriptionBlackFridayActivity>(null)
        // Learn more opens a details dialog rather than a link; textView24 is used only to
        // recognise that dialog.
        click(bf, R.id.tvLearnMore)
        assertEquals("Subscription details", dialogWith(R.id.textView24)!!.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    // Job 6: close

    @Test
    fun closingFromTheMainScreenReturnsToIt() {
        val paywall = open<Sub3Activity>(3, "main")
        click(paywall, R.id.ivClose)
        assertTrue(paywall.isFinishing)
        // Closing a paywall opened from the main screen only finishes it; nothing else is started,
        // so the main screen underneath shows again.
        assertNull(nextStarted())
    }

    @Test
    fun closingOnTheOnboardingRouteGoesOnWithTheExitAdWhereTheFlowAsksForIt() {
        // The install is marked as coming from the Play Store, and AdsManager checks it again, as
        // in the ad tests' setup.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        AdsManager.verifyInstaller(app)
        val plain = open<Sub2Activity>(2, "splash", "before_main")
        // performClick without idling: with no ad asked for, MainActivity is started at once.
        plain.findViewById<View>(R.id.ivClose)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)

        // The same flag is put in both flow configs, so the result does not depend on which flow
        // the app is in.
        val adFlow = """{"adOnSubscriptionCloseBeforeMain":true}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("flow1Config" to adFlow, "flow2Config" to adFlow))
        val paywall = open<Sub2Activity>(2, "splash", "before_main")
        paywall.findViewById<View>(R.id.ivClose)!!.performClick()
        // This time nothing is started by the click itself; the exit ad comes first.
        assertNull(nextStarted())
        // After 10 s of looper time the ad flow has finished and MainActivity is started.
        idle(10_000)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    // Job 7: the promotion screen

    @Test
    fun thePromotionCountsDownToTheDealEndAndBuysThroughTheSameFlow() {
        // Worked example: 86400 + 7200 + 180 + 30 = 93630 seconds, that is 1 day, 2 hours, 3
        // minutes and 30 seconds, shown as 01, 02 and 03; the seconds are not checked.
        dealEndsIn(86400 + 2 * 3600 + 3 * 60 + 30)
        val promotion = Robolectric.buildActivity(PromotionActivity::class.java).setup().get()
        idle()
        assertEquals("01", text(promotion, R.id.tvDays))
        assertEquals("02", text(promotion, R.id.tvHours))
        assertEquals("03", text(promotion, R.id.tvMinutes))
        assertEquals("$39.99 / year", text(promotion, R.id.tvDealPrice))
        // Without approval the first purchase is refused and nothing is stored; the second,
        // approved purchase then succeeds on the same screen.
        click(promotion, R.id.btnPurchase)
        assertFalse(isPremiumStored())
        Qonversion.shared.approveNextPurchase()
        click(promotion, R.id.btnPurchase)
        assertTrue(isPremiumStored() && QuixVpnApp.isUserSubscribed)
        assertNotNull(dialogWith(R.id.btnAccept))
    }

    // Job 8: a completed connection

    @Test
    fun everyThirdConnectionOfAFreeUserOffersThePaywallThenTheReport() {
        // Any activity will do as the report screen, since only its component is compared.
        val report = Intent(app, AppCompatActivity::class.java)
        // A free user's first two connections go straight to the report.
        repeat(2) {
            SubscriptionScreenManager.maybeShowOnConnection(host, report)
            assertEquals(report.component, nextStarted()!!.component)
        }
        // The third call offers the Sub3 paywall instead of the report.
        SubscriptionScreenManager.maybeShowOnConnection(host, report)
        val offer = nextStarted()!!
        assertEquals(Sub3Activity::class.java.name, offer.component!!.className)
        // The paywall is started with the offer intent itself, so it carries the report as the
        // screen to open on close.
        val paywall = Robolectric.buildActivity(Sub3Activity::class.java, offer).setup().get()
        idle(1600)
        click(paywall, R.id.ivClose)
        assertEquals(report.component, nextStarted()!!.component)

        // For a subscriber every call, including the third, goes straight to the report. Three
        // report starts are queued, and each nextStarted call takes one.
        QuixVpnApp.isUserSubscribed = true
        repeat(3) { SubscriptionScreenManager.maybeShowOnConnection(host, report) }
        assertEquals(report.component, nextStarted()!!.component)
        assertEquals(report.component, nextStarted()!!.component)
        assertEquals(report.component, nextStarted()!!.component)
    }

    // The rules

    @Test
    fun anotherStoresEntitlementWinsOverThePremiumFlags() {
        // The premium flag alone would lead to the already-bought dialog; the other store's
        // entitlement takes precedence over it.
        QuixVpnApp.isUserSubscribed = true
        Qonversion.shared.grantEntitlement(QEntitlement("premium", "anonymous_year", true, QEntitlementSource.AppStore))
        // Restore runs first so QonversionManager picks up the granted AppStore entitlement before
        // the screen opens.
        QonversionManager.restorePurchases(app) { }
        idle()
        click(open<Sub2Activity>(2), R.id.btnPurchase)
        assertTrue(dialogWith(R.id.tvGotoStore)!!.findViewById<TextView>(R.id.tvSubTitle)!!.text.contains("AppStore"))
    }

    @Test
    fun aSubscriberMayStillBuyLifetimeButNoOtherPlan() {
        // Marked as a subscriber in memory only.
        QuixVpnApp.isUserSubscribed = true
        dealEndsIn(3600)
        val bf = open<SubscriptionBlackFridayActivity>(null)
        // On the default weekly plan, a subscriber's purchase gets the already-bought dialog.
        click(bf, R.id.btnPurchase)
        assertNotNull(dialogWith(R.id.tvCancelSubscription))
        dialogWith(R.id.tvCancelSubscription)!!.dismiss()
        // Switching to lifetime lets the same subscriber buy, which then sets both lifetime flags.
        click(bf, R.id.clPlanLifeTime)
        Qonversion.shared.approveNextPurchase()
        click(bf, R.id.btnPurchase)
        assertTrue(SharedPreferenceManager.getBoolean(app, "isUserLifetime", false) && QuixVpnApp.isUserLifetime)
    }

    @Test
    fun aPayingUserClosingSeesNoExitAd() {
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        AdsManager.verifyInstaller(app)
        // With unlimited time, no exit ad comes between the tap and finishing, even on a Play
        // Store install.
        QuixVpnApp.isUserUnlimitedTime = true
        val paywall = open<Sub3Activity>(3, "crown")
        // performClick without idling, so finishing cannot depend on an ad flow running first.
        paywall.findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun theConfigMapperTakesACompleteConfigAndRefusesBadOnes() {
        // Contains every field the mapper expects, each with the right type; each failing case
        // below changes one thing about it.
        val good = """{"benefits":["Fast"],"closeButtonTime":1200.0,"ctaButtonTextMonthly":"m","ctaButtonTextWeekly":"w",
            "ctaButtonTextYearly":"y","defaultPlan":"yearly","iconUrl":"","planTopViewSingle":false,"planTopViewTextMonthly":"",
            "planTopViewTextWeekly":"","planTopViewTextYearly":"","titleText":"Go","trialTitleTextMonthly":"","trialTitleTextWeekly":"",
            "trialTitleTextYearly":"","trialTitleVisibilityMonthly":true,"trialTitleVisibilityWeekly":false,
            "trialTitleVisibilityYearly":true,"defaultPriceLocationYearly":"top","defaultPriceLocationMonthly":"top"}"""
        // A complete config maps to the V1 variant; the cast fails the test for any other result.
        val config = SubscriptionConfigMapper.fromJson(good) as SubscriptionConfig.V1
        assertEquals(1200.0, config.config.closeButtonTime, 0.0)
        assertEquals(listOf("Fast"), config.config.benefits)
        // Removing one required field makes the result null rather than a partial config.
        assertNull(SubscriptionConfigMapper.fromJson(good.replace("\"titleText\":\"Go\",", "")))
        // A string where a number is expected is refused as well.
        assertNull(SubscriptionConfigMapper.fromJson(good.replace("1200.0", "\"soon\"")))
        // An empty object, JSON null and malformed text all give null instead of throwing.
        assertNull(SubscriptionConfigMapper.fromJson("{}"))
        assertNull(SubscriptionConfigMapper.fromJson("null"))
        assertNull(SubscriptionConfigMapper.fromJson("{not json"))
    }

    @Test
    fun eachPaywallTypeOpensItsScreenAndTheMainScreenGetsTheDealOnlyWhileItRuns() {
        // Returns the screen class the app chooses for the crown source, or null when no intent is
        // returned.
        fun screen(type: Int?) = QonversionManager.getSubscriptionIntent(host, "crown", paywallType = type)?.component?.className
        assertEquals(SubscriptionActivity::class.java.name, screen(1))
        assertEquals(Sub2Activity::class.java.name, screen(2))
        assertEquals(Sub3Activity::class.java.name, screen(3))
        assertNull(screen(4))
        // With no type, the choice follows the deal: one second past its end gives
        // SubscriptionActivity, and one minute before it gives the Black Friday screen.
        dealEndsIn(-1)
        assertEquals(SubscriptionActivity::class.java.name, screen(null))
        dealEndsIn(60)
        assertEquals(SubscriptionBlackFridayActivity::class.java.name, screen(null))
        // An onboarding intent carries the screen to open after close and a can-finish flag of
        // false.
        val onboarding = QonversionManager.getSubscriptionIntent(host, "splash", false, false, "after_splash", paywallType = 3)!!
        assertEquals("after_splash", onboarding.getStringExtra(Sub3Activity.NEXT_SCREEN_AFTER_CLOSE_KEY))
        assertFalse(onboarding.getBooleanExtra(Sub3Activity.CAN_FINISH_KEY, true))
    }
}
