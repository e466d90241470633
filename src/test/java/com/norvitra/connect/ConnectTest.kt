/*
 * Exercises the VPN connection path under Robolectric: fetching a WireGuard or Amnezia profile
 * from a local provider server, starting AppVpnService with that profile, showing the connection
 * report, and reading the free-time balance. Every test shares static state on QuixVpnApp and
 * AppConstants, sticky EventBus events, and a system property that points the provider host at the
 * local server. setUp resets all of that before each test. tearDown destroys any service, stops
 * the timer and the server, and clears the property. Asynchronous results are awaited with
 * waitFor, which keeps running main-looper tasks until a condition holds or ten seconds pass.
 */
package com.norvitra.connect

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.core.AppConstants
import com.norvitra.core.FirstActivity
import com.norvitra.features.connection_report.ConnectionReportActivity
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.WireGuardModel
import com.norvitra.features.services.AppVpnService
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import com.norvitra.stubs.VpnProviderApiServer
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * Runs on Robolectric's simulated Android, so services, notifications and activities are framework
 * objects driven on the test thread.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectTest {

    /**
     * Read on each use, so it always gives the application Robolectric made for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: VpnProviderApiServer
    /**
     * Null unless a test builds the service; tearDown destroys whatever is held here.
     */
    private var service: ServiceController<AppVpnService>? = null

    @Before
    fun setUp() {
        // The key must match the one the server is built with; the refusal test changes it to see
        // a rejected request.
        AppConstants.apiKey = "test-api-key"
        server = VpnProviderApiServer("test-api-key").start()
        // Redirects requests aimed at the provider host to the local server's base URL; tearDown
        // clears it again.
        System.setProperty("androidnetworking.host.api.proxy.example", server.baseUrl)
        // A sticky VpnStateEvent left by an earlier test would otherwise satisfy state() before
        // this test's service has posted anything.
        EventBus.getDefault().removeAllStickyEvents()
        // These fields are class-level and outlive a test, so a profile, backend or tunnel from
        // one test must not reach the next; with wireGuardModel null the service has no profile
        // until connectService sets one.
        QuixVpnApp.wireGuardModel = null
        QuixVpnApp.backend = null
        QuixVpnApp.tunnel = null
        QuixVpnApp.vpnRunning = false
        // The selected server whose country and city the foreground notification title and the
        // connection report are expected to show.
        QuixVpnApp.setServer(app, ServerCountries(country = "Germany", city = "Berlin", hostName = "de1.vpn.example"))
    }

    @After
    fun tearDown() {
        service?.destroy()
        QuixVpnApp.stopTimer()
        server.stop()
        System.clearProperty("androidnetworking.host.api.proxy.example")
    }

    /**
     * Polls for at most 10_000 ms of wall time. Each round runs the main looper's pending tasks so
     * posted callbacks fire, then sleeps 10 ms so background network threads can finish. The final
     * assertTrue evaluates the condition once more and fails the test on timeout.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    /**
     * Blocks until the credentials callback runs. A null result means the request failed, was
     * refused or could not be parsed. The wait ends when the callback completes, not when a model
     * arrives.
     */
    private fun fetch(type: String = "wg", host: String = "de1.vpn.example"): WireGuardModel? {
        var done = false
        var model: WireGuardModel? = null
        ProfileManagementUtils.getWireGuardCredentialsFallBack(app, "Germany", host, type) { done = true; model = it }
        waitFor { done }
        return model
    }

    /**
     * Null when no VpnStateEvent has been posted since setUp removed the sticky events.
     */
    private fun state() = EventBus.getDefault().getStickyEvent(VpnStateEvent::class.java)?.state

    @Test
    fun credentialsRequestGetsAProfileForTheHostAskedFor() {
        val model = fetch()!!
        // single() also checks that exactly one request reached the server.
        val request = server.requests.single()
        assertEquals("de1.vpn.example", request.getString("host_name"))
        assertEquals("wg", request.getString("protocol"))
        assertEquals("f", request.getString("premium_status"))
        assertEquals("de1.vpn.example:51820", model.endpoint)
        assertTrue(server.profiles.containsKey(model.profile_id))
        assertNull(model.jc)
        // The private key must not appear in the model's string form.
        assertFalse(model.toString().contains(model.privateKey))
        // fresh keys each time
        assertNotEquals(model.privateKey, fetch()!!.privateKey)
    }

    @Test
    fun amneziaProfileCarriesItsJunkAndHeaderValues() {
        val model = fetch("awg")!!
        // Only the "awg" protocol is expected to carry jc, s1 and h4; the plain "wg" profile in
        // the test above has jc null.
        assertNotNull(model.jc)
        assertNotNull(model.s1)
        assertNotNull(model.h4)
    }

    @Test
    fun refusedOrUnreachableProviderGivesNoProfile() {
        // A key the server does not know gets a refusal. The key is restored before the server is
        // stopped, so the second fetch fails only because nothing answers.
        AppConstants.apiKey = "wrong-key"
        assertNull(fetch())
        AppConstants.apiKey = "test-api-key"
        server.stop()
        assertNull(fetch())
    }

    @Test
    fun malformedAnswerGivesNoProfile() {
        // Port 0 lets the system pick a free port. The handler reads answer on each request, so
        // reassigning it between fetches changes the reply without a restart.
        val bad = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var answer = ""
        bad.createContext("/") { exchange ->
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        bad.start()
        System.setProperty("androidnetworking.host.api.proxy.example", "http://127.0.0.1:${bad.address.port}")
        try {
            // Three bodies that must each give null: text that is not JSON, a success message with
            // no wgProfile, and a profile whose allowedIPs is not an address.
            answer = "not json"
            assertNull(fetch())
            answer = """{"profile_id":"1","message":"Success"}"""
            assertNull(fetch())
            answer = """{"profile_id":"1","wgProfile":{"privateKey":"a","IP":"10.0.0.2/32","endpoint":"h:1","publicKey":"b","allowedIPs":"not-an-ip"}}"""
            assertNull(fetch())
        } finally {
            // Stops at once; the server from setUp is stopped separately in tearDown.
            bad.stop(0)
        }
    }

    @Test
    fun deletedProfileIsForgottenByTheProvider() {
        val model = fetch()!!
        ProfileManagementUtils.deleteWgProfile(model.profile_id)
        // Deletion reaches the server asynchronously, so the test waits for its profile map to
        // empty rather than checking right away.
        waitFor { server.profiles.isEmpty() }
    }

    private fun connectService(): AppVpnService {
        QuixVpnApp.wireGuardModel = fetch()
        // startCommand(0, 1) passes no flags and start id 1. The wait accepts ERROR as well, so a
        // failed connection ends the loop quickly and the caller's assertion shows which state was
        // reached.
        service = Robolectric.buildService(AppVpnService::class.java).create().startCommand(0, 1)
        waitFor { state() == VpnState.CONNECTED || state() == VpnState.ERROR }
        return service!!.get()
    }

    @Test
    fun serviceRunsInForegroundNamingTheCountryAndBringsTheTunnelUp() {
        val service = connectService()
        assertEquals(VpnState.CONNECTED, state())
        assertTrue(QuixVpnApp.vpnRunning)
        val notification = shadowOf(service).lastForegroundNotification!!
        // The title is built from the server set in setUp: country, then city.
        assertEquals("QuixVPN - Germany Berlin", shadowOf(notification).contentTitle)
        assertEquals(Tunnel.State.UP, QuixVpnApp.backend!!.getState(QuixVpnApp.tunnel!!))
    }

    @Test
    fun serviceStartedWithNoProfileReportsAnErrorAndStops() {
        // wireGuardModel is still null from setUp, so the service starts with no profile.
        service = Robolectric.buildService(AppVpnService::class.java).create().startCommand(0, 1)
        waitFor { state() == VpnState.ERROR }
        // isStoppedBySelf is true only after the service has called stopSelf.
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    @Test
    fun tappingTheNotificationOpensFirstActivity() {
        val service = connectService()
        // savedIntent is the intent the notification's PendingIntent would deliver when tapped.
        val tap = shadowOf(shadowOf(service).lastForegroundNotification!!.contentIntent).savedIntent
        assertEquals(FirstActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("from_notification", false))
    }

    @Test
    fun connectionReportShowsTheEndedConnectionAndItsButtonsWork() {
        QuixVpnApp.wireGuardModel = fetch()
        // 65_000 ms is 65 seconds, which the report is expected to show as 00:01:05.
        QuixVpnApp.timeStarted = 65_000L
        val activity = Robolectric.buildActivity(
            ConnectionReportActivity::class.java,
            ConnectionReportActivity.getConnectionReportIntent(Robolectric.buildActivity(Activity::class.java).create().get(), false)
        ).setup().get()
        // The binding is attached to the already-inflated root view R.id.main instead of inflating
        // a new layout.
        val binding = com.norvitra.databinding.ActivityConnectionReportBinding.bind(activity.findViewById<android.view.View>(com.norvitra.R.id.main)!!)
        assertTrue(binding.clConnectionReport.isShown)
        assertFalse(binding.clConnectionDetails.isShown)
        assertEquals("Germany", binding.tvCountryReport.text.toString())
        assertEquals("de1.vpn.example", binding.tvLastIpAddress.text.toString())
        assertEquals("00:01:05", binding.tvTimeReport.text.toString())

        binding.ratingBar.rating = 5f
        // With five stars, accept is expected to open a view intent whose data names this package.
        binding.btnAccept.performClick()
        val rate = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertTrue(rate.dataString!!.contains(app.packageName))

        binding.btnContinue.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun freeTimeIsTheAllowanceUntilUsedThenTheStoredBalance() {
        // With empty preferences there is no stored balance, so the allowance of 60_000 ms is
        // returned.
        SharedPreferenceManager.getSpf(app).edit().clear().commit()
        assertEquals(60_000L, ProfileManagementUtils.getTimeRemaining(app))
        // Once a balance is stored, it is returned instead of the allowance.
        SharedPreferenceManager.saveLong(app, QuixVpnApp.TIME_LEFT_KEY, 8_000L)
        assertEquals(8_000L, ProfileManagementUtils.getTimeRemaining(app))
        // a used-up balance stays used up, whatever the user's status says
        SharedPreferenceManager.saveLong(app, QuixVpnApp.TIME_LEFT_KEY, 0L)
        AppConstants.setFirstTimeConnection(true)
        assertEquals(0L, ProfileManagementUtils.getTimeRemaining(app))
    }
}
