package com.norvitra.foundation

import android.app.Application
import android.os.Looper
import android.view.View
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_firebase.FlowConfig
import com.norvitra.base_features.dialogs.showTermAndConditionDialog
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.features.list_server.data_model_list.DataResponse
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.list_server.data_model_list.ServerData
import com.norvitra.features.list_server.data_model_list.ServerType
import com.norvitra.features.protocol.VpnChecker
import com.norvitra.features.services.models.UpdateTimer
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.Peer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class FoundationTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Collects what the app posts on EventBus. */
    class Recorder {
        val timers = ArrayList<String>()
        val commands = ArrayList<String>()
        @Subscribe fun onTimer(event: UpdateTimer) { timers.add(event.timeRemaining) }
        @Subscribe fun onCommand(event: String) { commands.add(event) }
    }

    private val recorder = Recorder()

    @Before
    fun setUp() {
        QuixVpnApp.isUserSubscribed = false
        QuixVpnApp.isUserLifetime = false
        QuixVpnApp.isUserUnlimitedTime = false
        QuixVpnApp.dataResponse = null
        EventBus.getDefault().register(recorder)
    }

    @After
    fun tearDown() {
        QuixVpnApp.stopTimer()
        EventBus.getDefault().unregister(recorder)
    }

    private fun seconds(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @Test
    fun freeTimeCountsDownStoresTheBalanceAndDisconnectsAtZero() {
        QuixVpnApp.setTimeLeftInMillis(3000L)
        QuixVpnApp.startTimer(app)
        seconds(2)
        assertEquals(listOf("00:00:02", "00:00:01"), recorder.timers)
        assertEquals(1000L, SharedPreferenceManager.getLong(app, QuixVpnApp.TIME_LEFT_KEY, -1L))
        assertTrue(recorder.commands.isEmpty())
        seconds(3)
        assertEquals(listOf("00:00:02", "00:00:01", "00:00:00"), recorder.timers)
        assertEquals(listOf("disconnect"), recorder.commands)
        assertEquals(0L, SharedPreferenceManager.getLong(app, QuixVpnApp.TIME_LEFT_KEY, -1L))
    }

    @Test
    fun premiumTimeCountsUpWithoutEndingAndStopTimerStopsIt() {
        QuixVpnApp.isUserSubscribed = true
        QuixVpnApp.setTimeLeftInMillis(1000L)
        QuixVpnApp.startTimer(app)
        seconds(3)
        assertEquals(listOf("00:00:01", "00:00:02", "00:00:03"), recorder.timers)
        assertEquals(3000L, QuixVpnApp.getTimeStarted())
        QuixVpnApp.stopTimer()
        seconds(2)
        assertEquals(3, recorder.timers.size)
        assertTrue(recorder.commands.isEmpty())
    }

    @Test
    fun getServerFallsBackToTheBundledListThenKeepsTheSavedServer() {
        val default = QuixVpnApp.getServerDataSpf(app)
        assertEquals("Smart Server", default.country)
        assertTrue(default.serverCategory.contains("free"))

        val chosen = ServerCountries("Germany", "Frankfurt", "", "de-fra.quixvpn.example", true, listOf("premium"))
        QuixVpnApp.setServer(app, chosen)
        assertEquals(chosen, QuixVpnApp.getServerDataSpf(app))
        assertTrue(QuixVpnApp.getServer(app).isSameServer(chosen.copy(flagUrl = "x")))
        assertFalse(chosen.isSameServer(chosen.copy(city = "Random")))
    }

    @Test
    fun defaultServerComesFromTheLoadedListWhenThereIsOne() {
        val free = ServerCountries("Netherlands", "Random", "", "nl.example", true, listOf("free"))
        QuixVpnApp.dataResponse = DataResponse(
            "Success",
            ServerData(arrayListOf(ServerCountries("Japan", "Tokyo", "", "jp.example", true, listOf("premium")), free), ServerType(arrayListOf("free")))
        )
        assertTrue(QuixVpnApp.isServerDataFetched)
        assertEquals(free, QuixVpnApp.getServerDataSpf(app))
    }

    @Test
    fun vpnStateEventCarriesTheProtocolUnderEachName() {
        assertEquals("WireGuard", VpnStateEvent(VpnState.CONNECTED, vpnType = "WireGuard").protocol)
        assertEquals("WireGuard", VpnStateEvent(VpnState.IDLE, protocolName = "WireGuard").protocol)
        val error = VpnStateEvent(VpnState.ERROR, "boom", "WireGuard")
        assertEquals("boom", error.message)
        assertEquals("WireGuard", error.protocol)
        assertEquals(VpnState.ERROR, error.state)
    }

    @Test
    fun remoteConfigServesTheAppDefaultsAndFlowJsonOverThem() {
        assertEquals(FlowConfig(), AppRemoteConfigQuix.flow1Config)
        assertTrue(AppRemoteConfigQuix.androidAds && AppRemoteConfigQuix.a_ads_main_native_enabled)
        assertTrue(AppRemoteConfigQuix.a_ads_premium_exit_inter_id.isNotEmpty())
        assertEquals("", AppRemoteConfigQuix.aChatUrl)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("flow2Config" to """{"beforeMain":3}""", "androidAds" to false))
        assertEquals(FlowConfig(beforeMain = 3), AppRemoteConfigQuix.flow2Config)
        assertFalse(AppRemoteConfigQuix.androidAds)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("flow2Config" to "", "androidAds" to true))
    }

    @Test
    fun firstAppLaunchIsTrueOnlyOnTheFirstStart() {
        assertTrue(QuixVpnApp.isFirstAppLaunch())
        (app as QuixVpnApp).onCreate()
        assertFalse(QuixVpnApp.isFirstAppLaunch)
    }

    @Test
    fun premiumFlagsStartFromTheirPreferences() {
        SharedPreferenceManager.saveBoolean(app, "isUserLifetime", true)
        (app as QuixVpnApp).onCreate()
        assertTrue(QuixVpnApp.isUserLifetime() && QuixVpnApp.isUserLifetime)
        assertFalse(QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserUnlimitedTime())
    }

    @Test
    fun vpnIsActiveWhileTheBackendHoldsTheTunnelUp() {
        val states = ArrayList<Tunnel.State>()
        val tunnel = object : Tunnel {
            override fun getName() = "test"
            override fun onStateChange(newState: Tunnel.State) { states.add(newState) }
        }
        QuixVpnApp.backend = GoBackend(app)
        QuixVpnApp.tunnel = tunnel
        assertFalse(VpnChecker.isVpnActive(app))
        val key = "AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8="
        val config = Config.Builder()
            .setInterface(Interface.Builder().parsePrivateKey(key).build())
            .addPeer(Peer.Builder().parsePublicKey(key).build())
            .build()
        QuixVpnApp.backend!!.setState(tunnel, Tunnel.State.UP, config)
        assertTrue(VpnChecker.isVpnActive(app))
        QuixVpnApp.backend!!.setState(tunnel, Tunnel.State.DOWN, null)
        assertFalse(VpnChecker.isVpnActive(app))
        assertEquals(listOf(Tunnel.State.UP, Tunnel.State.DOWN), states)
        QuixVpnApp.backend = null
        QuixVpnApp.tunnel = null
    }

    @Test
    fun safeClickDropsARepeatWithinTheGuardTime() {
        var clicks = 0
        val view = View(app)
        view.setSafeOnClickListener { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun termsDialogContinueStoresAcceptanceAndCallsBack() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var accepted = false
        activity.showTermAndConditionDialog { accepted = true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.norvitra.R.id.btnContinue)!!.performClick()
        assertTrue(accepted)
        assertFalse(dialog.isShowing)
        assertTrue(SharedPreferenceManager.getBoolean(app, "term", false))
    }
}
