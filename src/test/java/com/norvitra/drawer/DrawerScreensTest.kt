/*
 * Exercises, under Robolectric, the screens reached from the main screen's drawer and tabs:
 * settings, protocol, split tunnelling, IP information, sign-in and account, help, and the private
 * browser. Each test starts from a plain caller activity and lets the screen's start helper send
 * its intent. The target is built from that intent with opened, so any extras the helper adds
 * reach the screen. Taps go through tap, which first advances the main looper past the click
 * guard, and bindings are read from each activity's lazy binding property. setUp and tearDown
 * clear preferences, sign out of FirebaseAuth and reset QuixVpnApp.isVpnRunning; local IP-lookup
 * servers are reached through system properties that are cleared in finally blocks.
 */
package com.norvitra.drawer

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.app.base_features.app_localization.utils.LanguageManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.SubscriptionActivity
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.core.MainActivity
import com.norvitra.core.ProtocolActivity
import com.norvitra.core.SettingsActivity
import com.norvitra.databinding.ActivityInfoSignInBinding
import com.norvitra.databinding.ActivityIpInformationBinding
import com.norvitra.databinding.ActivityPrivateBrowserBinding
import com.norvitra.databinding.ActivityProtocolBinding
import com.norvitra.databinding.ActivitySettingsBinding
import com.norvitra.features.help_and_support.ui.activities.HelpAndSupportActivity
import com.norvitra.features.ip_information.IpInformationActivity
import com.norvitra.features.private_browser.PrivateBrowserActivity
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.services.models.ChangeProtocol
import com.norvitra.features.sign_up_sign_in.sign_in.InfoSignInActivity
import com.norvitra.features.sign_up_sign_in.sign_in.SignInActivity
import com.norvitra.features.split_switch.SplitSwitchActivity
import com.norvitra.features.split_switch.SplitSwitchUtils
import com.norvitra.stubs.IpInfoServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs on Robolectric, so each screen is a framework activity driven on the test thread with a
 * hand-advanced main looper.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {

    /**
     * Read on each use, so it always returns the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The caller that opens a screen, as the main screen does. */
    private lateinit var caller: Activity

    /** ChangeProtocol events seen on EventBus. */
    private val protocolChanges = mutableListOf<ChangeProtocol>()

    @Subscribe
    fun onChangeProtocol(event: ChangeProtocol) {
        protocolChanges.add(event)
    }

    @Before
    fun setUp() {
        // commit() writes at once, so no stored protocol, exclusion, language or gift flag from an
        // earlier test is seen.
        SharedPreferenceManager.getSpf(app).edit().clear().commit()
        // Sign-in state lives outside the activities, so every test starts signed out.
        FirebaseAuth.getInstance().signOut()
        // The split-switch notice appears only while this is true; it is false unless a test sets
        // it.
        QuixVpnApp.isVpnRunning = false
        // A fully set-up plain activity, used only as the context that start helpers launch from.
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Only the protocol test registers, so unregister is called only when this instance is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // the stand-ins live as long as the test run: leave nobody signed in and no tunnel up
        FirebaseAuth.getInstance().signOut()
        QuixVpnApp.isVpnRunning = false
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps a view after the click guard's quiet time has passed. */
    private fun tap(view: View) {
        // 2000 ms of looper time passes before each click, so a guard against quick repeat taps
        // lets it through; the idle after it runs what the click posted.
        idle(2000)
        view.performClick()
        idle()
    }

    /** The activity the caller's start helper opened, built from the intent it sent. */
    private fun <T : Activity> opened(type: Class<T>): T {
        // Consumes the next started intent, checks that it targets the expected class, and builds
        // and sets up that activity from it, extras included.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun <B> binding(activity: Activity, field: String = "binding"): B {
        // Reads the private lazily created binding through its "$delegate" field and returns the
        // Lazy's value, creating the binding if nothing has asked for it yet.
        val f = activity.javaClass.getDeclaredField(field + "\$delegate")
        f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return (f.get(activity) as Lazy<B>).value
    }

    /**
     * Non-null lookups: a missing id throws at once instead of failing later on a null view.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!

    private fun waitFor(what: String, cond: () -> Boolean) {
        // At most 300 rounds of 10 ms looper time plus a 10 ms real sleep, about three seconds of
        // wall time, so background network replies can arrive; on timeout the error names what was
        // awaited.
        repeat(300) {
            idle(10)
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    // The main screen's drawer and tabs open each screen, and show who is signed in

    @Test
    fun mainScreenOpensEachScreenAndItsDrawerShowsTheSignedInUser() {
        // false skips the first-launch gift dialog, so the taps below reach the main screen.
        SharedPreferenceManager.saveBoolean(app, "isFirstTimeGiftBoxShown", false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get()
        // Signed out: the guest label shows and the login button is visible.
        assertEquals(app.getString(R.string.guest_user), main.binding.tvAppName.text.toString())
        assertEquals(View.VISIBLE, main.binding.btnLogin.visibility)

        listOf(
            main.binding.btnInfoUser to InfoSignInActivity::class.java,
            main.binding.clIpInformation to IpInformationActivity::class.java,
            main.binding.clSplitSwitch to SplitSwitchActivity::class.java,
            main.binding.clProtocol to ProtocolActivity::class.java,
            main.binding.ivStealth to ProtocolActivity::class.java,
            main.binding.clHelpAndSupport to HelpAndSupportActivity::class.java,
            main.binding.llBrowser to PrivateBrowserActivity::class.java
        ).forEach { (view, screen) ->
            tap(view)
            // Each tap records one start; nextStarted removes it, so the next view's check sees
            // only its own.
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }

        tap(main.binding.btnLogin)
        val signIn = opened(SignInActivity::class.java)
        signIn.v<EditText>(R.id.etEmail).setText("eve@example.org")
        tap(signIn.v<View>(R.id.btnSignIn))
        // pause then resume makes the main screen read the sign-in state again after the sign-in
        // screen has finished.
        controller.pause().resume()
        idle()
        // After sign-in the drawer shows the user label and hides login.
        assertEquals(app.getString(R.string.quix_user), main.binding.tvAppName.text.toString())
        assertEquals(View.GONE, main.binding.btnLogin.visibility)
        controller.pause().stop().destroy()
    }

    // Settings

    @Test
    fun settingsShowsProtocolAndOpensProtocolAndSignIn() {
        SharedPreferenceManager.saveString(app, "Protocol", ProtocolActivity.STEALTH)
        SettingsActivity.startSettingsActivity(caller)
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val b: ActivitySettingsBinding = binding(controller.get())
        // The label shows the saved protocol value as stored.
        assertEquals(ProtocolActivity.STEALTH, b.tvSelectedProtocol.text.toString())
        // With preferences cleared, the language label reads English.
        assertEquals("English", b.tvSelectedLanguage.text.toString())

        tap(b.clProtocol)
        assertEquals(ProtocolActivity::class.java.name, nextStarted()!!.component!!.className)

        // the label follows a change of the saved protocol
        SharedPreferenceManager.saveString(app, "Protocol", ProtocolActivity.WIRE_GUARD)
        // A preference change alone, with no relaunch, updates the label.
        idle()
        assertEquals(ProtocolActivity.WIRE_GUARD, b.tvSelectedProtocol.text.toString())

        // no user: the crown asks for sign-in first, and the paywall follows it
        tap(b.ivPremium)
        val signInIntent = nextStarted()!!
        assertEquals(SignInActivity::class.java.name, signInIntent.component!!.className)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, signInIntent).setup().get()
        signIn.v<EditText>(R.id.etEmail).setText("dee@example.org")
        tap(signIn.v<View>(R.id.btnSignIn))
        // The sign-in screen opened from the crown starts the paywall once the user is signed in.
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)

        // signed in, the crown goes straight to the paywall
        tap(b.ivPremium)
        // Now signed in, the crown skips sign-in.
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)
        tap(b.ivBack)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun settingsLanguageLabelFollowsTheChosenLanguage() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        tap(binding<ActivitySettingsBinding>(controller.get()).clLanguages)
        // Settings only opens the language screen; the choice is then saved directly, as that
        // screen would save it.
        assertEquals(LanguageActivity::class.java.name, nextStarted()!!.component!!.className)
        // the language screen saves the choice while settings waits behind it
        SharedPreferenceManager.saveString(app, LanguageManager.LANGUAGE_CODE_KEY, "es")
        idle()
        // Read from the same open settings screen: its label updates while it stays open, with
        // "es" shown as "Español".
        assertEquals("Español", binding<ActivitySettingsBinding>(controller.get()).tvSelectedLanguage.text.toString())
    }

    // Protocol

    @Test
    fun protocolApplySavesChoiceAndPostsChangeProtocol() {
        // Registered so ChangeProtocol posts are collected in protocolChanges.
        EventBus.getDefault().register(this)
        caller.startActivity(Intent(caller, ProtocolActivity::class.java))
        val protocol = opened(ProtocolActivity::class.java)
        val b: ActivityProtocolBinding = binding(protocol)
        // Nothing is saved yet, so stealth mode is off.
        assertFalse(b.mySwitchMode.isChecked)

        b.mySwitchMode.isChecked = true
        // Apply saves STEALTH under "Protocol", posts one ChangeProtocol and finishes the screen.
        tap(b.btnApply)
        assertEquals(ProtocolActivity.STEALTH, SharedPreferenceManager.getString(app, "Protocol", ""))
        var saved = ""
        // ProtocolManager reads the same value through its callback; idle lets that callback run.
        ProtocolManager.getSavedProtocol(app) { saved = it }
        idle()
        assertEquals(ProtocolActivity.STEALTH, saved)
        assertEquals(1, protocolChanges.size)
        assertTrue(protocol.isFinishing)

        // opened again it shows stealth on; WireGuard and back close with nothing saved or posted
        val again = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        val b2: ActivityProtocolBinding = binding(again)
        assertTrue(b2.mySwitchMode.isChecked)
        // Tapping WireGuard turns the switch off only on screen; without apply nothing is saved or
        // posted, so the count stays at 1.
        tap(b2.clWireGuard)
        assertFalse(b2.mySwitchMode.isChecked)
        tap(b2.ivBack)
        assertTrue(again.isFinishing)
        assertEquals(ProtocolActivity.STEALTH, SharedPreferenceManager.getString(app, "Protocol", ""))
        assertEquals(1, protocolChanges.size)
    }

    // Split tunnelling

    private fun installLauncherApp(pkg: String, label: String) {
        // Installs a package with one activity that has a MAIN/LAUNCHER filter, so a query for
        // launcher activities lists the app under this label.
        val appInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = appInfo; nonLocalizedLabel = label }
        shadowOf(app.packageManager).addOrUpdateActivity(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            android.content.ComponentName(pkg, "$pkg.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }

    /**
     * The screen's rows are the direct children of llApps, in display order.
     */
    private fun splitRows(activity: Activity): List<View> {
        val list = activity.v<LinearLayout>(R.id.llApps)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rowCheckbox(row: View) = row.v<android.widget.CheckBox>(R.id.app_checkbox)
    private fun rowName(row: View) = row.v<android.widget.TextView>(R.id.app_name).text.toString()

    @Test
    fun splitSwitchKeepsExcludedAppsForTheConnection() {
        installLauncherApp("org.example.mail", "Mail")
        installLauncherApp("org.example.bank", "Bank")
        caller.startActivity(SplitSwitchActivity.getIntent(caller))
        val split = opened(SplitSwitchActivity::class.java)
        val rows = splitRows(split)
        // Rows come sorted by label, Bank before Mail, whatever the install order.
        assertEquals(listOf("Bank", "Mail"), rows.map(::rowName))
        assertTrue(rows.none { rowCheckbox(it).isChecked })

        // Tapping a whole row and tapping its checkbox each toggle the app, and the excluded set
        // is saved at once.
        tap(rows[0])
        tap(rowCheckbox(rows[1]))
        assertEquals(setOf("org.example.bank", "org.example.mail"), SplitSwitchUtils.getExcludedApps(app))
        // A second tap on the same checkbox removes the app again.
        tap(rowCheckbox(rows[1]))
        assertEquals(setOf("org.example.bank"), SplitSwitchUtils.getExcludedApps(app))
        // not connected: no notice
        assertNull(ShadowDialog.getLatestDialog())

        // opened again the choice is shown
        val again = Robolectric.buildActivity(SplitSwitchActivity::class.java).setup().get()
        // A new screen reads the saved set: Bank is checked and Mail is not.
        assertEquals(listOf(true, false), splitRows(again).map { rowCheckbox(it).isChecked })
        tap(again.v<View>(R.id.ivBack))
        assertTrue(again.isFinishing)
    }

    @Test
    fun splitSwitchChangeWhileConnectedShowsNotice() {
        installLauncherApp("org.example.mail", "Mail")
        // With the VPN running, any change must be announced by a notice dialog.
        QuixVpnApp.isVpnRunning = true
        val split = Robolectric.buildActivity(SplitSwitchActivity::class.java).setup().get()
        tap(splitRows(split)[0])
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.split_notice_title),
            dialog.v<android.widget.TextView>(R.id.tvTitle).text.toString())
        // OK closes the notice; the exclusion made before it stays saved.
        tap(dialog.v<View>(R.id.tvOk))
        assertFalse(dialog.isShowing)
        assertEquals(setOf("org.example.mail"), SplitSwitchUtils.getExcludedApps(app))
    }

    // IP information

    @Test
    fun ipInformationShowsWhatTheServiceKnows() {
        val server = IpInfoServer().start()
        // Points the IP-info host at the local server for this test only.
        System.setProperty("androidnetworking.host.ip-info.example", server.baseUrl)
        try {
            caller.startActivity(Intent(caller, IpInformationActivity::class.java))
            val ip = opened(IpInformationActivity::class.java)
            val b: ActivityIpInformationBinding = binding(ip)
            waitFor("IP address") { b.tvIpAddress.text.toString() == "127.0.0.1" }
            assertTrue(b.tvHostName.text.isNotBlank())
            // Every other field is expected to show "-".
            listOf(b.tvCity, b.tvRegion, b.tvCountry, b.tvLocation, b.tvISP, b.tvOrg, b.tvAS, b.tvPostal, b.tvTimeZone)
                .forEach { assertEquals("-", it.text.toString()) }
            tap(b.ivBack)
            assertTrue(ip.isFinishing)
        } finally {
            System.clearProperty("androidnetworking.host.ip-info.example")
            server.stop()
        }
    }

    @Test
    fun ipInformationUnreachableShowsMessage() {
        val server = IpInfoServer().start()
        val base = server.baseUrl
        // Starting and then stopping the server yields an address on which nothing answers, so the
        // request fails.
        server.stop()
        System.setProperty("androidnetworking.host.ip-info.example", base)
        try {
            val ip = Robolectric.buildActivity(IpInformationActivity::class.java).setup().get()
            val b: ActivityIpInformationBinding = binding(ip)
            val message = app.getString(R.string.ip_information_unavailable)
            // The failure is shown as a toast, and the address keeps "-".
            waitFor("message") { ShadowToast.getTextOfLatestToast() == message }
            assertEquals("-", b.tvIpAddress.text.toString())
        } finally {
            System.clearProperty("androidnetworking.host.ip-info.example")
        }
    }

    // Account and sign-in

    @Test
    fun signInWithEmailSignsTheUserIn() {
        SignInActivity.startSingInActivity(caller, true)
        val signIn = opened(SignInActivity::class.java)
        signIn.v<EditText>(R.id.etEmail).setText("ana@example.org")
        tap(signIn.v<View>(R.id.btnSignIn))
        idle()
        // The signed-in user is expected to be non-anonymous and to carry the entered email.
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("ana@example.org", user.email)
        assertFalse(user.isAnonymous)
        assertTrue(signIn.isFinishing)
        // not from the crown: no paywall follows
        assertNull(nextStarted())
    }

    @Test
    fun signInRefusesEmptyEmail() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // An email of only spaces counts as empty: a toast appears, nobody is signed in, and the
        // screen stays open.
        signIn.v<EditText>(R.id.etEmail).setText("  ")
        tap(signIn.v<View>(R.id.btnSignIn))
        assertEquals(app.getString(R.string.sign_in_enter_email), ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(signIn.isFinishing)
        // Back finishes sign-in without signing anyone in.
        tap(signIn.v<View>(R.id.ivBack))
        assertTrue(signIn.isFinishing)
    }

    @Test
    fun accountShowsUserAndSubscriptionAndSignsOut() {
        InfoSignInActivity.startInfoSignInActivity(caller, true)
        val controller = Robolectric.buildActivity(InfoSignInActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val info = controller.get()
        val b: ActivityInfoSignInBinding = binding(info)
        // Signed out and not subscribed: guest and free labels, sign-in shown, sign-out hidden.
        assertEquals(app.getString(R.string.info_guest), b.tvUserStatus.text.toString())
        assertEquals(app.getString(R.string.info_free), b.tvSubscribe.text.toString())
        assertEquals(View.VISIBLE, b.btnSignIn.visibility)
        assertEquals(View.GONE, b.btnSignOut.visibility)

        // subscribe opens the paywall
        tap(b.tvUpdate)
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)

        tap(b.btnSignIn)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        signIn.v<EditText>(R.id.etEmail).setText("bo@example.org")
        tap(signIn.v<View>(R.id.btnSignIn))
        // pause then resume makes the account screen read the new user, whose email replaces the
        // guest label.
        controller.pause().resume()
        assertEquals("bo@example.org", b.tvUserStatus.text.toString())
        assertEquals(View.GONE, b.btnSignIn.visibility)

        // manage subscription opens the store's subscriptions page
        tap(b.clManageAccount)
        val manage = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, manage.action)
        // Manage account opens a view intent to a subscriptions page.
        assertTrue(manage.dataString!!.contains("subscriptions"))

        // Sign-out clears the current user and puts the guest label back at once.
        tap(b.btnSignOut)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(app.getString(R.string.info_guest), b.tvUserStatus.text.toString())
        tap(b.ivBack)
        assertTrue(info.isFinishing)
    }

    @Test
    fun accountDeleteAfterConfirmRemovesUser() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.v<EditText>(R.id.etEmail).setText("cy@example.org")
        tap(signIn.v<View>(R.id.btnSignIn))
        // A class-level flag the account screen reads to show premium; it outlives the test, so
        // finally clears it.
        QuixVpnApp.isUserSubscribed = true
        try {
            val info = Robolectric.buildActivity(InfoSignInActivity::class.java).setup().get()
            val b: ActivityInfoSignInBinding = binding(info)
            assertEquals(app.getString(R.string.info_premium), b.tvSubscribe.text.toString())
            tap(b.btnDeleteAccount)
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            // Delete only acts after the confirm dialog's positive button is tapped.
            tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
            assertNull(FirebaseAuth.getInstance().currentUser)
            assertEquals(app.getString(R.string.info_guest), b.tvUserStatus.text.toString())
        } finally {
            QuixVpnApp.isUserSubscribed = false
        }
    }

    // Help and support

    @Test
    fun helpQuestionsOpenToTheirAnswers() {
        caller.startActivity(HelpAndSupportActivity.getIntent(caller))
        val help = opened(HelpAndSupportActivity::class.java)
        val list = help.v<LinearLayout>(R.id.llQuestions)
        // At least five question rows are expected; only the first is tried.
        assertTrue(list.childCount >= 5)
        val row = list.getChildAt(0)
        val answer = row.v<View>(R.id.tvAnswer)
        assertEquals(View.GONE, answer.visibility)
        // Each tap on a row toggles its answer between GONE and VISIBLE.
        tap(row)
        assertEquals(View.VISIBLE, answer.visibility)
        tap(row)
        assertEquals(View.GONE, answer.visibility)
        // no chat URL in remote config: no contact
        assertEquals(View.GONE, help.v<View>(R.id.btnContactUs).visibility)
        tap(help.v<View>(R.id.ivBack))
        assertTrue(help.isFinishing)
    }

    @Test
    fun helpContactOpensLiveChatFromRemoteConfig() {
        // Reading the property first initialises AppRemoteConfigQuix before the chat URL is laid
        // over its values.
        AppRemoteConfigQuix.aChatUrl
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("aChatUrl" to "https://chat.example/quix"))
        // a browser is installed
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://chat.example/quix")),
            android.content.pm.ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
            }
        )
        try {
            val help = Robolectric.buildActivity(HelpAndSupportActivity::class.java).setup().get()
            val contact = help.v<View>(R.id.btnContactUs)
            assertEquals(View.VISIBLE, contact.visibility)
            tap(contact)
            val chat = nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, chat.action)
            assertEquals("https://chat.example/quix", chat.dataString)
        } finally {
            // Reset in finally, so this chat URL does not reach later tests.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("aChatUrl" to ""))
        }
    }

    // Private browser

    @Test
    fun privateBrowserLoadsAddressOrSearchAndRefusesEmpty() {
        caller.startActivity(Intent(caller, PrivateBrowserActivity::class.java))
        val browser = opened(PrivateBrowserActivity::class.java)
        val b: ActivityPrivateBrowserBinding = binding(browser)

        // An empty entry shows a toast and loads nothing.
        b.edtSearch.setText("")
        b.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(app.getString(R.string.browser_enter_address), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(b.webView).lastLoadedUrl)

        b.edtSearch.setText("example.org")
        b.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://example.org", shadowOf(b.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, b.webView.visibility)

        b.edtSearch.setText("fast vpn")
        b.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Text that is not an address is searched instead: it is appended to SEARCH_URL with the
        // space encoded as %20.
        assertEquals(PrivateBrowserActivity.SEARCH_URL + "fast%20vpn", shadowOf(b.webView).lastLoadedUrl)
        // Cookies are expected to be turned off in the browser.
        assertFalse(android.webkit.CookieManager.getInstance().acceptCookie())

        tap(b.btnClose)
        // Close finishes the screen.
        assertTrue(browser.isFinishing)
    }
}
