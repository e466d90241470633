/*
 * Lets the user pick a VPN server from a list that is filled from a remote server API or, failing
 * that, a bundled JSON asset. onCreate shows a loading dialog and waits for two things: the server
 * data, and either the top banner ad or a timer. Then setDataMain wires the UI and calls
 * updateServerData. That method shows either the favourites-only view or the category tabs plus
 * the all-servers grid. A chosen server is saved through QuixVpnApp before the screen finishes.
 * Favourite changes reach the adapters through a SharedPreferences listener, and a yearly-plan
 * banner starts the Qonversion purchase flow.
 */
package com.norvitra.features.select_server

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseAuth
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.app_subscription.QonversionModel
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.dialogs.showProgressDialog
import com.norvitra.base_features.extensions.getColorFromAttr
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivitySelectServerBinding
import com.norvitra.databinding.DialogAlreadySubscribedBinding
import com.norvitra.databinding.DialogOtherPurchaseBinding
import com.norvitra.databinding.DialogSubscriptionSuccessfullBinding
import com.norvitra.features.MyVpnManager
import com.norvitra.features.list_server.ServerListAdapter
import com.norvitra.features.list_server.TabListAdapter
import com.norvitra.features.list_server.data_model_list.DataResponse
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.protocol.VpnChecker
import com.norvitra.features.select_server.adapters.FavServerListAdapter
import com.norvitra.features.services.models.StopVpn
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements both the SharedPreferences listener interface and a function type with the same
 * shape. Registration passes this as an OnSharedPreferenceChangeListener, so
 * onSharedPreferenceChanged is the method SharedPreferences calls. invoke runs the reduced reload
 * only when this object is called as a function.
 */
class SelectServerActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener,
    (SharedPreferences, String?) -> Unit {
    private val TAG = SelectServerActivity::class.java.simpleName

    /**
     * Inflated lazily on first access, which happens in onCreate's setContentView before any other
     * view use.
     */
    private val binding: ActivitySelectServerBinding by lazy {
        ActivitySelectServerBinding.inflate(layoutInflater)
    }
    private lateinit var tabAdapter: TabListAdapter
    /**
     * Only servers whose android flag is set, rebuilt from QuixVpnApp.dataResponse on every
     * updateServerData call.
     */
    private val allServers = arrayListOf<ServerCountries>()
    /**
     * Reassigned rather than mutated, so adapters built earlier keep the old list until setData or
     * setFavData hands them the new one.
     */
    private var favouriteServers = arrayListOf<ServerCountries>()
    /**
     * Holds the servers the main grid currently shows, for a category, a search result or the
     * favourites-only view. The search path replaces the list object instead of clearing it.
     */
    private var filteredServers = arrayListOf<ServerCountries>()
    var favServerAdapter: FavServerListAdapter? = null
    /**
     * Guards handleServerSelection against a second tap during its 1200 ms delay. It is never
     * reset there because the activity finishes afterwards.
     */
    private var clickable = true
    /**
     * Starts true to match the two-column GridLayoutManager set in onCreate. The ivList and ivGrid
     * handlers flip it.
     */
    private var isGridView = true
    var serverAdapter: ServerListAdapter? = null
    var spf: SharedPreferences? = null
    private var isFav = false
    var loadingDialog: Dialog? = null
    private var isServerRunning = false
    /**
     * Overwritten by the first Android category in setDataForAll, so this text shows only if no
     * category is ever applied.
     */
    private var selectedCategory = "All Servers" // Default category
    private var yearlyQonversion: QonversionModel? = null
    private var purchaseLoadingDialog: Dialog? = null

    /**
     * Snapshot of the current server taken in onCreate and used only for the flag image. Selection
     * logic re-reads QuixVpnApp.getServer instead.
     */
    private var server: ServerCountries? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge(
            binding.main,
            ThemesManager.isDarkMode(applicationContext)
        )

        server = QuixVpnApp.getServer(applicationContext)
        
        //setting server status
        Glide.with(applicationContext)
            .load(server?.flagUrl)
            .placeholder(R.drawable.ic_icon_world)
            .into(binding.ivServerFlag)

        // VpnChecker is asked directly, so the label reflects the live tunnel state rather than
        // any saved flag.
        if (VpnChecker.isVpnActive(applicationContext)) {
            binding.tvStatus.text = getString(R.string.connected)
        } else {
            binding.tvStatus.text = getString(R.string.disconnected)
        }

        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime) {
            binding.adLayout2.hide()
        } else {
            binding.adLayout2.hide()
        }

        binding.rvServers.layoutManager = GridLayoutManager(this, 2)
        // serverAdapter is still null here. showServersInCategory or searchAdapter installs the
        // real adapter once data is ready.
        binding.rvServers.adapter = serverAdapter

        loadingDialog = showProgressDialog(this, "Please wait while we are fetching servers", false)
        
        // Tracking states
        val isTimerFinished = Ref.BooleanRef()
        val isAdLoadedOrFailed = Ref.BooleanRef()
        val isDataFetched = Ref.BooleanRef()
        val isListShown = Ref.BooleanRef()
        
        // If the app already has server data, the data half of the gate is satisfied from the
        // start, and only the ad or timer is awaited.
        isDataFetched.element = QuixVpnApp.isServerDataFetched

        // Shows the servers once data is ready and either the ad finished or the timer ran out
        fun checkAndDismiss() {
            // Gate for leaving the loading state: server data must be ready and either the top
            // banner has reported back or the timer has run out. The list is set up once only.
            if (!isListShown.element && isDataFetched.element && (isAdLoadedOrFailed.element || isTimerFinished.element)) {
                isListShown.element = true
                runOnUiThread {
                    dismissDialogAll(this, loadingDialog)
                    setDataMain()
                }
            }
        }

        // Upper bound on the wait for the banner. The delay comes from remote config and runs on
        // the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            isTimerFinished.element = true
            checkAndDismiss()
        }, AppRemoteConfigQuix.a_ads_native_loader_timer)

        // The banner is requested only for users with none of the three paid states, and only when
        // both remote switches are on. Otherwise the ad side counts as done at once.
        if (!QuixVpnApp.isUserSubscribed && !QuixVpnApp.isUserLifetime && !QuixVpnApp.isUserUnlimitedTime && AppRemoteConfigQuix.a_ads_server_native_enabled && AppRemoteConfigQuix.androidAds) {
            binding.adLayoutTopMain.show()
            // The callback marks the ad side of the gate done, whatever the load outcome.
            AdsManager.loadMobileBannerAd(this, binding.adContainerTop, AdIds.serverBannerLargeId(), AdsManager.MobileBannerType.LARGE_BANNER) {
                isAdLoadedOrFailed.element = true
                checkAndDismiss()
            }
        } else {
            binding.adLayoutTopMain.hide()
            isAdLoadedOrFailed.element = true
            checkAndDismiss()
        }
        // The fetch chain is Firebase token, then the network, then the bundled asset.
        // getServerData already falls back to the asset on its own, so this second fallback runs
        // only when that one also reported false.
        if (!QuixVpnApp.isServerDataFetched){
            safeFetchServerData { success ->
                if (success) {
                    isDataFetched.element = true
                    checkAndDismiss()
                } else {
                    // The fallback result is ignored and data is marked fetched anyway, so the
                    // loading dialog always closes. If no categories exist, setDataForAll shows
                    // tvNotFound.
                    getStaticData { _ ->
                        isDataFetched.element = true
                        checkAndDismiss()
                    }
                }
            }
        } else {
            checkAndDismiss()
        }
    }

    /**
     * Runs once, after the loading gate opens. It must follow data loading because
     * updateServerData reads QuixVpnApp.dataResponse.
     */
    private fun setDataMain() {
        spf = SharedPreferenceManager.getSpf(applicationContext)
        binding.btnServerListOnly.setSafeOnClickListener {
            isFav = false
            updateServerData()
        }
        binding.btnBacktoHomeOnly.setSafeOnClickListener {
            finish()
        }
        binding.ivBack.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a__server_activity_back_click"
            )
            finish()
        }
        // Handles the keyboard's search action only by hiding the keyboard. Filtering happens live
        // in the TextWatcher from searchServer.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearch)
                return@setOnEditorActionListener true
            }
            false
        }
        // Reveals the search field once. ivSearch hides itself, so the visibility toggle on
        // etSearch is reached from this button only on the first tap.
        binding.ivSearch.setSafeOnClickListener {
            binding.view11.show()
            binding.ivSearch.hide()
            binding.etSearch.apply {
                visibility = if (binding.etSearch.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        binding.view11.hide()
        binding.ivSearch.show()
        // Replaces the ivBack listener set a few lines above, so from here the back arrow finishes
        // without logging. updateServerData and setDataForFavs set the logging version again in
        // their paths.
        binding.ivBack.setSafeOnClickListener {
            finish()
        }
        binding.clSever.setSafeOnClickListener {
            finish()
        }
        // Paired with the unregister in onDestroy. spf stays null if the loading gate never
        // opened, and both calls are then skipped.
        spf?.registerOnSharedPreferenceChangeListener(this)
        // Clears state from any earlier pass before updateServerData refills it.
        allServers.clear()
        favouriteServers.clear()
        filteredServers.clear()
        // Read the extras passed by the launching screen
        isServerRunning = intent.getBooleanExtra(isServerRunningKey, false)

        // The extra is read as false when the intent carries no extras or no such key.
        isFav = intent.extras?.getBoolean(isFavKey, false) ?: false
        log("Kiran Server Fav:$isFav")
        updateServerData()
        searchServer()    
        setupYearlyAccessBanner()
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        var isFavKey = "isFavKey"
        var serverNameKey = "serverNameKey"
        val isServerRunningKey = "isServerRunning"
        var fromActivityVal = "open"

        /**
         * Builds the launch intent with the three extras that setDataMain and updateServerData
         * read back: running state, server name for the header, and whether to open in
         * favourites-only mode.
         */
        fun getIntent(
            context: Context,
            isServerRunning: Boolean,
            serverName: String,
            isFavourite: Boolean
        )= Intent(context, SelectServerActivity::class.java)
            .putExtra(isServerRunningKey, isServerRunning)
            .also {
                it.putExtra(isFavKey, isFavourite)
                it.putExtra(serverNameKey, serverName)
            }

    }
    /**
     * Called from setDataMain and from the "server list" buttons, which clear isFav first. Any
     * exception inside is logged and swallowed, so the screen can stay partly set up.
     */
    fun updateServerData() {
        try {
            allServers.clear()
            QuixVpnApp.dataResponse?.data?.servers?.filter { it.android }?.forEach { server ->
                this@SelectServerActivity.allServers.add(server)
            }
            // Saved favourites are reduced to those still in allServers. Example: saved {A, B} and
            // allServers {A, C} give tempRemovedList {B} and favouriteServers {A}. Matching uses
            // contains, so it follows ServerCountries equality.
            this.favouriteServers =
                FavouriteCountryUtils.getFavouriteServers(this@SelectServerActivity)
            log("Tomas1 ${favouriteServers.size}")
            log("Tomas2 $favouriteServers")
            val tempUpdatedList = ArrayList<ServerCountries>(favouriteServers)
            val tempRemovedList = ArrayList<ServerCountries>();
            for (fav in tempUpdatedList) {
                if (!allServers.contains(fav)) {
                    tempRemovedList.add(fav);
                }
            }
            tempUpdatedList.removeAll(tempRemovedList)
            favouriteServers = tempUpdatedList
            log("Tomas3 ${tempUpdatedList.size}")
            log("Tomas4 $favouriteServers")
            // Favourites-only mode hides search and server requests, and copies the pruned
            // favourites into filteredServers for setDataForFavs.
            if (isFav) {
                binding.layoutFavourite.show()
                binding.layoutAllServers.hide()
                binding.ivSearch.hide()
                binding.btnRequestServer.hide()
                filteredServers.clear()
                filteredServers.addAll(favouriteServers)
                setDataForFavs()
            } else {
                log("line100")
                binding.layoutFavourite.hide()
                binding.layoutAllServers.show()
                setDataForAll()
                // Falls back to "Auto Connect" when the launcher passed no server name.
                val serverName = intent.getStringExtra(serverNameKey) ?: "Auto Connect"
                log("KiranServerName:$serverName")
                binding.tvServerCountry.text = serverName
                //setting server status
                Glide.with(applicationContext)
                    .load(server?.flagUrl)
                    .placeholder(R.drawable.ic_icon_world)
                    .into(binding.ivServerFlag)

                if (VpnChecker.isVpnActive(applicationContext)) {
                    binding.tvStatus.text = getString(R.string.connected)
                } else {
                    binding.tvStatus.text = getString(R.string.disconnected)
                }
                // Each toggle swaps the layout manager and re-attaches the same adapter, so the
                // current list contents are kept while the grid or list form changes. The tints
                // mark the active mode.
                binding.ivList.setOnClickListener {
                    if (isGridView) {
                        isGridView = false
                        binding.ivGrid.setImageTintList(
                            ColorStateList.valueOf(
                                this.getColorFromAttr(
                                    R.attr.subTextColor
                                )
                            )
                        )
                        binding.ivList.setImageTintList(
                            ColorStateList.valueOf(
                                this.getColorFromAttr(
                                    R.attr.colorPrimary
                                )
                            )
                        )
                        binding.rvServers.layoutManager = LinearLayoutManager(applicationContext)
                        binding.rvServers.adapter = serverAdapter
                    }
                }
                binding.ivGrid.setOnClickListener {
                    if (!isGridView) {
                        isGridView = true
                        binding.ivGrid.setImageTintList(
                            ColorStateList.valueOf(
                                this.getColorFromAttr(
                                    R.attr.colorPrimary
                                )
                            )
                        )
                        binding.ivList.setImageTintList(
                            ColorStateList.valueOf(
                                this.getColorFromAttr(
                                    R.attr.subTextColor
                                )
                            )
                        )
                        binding.rvServers.layoutManager = GridLayoutManager(applicationContext, 2)
                        binding.rvServers.adapter = serverAdapter
                    }
                }

                binding.btnRequestServer.setSafeOnClickListener {
                    AppFirebaseCustomEvents.logEvent(
                        applicationContext,
                        "a_request_server_activity_click"
                    )
                    RequestServerActivity.startRequestServerActivity(this)
                }
                binding.ivBack.setSafeOnClickListener {
                    AppFirebaseCustomEvents.logEvent(
                        applicationContext,
                        "a__server_activity_back_click"
                    )
                    finish()
                }
                binding.btnServerListOnly.setSafeOnClickListener {
                    isFav = false
                    updateServerData()
                }
                binding.btnBacktoHomeOnly.setSafeOnClickListener {
                    finish()
                }
            }
        } catch (e: Exception) {
            log("Error in updateServerData:",e.toString())
        }
    }

    /**
     * Calls function(true) at once when data is already cached. Otherwise it sends an authorised
     * GET and caches the response only when message equals "Success" exactly. A null response, any
     * other message or a network error goes to getStaticData, and that result is passed on.
     */
    private fun getServerData(token: String, function: (Boolean) -> Unit) {
        if (QuixVpnApp.dataResponse != null) {
            function.invoke(true)
            return
        }

        val baseServerApi = "https://server-list.example/getServerListV3"
        log(baseServerApi)
        AndroidNetworking.get(baseServerApi)
            .setTag(this)
            .addHeaders("Content-Type", "application/json")
            .addHeaders("Authorization", token)
            .setPriority(Priority.HIGH)
            .build()
            .getAsObject(DataResponse::class.java, object : ParsedRequestListener<DataResponse> {
                override fun onResponse(response: DataResponse?) {
                    if (response?.message.equals("Success")) {
                        QuixVpnApp.dataResponse = response
                        function.invoke(true)
                    } else {
                        // API returned a failure response - try the bundled data
                        getStaticData { staticSuccess ->
                            function.invoke(staticSuccess)
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    // Network error - try the bundled data
                    getStaticData { staticSuccess ->
                        function.invoke(staticSuccess)
                    }
                }
            })
    }
    
    /**
     * Fetches server data after obtaining the Firebase user token.
     * Runs on an IO coroutine.
     */
    private fun safeFetchServerData(onResult: (Boolean) -> Unit) {
        // The coroutine only starts the Firebase lookups. Which thread the nested callbacks and
        // onResult end up on depends on AppFirebaseAuth and the networking library.
        CoroutineScope(Dispatchers.IO).launch {
            AppFirebaseAuth.getFirebaseUser(this@SelectServerActivity) { user -> AppFirebaseAuth.getFirebaseToken(user) { token ->
                if (token != null) {
                    getServerData(token) { success ->
                        onResult(success)
                    }
                } else {
                    // Firebase token unavailable - use static data directly
                    getStaticData { staticSuccess ->
                        onResult(staticSuccess)
                    }
                }
            } }
        }
    }
    
    /**
     * Loads server data from the bundled fallback JSON asset.
     */
    private fun getStaticData(callback: (Boolean) -> Unit) {
        // Any failure counts as false: a missing asset, unreadable JSON, or a parse that yields no
        // data.
        try {
            val jsonString = applicationContext.assets.open("fallback_server_data.json")
                .bufferedReader()
                .use { it.readText() }
            
            val staticDataResponse = Gson().fromJson(jsonString, DataResponse::class.java)
            
            // Accept the data only if it has servers and Android categories
            val servers = staticDataResponse.data?.servers
            val categories = staticDataResponse.data?.serverType?.android
            // Both lists must be non-empty. A file with servers but no Android categories would
            // leave setDataForAll with no tabs, so it is rejected and dataResponse stays
            // untouched.
            if (!servers.isNullOrEmpty() && !categories.isNullOrEmpty()) {
                QuixVpnApp.dataResponse = staticDataResponse
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        } catch (e: Exception) {
            log("Error loading fallback data: ${e.message}")
            callback.invoke(false)
        }
    }

    /**
     * Builds the category tabs from the Android server types, shows the first category, and then
     * fills the favourites strip. With no categories it only shows tvNotFound and returns, so no
     * tab or server adapter is created.
     */
    private fun setDataForAll() {
        try {
            log("line124")
            val categories = QuixVpnApp.dataResponse?.data?.serverType?.android ?: arrayListOf()
            if (categories.isEmpty()) {
                log("No categories available")
                binding.tvNotFound.show()
                return
            }

            // Setup TabAdapter
            tabAdapter = TabListAdapter(
                this
            ) { category, _ ->
                selectedCategory = category
                binding.tvSelectServer.text = category
                showServersInCategory(selectedCategory)
                binding.tvNotFound.hide()
            }
            binding.tabRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.tabRecyclerView.adapter = tabAdapter
            tabAdapter.submitList(categories)
            // Index 0 matches categories.first() below, so the highlighted tab and the listed
            // servers agree.
            tabAdapter.setSelectedTab(0) // Default selected category
            filteredServers.clear()
            // Show servers for default category
            if (categories.isNotEmpty()) {
                selectedCategory = categories.first()
                showServersInCategory(selectedCategory)
            }
            setDataForAllFavs()
        } catch (e: Exception) {
            log("Error in setDataForAll:",e.toString())
        }
    }

    /**
     * Example: with category "Gaming", a server whose serverCategory contains "Gaming" is listed
     * and others are skipped. A new adapter is built each time, while the layout manager is left
     * as it is, so grid or list mode survives a tab change.
     */
    private fun showServersInCategory(category: String) {
        try {
            filteredServers.clear()
            allServers.forEach { server ->
                if (server.serverCategory.contains(category)) {
                    filteredServers.add(server)
                }
                log("showServersInCategory : $filteredServers")
            }
            serverAdapter = ServerListAdapter(
                this,
                filteredServers,
                favouriteServers,
            ) { selectedServer ->
                handleServerSelection(selectedServer)
            }
            binding.rvServers.adapter = serverAdapter

        } catch (e: Exception) {
            log("Error in showServersInCategory:",e.toString())
        }
    }

    /**
     * Favourites-only view. An empty filteredServers shows the empty state and re-wires its
     * buttons. Otherwise a two-column grid shows the favourites. In both cases the loading dialog
     * is dismissed.
     */
    private fun setDataForFavs() {
        try {
            binding.apply {
                textView26.text = getString(R.string.favourite_server)
                if (filteredServers.isEmpty()) {
                    clEmptyFavouriteOnly.show()
                    clMain.show()
                    rvFavouriteServerOnly.hide()
                    btnServerListOnly.setSafeOnClickListener {
                        isFav = false
                        updateServerData()
                    }
                    btnBacktoHomeOnly.setSafeOnClickListener {
                        finish()
                    }
                    ivBack.setSafeOnClickListener {
                        AppFirebaseCustomEvents.logEvent(
                            applicationContext,
                            "a__server_activity_back_click"
                        )
                        finish()
                    }
                    clMain.show()
                } else {
                    clEmptyFavouriteOnly.hide()
                    clMain.hide()
                    rvFavouriteServerOnly.show()
                    log("Tomas 5 ${rvFavouriteServerOnly.childCount}")
                    // filteredServers is the displayed list and favouriteServers is passed as the
                    // set of favourites, which are the same servers here.
                    favServerAdapter =
                        FavServerListAdapter(
                            this@SelectServerActivity,
                            filteredServers,
                            favouriteServers,
                        ) { selectedServer ->
                            handleServerSelection(selectedServer)
                        }
                    log("Test Favourite:")
                    rvFavouriteServerOnly.layoutManager = GridLayoutManager(this@SelectServerActivity, 2)
                    log("Tomas 6 ${rvFavouriteServerOnly.childCount}")
                    rvFavouriteServerOnly.adapter = favServerAdapter
                    // A new listener is added on every call. Returning true from
                    // onInterceptTouchEvent would take a gesture away from the item views, so its
                    // result matters for item clicks.
                    rvFavouriteServerOnly.addOnItemTouchListener(
                        RecyclerTouchListener(applicationContext)
                    )
                    clMain.hide()
                }
            }
            dismissDialogAll(this, loadingDialog)
        } catch (e: Exception) {
            log("Error in setDataForFavs:",e.toString())        }
    }

    /**
     * Horizontal favourites strip above the all-servers grid. One list serves as both the items
     * and the favourite set. When it is empty the whole section, title included, is hidden.
     */
    private fun setDataForAllFavs() {
        try {
            binding.apply {
                favServerAdapter = FavServerListAdapter(
                    this@SelectServerActivity,
                    favouriteServers,
                    favouriteServers,
                ) { selectedServer ->
                    handleServerSelection(selectedServer)
                }

                if (favouriteServers.isEmpty()) {
                    rvNoFavouriteServer.hide()
                    rvServerFavourites.hide()
                    tvSelectFavouriteServer.hide()
                } else {
                    rvNoFavouriteServer.hide()
                    rvServerFavourites.show()
                    tvSelectFavouriteServer.show()
                    log("Kiran210: ${favouriteServers.size}")
                    log("Test Favourite:")
                    rvServerFavourites.layoutManager = GridLayoutManager(this@SelectServerActivity, 2)
                    rvServerFavourites.adapter = favServerAdapter
                }
            }
        } catch (e: Exception) {
            log("Error in setDataForAllFavs:",e.toString())
        }
    }
    /**
     * Feeds every touch that RecyclerView offers for interception into a GestureDetector whose
     * listener overrides nothing. The interception result is whatever that detector returns.
     */
    class RecyclerTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
        private val gestureDetector: GestureDetector

        init {
            gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {})
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * Example: VPN up on server X and X is tapped again, so a toast says "<country> Server" and
     * the screen closes at once. If Y is tapped, the first tap locks clickable, and 1200 ms later
     * Y is saved with saveLocationChange before closing. Re-tapping the current server while
     * disconnected just closes after the delay.
     */
    private fun handleServerSelection(selectedServer: ServerCountries) {
        val currentServer = QuixVpnApp.getServer(applicationContext)
        val vpnRunning = VpnChecker.isVpnActive(applicationContext)

        if (vpnRunning && currentServer.isSameServer(selectedServer)) {
            val rawName = selectedServer.country ?: currentServer.country ?: "Selected"
            // Avoids a doubled suffix. "Germany" becomes "Germany Server", while "Germany Server"
            // stays as is.
            val name = if (rawName.endsWith("Server", ignoreCase = true)) rawName else "$rawName Server"
            toast(getString(R.string.already_connected_to_server, name))
            finish()
            return
        }

        if (!clickable) return
        clickable = false

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (currentServer.isSameServer(selectedServer).not()) {
                QuixVpnApp.setServer(
                    applicationContext,
                    selectedServer
                )
                MyVpnManager.saveLocationChange(applicationContext)
                log("QuixVPNShared: savedLocationChange")
            }
            finish()
        }, 1200)
    }


    /**
     * Filters allServers by country name as the user types, ignoring case and surrounding spaces.
     * Example: " ger " becomes "ger" and matches "Germany". The search covers every category, and
     * an empty query lists all servers rather than the selected tab.
     */
    private fun searchServer() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val search = charSequence.toString().trim()
                log("countrySearch:$search")

                // A new list is assigned here, so adapters built from the old filteredServers keep
                // their own reference.
                this@SelectServerActivity.filteredServers = if (search.isEmpty()) {
                    ArrayList<ServerCountries>(allServers)
                } else {
                    ArrayList<ServerCountries>(
                        allServers.filter { server ->
                            server.country?.lowercase(Locale.ROOT)?.contains(search.lowercase(Locale.ROOT)
                            ) == true
                        }
                    )
                }

                if (this@SelectServerActivity.filteredServers.isEmpty()) {
                    binding.tvNotFound.show()
                } else {
                    binding.tvNotFound.hide()
                }
                searchAdapter(this@SelectServerActivity.filteredServers)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * Always installs a fresh adapter on a two-column grid for the search result.
     */
    private fun searchAdapter(filteredList: ArrayList<ServerCountries>) {
        binding.rvServers.layoutManager = GridLayoutManager(applicationContext, 2)

        serverAdapter = ServerListAdapter(
            this,
            filteredList,
            favouriteServers
        ) { server ->
            if (!clickable) return@ServerListAdapter
            if (filteredList.isNotEmpty()) {
                clickable = true
                handleServerSelection(server)
            }
        }

        binding.rvServers.adapter = serverAdapter
    }

    /**
     * Same reload as onSharedPreferenceChanged for the "FavouriteServer1" key, without the
     * favourites-only empty-state handling or the favourites adapter's setFavData.
     */
    override fun invoke(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "FavouriteServer1") {
            this.favouriteServers =
                FavouriteCountryUtils.getFavouriteServers(applicationContext)
            binding.apply {
                if (favouriteServers.isEmpty()) {
                    rvNoFavouriteServer.hide()
                    rvServerFavourites.hide()
                    tvSelectFavouriteServer.hide()
                } else {
                    rvNoFavouriteServer.hide()
                    rvServerFavourites.show()
                    tvSelectFavouriteServer.show()
                    log("Kiran210:${favouriteServers.size}")
                    log("Test Favourite:")
                    rvServerFavourites.layoutManager = GridLayoutManager(this@SelectServerActivity, 2)
                    rvServerFavourites.adapter = favServerAdapter
                }
                // The adapters may still be null if their setup never ran. The safe calls then
                // skip the refresh.
                favServerAdapter?.setData(favouriteServers)
                favServerAdapter?.notifyDataSetChanged()
                serverAdapter?.setFavData(favouriteServers)
                serverAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reacts only to the favourites key. The new list comes straight from FavouriteCountryUtils,
     * without the pruning against allServers that updateServerData applies. In favourites-only
     * mode an empty list also brings back the empty-state panel.
     */
    override fun onSharedPreferenceChanged(spf: SharedPreferences?, key: String?) {
        if (key == ("FavouriteServer1")) {
            this.favouriteServers =
                FavouriteCountryUtils.getFavouriteServers(applicationContext)
            binding.apply {
                if (favouriteServers.isEmpty()) {
                    rvNoFavouriteServer.hide()
                    rvServerFavourites.hide()
                    tvSelectFavouriteServer.hide()
                    if (isFav) {
                        clEmptyFavouriteOnly.show()
                        clMain.show()
                    } else {
                        clEmptyFavouriteOnly.hide()
                        clMain.show()
                    }
                } else {
                    rvNoFavouriteServer.hide()
                    rvServerFavourites.show()
                    tvSelectFavouriteServer.show()
                    log("Kiran210:${favouriteServers.size}")
                    log("Test Favourite:")
                    rvServerFavourites.layoutManager = GridLayoutManager(this@SelectServerActivity, 2)
                    rvServerFavourites.adapter = favServerAdapter
                }
                // The favourites adapter gets the new list both as items and as the favourite set,
                // and the main adapter gets it as the favourite set. This lets heart states in
                // both lists update together.
                favServerAdapter?.setData(favouriteServers)
                favServerAdapter?.setFavData(favouriteServers)
                favServerAdapter?.notifyDataSetChanged()
                serverAdapter?.setFavData(favouriteServers)
                serverAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets the banner image ratio by theme, loads the yearly price for non-subscribers, and routes
     * both banner taps into the purchase flow.
     */
    private fun setupYearlyAccessBanner() {
        updateYearlyAccessBannerVisibility()

        // The strings are width:height ratios for ConstraintLayout's dimensionRatio. Layout params
        // are reassigned so the view applies the change.
        val bannerRatio = if (ThemesManager.isDarkMode(applicationContext)) "1440:652" else "1480:777"
        (binding.ivYearlyAccessCardBg.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.dimensionRatio = bannerRatio
            binding.ivYearlyAccessCardBg.layoutParams = params
        }

        if (!QuixVpnApp.isUserSubscribed) {
            // The callback's thread is not assumed. The result is cached in yearlyQonversion and
            // the text is set on the UI thread. An empty price is shown if the product has no
            // pretty price.
            QonversionManager.getAllProducts { success ->
                yearlyQonversion = QonversionManager.getAnonymousYear()
                runOnUiThread {
                    if (success && yearlyQonversion != null) {
                        binding.tvYearlyAccessPrice.text = getString(
                            R.string.price_per_year,
                            yearlyQonversion?.qProduct?.prettyPrice ?: ""
                        )
                    } else {
                        binding.tvYearlyAccessPrice.text = getString(R.string.pricing_unavailable)
                    }
                }
            }
        }

        binding.btnGoPremiumServer.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_server_yearly_banner_purchase")
            startYearlyAccessPurchaseFlow()
        }

        binding.clYearlyAccessBanner.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_server_yearly_banner_purchase")
            startYearlyAccessPurchaseFlow()
        }
    }

    private fun updateYearlyAccessBannerVisibility() {
        if (QuixVpnApp.isUserSubscribed) {
            binding.clYearlyAccessBanner.hide()
        } else {
            binding.clYearlyAccessBanner.hide()
        }
    }

    /**
     * Shows a progress dialog first, and every branch that does not buy dismisses it. Order
     * matters: a non-Play-Store entitlement is checked before the subscribed or lifetime flags, so
     * such a user sees the other-store dialog rather than the already-bought one.
     */
    private fun startYearlyAccessPurchaseFlow() {
        purchaseLoadingDialog = showProgressDialog(
            this,
            getString(R.string.we_re_setting_things_up_for_you),
            true
        )

        // Uses the product cached by setupYearlyAccessBanner, and asks the manager again if that
        // load has not finished.
        val yearly = yearlyQonversion ?: QonversionManager.getAnonymousYear()
        if (yearly == null) {
            dismissDialogAll(this, purchaseLoadingDialog)
            toast(getString(R.string.unable_to_purchase_please_try_again_later))
            return
        }

        val isSubscribedOrLifetime = QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime
        val entitlement = QonversionManager.getQEntitlement()

        when {
            entitlement != null && entitlement.source != QEntitlementSource.PlayStore -> {
                dismissDialogAll(this, purchaseLoadingDialog)
                showYearlyAccessOtherStoreDialog(entitlement.source.name)
            }
            isSubscribedOrLifetime -> {
                dismissDialogAll(this, purchaseLoadingDialog)
                showYearlyAccessAlreadyBoughtDialog()
            }
            else -> purchaseYearlyAccess(yearly)
        }
    }

    /**
     * On success the flag is written to preferences and to QuixVpnApp before the sticky StopVpn
     * event is posted. The UI refresh and success dialog come 1500 ms later, and the progress
     * dialog stays up until then. On failure it is dismissed at once with a toast.
     */
    private fun purchaseYearlyAccess(qonversionModel: QonversionModel) {
        QonversionManager.purchaseSubscription(
            this,
            qonversionModel
        ) { success, _ ->
            if (success) {
                SharedPreferenceManager.saveBoolean(applicationContext, "isUserSubscribed", true)
                QuixVpnApp.isUserSubscribed = true
                EventBus.getDefault().postSticky(StopVpn(true, false))
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissDialogAll(this, purchaseLoadingDialog)
                    updateYearlyAccessBannerVisibility()
                    serverAdapter?.notifyDataSetChanged()
                    favServerAdapter?.notifyDataSetChanged()
                    showYearlyAccessSuccessDialog()
                }, 1500)
            } else {
                dismissDialogAll(this, purchaseLoadingDialog)
                toast(getString(R.string.unable_to_purchase_please_try_again_later))
            }
        }
    }

    /**
     * Turns the entitlement source name into user-facing text: Play Store and App Store keep their
     * enum names, Stripe becomes the "website" string, and anything else becomes a generic
     * platform string. The result fills all three placeholders of the message.
     */
    private fun showYearlyAccessOtherStoreDialog(name: String) {
        val source = when {
            name == QEntitlementSource.PlayStore.name -> QEntitlementSource.PlayStore.name
            name == QEntitlementSource.Stripe.name -> getString(R.string.website)
            name == QEntitlementSource.AppStore.name -> QEntitlementSource.AppStore.name
            else -> getString(R.string.some_other_platform)
        }

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogOtherPurchaseBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // requireNonNull throws if the dialog has no window, before the transparent background is
        // set.
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.tvSubTitle.text = getString(
            R.string.you_purchased_your_plan_through_our_manage_upgrades_downgrades_or_cancellations_via_our_to_switch_to_playstore_cancel_from_the_and_subscribe_again_on_the_playstore,
            source,
            source,
            source
        )
        dialogBinding.tvGotoStore.setOnClickListener { dialog.dismiss() }
        dialogBinding.ivCross.setOnClickListener { dialog.dismiss() }

        // The check stops a dialog being shown for an activity that is finishing or destroyed,
        // which would otherwise fail with a bad window token. The purchase callback can arrive
        // after the user has left.
        if (!isDestroyed && !isFinishing) {
            dialog.show()
        }
    }

    private fun showYearlyAccessAlreadyBoughtDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogAlreadySubscribedBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.tvCancelSubscription.setOnClickListener { dialog.dismiss() }
        dialogBinding.ivCross.setOnClickListener { dialog.dismiss() }
        if (!isDestroyed && !isFinishing) {
            dialog.show()
        }
    }

    private fun showYearlyAccessSuccessDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = DialogSubscriptionSuccessfullBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.btnAccept.setOnClickListener { dialog.dismiss() }
        dialogBinding.ivCross.setOnClickListener { dialog.dismiss() }
        if (!isDestroyed && !isFinishing) {
            dialog.show()
        }
    }

    /**
     * Closes both progress dialogs and removes the preferences listener registered in setDataMain.
     * A pending handleServerSelection or purchase delay can still run its block after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogAll(this, loadingDialog)
        dismissDialogAll(this, purchaseLoadingDialog)
        spf?.unregisterOnSharedPreferenceChangeListener(this)
    }


}
