/*
 * Exercises MainActivity's connect and disconnect flows end to end: a VpnProviderApiServer on this
 * machine answers the app's requests, each test sets the shadow network and VPN consent, and the
 * test builds the AppVpnService the app asks for from the next started service intent. Tests move
 * the looper's clock with idle and seconds, but wait on real time with waitFor whenever the server
 * or the service's worker thread must answer. State lives in QuixVpnApp statics, sticky EventBus
 * events and shared preferences, so setUp and tearDown clear it around each test, and launched
 * activities and the service are tracked so they can be torn down.
 */
package com.norvitra.connect

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.OnboardingRouter
import com.norvitra.base_features.permissions.utils.PermissionManager
import com.norvitra.base_features.utils.convertMillisToTime
import com.norvitra.core.AppConstants
import com.norvitra.core.MainActivity
import com.norvitra.features.connection_report.ConnectionReportActivity
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.services.AppVpnService
import com.norvitra.features.services.models.ChangeProtocol
import com.norvitra.features.services.models.StopVpn
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import com.norvitra.stubs.VpnProviderApiServer
import org.amnezia.awg.backend.Tunnel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/**
 * Issue 4's connect and disconnect jobs driven from the main screen as the onboarding opens it,
 * with the stand-in VPN provider running; AppVpnService is started the way the app starts it
 * (the next started service), which Robolectric leaves to the test.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectFromMainTest {

    /**
     * A getter, so each read asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: VpnProviderApiServer
    /**
     * Null until runStartedService builds the service; later starts reuse this controller.
     */
    private var service: ServiceController<AppVpnService>? = null
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        server = VpnProviderApiServer(AppConstants.apiKey).start()
        System.setProperty("androidnetworking.host.api.proxy.example", server.baseUrl)
        // Sticky VpnStateEvents from an earlier test would otherwise reach the new screen when it
        // registers on the bus.
        EventBus.getDefault().removeAllStickyEvents()
        QuixVpnApp.wireGuardModel = null
        QuixVpnApp.backend = null
        QuixVpnApp.tunnel = null
        QuixVpnApp.vpnRunning = false
        SharedPreferenceManager.saveBoolean(app, "isFirstTimeGiftBoxShown", false)
        // All the app's permissions are granted up front, so no permission prompt sits between a
        // tap and the connect flow.
        shadowOf(app).grantPermissions(*PermissionManager.getAllPermissions())
        network(online = true)
        // The user allowed the app's VPN before (job 2 asks for it).
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun tearDown() {
        // runCatching lets every controller be torn down even if one lifecycle step throws.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        service?.destroy()
        // The connection timer is stopped so its ticks cannot run into the next test.
        QuixVpnApp.stopTimer()
        QuixVpnApp.vpnRunning = false
        // The app's tunnel lives on in QuixVpnApp: later tests start with none.
        QuixVpnApp.backend = null
        QuixVpnApp.tunnel = null
        QuixVpnApp.wireGuardModel = null
        EventBus.getDefault().removeAllStickyEvents()
        server.stop()
        System.clearProperty("androidnetworking.host.api.proxy.example")
    }

    /**
     * With the default of 0 only tasks already due run, and the clock does not move.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The clock runs on second by second, as the connection timer ticks. */
    private fun seconds(n: Long) = repeat(n.toInt()) { idle(1000) }

    /** Lets the stand-in server and the service's worker answer, without moving the clock. */
    private fun waitFor(what: () -> Boolean) {
        // Real time, not looper time: up to 10 s of wall clock, idling the looper and sleeping 10
        // ms per pass so other threads can answer; the final assert fails the test if the
        // condition never held.
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    private fun network(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Offline is a capabilities object without INTERNET and VALIDATED, still attached to the
        // active network.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** MainActivity as the onboarding hands over to it. */
    private fun launchMain(): MainActivity {
        // A bare Activity hosts OnboardingRouter.goToMain, and the intent it starts is then used
        // to build MainActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OnboardingRouter.goToMain(host)
        val intent = shadowOf(app).nextStartedActivity!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controllers += controller
        idle()
        // Each read of nextStartedActivity removes it, so this drains whatever MainActivity opened
        // on start, and later checks see only new activities.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return controller.get()
    }

    private fun tapConnect(main: MainActivity) {
        // Every tap comes after 1200 ms of looper time, and the looper runs once afterwards so the
        // click's posted work happens.
        idle(1200)
        main.binding.clConnect.performClick()
        idle()
    }

    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }

    private fun statusText(main: MainActivity) = main.binding.tvStatusConnection.text.toString()

    /**
     * Throws if the app has not yet created its backend or tunnel.
     */
    private fun tunnelState() = QuixVpnApp.backend!!.getState(QuixVpnApp.tunnel!!)

    /** Runs the service the app asked to start: a new one, or a new start command for the running one. */
    private fun runStartedService(): AppVpnService {
        // The service start may come from a worker thread, so this waits on real time first.
        waitFor { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        assertEquals(AppVpnService::class.java.name, intent.component!!.className)
        // The first start builds and creates the service with start id 1; a later start is a new
        // start command, with id 2, on the same controller.
        service = service?.startCommand(0, 2)
            ?: Robolectric.buildService(AppVpnService::class.java, intent).create().startCommand(0, 1)
        return service!!.get()
    }

    /** Terms accepted before; tap connect and let the connection come up. */
    private fun connect(main: MainActivity): AppVpnService {
        // Pre-accepting the terms means the first tap skips the terms dialog and connects.
        SharedPreferenceManager.saveBoolean(app, "term", true)
        tapConnect(main)
        val running = runStartedService()
        waitFor { statusText(main) == "Connected" }
        return running
    }

    private fun reportOpened(): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == ConnectionReportActivity::class.java.name }

    // Job 1
    @Test
    fun firstTapShowsTheTermsAndTheNextTapConnects() {
        val main = launchMain()
        tapConnect(main)
        val terms = dialogWith(R.id.btnContinue)!!
        terms.findViewById<View>(R.id.btnContinue)!!.performClick()
        idle()
        assertFalse(terms.isShowing)
        assertTrue(SharedPreferenceManager.getBoolean(app, "term", false))
        // The terms tap ends at the dialog; the next tap connects.
        assertTrue(server.requests.isEmpty())
        tapConnect(main)
        assertTrue(statusText(main).startsWith("Connecting"))
        // The second tap sends exactly one request.
        waitFor { server.requests.size == 1 }
    }

    // Job 2
    @Test
    fun connectBringsTheTunnelUpShowsConnectedAndCountsTheFreeTimeDownThenTheRuleStopsTheNext() {
        // A non-null prepare intent means the system must ask for consent, so the tap opens it for
        // a result.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val main = launchMain()
        val serverCountry = QuixVpnApp.getServer(app)
        val freeTime = ProfileManagementUtils.getTimeRemaining(app)
        SharedPreferenceManager.saveBoolean(app, "term", true)
        tapConnect(main)
        // The system asks for the VPN consent first; the user allows it.
        val consent = shadowOf(main).nextStartedActivityForResult!!
        assertEquals(main.PREPARE_VPN_CODE, consent.requestCode)
        // Cleared before the result arrives so the app's next prepare check finds consent given.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(statusText(main).startsWith("Connecting"))
        assertEquals(View.VISIBLE, main.binding.laConnect.visibility)
        // While connecting, both the connect button and the add-time control are locked.
        assertFalse(main.clConnectClick)
        assertFalse(main.binding.clAddMoreTime.isClickable)

        val running = runStartedService()
        // The single request to the provider names the host of the server the app had chosen.
        assertEquals(serverCountry.hostName, server.requests.single().getString("host_name"))
        val notification = shadowOf(running).lastForegroundNotification!!
        assertTrue(shadowOf(notification).contentTitle.toString().contains(serverCountry.country!!))
        waitFor { statusText(main) == "Connected" }
        assertEquals(Tunnel.State.UP, tunnelState())
        assertTrue(main.clConnectClick)
        // The report opened on connect carries isConnected true; the default false makes a missing
        // extra fail the check.
        assertTrue(reportOpened()!!.getBooleanExtra("isConnected", false))

        // The free time runs down through UpdateTimer, second by second.
        seconds(3)
        // With 60000 ms free, three ticks leave 57000 ms, which tvTime shows formatted.
        assertEquals(freeTime - 3000, ProfileManagementUtils.getTimeRemaining(app))
        assertEquals((freeTime - 3000).convertMillisToTime(), main.binding.tvTime.text.toString())

        // Used up, the time ends the connection; a later start of the app may not connect again.
        seconds(freeTime / 1000)
        waitFor { EventBus.getDefault().getStickyEvent(VpnStateEvent::class.java)?.state == VpnState.IDLE }
        assertEquals(Tunnel.State.DOWN, tunnelState())
        assertEquals(main.getString(R.string.disconnect), statusText(main))
        val later = launchMain()
        tapConnect(later)
        // A fresh main screen with no time left shows the dialog holding cl60MinAds instead of
        // connecting, and no second request reaches the provider.
        assertNotNull(dialogWith(R.id.cl60MinAds))
        assertEquals(1, server.requests.size)
    }

    // Job 3
    @Test
    fun refusingOrDownProviderShowsTheFailureAndFreesTheControls() {
        server.stop()
        // The server's key differs from the app's, so the provider refuses the app's request.
        server = VpnProviderApiServer("not-" + AppConstants.apiKey).start()
        System.setProperty("androidnetworking.host.api.proxy.example", server.baseUrl)
        SharedPreferenceManager.saveBoolean(app, "term", true)
        val main = launchMain()
        // Attempt 1 meets the refusing provider; attempt 2 meets no server at all, since the first
        // round ends by stopping it.
        for (attempt in 1..2) {
            tapConnect(main)
            waitFor { statusText(main) == main.getString(R.string.try_different_server) }
            assertTrue(main.clConnectClick)
            assertTrue(main.binding.clAddMoreTime.isClickable)
            // No service is started when the provider does not answer with a profile.
            assertNull(shadowOf(app).nextStartedService)
            // then the provider is down altogether
            server.stop()
        }
    }

    // Job 4
    @Test
    fun connectWithoutNetworkOffersRetryAndSettings() {
        network(online = false)
        SharedPreferenceManager.saveBoolean(app, "term", true)
        val main = launchMain()
        tapConnect(main)
        val dialog = dialogWith(R.id.btnSettings)!!
        assertTrue(main.clConnectClick)

        // Retry while still offline keeps the dialog up.
        dialog.findViewById<View>(R.id.btnRetry)!!.performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnSettings)!!.performClick()
        // Settings opens the system wireless settings.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity!!.action)

        network(online = true)
        idle(1200)
        dialog.findViewById<View>(R.id.btnRetry)!!.performClick()
        // Once online, retry closes the dialog and frees the button, but sends no request by
        // itself.
        assertFalse(dialog.isShowing)
        assertTrue(main.clConnectClick)
        assertTrue(server.requests.isEmpty())
    }

    // Job 5
    @Test
    fun disconnectAsksFirstThenEndsTheConnectionAndOpensTheReport() {
        val main = launchMain()
        val running = connect(main)
        // Drains the report opened by connecting, so the last check sees only the one opened by
        // disconnecting.
        reportOpened()

        tapConnect(main)
        var confirm = dialogWith(R.id.btnDisconnect)!!
        // Cancel leaves the tunnel up and the status unchanged.
        confirm.findViewById<View>(R.id.btnCancel)!!.performClick()
        assertFalse(confirm.isShowing)
        assertEquals(Tunnel.State.UP, tunnelState())
        assertEquals("Connected", statusText(main))

        tapConnect(main)
        confirm = dialogWith(R.id.btnDisconnect)!!
        confirm.findViewById<View>(R.id.btnDisconnect)!!.performClick()
        assertFalse(confirm.isShowing)
        waitFor { EventBus.getDefault().getStickyEvent(VpnStateEvent::class.java)?.state == VpnState.IDLE }
        assertEquals(Tunnel.State.DOWN, tunnelState())
        assertFalse(QuixVpnApp.vpnRunning)
        assertEquals(main.getString(R.string.disconnect), statusText(main))
        // The service stopped itself rather than being stopped by the test.
        assertTrue(shadowOf(running).isStoppedBySelf)
        // The default true makes a missing extra fail the check as well.
        assertFalse(reportOpened()!!.getBooleanExtra("isConnected", true))
    }

    // Job 6
    @Test
    fun stopVpnAfterAPurchaseDisconnectsWithoutAReport() {
        val main = launchMain()
        connect(main)
        reportOpened()
        // Posted sticky, so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(StopVpn(true, false))
        waitFor { EventBus.getDefault().getStickyEvent(VpnStateEvent::class.java)?.state == VpnState.IDLE }
        assertEquals(Tunnel.State.DOWN, tunnelState())
        assertEquals(main.getString(R.string.disconnect), statusText(main))
        // This disconnect opens no report.
        assertNull(reportOpened())
    }

    // Job 6
    @Test
    fun protocolChangeWhileConnectedReconnectsWithAFreshProfile() {
        val main = launchMain()
        connect(main)
        reportOpened()
        // Kept to compare profile ids after the reconnect.
        val first = QuixVpnApp.wireGuardModel!!
        EventBus.getDefault().post(ChangeProtocol())
        idle()
        assertFalse(main.clConnectClick)
        runStartedService()
        // Two requests in all: the first connect and the reconnect.
        waitFor { statusText(main) == "Connected" && server.requests.size == 2 }
        // The provider's profile list must drop the first profile.
        waitFor { !server.profiles.containsKey(first.profile_id) }
        assertNotEquals(first.profile_id, QuixVpnApp.wireGuardModel!!.profile_id)
        assertEquals(Tunnel.State.UP, tunnelState())
        assertTrue(main.clConnectClick)
        // onProtocolChange sets calledFrom "none", so the new connection opens the report again.
        assertTrue(reportOpened()!!.getBooleanExtra("isConnected", false))
    }

    // The state mapping the jobs rest on: setStatus's strings and the service's VpnStateEvents.
    @Test
    fun connectionStatesMapToTheScreen() {
        val main = launchMain()
        val disconnected = main.getString(R.string.disconnect)

        // CONNECTED marks vpnRunning and shows Connected.
        main.setStatus("CONNECTED")
        assertTrue(QuixVpnApp.vpnRunning)
        assertEquals("Connected", statusText(main))
        // Each of these states is reached from DISCONNECTED and must show Connecting and lock the
        // button.
        for (state in listOf("RECONNECTING", "NONETWORK", "AUTH", "WAIT")) {
            main.setStatus("DISCONNECTED")
            assertFalse(QuixVpnApp.vpnRunning)
            assertEquals(disconnected, statusText(main))
            assertTrue(main.clConnectClick)
            main.setStatus(state)
            assertTrue(state, statusText(main).startsWith("Connecting"))
            assertFalse(state, main.clConnectClick)
        }
        // null and unlisted states change nothing
        main.setStatus(null)
        // Matching is case-sensitive: lowercase "connected" leaves the Connecting text from the
        // last state in place.
        main.setStatus("connected")
        assertTrue(statusText(main).startsWith("Connecting"))

        val bus = EventBus.getDefault()
        // The same screen states follow from VpnStateEvents posted on the default bus, each
        // checked right after posting with no idle.
        bus.post(VpnStateEvent(VpnState.IDLE, protocolName = "WireGuard"))
        assertEquals(disconnected, statusText(main))
        bus.post(VpnStateEvent(VpnState.CONNECTING, protocolName = "WireGuard"))
        assertTrue(statusText(main).startsWith("Connecting"))
        bus.post(VpnStateEvent(VpnState.CONNECTED, protocolName = "WireGuard"))
        assertEquals("Connected", statusText(main))
        bus.post(VpnStateEvent(VpnState.DISCONNECTING, protocolName = "WireGuard"))
        assertEquals(View.VISIBLE, main.binding.laConnect.visibility)
        // DISCONNECTING keeps the connect animation visible and moves the status away from
        // Connected.
        assertNotEquals("Connected", statusText(main))
        bus.post(VpnStateEvent(VpnState.ERROR, "handshake failed", "WireGuard"))
        // An ERROR event returns the screen to the disconnected state and frees the button.
        assertEquals(disconnected, statusText(main))
        assertTrue(main.clConnectClick)
        // an IDLE the user did not ask for opens no report
        assertNull(reportOpened())
    }
}
