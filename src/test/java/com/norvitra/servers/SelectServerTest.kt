/*
 * Robolectric tests drive the server picker and the server request form through their views,
 * checking tabs, search, favourites, picking a server and the server-list request. Each test
 * starts from the state reset builds: no cached list, empty preferences, the bundled fallback JSON
 * parsed into bundled, and the first Android server stored as current; tearDown drops any tunnel
 * and signs out. Tests either compare against the bundled list or install a four-server list with
 * useList before opening the picker. open builds the activity and polls with waitFor, which
 * advances the main looper, until loading has finished. rows forces a measure and layout so that
 * RecyclerView children exist before they are read.
 */
package com.norvitra.servers

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.norvitra.features.list_server.data_model_list.ServerData
import com.norvitra.features.list_server.data_model_list.ServerType
import com.sun.net.httpserver.HttpServer
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.Peer
import org.junit.After
import java.net.InetSocketAddress
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.features.list_server.data_model_list.DataResponse
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.select_server.FavouriteCountryUtils
import com.norvitra.features.select_server.RequestServerActivity
import com.norvitra.features.select_server.SelectServerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

@RunWith(RobolectricTestRunner::class)
class SelectServerTest {

    /**
     * Read on each use so it always gives the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by reset; every expectation built from the bundled file goes through it.
     */
    private lateinit var bundled: DataResponse
    /**
     * Only servers flagged for Android; the !! calls throw if the asset has no data or no server
     * list.
     */
    private val androidServers get() = bundled.data!!.servers!!.filter { it.android }
    /**
     * Category names in tab order; tests index this at 0 and 1, so the bundled file needs at least
     * two categories.
     */
    private val categories get() = bundled.data!!.serverType!!.android!!

    @Before
    fun reset() {
        // With no cached response, the picker must load a list rather than reuse one from an
        // earlier test.
        QuixVpnApp.dataResponse = null
        // Clears every preference an earlier test may have written, such as the location-change
        // key read later.
        SharedPreferenceManager.getSpf(app).edit().clear().commit()
        // Parses the same fallback asset the app ships, so expectations follow that file rather
        // than fixed names.
        bundled = app.assets.open("fallback_server_data.json").bufferedReader()
            .use { Gson().fromJson(it.readText(), DataResponse::class.java) }
        // Makes the first Android server current, so picking tests start from a known server that
        // differs from the one they pick.
        QuixVpnApp.setServer(app, androidServers.first())
    }

    @After
    fun tearDown() {
        // Nulls what connect installs, so a connected state does not carry into the next test.
        QuixVpnApp.backend = null
        QuixVpnApp.tunnel = null
        // Undoes the sign-in done by the server-list test, so later tests run signed out.
        FirebaseAuth.getInstance().signOut()
    }

    /** Brings the app's tunnel up, as a connection does. */
    private fun connect() {
        // The same key string is parsed both as the interface private key and as the peer public
        // key.
        val key = "AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8="
        val tunnel = object : Tunnel {
            override fun getName() = "test"
            override fun onStateChange(newState: Tunnel.State) {}
        }
        // The backend and tunnel go into the QuixVpnApp fields before setState; tearDown clears
        // the same fields.
        QuixVpnApp.backend = GoBackend(app)
        QuixVpnApp.tunnel = tunnel
        QuixVpnApp.backend!!.setState(tunnel, Tunnel.State.UP, Config.Builder()
            .setInterface(Interface.Builder().parsePrivateKey(key).build())
            .addPeer(Peer.Builder().parsePublicKey(key).build())
            .build())
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due, so posted callbacks and
     * delayed timers fire without real waiting.
     */
    private fun idle(ms: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls up to 300 times, each pass idling 10 ms of looper time and sleeping 10 ms of real time
     * so background work such as HTTP calls can finish; that gives about 3 s of each before it
     * fails.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(300) {
            idle()
            // Checked right after idling, so results posted to the main looper are seen on the
            // same pass.
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Opens the picker as MainActivity does and waits until the list has loaded. */
    private fun open(isFavourite: Boolean = false, running: Boolean = false): SelectServerActivity {
        // The header text passed here is what the header test reads back from tvServerCountry.
        val intent = SelectServerActivity.getIntent(app, running, "Current - Server", isFavourite = isFavourite)
        // setup runs the activity through create, start and resume until it is visible.
        val activity = Robolectric.buildActivity(SelectServerActivity::class.java, intent).setup().get()
        // A loading dialog that was never created gives null, and null == false is false, so this
        // keeps waiting until a dialog exists and is hidden and spf is set.
        waitFor("server list") { activity.loadingDialog?.isShowing == false && activity.spf != null }
        // Extra looper time for work posted after loading ends, before rows are read.
        idle(100)
        return activity
    }

    private fun SelectServerActivity.rv(id: Int) = findViewById<RecyclerView>(id)!!
    private fun SelectServerActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun SelectServerActivity.visible(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Lays the list out and returns its rows. */
    private fun RecyclerView.rows(): List<View> {
        // An exact 1080 by 4000 pixel size; RecyclerView only creates children for rows that fit,
        // so rows past 4000 px would not appear.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // After a fresh layout from the top, child order is adapter order.
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Server rows and favourite rows name their label differently, so each row tries tvCountryName
     * first and then tvNameCountry; a row with neither throws.
     */
    private fun RecyclerView.rowNames() = rows().map {
        (it.findViewById<TextView>(R.id.tvCountryName) ?: it.findViewById<TextView>(R.id.tvNameCountry)!!).text.toString()
    }

    /**
     * Expected row label: a blank or "random" city shows the country alone, otherwise "country -
     * city". ("Delta", "North") gives "Delta - North", ("Aland", " RANDOM ") gives "Aland" because
     * of trim and lowercase.
     */
    private fun name(s: ServerCountries) =
        if (s.city.isNullOrBlank() || s.city!!.trim().lowercase() == "random") s.country!! else "${s.country} - ${s.city}"

    private fun click(view: View) {
        view.performClick()
        idle(1100) // past the safe-click interval
    }

    // Job 1: the picker opens from the server card with the header, the bundled list and its tabs.
    @Test
    fun opensWithHeaderCategoryTabsAndGridListSwitch() {
        val a = open()
        assertEquals("Current - Server", a.text(R.id.tvServerCountry))
        assertEquals(a.getString(R.string.disconnected), a.text(R.id.tvStatus))
        val tabs = a.rv(R.id.tabRecyclerView)
        // Tab labels must equal the category list, in the same order.
        assertEquals(categories, tabs.rows().map { it.findViewById<TextView>(R.id.item1)!!.text.toString() })
        val first = categories[0]
        // The first tab is chosen on open: its rows are the Android servers tagged with that
        // category, in file order.
        assertEquals(androidServers.filter { first in it.serverCategory }.map(::name), a.rv(R.id.rvServers).rowNames())

        val second = categories[1]
        click(tabs.rows()[1])
        assertEquals(second, a.text(R.id.tvSelectServer))
        assertEquals(androidServers.filter { second in it.serverCategory }.map(::name), a.rv(R.id.rvServers).rowNames())
        // The chosen tab is shown through its label's selected state.
        assertTrue(tabs.rows()[1].findViewById<TextView>(R.id.item1)!!.isSelected)

        click(a.findViewById<View>(R.id.ivList)!!)
        // GridLayoutManager extends LinearLayoutManager, so list mode is checked both as not grid
        // and as linear.
        assertFalse(a.rv(R.id.rvServers).layoutManager is GridLayoutManager)
        assertTrue(a.rv(R.id.rvServers).layoutManager is LinearLayoutManager)
        click(a.findViewById<View>(R.id.ivGrid)!!)
        assertTrue(a.rv(R.id.rvServers).layoutManager is GridLayoutManager)
    }

    // A tab chosen right after the list opens stays chosen once the ad loader's timer has passed.
    @Test
    fun chosenTabSurvivesTheAdLoaderTimer() {
        val a = open()
        val second = categories[1]
        click(a.rv(R.id.tabRecyclerView).rows()[1])
        // 6000 ms of looper time, not real time, lets the delayed timer run without slowing the
        // test.
        idle(6000)
        assertEquals(second, a.text(R.id.tvSelectServer))
        assertEquals(androidServers.filter { second in it.serverCategory }.map(::name), a.rv(R.id.rvServers).rowNames())
        assertTrue(a.rv(R.id.tabRecyclerView).rows()[1].findViewById<TextView>(R.id.item1)!!.isSelected)
    }

    // Job 2: the search icon opens the field; typing filters by country; no match says so.
    @Test
    fun searchFiltersByCountryAndSaysWhenNothingMatches() {
        val a = open()
        click(a.findViewById<View>(R.id.ivSearch)!!)
        val search = a.findViewById<EditText>(R.id.etSearch)!!
        assertEquals(View.VISIBLE, search.visibility)
        // The last Android server's country, typed in upper case, checks that matching ignores
        // case.
        val country = androidServers.last().country!!
        search.setText(country.uppercase())
        idle(100)
        // Expected rows come from every Android server whose country contains the text, not only
        // those of the open tab.
        val expected = androidServers.filter { it.country!!.contains(country, ignoreCase = true) }.map(::name)
        assertEquals(expected, a.rv(R.id.rvServers).rowNames())
        assertFalse(a.visible(R.id.tvNotFound))

        search.setText("no such place")
        idle(100)
        assertTrue(a.rv(R.id.rvServers).rowNames().isEmpty())
        assertTrue(a.visible(R.id.tvNotFound))
    }

    // Job 3: the heart marks and unmarks a favourite; the favourites row follows.
    @Test
    fun heartMarksAndUnmarksFavouriteAndTheRowFollows() {
        val a = open()
        // First row of the first tab, which is the first Android server tagged with that category.
        val row = a.rv(R.id.rvServers).rows()[0]
        val server = androidServers.first { categories[0] in it.serverCategory }
        click(row.findViewById<ImageView>(R.id.ivFavourite)!!)
        // Favourites are read back through FavouriteCountryUtils and compared by equality with the
        // listed server.
        assertEquals(listOf(server), FavouriteCountryUtils.getFavouriteServers(app))
        assertTrue(a.visible(R.id.rvServerFavourites))
        assertEquals(listOf(name(server)), a.rv(R.id.rvServerFavourites).rowNames())

        // view4 in a favourites row is the control that removes that favourite.
        click(a.rv(R.id.rvServerFavourites).rows()[0].findViewById<ImageView>(R.id.view4)!!)
        assertTrue(FavouriteCountryUtils.getFavouriteServers(app).isEmpty())
        assertFalse(a.visible(R.id.rvServerFavourites))
        assertFalse(a.visible(R.id.tvSelectFavouriteServer))
    }

    // Job 3: the drawer's Favourite locations opens the favourites-only screen.
    @Test
    fun favouriteLocationsShowsOnlyFavourites() {
        val fav = androidServers.last()
        // Marked before opening, so the favourites-only screen starts with exactly one entry.
        FavouriteCountryUtils.toggleFavouriteServer(app, fav)
        val a = open(isFavourite = true)
        assertTrue(a.visible(R.id.layoutFavourite))
        assertFalse(a.visible(R.id.layoutAllServers))
        assertFalse(a.visible(R.id.ivSearch))
        assertEquals(listOf(name(fav)), a.rv(R.id.rvFavouriteServerOnly).rowNames())
        assertFalse(a.visible(R.id.clEmptyFavouriteOnly))
    }

    // Job 3: with no favourites, the empty panel's buttons go to the full list or back.
    @Test
    fun emptyFavouritesPanelGoesToFullListOrBack() {
        val a = open(isFavourite = true)
        assertTrue(a.visible(R.id.clEmptyFavouriteOnly))
        // btnServerListOnly switches this same activity to the full list, as the asserts on a
        // show.
        click(a.findViewById<View>(R.id.btnServerListOnly)!!)
        assertTrue(a.visible(R.id.layoutAllServers))
        assertFalse(a.visible(R.id.layoutFavourite))
        assertTrue(a.rv(R.id.rvServers).rows().isNotEmpty())

        // A fresh activity, since the first one has already switched to the full list.
        val b = open(isFavourite = true)
        click(b.findViewById<View>(R.id.btnBacktoHomeOnly)!!)
        assertTrue(b.isFinishing)
    }

    // Job 4: picking a server saves it, tells the main screen ("locationChangeKey4") and closes.
    @Test
    fun pickingServerSavesItAndSignalsLocationChange() {
        val keys = mutableListOf<String?>()
        // Records every changed key, which is how the test sees the location-change signal without
        // reading its value.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> keys.add(key) }
        SharedPreferenceManager.getSpf(app).registerOnSharedPreferenceChangeListener(listener)
        val a = open()
        click(a.rv(R.id.tabRecyclerView).rows()[1])
        // Last server of the second category; the next assert requires it to differ from the
        // server reset made current.
        val picked = androidServers.last { categories[1] in it.serverCategory }
        assertNotEquals(QuixVpnApp.getServer(app), picked)
        val rows = a.rv(R.id.rvServers)
        // The row is found by its label because the picked server's position depends on the list;
        // performClick is called directly and the longer idle below follows instead.
        rows.rows()[rows.rowNames().indexOf(name(picked))].performClick()
        idle(1300)
        assertEquals(picked, QuixVpnApp.getServer(app))
        // Both the app's current server and the copy saved in preferences must now be the picked
        // one.
        assertEquals(picked, QuixVpnApp.getServerDataSpf(app))
        assertTrue("locationChangeKey4" in keys)
        assertTrue(a.isFinishing)
    }

    // Job 5: the request form opens from the picker.
    @Test
    fun requestServerButtonOpensTheForm() {
        val a = open()
        click(a.findViewById<View>(R.id.btnRequestServer)!!)
        // Robolectric records started activities instead of running them, so the form is checked
        // through the intent's component.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RequestServerActivity::class.java.name, next.component!!.className)
    }

    // Job 5: a filled form is sent and confirmed; an empty one is refused.
    @Test
    fun requestFormRefusesEmptyFieldsAndConfirmsSentRequest() {
        val a = Robolectric.buildActivity(RequestServerActivity::class.java).setup().get()
        val submit = a.findViewById<View>(R.id.btnRequestServer)!!
        // With nothing filled the country error comes first; each later field is checked only once
        // the ones before it are set.
        click(submit)
        assertEquals(a.getString(R.string.please_select_a_country), ShadowToast.getTextOfLatestToast())

        click(a.findViewById<View>(R.id.clSelectCountry)!!)
        // The country field opens an AlertDialog list; its first item is chosen and must then show
        // in the field.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val list = picker.listView!!
        val country = list.adapter.getItem(0).toString()
        shadowOf(list).performItemClick(0)
        idle()
        assertEquals(country, a.findViewById<TextView>(R.id.etSelectCountry)!!.text.toString())
        click(submit)
        assertEquals(a.getString(R.string.please_enter_a_valid_email), ShadowToast.getTextOfLatestToast())

        a.findViewById<EditText>(R.id.etEnterEmail)!!.setText("user@mail.test")
        click(submit)
        assertEquals(a.getString(R.string.please_enter_a_reason), ShadowToast.getTextOfLatestToast())

        a.findViewById<EditText>(R.id.etReason)!!.setText("Close to  my home town")
        // "Close to  my home town" counts 5 words against a limit of 50: the double space between
        // "to" and "my" must not add a word.
        assertEquals(a.getString(R.string.words_count, 5, 50), a.findViewById<TextView>(R.id.tvMaxWords)!!.text.toString())
        click(submit)
        // The last entry in the database's stored writes is the request, under a key starting with
        // "ServerRequest/".
        val sent = FirebaseDatabase.getInstance().stored.entries.last()
        assertTrue(sent.key.startsWith("ServerRequest/"))
        // The reason is saved as typed, double space included.
        assertEquals(mapOf("country" to country, "email" to "user@mail.test", "reason" to "Close to  my home town"), sent.value)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        assertEquals(a.getString(R.string.request_sent), confirm.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        confirm.findViewById<View>(R.id.btnAccept)!!.performClick()
        assertTrue(a.isFinishing)
    }

    // Job 4: while connected, picking the connected server says so and closes without a change.
    @Test
    fun whileConnectedPickingTheSameServerSaysAlreadyConnected() {
        // Needs a Germany server in the first category of the bundled list; first throws
        // otherwise.
        val germany = androidServers.first { it.country == "Germany" && categories[0] in it.serverCategory }
        QuixVpnApp.setServer(app, germany)
        connect()
        val a = open(running = true)
        val rows = a.rv(R.id.rvServers)
        // indexOf would give -1 and the row lookup would throw unless this server's label is the
        // bare country, that is, its city is blank or random.
        rows.rows()[rows.rowNames().indexOf("Germany")].performClick()
        idle()
        assertEquals("Already connected to Germany Server", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        // 0 is the default passed to getLong and reset cleared the key, so 0 means it was never
        // written.
        assertEquals(0L, SharedPreferenceManager.getLong(app, "locationChangeKey4", 0L))
    }

    /**
     * Four servers cover each case: Aland only free, Bravo in both categories, Charlie not for
     * Android, Delta premium with a real city.
     */
    private val aland = ServerCountries("Aland", "Random", "", "ax.test", true, listOf("free"))
    private val bravo = ServerCountries("Bravo", "Random", "", "br.test", true, listOf("free", "premium"))
    private val charlie = ServerCountries("Charlie", "Random", "", "ch.test", false, listOf("premium"))
    private val delta = ServerCountries("Delta", "North", "", "de.test", true, listOf("premium"))

    private fun useList() {
        // A cached response set before opening makes the picker show these four instead of the
        // bundled list.
        QuixVpnApp.dataResponse = DataResponse("Success",
            ServerData(arrayListOf(aland, bravo, charlie, delta), ServerType(arrayListOf("free", "premium"))))
    }

    @Test
    fun categoryTabListsItsAndroidServersOnly() {
        useList()
        val a = open()
        assertEquals(listOf("Aland", "Bravo"), a.rv(R.id.rvServers).rowNames())
        click(a.rv(R.id.tabRecyclerView).rows()[1])
        // The premium tab lists Bravo and Delta but not Charlie, which is premium but not for
        // Android.
        assertEquals(listOf("Bravo", "Delta - North"), a.rv(R.id.rvServers).rowNames())
    }

    @Test
    fun searchMatchesAnyCaseAndBlankShowsAll() {
        useList()
        val a = open()
        click(a.findViewById<View>(R.id.ivSearch)!!)
        val search = a.findViewById<EditText>(R.id.etSearch)!!
        // Charlie also contains an "a" but is left out because it is not for Android.
        search.setText("A")
        idle(100)
        assertEquals(listOf("Aland", "Bravo", "Delta - North"), a.rv(R.id.rvServers).rowNames())
        // Surrounding spaces are dropped and case is ignored, so "lTa" matches only Delta.
        search.setText("  lTa ")
        idle(100)
        assertEquals(listOf("Delta - North"), a.rv(R.id.rvServers).rowNames())
        // Charlie is listed but not for Android, so the search finds nothing.
        search.setText("charlie")
        idle(100)
        assertTrue(a.visible(R.id.tvNotFound))
        search.setText("")
        idle(100)
        // Clearing the text shows all three Android servers, not the two of the first tab shown
        // before searching.
        assertEquals(3, a.rv(R.id.rvServers).rowNames().size)
        assertFalse(a.visible(R.id.tvNotFound))
    }

    @Test
    fun favouritesNoLongerListedAreDropped() {
        useList()
        val gone = ServerCountries("Zulu", "Random", "", "zu.test", true, listOf("free"))
        // Delta is listed, Zulu is in no list and Charlie is not for Android; toggling each once
        // marks all three.
        listOf(delta, gone, charlie).forEach { FavouriteCountryUtils.toggleFavouriteServer(app, it) }
        val a = open()
        // Only Delta remains on both screens: favourites missing from the list or not for Android
        // are left out.
        assertEquals(listOf("Delta - North"), a.rv(R.id.rvServerFavourites).rowNames())
        val b = open(isFavourite = true)
        assertEquals(listOf("Delta - North"), b.rv(R.id.rvFavouriteServerOnly).rowNames())
    }

    @Test
    fun sameServerMeansSamePlaceOnSameHost() {
        // As these asserts require, flag and categories may differ without breaking a match, while
        // a different city, host name or country each does.
        val other = delta.copy(flagUrl = "file:///flag.png", serverCategory = listOf("free"))
        assertTrue(delta.isSameServer(other))
        assertFalse(delta.isSameServer(delta.copy(city = "South")))
        assertFalse(delta.isSameServer(delta.copy(hostName = "de2.test")))
        assertFalse(delta.isSameServer(delta.copy(country = "Delta2")))
    }

    // The server list request: a signed-in user's list comes from the server-list API, and on an
    // error the bundled list is used.
    @Test
    fun signedInUserGetsTheApiListAndTheBundledOneOnError() {
        val fromApi = DataResponse("Success", ServerData(arrayListOf(aland, bravo), ServerType(arrayListOf("free"))))
        val auth = mutableListOf<String?>()
        // Port 0 lets the system pick a free port; the handler records each request's
        // Authorization header and answers with fromApi as JSON.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/getServerListV3") { ex ->
            auth.add(ex.requestHeaders.getFirst("Authorization"))
            val body = Gson().toJson(fromApi).toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // The HTTP layer reads androidnetworking.host.<host> and sends requests for
        // server-list.example to this local server, while the app's URL stays as written.
        System.setProperty("androidnetworking.host.server-list.example", "http://127.0.0.1:${server.address.port}")
        try {
            FirebaseAuth.getInstance().signInWithEmail("user@mail.test")
            val a = open()
            // Exactly one request was made, and it carried a non-empty Authorization header.
            assertEquals(1, auth.size)
            assertTrue(!auth[0].isNullOrEmpty())
            assertEquals(listOf("Aland", "Bravo"), a.rv(R.id.rvServers).rowNames())

            // With the server stopped and the cache cleared, the next open's request fails and the
            // picker falls back to the bundled list.
            server.stop(0)
            QuixVpnApp.dataResponse = null
            val b = open()
            // The fallback is stored as the app's cached response, not only shown.
            assertEquals(bundled, QuixVpnApp.dataResponse)
            assertEquals(androidServers.filter { categories[0] in it.serverCategory }.map(::name), b.rv(R.id.rvServers).rowNames())
        } finally {
            // Runs even when an assert fails before the first stop; clearing the property keeps
            // later requests from being redirected.
            server.stop(0)
            System.clearProperty("androidnetworking.host.server-list.example")
        }
    }
}
