/*
 * Robolectric tests of the start-up route through FirstActivity (the splash), LanguageActivity,
 * OnBoardingActivity, the paywalls and MainActivity, plus OnboardingRouter and FlowConfig parsing.
 * Screens are walked by letting the main looper run, taking the intent the app started and
 * launching that activity from it, so each test follows the app's own navigation. Route choices
 * come from flow1Config and flow2Config JSON set as remote config defaults, and from the
 * preference flags hasSeenLanguageScreen and hasCompletedOnboarding. Subscribed users go straight
 * to main. setUp and tearDown restore the config, ad state, locale, ad load delay and sign-in
 * between tests.
 */
package com.norvitra.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.base_features.app_localization.utils.LanguageManager
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.gms.ads.StandInAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.extensions.ForegroundActivity
import com.norvitra.base_features.app_firebase.FlowConfig
import com.norvitra.base_features.app_firebase.OnboardingRouter
import com.norvitra.base_features.app_firebase.OnboardingRouter.Step
import com.norvitra.base_features.app_subscription.Sub2Activity
import com.norvitra.base_features.app_subscription.Sub3Activity
import com.norvitra.base_features.app_subscription.SubscriptionActivity
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.core.FirstActivity
import com.norvitra.core.MainActivity
import com.norvitra.features.select_server.SelectServerActivity
import com.norvitra.features.sign_up_sign_in.sign_in.OnBoardingActivity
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
class OnboardingTest {

    /**
     * Taken when the test object is built, which happens once per test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Remote config, the ad state and the locale outlive a test: back to the app's defaults.
        flows()
        AdsManager.mAdmobAppOpenAd = null
        LanguageManager.setLocalLanguage("en")
    }

    @After
    fun tearDown() {
        StandInAds.loadDelayMs = 0L
        FirebaseAuth.getInstance().signOut()
        LanguageManager.setLocalLanguage("en")
    }

    /** Sets the remote flow configs (JSON; empty = FlowConfig's defaults). */
    private fun flows(flow1: String = "", flow2: String = "") {
        // Touching the getter here puts the app's defaults in before the flow keys below, not
        // after them.
        AppRemoteConfigQuix.flow1Config // the app sets its defaults on first use
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("flow1Config" to flow1, "flow2Config" to flow2))
    }

    /**
     * Runs main-looper work that falls due within ms of virtual time; tests pass longer waits
     * where ads or plan prices load.
     */
    private fun idle(ms: Long = 1200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() takes the activity through create, start and resume. Without an intent, a plain one
     * for cls is used.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** Lets the looper run, then opens the activity the app started last. */
    @Suppress("UNCHECKED_CAST")
    private fun next(ms: Long = 1200): Activity {
        idle(ms)
        // The intent is taken off Robolectric's list, so a later call sees the activity started
        // after it. Launching from that same intent carries its extras to the new screen.
        val started = shadowOf(app).nextStartedActivity ?: error("no activity started")
        return launch(Class.forName(started.component!!.className) as Class<Activity>, started)
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun chooseLanguage(activity: LanguageActivity, code: String) {
        val rv = activity.findViewById<RecyclerView>(R.id.rvLanguages)!!
        // Measuring and laying out the list creates view holders; without this
        // findViewHolderForAdapterPosition returns null. The size is large enough for the first
        // rows to bind.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        // This assumes the adapter shows LanguageManager.languages in order; an unknown code gives
        // -1, and the !! below then fails the test.
        val position = LanguageManager.languages.indexOfFirst { it.languageCode == code }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Collects non-blank texts depth first; a view that is not VISIBLE is skipped along with its
     * whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** The main screen, its drawer and exit dialog, the server list and a paywall show Spanish. */
    private fun assertSpanish(main: MainActivity) {
        assertEquals("Cambiar servidor", text(main, R.id.tvChangeServer))
        assertEquals("Idiomas", text(main, R.id.tvLanguages))
        main.run { showDialogExitApp() }
        assertEquals("¿Quieres salir?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Launched directly, so these screens take their strings from the saved language alone.
        val servers = launch(SelectServerActivity::class.java, SelectServerActivity.getIntent(app, false, "", false))
        assertEquals("Selecciona un servidor", text(servers, R.id.tvSelectedServer))
        assertEquals("Hazte Premium", text(launch(SubscriptionActivity::class.java), R.id.tvTitle))
    }

    /**
     * A key that was never saved reads false.
     */
    private fun pref(key: String) = SharedPreferenceManager.getBoolean(app, key, false)

    /**
     * Three Continue clicks, each followed by an idle, page through the onboarding and finish it.
     */
    private fun finishOnboarding(onboarding: Activity) = repeat(3) { click(onboarding, R.id.btnContinue) }

    // Job 1
    @Test
    fun firstLaunchRunsSplashLanguageOnboardingPaywallMain() {
        // Ads take 2000 ms to load, so at 1000 ms nothing has been started. next(3000) lets the ad
        // load and show, after which the language screen opens and the held app-open ad is
        // cleared.
        StandInAds.loadDelayMs = 2000
        launch(FirstActivity::class.java)
        idle(1000)
        // the free user's app-open ad holds the route at the splash until it is shown
        assertNull(shadowOf(app).nextStartedActivity)
        val language = next(3000)
        assertTrue(language is LanguageActivity)
        assertNull(AdsManager.mAdmobAppOpenAd)

        click(language, R.id.btnApply)
        val onboarding = next()
        assertTrue(onboarding is OnBoardingActivity)
        finishOnboarding(onboarding)
        val paywall = next()
        assertTrue(paywall is SubscriptionActivity)
        // Gives the plan prices time to load before they are checked for "$".
        idle(4000)
        // the splash signed the new install in anonymously, so the plans are priced
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        for (id in listOf(R.id.tvPlaneMonthly, R.id.tvPlaneYearly, R.id.tvPlaneWeekly, R.id.tvTrails)) {
            assertTrue(text(paywall, id).contains("$"))
        }
        click(paywall, R.id.ivClose)
        // Closing the paywall moves on to main; the long wait covers whatever runs on close.
        assertTrue(next(5000) is MainActivity)
    }

    // Job 2
    @Test
    fun chosenLanguageIsSavedAppliedAndNotAskedAgain() {
        val language = launch(LanguageActivity::class.java,
            Intent(app, LanguageActivity::class.java).putExtra(LanguageActivity.nextScreenKey, "onboarding_router"))
        chooseLanguage(language, "es")
        assertEquals(listOf("English", "Español"), texts(language.findViewById(R.id.rvLanguages)))
        click(language, R.id.btnApply)

        assertEquals("es", LanguageManager.getLanguageCode(app))
        assertTrue(pref("hasSeenLanguageScreen"))
        val onboarding = next()
        assertTrue(onboarding is OnBoardingActivity)
        assertEquals("Continuar", text(onboarding, R.id.btnContinue))

        // the next start skips the language screen
        flows(flow1 = """{"appOpenEnabled":false}""")
        launch(FirstActivity::class.java)
        assertTrue(next() is OnBoardingActivity)
        assertSpanish(launch(MainActivity::class.java))
    }

    // Job 3
    @Test
    fun secondLaunchSkipsLanguageAndOnboardingAndFollowsFlow2() {
        SharedPreferenceManager.saveBoolean(app, "hasSeenLanguageScreen", true)
        SharedPreferenceManager.saveBoolean(app, "hasCompletedOnboarding", true)
        // Both flags are saved and the launch counts as a later one, so the route follows flow2
        // rather than flow1.
        QuixVpnApp.isFirstAppLaunch = false
        // flow1 would show the paywall before main; flow2 goes straight there
        flows(flow1 = """{"appOpenEnabled":false}""", flow2 = """{"appOpenEnabled":false,"beforeMain":0}""")
        launch(FirstActivity::class.java)
        assertTrue(next() is MainActivity)
    }

    // Job 4
    @Test
    fun afterSplashPaywallComesRightAfterTheSplashAndItsCloseGoesOn() {
        // afterSplash 2 picks Sub2Activity straight after the splash; closing it continues to the
        // language screen.
        flows(flow1 = """{"afterSplash":2}""")
        launch(FirstActivity::class.java)
        val paywall = next()
        assertTrue(paywall is Sub2Activity)
        idle(4000)
        click(paywall, R.id.ivClose)
        assertTrue(next(5000) is LanguageActivity)
    }

    // Job 5
    @Test
    fun subscribedUserGoesFromSplashStraightToMain() {
        QuixVpnApp.isUserSubscribed = true
        launch(FirstActivity::class.java)
        // Read without idling: a subscribed user's main screen is started during launch itself,
        // and no app-open ad is held.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertNull(AdsManager.mAdmobAppOpenAd)
    }

    @Test
    fun notificationOpensTheSplashAndTheRouteGoesOn() {
        SharedPreferenceManager.saveBoolean(app, "hasSeenLanguageScreen", true)
        SharedPreferenceManager.saveBoolean(app, "hasCompletedOnboarding", true)
        flows(flow1 = """{"beforeMain":0}""")
        // Opened with the from_notification extra. Both screens are done and beforeMain is 0, so
        // the route still ends at main.
        launch(FirstActivity::class.java, Intent(app, FirstActivity::class.java).putExtra("from_notification", true))
        assertTrue(next() is MainActivity)
    }

    // Job 6
    @Test
    fun drawerLanguagesAppliesTheLanguageAndReturnsToMain() {
        val main = launch(MainActivity::class.java)
        click(main, R.id.clLanguages)
        val language = next()
        assertTrue(language is LanguageActivity)
        chooseLanguage(language as LanguageActivity, "es")
        click(language, R.id.btnApply)

        // Apply finishes the language screen and starts nothing; the saved language then makes the
        // old main screen be destroyed and built again.
        assertTrue(language.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("es", LanguageManager.getLanguageCode(app))
        // the main screen follows the saved language: it is made again, in Spanish
        val newMain = ForegroundActivity.current
        assertTrue(main.isDestroyed && newMain is MainActivity)
        assertTrue("Toca para conectar" in texts(newMain!!.window.decorView))
        assertSpanish(newMain as MainActivity)
    }

    @Test
    fun flowConfigFromJsonKeepsTheDefaultOnEmptyOrMalformedJsonAndFillsPartialJsonFromIt() {
        // The fallback is this non-default value rather than FlowConfig(), to show that parsing
        // returns the default it is given.
        val default = FlowConfig(appOpenEnabled = false, afterSplash = 3, beforeMain = 0)
        assertEquals(default, FlowConfig.fromJson("", default))
        // Truncated JSON and a JSON array both give back the default unchanged. Partial JSON keeps
        // the default's other fields.
        assertEquals(default, FlowConfig.fromJson("{\"afterSplash\":", default))
        assertEquals(default, FlowConfig.fromJson("[1,2]", default))
        assertEquals(default.copy(afterSplash = 2, languageEnabled = false),
            FlowConfig.fromJson("""{"afterSplash":2,"languageEnabled":false}""", default))
    }

    /** Runs the router from step on a plain activity and gives the screen it opened. */
    private fun route(step: Step, subscribed: Boolean = false): String {
        // The router runs on a plain Activity, so the only thing observed is the intent it starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OnboardingRouter.next(host, step, subscribed)
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun routerSkipsPaywallsOutside1To3AndDisabledOrDoneScreens() {
        // afterSplash 4 is outside 1 to 3, so there is no paywall and the route goes on to the
        // language screen.
        flows(flow1 = """{"afterSplash":4,"beforeMain":0}""")
        assertEquals(LanguageActivity::class.java.name, route(Step.SPLASH))
        flows(flow1 = """{"afterSplash":3,"languageEnabled":false,"beforeMain":3}""")
        // afterSplash 3 opens Sub3Activity. From AFTER_SPLASH, with the language screen disabled,
        // the route goes to onboarding.
        assertEquals(Sub3Activity::class.java.name, route(Step.SPLASH))
        assertEquals(OnBoardingActivity::class.java.name, route(Step.AFTER_SPLASH))
        flows(flow1 = """{"onboardingEnabled":false,"beforeMain":3}""")
        // With onboarding disabled, the route after the language screen reaches the beforeMain
        // paywall 3.
        assertEquals(Sub3Activity::class.java.name, route(Step.LANGUAGE))

        // screens once done stay skipped even when the config enables them
        flows(flow1 = """{"beforeMain":0}""")
        SharedPreferenceManager.saveBoolean(app, "hasSeenLanguageScreen", true)
        // The saved language flag alone skips the language screen, and onboarding is still shown.
        assertEquals(OnBoardingActivity::class.java.name, route(Step.AFTER_SPLASH))
        assertFalse(pref("hasCompletedOnboarding"))
        // Routing on from ONBOARDING saves hasCompletedOnboarding. After that, AFTER_SPLASH skips
        // both screens and, with beforeMain 0, opens main.
        assertEquals(MainActivity::class.java.name, route(Step.ONBOARDING))
        assertTrue(pref("hasCompletedOnboarding"))
        assertEquals(MainActivity::class.java.name, route(Step.AFTER_SPLASH))
    }

    @Test
    fun routerSendsSubscribedUsersToMainFromEveryStep() {
        // afterSplash 1 would send a free user to a paywall; being subscribed overrides it at
        // every step.
        flows(flow1 = """{"afterSplash":1}""")
        for (step in listOf(Step.SPLASH, Step.AFTER_SPLASH, Step.LANGUAGE, Step.ONBOARDING)) {
            assertEquals(MainActivity::class.java.name, route(step, subscribed = true))
        }
    }
}
