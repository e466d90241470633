/*
 * Runs the VPN app's main screen: it shows tunnel state through the status text, icon and rocket
 * animation, and it brings a WireGuard or AmneziaWG tunnel up and down through shared QuixVpnApp
 * state. A connect tap must first pass accepted terms, runtime permissions, a stable network and
 * enough free time. Tunnel state arrives from sticky EventBus VpnStateEvents, a local
 * "connectionState" broadcast, preference changes and activity results, and most of it ends up as
 * a string passed to status(). status() freezes the screen during a transition by clearing the
 * click flags that guarded listeners check, and unfreezes it once the tunnel settles.
 */
package com.norvitra.core

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieDrawable
import com.app.base_features.app_localization.utils.LanguageManager
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseAuth
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_internet.InternetManager
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.app_subscription.SubscriptionScreenManager
import com.norvitra.base_features.dialogs.dismissDialogAll
import com.norvitra.base_features.dialogs.showFirstTimeGiftDialog
import com.norvitra.base_features.dialogs.showProgressDialog
import com.norvitra.base_features.dialogs.showTermAndConditionDialog
import com.norvitra.base_features.extensions.getColorFromAttr
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.invisible
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setSafeOnClickListenerLong
import com.norvitra.base_features.extensions.setTextColorExt
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.snackBar
import com.norvitra.base_features.extensions.startMarquee
import com.norvitra.base_features.extensions.startShakeLoop
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.extensions.toastD
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.base_features.notification_helper.NotificationHelper
import com.norvitra.base_features.permissions.utils.PermissionManager
import com.norvitra.base_features.promotion_screen.PromotionActivity
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.base_features.update_review.AppUpdateAndReview
import com.norvitra.base_features.utils.convertMillisToTime
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.ActivityMainBinding
import com.norvitra.databinding.DialogAddExtraTimeBinding
import com.norvitra.databinding.DialogConfirmDisconnectBinding
import com.norvitra.databinding.DialogExitBinding
import com.norvitra.databinding.DialogMainNoInternetBinding
import com.norvitra.databinding.DialogNoInternetBinding
import com.norvitra.databinding.DialogPermissionBinding
import com.norvitra.databinding.DialogPermissionsBinding
import com.norvitra.databinding.DialogHelpUsImproveBinding
import com.norvitra.databinding.DialogRatingReviewStarBinding
import com.norvitra.databinding.DialogAddMoreTimeBinding
import com.norvitra.databinding.DialogTermAndConditionBinding
import com.norvitra.databinding.ThemeBottomSheetLayoutBinding
import com.norvitra.features.MyVpnManager
import com.norvitra.features.connection_report.ConnectionReportActivity
import com.norvitra.features.help_and_support.ui.activities.HelpAndSupportActivity
import com.norvitra.features.ip_information.IpInformationActivity
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.open_vpn.CheckInternetConnection
import com.norvitra.features.private_browser.PrivateBrowserActivity
import com.norvitra.features.profile_management.ProfileManagementUtils
import com.norvitra.features.protocol.ProtocolLogicHelper
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.protocol.VpnChecker
import com.norvitra.features.select_server.SelectServerActivity
import com.norvitra.features.services.models.ChangeProtocol
import com.norvitra.features.services.models.StopVpn
import com.norvitra.features.services.models.UpdateDataEvent
import com.norvitra.features.services.models.UpdateDataUploadDownloadEvent
import com.norvitra.features.services.models.UpdateTimer
import com.norvitra.features.services.models.VpnState
import com.norvitra.features.services.models.VpnStateEvent
import com.norvitra.features.services.monitorVpnSpeed
import com.norvitra.features.sign_up_sign_in.sign_in.InfoSignInActivity
import com.norvitra.features.sign_up_sign_in.sign_in.SignInActivity
import com.norvitra.features.split_switch.SplitSwitchActivity
import com.norvitra.features.split_switch.SplitSwitchUtils
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Interface
import org.amnezia.awg.config.Peer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    var tryAgainDialog: Dialog? = null
    /**
     * Kept in a field so showNoInternetDialog can see whether its dialog is still showing and
     * avoid stacking a second copy.
     */
    var dialogNoInternet: Dialog? = null
    /**
     * freezeUI and unFreezeUI both set this to true. Only the battery-optimization result path
     * sets it to false, just before passing it to connectVpn.
     */
    var showAd: Boolean = true

    /**
     * Shown as a snackbar whenever a guarded tap arrives while the screen is frozen. onCreate
     * replaces it with the localized text, and status(), confirmDisconnect and disconnectedStatus
     * switch it between the connecting and disconnecting wording.
     */
    var connectText: String = "Please Wait while we are establising connection"

    companion object {

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from any activity, and sets a
         * "loadAd" extra to true.
         */
        fun startMainActivity(activity: Activity) {

            val intent = Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("loadAd", true)
            }
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    /**
     * Request codes matched in onActivityResult. The runtime permission request uses its own
     * literal code, 112233, which onRequestPermissionsResult checks separately.
     */
    val SELECT_SERVER_REQUEST_CODE = 1000
    val SETTINGS_REQUEST_CODE = 1001
    val PREPARE_VPN_CODE = 1002
    val BATTERY_SERVICE_CODE = 1003
    /**
     * Captured once in onCreate from VpnService.prepare, so it is null if VPN consent was already
     * granted at that moment. showPermissionsDialog launches it with PREPARE_VPN_CODE.
     */
    var vpnIntent: Intent? = null

    /**
     * Starts from the remote-config default. It is then replaced by the saved protocol in onCreate
     * and onResume, and on server or protocol changes before a reconnect.
     */
    private var protocol: String? = AppRemoteConfigQuix.aDefaultProtocol

    var selectedTab: String = "Home"

    private val imageList = listOf(
        R.drawable.ic_ct_1,
        R.drawable.ic_ct_2,
        R.drawable.ic_ct_3
    )

    /**
     * Inflated lazily on first access. setContentView in onCreate is that first use, so every
     * later view reference points at the same tree.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Percentage shown in the connecting text. runConnectingAnimation resets it to 0 and advances
     * it by one per step.
     */
    var count = 1

    /**
     * Assigned in onCreate. showRateUsDialog uses it for the review flow, so that dialog must not
     * open before onCreate has run.
     */
    lateinit var manager: ReviewManager

    /**
     * Set to true before the reconnect triggered by a server or protocol change. In this class it
     * is only logged.
     */
    var changeOpenVpnStatus: Boolean = false
    var clicked: Boolean = false
    private var connection: CheckInternetConnection? = null
    var currentIndex: Int = 0
    var dialogSuccess: Dialog? = null
    private var fromServer: Boolean = false
    private var connectingHandler: Handler? = null
    /**
     * Set when the user confirms a disconnect. The IDLE branch of onVpnStateEvent reads it and
     * clears it, so the connection report opens once per confirmed disconnect.
     */
    var intentionalDisconnect: Boolean = false
    /**
     * Guards for loadDisconnectedNativeAd. The first remembers a successful load so the ad is only
     * re-shown, and the second blocks a new request while one is still pending.
     */
    private var isAdLoadedInternally: Boolean = false
    private var isAdLoading: Boolean = false
    /**
     * Stops runConnectingAnimation from starting a second percentage loop while one is running.
     * hideGif clears it.
     */
    private var isConnecting: Boolean = false
    var loadingDialog: Dialog? = null
    /**
     * Root database reference set in onCreate. showSuggestionDialog writes user feedback under it.
     */
    private var mDatabase: DatabaseReference? = null
    /**
     * One-shot guard for the connection-completed branch of status(). freezeUI resets it to false,
     * so only the first completion after each freeze unfreezes the screen and may open the report.
     */
    var moved: Boolean = false
    private var connectingRunnable: Runnable? = null
    /**
     * Set on a connect tap so that only a user-started connection records a new start time. The
     * completed branch saves the time and clears the flag.
     */
    private var saveNewTime: Boolean = false
    /**
     * Set when a connection completes. disconnectedStatus consumes it so the disconnect
     * notification appears once per connected session.
     */
    var showNotification: Boolean = false
    private var showcaseDialog: Dialog? = null
    /**
     * Set to true on completion to halt the percentage runnable at its next step. showGif sets it
     * back to false.
     */
    var stopTimer: Boolean = false
    var successDialog: Dialog? = null
    /**
     * Language code in effect when the screen was built. onSharedPreferenceChanged compares
     * against it so recreate() runs only on a real change.
     */
    private var currentLanguageCode: String = ""
    val TAG: String = javaClass.simpleName

    var shouldUpdateProgress: Boolean = true
    val handler = Handler(Looper.getMainLooper())
    val timeHandler = Handler(Looper.getMainLooper())

    var con_unsucess_reason: String = "no_response"

    /**
     * "resume" means status changes only mirror the existing tunnel state: the report is not
     * opened, and onResume re-derives the state. A connect tap sets "button", and the completed
     * branch sets "none" after it has offered the report.
     */
    var calledFrom: String = "resume"
    /**
     * Interaction flags written together by setUIInteractionEnabled. Each guarded listener checks
     * its flag and shows connectText instead of acting while the flag is false.
     */
    var clConnectClick: Boolean = true
    private var ivDrawerButtonClick: Boolean = true
    private var ivPremiumClick: Boolean = true
    private var clAddMoreTimeClick: Boolean = true
    private var clSeverSelectionClick: Boolean = true
    private var clCultureBannerClick: Boolean = true
    var ivInfo: Boolean = true
    /**
     * Cleared when this instance logs the first-connect event. This keeps the 72-hour
     * second-connect event from firing in the same activity instance.
     */
    var logSecondEvent: Boolean = true

    // Connect click: requires accepted terms; free users with too little remaining time get the ad timer dialog instead
    private val commonClickListener: (View) -> Unit = { view ->
        if (!clConnectClick) {
            // During a connect or disconnect, setUIInteractionEnabled(false) has cleared this
            // flag, so the tap only shows the wait message.
            applicationContext.snackBar(connectText)
        } else {
            // The "term" preference is written as true by the continue button of the terms dialog.
            // Until then every connect tap ends in the dialog.
            val termAccepted = SharedPreferenceManager.getBoolean(applicationContext, "term", false)
            log("quix_vpn_flow_rc:term_accepted:$termAccepted")
            if (!termAccepted) {
                log("quix_vpn_flow_rc:showing_terms_dialog_on_connect")
                showTermAndConditionDialog { }
            } else if (!AppConstants.isFirstTimeConnection
                && !MyVpnManager.isMyVpnConnected(applicationContext)
                && !QuixVpnApp.isUserUnlimitedTime
                && !QuixVpnApp.isUserSubscribed
                && !QuixVpnApp.isUserLifetime
            ) {
                // Remaining free time is in milliseconds, and 10000L is ten seconds. With 9,000 ms
                // left the ad timer dialog opens instead of connecting; with 15,000 ms left
                // tryConnection runs. A VPN that is already connected skips this check and reaches
                // tryConnection, which turns the tap into a disconnect prompt.
                if (ProfileManagementUtils.getTimeRemaining(applicationContext) <= 10000L) {
                    AppFirebaseCustomEvents.logEvent(applicationContext, "a_Dashboard_Time_Expired")
                    showAdTimerDialog { }
                } else {
                    tryConnection(view)
                }
            } else {
                tryConnection(view)
            }
        }
    }

    /**
     * Registered in onResume and removed in onPause, so broadcasts are only handled while the
     * screen is in the foreground. setStatus matches only the exact upper-case state names, so the
     * "Disconnected" fallback for a missing extra selects no branch there.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatus(intent.getStringExtra("state") ?: "Disconnected")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Kept in its own try block so a failure while applying the state does not stop the
            // traffic values from being passed on.
            try {
                val duration = intent.getStringExtra("duration") ?: "00:00:00"
                val lastPacketReceive = intent.getStringExtra("lastPacketReceive") ?: "0"
                val byteIn = intent.getStringExtra("byteIn") ?: " "
                val byteOut = intent.getStringExtra("byteOut") ?: " "
                updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val runnable = Runnable {
        shouldUpdateProgress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the chosen locale is in place before
        // any layout or string is resolved.
        LanguageManager.initLanguage(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))
        AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_launch")
        // Called first so the ad slot is hidden early for paying users or when remote config
        // disables the native ad.
        loadDisconnectedNativeAd()
        try {
            // The live chat entry is shown only when remote config provides a non-empty URL. A
            // null URL leaves the view as the layout defines it, and any exception here is
            // swallowed.
            val aChatUrl = AppRemoteConfigQuix.aChatUrl

            if (aChatUrl == null) {
                // do nothing
            } else {
                runOnUiThread {
                    if (aChatUrl.length > 0) {
                        binding.clLiveChat?.show()
                        binding.clLiveChat?.setSafeOnClickListener {
                            AppRemoteConfigQuix.aChatUrl?.let { url -> openInBrowser(url) }
                        }
                    } else {
                        binding.clLiveChat?.hide()
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Read before it is cleared further down, so the very first launch skips the review prompt
        // and only later launches can show it.
        val isFirstTime = SharedPreferenceManager.getBoolean(applicationContext, "isFirstTimeMainActivity", true)


        // Defaults to true, so the gift dialog is offered until the dismiss callback, or a
        // subscribed user, clears the preference.
        val isFirstTimeGiftBox = SharedPreferenceManager.getBoolean(applicationContext, "isFirstTimeGiftBoxShown", true)
        
        // Only show rating dialog on subsequent openings (not on first launch)
        if (!isFirstTime && !MyVpnManager.isMyVpnConnected(applicationContext)) {
            val lastReviewTime = SharedPreferenceManager.getLong(applicationContext, "lastReviewTime", 0L)
            val currentTime = System.currentTimeMillis()
            // 21,600 seconds times 1000 gives 21,600,000 ms. If the last prompt was 5 h 59 min
            // ago, the difference is below the cooldown and nothing is shown; at 6 h 1 min the
            // prompt runs again.
            val cooldownPeriod = 21600 * 1000L // 6 hours in milliseconds

            // Check if enough time has passed since last rating dialog
            if (currentTime - lastReviewTime > cooldownPeriod) {
                try {
                    // The timestamp is saved only if showInAppReview returns without throwing.
                    // NoClassDefFoundError is caught on its own because it is an Error and would
                    // not be caught by the Exception branch.
                    val appUpdateAndReview = AppUpdateAndReview()
                    appUpdateAndReview.showInAppReview(this)
                    
                    // Update the last review time
                    SharedPreferenceManager.saveLong(applicationContext, "lastReviewTime", currentTime)
                } catch (e: NoClassDefFoundError) {
                    log("AppUpdateAndReview not available: ${e.message}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        
        if (isFirstTime) {
            SharedPreferenceManager.saveBoolean(applicationContext, "isFirstTimeMainActivity", false)
        }

        // The dismiss callback is the only place the gift flag is cleared for free users. If the
        // app ends before the dialog is dismissed, the gift dialog appears again on the next
        // launch.
        if (isFirstTimeGiftBox) {
            if (!QuixVpnApp.isUserSubscribed()) {
                showFirstTimeGiftDialog(
                    this,
                    onReactClicked = {
                        showAdTimerDialog { }
                    },
                    onSubClicked = {
                        val subIntent = QonversionManager.getSubscriptionIntent(
                            this,
                            "main",
                            true
                        )
                        subIntent?.let { startActivity(it) }
                    },
                    onDismissed = {
                        SharedPreferenceManager.saveBoolean(applicationContext, "isFirstTimeGiftBoxShown", false)
                    }
                )
            } else {
                SharedPreferenceManager.saveBoolean(applicationContext, "isFirstTimeGiftBoxShown", false)
            }
        }


        // Reset so that status changes during startup only reflect the existing tunnel and do not
        // open the connection report.
        calledFrom = "resume"
        binding.tvServerSelectionCountry.startMarquee()
        binding.imageView?.startShakeLoop()
        setDataInViews()
        connectText = getString(R.string.please_wait_while_we_are_establishing_your_connection)


        try {
            val appUpdateAndReview = AppUpdateAndReview()
            appUpdateAndReview.checkForAppUpdate(this)
        } catch (e: NoClassDefFoundError) {
            log("AppUpdateAndReview not available: ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Mirrors the persisted first-connection flag into AppConstants. status("Connecting")
        // writes false to the same key, and from then on connect taps apply the free-time check.
        AppConstants.setFirstTimeConnection(
            SharedPreferenceManager.getBoolean(
                applicationContext,
                AppConstants.isFirstTimeConnectionKey(),
                true
            )
        )

        // onResume hides this banner again without any condition. Only a subscription preference
        // change shows it again while this screen is alive.
        if (AppRemoteConfigQuix.a_offer_floating) binding.clDealBanner.show()
        else binding.clDealBanner.hide()

        binding.clIpInfoMain?.hide()


        binding.ivPremium.playAnimation()
        binding.ivPremium.setAnimation("crown.json")

        binding.ivStealth.playAnimation()
        binding.ivStealth.setAnimation("carnival-mask.json")
        binding.ivStealth.setSafeOnClickListener { }

        manager = ReviewManagerFactory.create(applicationContext)
        mDatabase = FirebaseDatabase.getInstance().reference



        AppFirebaseCustomEvents.logEvent(applicationContext, "a_Main_screen_Launch")

        binding.tvTime.text = "00:00:00"
        // The running flag is taken from VpnChecker and immediately turned into CONNECTED or
        // DISCONNECTED. Because calledFrom is "resume", a connected result updates the UI without
        // opening the report.
        QuixVpnApp.setVpnRunning(VpnChecker.shouldUpdateApp(applicationContext))
        status(if (QuixVpnApp.isVpnRunning()) "CONNECTED" else "DISCONNECTED")
        val serverDataSpf = QuixVpnApp.getServerDataSpf(applicationContext)

        log(("NiloServertest:0$serverDataSpf"))

        // Captured only here. If consent is revoked later, showPermissionsDialog still launches
        // this earlier intent.
        vpnIntent = VpnService.prepare(applicationContext)
        connection = CheckInternetConnection()
        // EventBus throws if the same subscriber registers twice, hence the check. Registering
        // also delivers the last sticky VpnStateEvent at once, which replays the current tunnel
        // state into status().
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Registered here and removed in onDestroy, so subscription, server and language changes
        // reach onSharedPreferenceChanged for the whole life of the activity.
        val prefs = SharedPreferenceManager.getSpf(applicationContext)
        prefs.registerOnSharedPreferenceChangeListener(this)

        // Asynchronous callback; until it fires, protocol keeps the remote-config default.
        ProtocolManager.getSavedProtocol(this) {
            setProtocol(it)
        }

        // The stored server is applied again only when it equals, by ==, an entry in the fetched
        // server list. With no list at all, the current server is written back and the views are
        // filled from it.
        val conList: ArrayList<ServerCountries>? = QuixVpnApp.getDataResponse()?.data?.servers

        if (conList != null) {
            for (listedServer in conList) {
                if (serverDataSpf == listedServer) {
                    log(("NiloServertest:1$serverDataSpf"))
                    QuixVpnApp.setServer(applicationContext, serverDataSpf)
                    setDataInViews()
                }
            }
        } else {
            val defaultServer = QuixVpnApp.getServer(applicationContext)
            QuixVpnApp.setServer(applicationContext, defaultServer)
            log(("NiloServertest:1$serverDataSpf"))

            setDefaultData()

        }



        binding.ivPremium.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_subs_click"
            )
            // Premium, drawer, add-time, server and banner taps all follow this pattern: while the
            // screen is frozen the tap only shows the wait message.
            if (!getIvPremiumClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            // The subscription intent can be null, in which case the tap does nothing beyond the
            // analytics event.
            val subIntent = QonversionManager.getSubscriptionIntent(
                this@MainActivity,
                "crown",
                true
            )
            subIntent?.let { startActivity(it) }
        }

        binding.clUnlockPremiumBanner?.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_unlock_premium_banner_click"
            )
            val subIntent = QonversionManager.getSubscriptionIntent(
                this@MainActivity,
                "main",
                true
            )
            subIntent?.let { startActivity(it) }
        }

        binding.clUnlockPremiumBannerDrawer?.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_unlock_premium_banner_drawer_click"
            )
            // The drawer is closed before the subscription screen starts, so it is already shut on
            // return.
            binding.drawerLayout.closeDrawer(binding.navView)
            val subIntent = QonversionManager.getSubscriptionIntent(
                this@MainActivity,
                "main",
                true
            )
            subIntent?.let { startActivity(it) }
        }




        binding.clDealBanner.setSafeOnClickListener {
            if (!getClCultureBannerClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Banner_click")
            val intent = Intent(this, PromotionActivity::class.java)
            startActivity(intent)

        }
        // endTime is in seconds and is multiplied by 1000 to compare with the millisecond clock. A
        // deadline that has already passed leaves the countdown at 00 for days, hours and minutes.
        val endDate = AppRemoteConfigQuix.endTime
        val remainingTimeInMillis = endDate * 1000L - System.currentTimeMillis()
        if (remainingTimeInMillis > 0) startDealTimer(remainingTimeInMillis)
        else {
            binding.tvDays.text = "00"
            binding.tvHours.text = "00"
            binding.tvMinutes.text = "00"
        }

        // The connect button and the status image share one listener, so both go through the
        // terms, time and connection checks.
        binding.clConnect.setSafeOnClickListener(commonClickListener)
        binding.ivStatusImage.setSafeOnClickListener(commonClickListener)
        binding.tvAddMoreTime.startMarquee()
        binding.clAddMoreTime.setSafeOnClickListener {
            if (!getClAddMoreTimeClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            // Any of the three entitlements counts as subscribed. Those users get a toast, and
            // everyone else gets the ad timer dialog.
            val isUserSubscribed =
                QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserUnlimitedTime() || QuixVpnApp.isUserLifetime()
            if (!isUserSubscribed) {
                showAdTimerDialog { }
            } else {
                toast(this, getString(R.string.you_are_already_subscribed))

            }
        }

        binding.ivDrawerButton.setSafeOnClickListener {
            if (!getIvDrawerButtonClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            binding.drawerLayout.openDrawer(binding.navView)
        }

        binding.btnCancelDrawer.setSafeOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navView)
        }

        binding.btnInfoUser.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Info_btn_click"
            )
            // This entry closes the drawer after a 1500 ms delay, while the other drawer entries
            // close it immediately after starting their screen.
            InfoSignInActivity.startInfoSignInActivity(this,true)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.btnCancelDrawer.performClick()
                },
                1500
            )
        }

        binding.ivAppIcon.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Info_Image_click"
            )
            InfoSignInActivity.startInfoSignInActivity(this,true)
            binding.btnCancelDrawer.performClick()

        }
        binding.tvAppName.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Info_Name_click"
            )
            InfoSignInActivity.startInfoSignInActivity(this,true)
            binding.btnCancelDrawer.performClick()
        }


        binding.clIpInformation.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_MyIp_click"
            )
            val intent = Intent(this,IpInformationActivity::class.java)
            startActivity(intent)
            binding.btnCancelDrawer.performClick()
        }

        binding.clSplitSwitch.setSafeOnClickListener{
            startActivity(SplitSwitchActivity.getIntent(this))
        }


        // Opened for a result with SELECT_SERVER_REQUEST_CODE. onActivityResult has no branch for
        // that code, so the chosen server reaches this screen through the "locationChangeKey4"
        // preference path.
        binding.clFavourite.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Favourite_Location_click"
            )
            startActivityForResult(
                SelectServerActivity.getIntent(
                    applicationContext,
                    QuixVpnApp.isVpnRunning(),
                    binding.tvServerSelectionCountry.text.toString(),
                    isFavourite = true,
                ),
                SELECT_SERVER_REQUEST_CODE
            )
            binding.btnCancelDrawer.performClick()

        }

        // Replaces the empty listener set earlier in onCreate, so the stealth icon opens the
        // protocol screen.
        binding.ivStealth.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Main_Stealth_Mode_click"
            )
            val intent = Intent(this, ProtocolActivity::class.java)
            startActivity(intent)
        }


        binding.clProtocol.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Protocol_click"
            )
            val intent = Intent(this, ProtocolActivity::class.java)
            startActivity(intent)
            binding.btnCancelDrawer.performClick()
        }

        binding.clThemes.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Theme_click"
            )
            this.showThemeSelectionDialog(this)
            binding.btnCancelDrawer.performClick()
        }

        binding.clLanguages.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Language_click"
            )
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
            binding.btnCancelDrawer.performClick()
        }



        // Help, privacy, terms, rate, share and contact use the plain listener, so they are not
        // gated by the freeze flags.
        binding.clHelpAndSupport.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Help_Support_click"
            )
            startActivity(HelpAndSupportActivity.getIntent(this))
            binding.btnCancelDrawer.performClick()
        }

        binding.clPrivacyPolicy.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Privacy_policy_click"
            )
            openInBrowser("https://www.sample-app.example/privacy-policy/")
            binding.btnCancelDrawer.performClick()
        }

        binding.clTermsOfUse.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Term_of_use_click",
            )
            openInBrowser("https://www.sample-app.example/terms-of-service/")
            binding.btnCancelDrawer.performClick()
        }

        binding.clRateUs.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Rate_Us_click"
            )
            showRateUsDialog()
            binding.btnCancelDrawer.performClick()
        }

        binding.clShare.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Share_App_click"
            )
            shareApp()
            binding.btnCancelDrawer.performClick()
        }

        binding.clContactUs.setOnClickListener {
            // This runs the live chat listener only when onCreate attached one, which needs a
            // non-empty chat URL.
            binding.clLiveChat?.performClick()
        }

        binding.clSeverSelection.setSafeOnClickListener {
            if (!getClSeverSelectionClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_select_sever"
            )
            // When the server interstitial is enabled, the server list opens from the ad callback.
            // Otherwise it opens directly with the same arguments.
            if (AppRemoteConfigQuix.a_ads_server_inter_enabled && AppRemoteConfigQuix.androidAds) {
                AdsManager.showInterstitialOnDemand(
                    activity = this@MainActivity,
                    adId = AdIds.selectServerInterId()
                ) {
                    startActivityForResult(
                        SelectServerActivity.getIntent(
                            applicationContext,
                            QuixVpnApp.isVpnRunning(),
                            binding.tvServerSelectionCountry.text.toString(),
                            isFavourite = false
                        ),
                        SELECT_SERVER_REQUEST_CODE
                    )
                }
            } else {
                startActivityForResult(
                    SelectServerActivity.getIntent(
                        applicationContext,
                        QuixVpnApp.isVpnRunning(),
                        binding.tvServerSelectionCountry.text.toString(),
                        isFavourite = false
                    ),
                    SELECT_SERVER_REQUEST_CODE
                )
            }
        }

        binding.clSever.setSafeOnClickListener {
            if (!getClSeverSelectionClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_select_sever"
            )
            if (AppRemoteConfigQuix.a_ads_server_inter_enabled && AppRemoteConfigQuix.androidAds) {
                AdsManager.showInterstitialOnDemand(
                    activity = this@MainActivity,
                    adId = AdIds.selectServerInterId()
                ) {
                    startActivityForResult(
                        SelectServerActivity.getIntent(
                            applicationContext,
                            QuixVpnApp.isVpnRunning(),
                            binding.tvServerSelectionCountry.text.toString(),
                            isFavourite = false
                        ),
                        SELECT_SERVER_REQUEST_CODE
                    )
                }
            } else {
                startActivityForResult(
                    SelectServerActivity.getIntent(
                        applicationContext,
                        QuixVpnApp.isVpnRunning(),
                        binding.tvServerSelectionCountry.text.toString(),
                        isFavourite = false
                    ),
                    SELECT_SERVER_REQUEST_CODE
                )
            }
        }

        binding.navView.setBackgroundColor(getColorFromAttr(this,R.attr.themeColor))

        binding.btnLogin.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_sign_in_click"
            )
            SignInActivity.startSingInActivity(this,true)
            binding.btnCancelDrawer.performClick()
        }

        binding.llBrowser.setSafeOnClickListener {
            // The private browser entry is gated by the add-time flag, so it is blocked while a
            // connection is in progress.
            if (!getClAddMoreTimeClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }


            // Highlights the browser tab while its screen starts, then swaps the colors back to
            // the home tab after 1000 ms.
            binding.tvBrowser.setTextColor(getColorFromAttr(this,R.attr.colorPrimary))
            binding.ivBrowser.imageTintList =
                ColorStateList.valueOf(getColorFromAttr(this,R.attr.colorPrimary))
            binding.tvHomeMain.setTextColor(getColorFromAttr(this,R.attr.subTextColor))
            binding.ivHomeMain.imageTintList =
                ColorStateList.valueOf(getColorFromAttr(this,R.attr.subTextColor))
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Main_Private_Browser_click"
            )
            val intent = Intent(this, PrivateBrowserActivity::class.java)
            startActivity(intent)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvHomeMain.setTextColor(getColorFromAttr(this,R.attr.colorPrimary))
                binding.ivHomeMain.imageTintList =
                    ColorStateList.valueOf(getColorFromAttr(this,R.attr.colorPrimary))
                binding.tvBrowser.setTextColor(getColorFromAttr(this,R.attr.subTextColor))
                binding.ivBrowser.imageTintList =
                    ColorStateList.valueOf(getColorFromAttr(this,R.attr.subTextColor))
            },1000)
        }

        // Recorded at the end of onCreate as the baseline for the language check in
        // onSharedPreferenceChanged.
        currentLanguageCode = LanguageManager.getLanguageCode(this)
    }

    /**
     * Counts down in one-second ticks. With 183,600,000 ms left: 183,600,000 / 86,400,000 = 2
     * days; 183,600,000 / 3,600,000 = 51, and 51 % 24 = 3 hours; 183,600,000 / 60,000 = 3060, and
     * 3060 % 60 = 0 minutes, shown as 02, 03 and 00. The timer is not stored, so nothing here
     * cancels it.
     */
    private fun startDealTimer(remainingTimeInMillis: Long) {
        object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvDays.text = "%02d".format(millisUntilFinished / 86400000)
                binding.tvHours.text = "%02d".format(millisUntilFinished / 3600000 % 24)
                binding.tvMinutes.text = "%02d".format(millisUntilFinished / 60000 % 60)
            }

            /**
             * Nothing is reset at the end, so the last tick's values stay on screen.
             */
            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Removes the tutorial overlays from the layout and stops them from taking focus or clicks, so
     * taps reach the views beneath.
     */
    private fun hideTutorial() {
        binding.clConnectTutorial.visibility = View.GONE
        binding.clConnectTutuorial.visibility = View.GONE
        binding.clConstraintWhole.visibility = View.GONE
        binding.clConnectTutorial.isFocusable = false
        binding.clConnectTutuorial.isFocusable = false
        binding.clConstraintWhole.isFocusable = false
        binding.clConnectTutorial.isClickable = false
        binding.clConnectTutuorial.isClickable = false
        binding.clConstraintWhole.isClickable = false
    }

    /**
     * The Kotlin flags are what the listeners check. isClickable is also toggled on the premium,
     * server, deal and add-time views. The drawer button and the connect button stay clickable and
     * rely only on their flags.
     */
    private fun setUIInteractionEnabled(enabled: Boolean) {
        log("Sam_setUIInteractionEnabled: $enabled")
        clConnectClick = enabled
        ivDrawerButtonClick = enabled
        ivPremiumClick = enabled
        clAddMoreTimeClick = enabled
        clSeverSelectionClick = enabled
        clCultureBannerClick = enabled
        binding.ivPremium.isClickable = enabled

        binding.clSeverSelection?.isClickable = enabled
        binding.clDealBanner.isClickable = enabled

        binding.clAddMoreTime.isClickable = enabled
    }

    private fun getIvPremiumClick() = ivPremiumClick
    private fun getIvDrawerButtonClick() = ivDrawerButtonClick
    private fun getClAddMoreTimeClick() = clAddMoreTimeClick
    private fun getClSeverSelectionClick() = clSeverSelectionClick
    private fun getClCultureBannerClick() = clCultureBannerClick

    /**
     * The protocol is compared with getProtocol in the settings result branch before deciding to
     * reconnect.
     */
    private fun getProtocol() = protocol
    private fun setProtocol(protocol: String?) {
        this.protocol = protocol
    }

    private fun setFromServer(fromServer: Boolean) {
        this.fromServer = fromServer
    }


    /**
     * Resetting moved lets the next connection-completed status unfreeze the screen and possibly
     * open the report.
     */
    private fun freezeUI() {
        showAd = true
        moved = false
        setUIInteractionEnabled(false)
    }

    /**
     * Leaves moved unchanged, so a completion that already ran is not repeated.
     */
    fun unFreezeUI() {
        showAd = true
        setUIInteractionEnabled(true)
    }

    /**
     * Free users without unlimited time watch a rewarded ad and confirmation runs only on a
     * reward. Other users get a toast, the first-time flag set to true and confirmation right
     * away.
     */
    private fun showRewardDialog(confirmation: () -> Unit) {
        log("confirmDisconnect bottom")
        val rewardDialog = Dialog(this)
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rewardDialog.setCancelable(true)
        rewardDialog.setCanceledOnTouchOutside(true)
        // Inflated without a parent, so the removeView line below only matters if the binding root
        // ever has one.
        val binding: DialogAddMoreTimeBinding = DialogAddMoreTimeBinding.inflate(layoutInflater)
        // Remove from old parent
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        rewardDialog.setContentView(binding.root)
        rewardDialog.window!!.setDimAmount(0.5f)
        // Transparent window background
        rewardDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Override width/height programmatically
        val layoutParams = binding.root.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = layoutParams
        }
        binding.cl30MinAds.setSafeOnClickListener {
            if (!QuixVpnApp.isUserSubscribed() && !QuixVpnApp.isUserUnlimitedTime()) {
                dismissDialogAll(rewardDialog)
                AppFirebaseCustomEvents.logEvent(
                    applicationContext,
                    "a_Add_time_dialog_watch_ad_click"
                )
                // The progress dialog is passed into the ad loader, and the dialog is stored in
                // loadingDialog.
                loadingDialog = showProgressDialog(
                    this,
                    getString(R.string.please_wait_while_video_ad_is_loading),
                    false
                )
                // The first callback receives the reward result and runs confirmation only when it
                // is true. The second callback only closes the reward dialog.
                AdsManager.loadRewardedAd(
                    this@MainActivity,
                    AdIds.admobRewardedAdId(),
                    loadingDialog!!,
                    { isRewarded ->
                        dismissDialogAll(rewardDialog)
                        if (isRewarded) confirmation()
                    },
                    { _ ->
                        dismissDialogAll(rewardDialog)
                    }
                )
            } else {
                toast(this@MainActivity, getString(R.string.you_are_already_subscribed))
                dismissDialogAll(rewardDialog)
                AppConstants.setFirstTimeConnection(true)
                confirmation()
            }
        }
        binding.clUnlimitedAds.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Add_time_dialog_Unlimited_click")
            // The unlimited option uses the banner flag as its freeze check.
            if (!clCultureBannerClick) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            dismissDialogAll(rewardDialog)

            val intent = QonversionManager.getSubscriptionIntent(this,"main" ,true)
            intent?.let { startActivity(it) }
        }
        binding.ivCross.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Add_time_dialog_cross_click"
            )
            rewardDialog.dismiss()
        }
        // Checking isFinishing and isDestroyed avoids attaching a window to an activity that is
        // going away.
        if (!isFinishing && !isDestroyed) rewardDialog.show()
    }

    /**
     * The first call only stores the install time and returns, so no milestone is logged that day.
     * Days are whole periods of 86,400,000 ms rounded down: 13.5 days after install gives 13,
     * which maps to "day_14_connect". Days 7 to 12, and 14 to 26, have no entry and return early.
     */
    fun logConnectionBasedRetentionEvent(context: Context, userType: String) {
        val prefs = SharedPreferenceManager
        val installTimestamp =
            prefs.getLong(context, "install_timestamp", -1L)

        // 1. Save install date first time
        if (installTimestamp == -1L) {
            prefs.saveLong(
                context,
                "install_timestamp",
                System.currentTimeMillis()
            )
            return
        }

        val diffInMillis = System.currentTimeMillis() - installTimestamp
        val days = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()

        // 2. Define milestone map
        val event = mapOf(
            0 to "day_1_connect",
            1 to "day_2_connect",
            2 to "day_3_connect",
            3 to "day_4_connect",
            4 to "day_5_connect",
            5 to "day_6_connect",
            6 to "day_7_connect",
            13 to "day_14_connect",
            27 to "day_28_connect"
        )[days] ?: return  // no milestone today → stop

        // 3. Prevent duplicate event trigger
        val prefKey = "loggedin_$event"

        // Each milestone has its own "loggedin_" key, so reconnecting on the same day does not
        // send it twice.
        if (prefs.getBoolean(context,prefKey, false)) return

        // 4. Log event
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle().apply {
            putString("user_type", userType)
        }
        // The event is sent with a user_type parameter of "paid" or "free" as passed in by
        // status().
        firebaseAnalytics.logEvent(event, bundle)

        // 5. Save logged flag
        prefs.saveBoolean(context, prefKey, true)
    }

    /**
     * Freezes the screen first, and every exit path that does not start a connection unfreezes it
     * again. Permission results arrive in onRequestPermissionsResult, which re-clicks the connect
     * button when all are granted.
     */
    private fun tryConnection(view: View) {
        if (!clConnectClick) return
        setUIInteractionEnabled(false)
        // Set before any check, so a completion that follows this tap saves a new connection start
        // time.
        saveNewTime = true
        try {
            log(TAG, "onCreate: Clicked from ${view.id}")
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Main_Connect_Click")
            // If permissions are still missing, this returns false and the request is in flight;
            // the screen is unfrozen and the result handler takes over.
            if (PermissionManager.checkAndRequestPermissions(
                    this,
                    PermissionManager.getAllPermissions(),
                    112233
                          )
            ) {
                runOnUiThread {
                    try {
                        log("check connection: ${QuixVpnApp.isVpnRunning()}")
                        // A tap while the tunnel is active becomes a disconnect confirmation. The
                        // screen is unfrozen because the dialog may simply be cancelled.
                        if (VpnChecker.isVpnActive(applicationContext)) {
                            log("check connection11: ${QuixVpnApp.isVpnRunning()}")

                            AppFirebaseCustomEvents.eventLog(applicationContext,"A_main_screen_disconnect_click")
                            confirmDisconnect(true)
                            setUIInteractionEnabled(true)
                        } else {
                            // The stored remaining time is copied into app state before
                            // connecting.
                            QuixVpnApp.setTimeLeftInMillis(ProfileManagementUtils.getTimeRemaining(this@MainActivity))
                            log("onCreate: 1")
                            if (InternetManager.isConnectionStable(applicationContext)) {
                                // Marks the connection as user-started, so the completed branch of
                                // status() offers the connection report.
                                calledFrom = "button"

                                connectVpn(protocol, true)

                                AppFirebaseCustomEvents.eventLog(applicationContext,"A_main_screen_stable_yes")

                            } else {
                                setUIInteractionEnabled(true)

                                // The screen is already unfrozen here, and the dialog's retry
                                // callback calls unFreezeUI only after the network is back.
                                showInternetDialog({ unFreezeUI() }, true)
                            }
                        }
                    } catch (e: Exception) {
                        setUIInteractionEnabled(true)

                        log("Error: " + e.message)
                    }
                }
            } else {
                setUIInteractionEnabled(true)
            }
        } catch (e: Exception) {
            setUIInteractionEnabled(true)
            log("Exception: " + e.message)
        }
    }

    /**
     * Full-screen and not cancelable. Only continue, which saves the "term" preference and retries
     * the connection, or the cross, which just closes it, dismisses the dialog.
     */
    private fun showTermAndConditionDialog(view: View) {
        val dialog = Dialog(this, R.style.FullScreenDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val binding: DialogTermAndConditionBinding =
            DialogTermAndConditionBinding.inflate(layoutInflater)
        // Detach from old parent before setting as content view
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // CONTINUE BUTTON
        binding.btnContinue.setSafeOnClickListener {
            SharedPreferenceManager.saveBoolean(applicationContext, "term", true)

            dialog.dismiss()
            // Retries with the same view, so the connect flow runs again now that the terms check
            // will pass.
            tryConnection(view)
        }

        // CLOSE BUTTON
        binding.ivCross.setSafeOnClickListener {
            dialog.dismiss()
        }

        // PRIVACY POLICY
        binding.tvPrivacy.setSafeOnClickListener {
            this.openInBrowser("https://www.sample-app.example/privacy-policy/")
        }

        // TERMS OF SERVICE
        binding.tvTerms.setSafeOnClickListener {
            this.openInBrowser("https://www.sample-app.example/terms-of-service/")
        }

        // Show only if safe
        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Shows a rewarded ad; its reward adds the minutes to the free balance and a running countdown. */
    private fun addTimeWithRewardedAd(minutes: Long, function: () -> Unit) {
        AppFirebaseCustomEvents.logEvent(applicationContext, "a_Add_time_dialog_watch_ad_click")
        loadingDialog = showProgressDialog(this, getString(R.string.please_wait_while_video_ad_is_loading), false)
        // The loader's first callback is empty. The trailing one receives the reward result, and
        // an unrewarded ad leaves the balance unchanged.
        AdsManager.loadRewardedAd(this, AdIds.admobRewardedAdId(), loadingDialog!!, { }) { rewarded ->
            if (!rewarded) return@loadRewardedAd
            // Minutes are converted at 60,000 ms each. With 5,000 ms left, a 30-minute reward
            // gives 5,000 + 1,800,000 = 1,805,000 ms, which is saved, copied into app state and
            // shown.
            val timeLeft = ProfileManagementUtils.getTimeRemaining(applicationContext) + minutes * 60_000L
            SharedPreferenceManager.saveLong(applicationContext, QuixVpnApp.TIME_LEFT_KEY, timeLeft)
            QuixVpnApp.setTimeLeftInMillis(timeLeft)
            binding.tvTime.text = timeLeft.convertMillisToTime()
            // The continuation runs only after a reward, so a skipped ad never proceeds to what
            // the caller queued.
            function()
        }
    }

    private fun showAdTimerDialog(function: () -> Unit) {

        // Paying users skip the dialog: the first-time flag is set to true and the continuation
        // runs at once.
        if (QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserLifetime() || QuixVpnApp.isUserUnlimitedTime()) {
            toast(getString(R.string.you_are_already_subscribed))
            AppConstants.setFirstTimeConnection(true)
            function()
            return
        }

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val binding = DialogAddExtraTimeBinding.inflate(layoutInflater)
        // Inflated without a parent, so this detach normally has nothing to remove.
        if (binding.root.parent != null) {
            if (binding.root.parent is ViewGroup) {
                (binding.root.parent as ViewGroup).removeView(binding.root)
            }
        }
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.5f)
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        }

        binding.root.apply {
            layoutParams?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = it
            }
        }

        // The cross only closes the dialog, and the continuation is not run.
        binding.ivCross.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext,"a_Add_time_dialog_cross_click")
            dialog.dismissDialogAll()
        }

        // The 30- and 60-minute options close the dialog and watch a rewarded ad; its reward
        // adds the minutes, then the continuation runs.
        binding.cl30MinAds.setSafeOnClickListener {
            dialog.dismiss()
            addTimeWithRewardedAd(30, function)
        }
        binding.cl60MinAds.setSafeOnClickListener {
            dialog.dismiss()
            addTimeWithRewardedAd(60, function)
        }
        binding.clUnlimitedAds.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext,"a_Add_time_dialog_Unlimited_click")
            // While the screen is frozen the unlimited option shows the wait message and leaves
            // the dialog open.
            if(clCultureBannerClick)
            {
                dialog.dismiss()
                QonversionManager.getSubscriptionIntent(this,"main",
                    isFromICSA = true
                )?.let { intent ->
                    startActivity(intent)
                }
            }
            else
            {
                applicationContext.snackBar(connectText)
            }

        }
        // BadTokenException is caught first because it arises when the activity window is gone;
        // anything else is caught by the general branch.
        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun openPlayStoreForRating() {
        // Builds the store details address from this package name. FLAG_ACTIVITY_NEW_TASK lets the
        // store or browser open in its own task.
        val playStoreLink = "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun setDataInViews() {
        // Wrapped in runOnUiThread because preference callbacks may call it; on the main thread it
        // runs at once.
        runOnUiThread {
            val server = QuixVpnApp.getServer(applicationContext)
            log("AutoConnect 0 :" + server.country)

            // Smart Server shows only that label. A city of "random", in any case and with spaces
            // trimmed, shows only the country. Otherwise country and city are joined, e.g.
            // "Germany" and "Berlin" give "Germany - Berlin".
            if (QuixVpnApp.getServer(applicationContext).country == "Smart Server") {
                binding.tvServerSelectionCountry.text = "Smart Server"
                Glide.with(applicationContext).load(server.flagUrl)
                    .placeholder(R.drawable.ic_icon_world).into(binding.ivServerSelectionFlag)
            } else {
                if (server.city?.trim()?.lowercase() == "random") {
                    binding.tvServerSelectionCountry.text = server.country
                } else {
                    binding.tvServerSelectionCountry.text = server.country + " - " + server.city
                }
                // The world icon is the placeholder until Glide loads the flag, and stays if the
                // flag URL does not load.
                Glide.with(applicationContext).load(server.flagUrl)
                    .placeholder(R.drawable.ic_icon_world).into(binding.ivServerSelectionFlag)
            }

            // Restarted after the text changes so that long names keep scrolling.
            binding.tvServerSelectionCountry.startMarquee()
            log("MainActivity0 : "+ binding.tvServerSelectionCountry)
            log("MainActivity1 : ${server.country} ${server.city}")
        }
    }

    private fun setDefaultData() {
        try {
            setDataInViews()
        } catch (e: Exception) {
            setDataInViews()

            log("AutoConnect 1 :" + setDataInViews())

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the request made by tryConnection and showDialog, code 112233, is handled.
        if (requestCode == 112233) {
            val permissionsDenied: MutableMap<String, Int> =
                HashMap()

            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_noti_ask")

            // Collects only denied entries, so an empty map means every requested permission was
            // granted.
            grantResults.indices.forEach { index ->
                val permission = permissions[index]
                val result = grantResults[index]

                if (result == PackageManager.PERMISSION_DENIED) {
                    permissionsDenied[permission!!] = result
                }
            }

            if (permissionsDenied.isEmpty()) {

                AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_noti_alow")

                // Re-clicking the connect button runs the whole connect flow again, now with
                // permissions in place.
                binding.clConnect.performClick()
            } else {
                AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_noti_notalow")

                // No rationale means the user picked "don't ask again", so only the app settings can grant it
                for ((permName, _) in permissionsDenied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permName
                        )
                    ) {
                        showDialog(true)
                    } else {
                        showDialog(false)
                    }
                    // Only the first denied permission decides between the settings prompt and
                    // asking again.
                    break
                }
            }
        }
    }

    /**
     * The settings variant opens this app's details page in system settings. The other variant
     * requests the same permissions again, and the answer comes back through
     * onRequestPermissionsResult.
     */
    private fun showDialog(isSettings: Boolean) {
        val permissionDialogBinding = DialogPermissionBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        if (!dialog.isShowing) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(permissionDialogBinding.root)
            // A transparent window background lets the layout's own shape show.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = params

            dialog.show()
            permissionDialogBinding.tvSkip.setOnClickListener {
                dialog.dismiss()
            }
            permissionDialogBinding.tvAllow.setOnClickListener {
                dialog.dismiss()
                if (isSettings) {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )

                } else {
                    runOnUiThread {
                    PermissionManager.checkAndRequestPermissions(
                        this,
                        PermissionManager.getAllPermissions(),
                        112233
                    )
                    }
                }
            }
        }
    }

    /**
     * The disconnect button freezes the screen before stopping the tunnel. Cancel and the cross
     * only close the dialog and keep the connection.
     */
    private fun confirmDisconnect(showAd: Boolean) {
        log("confirmDisconnect bottom")
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val binding = DialogConfirmDisconnectBinding.inflate(layoutInflater)
        if (binding.root.parent != null) {
            if (binding.root.parent is ViewGroup) {
                (binding.root.parent as ViewGroup).removeView(binding.root)
            }
        }
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window
        dialogWindow!!.setDimAmount(0.8f)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        binding.root.apply {
            layoutParams?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = it
            }
        }

        binding.btnDisconnect.setSafeOnClickListenerLong {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_disconnect_yes")
            // The wait text is switched first, so taps during the teardown show the disconnect
            // message.
            connectText = "Please wait we are disconnecting vpn"
            freezeUI()
            disconnectVpn()
            // The end time is kept in app state and saved under "connection_end_time", where the
            // report can read it.
            QuixVpnApp.connectionEndTime = System.currentTimeMillis()
            SharedPreferenceManager.saveLong(applicationContext, "connection_end_time", QuixVpnApp.connectionEndTime)
            dialog.dismiss()
            // Read by the IDLE branch of onVpnStateEvent, which opens the connection report once
            // the tunnel is down.
            intentionalDisconnect = true
        }

        binding.btnCancel.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Disconnect_no_click")

            dialog.dismiss()

        }

        binding.ivCross.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_disconnect_cross")


            dialog.dismiss()

        }


        if (!isFinishing && !isDestroyed) {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_dialog_disconnect_shown")

            dialog.show()


        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        log("requestCode:$requestCode")
        log("resultCode:$resultCode")
        when {
            // Consent given in the system VPN dialog starts the connection without an ad. A
            // refusal puts the screen back into the disconnected state.
            requestCode == PREPARE_VPN_CODE -> {
                if (resultCode == RESULT_OK) {
                    log("***********************************************************************************************************")
                    runOnUiThread {
                        connectVpn(protocol, false)
                    }
                } else {
                    status("Disconnected")
                }
            }

            // API 34 and later can report the app as still optimized; in that case nothing happens
            // beyond a log. Otherwise the connection starts without an ad.
            resultCode == RESULT_OK && requestCode == BATTERY_SERVICE_CODE -> {
                log("requestCode:$requestCode")
                if (isBatteryOptimizationEnabled(this@MainActivity)) {
                    log("BatteryOptimizationUser denied battery optimization exemption.")
                } else {
                    showAd = false
                    connectVpn(protocol, showAd)
                    log("BatteryOptimizationUser denied battery optimization granted.")
                }
            }

            // Settings changes lead to a reconnect only when the saved protocol differs from the
            // one in use.
            requestCode == SETTINGS_REQUEST_CODE -> {
                ProtocolManager.getSavedProtocol(this@MainActivity) { fetchedProtocol ->
                    if (getProtocol() != fetchedProtocol) {
                        status("Connecting")
                        // fromServer is only stored here.
                        setFromServer(true)
                        disconnectAndReconnectVpn(fetchedProtocol)
                    }
                }
            }
        }
    }

    private fun disconnectAndReconnectVpn(mProtocol: String?) {
        // The old profile is deleted before the new connection fetches fresh credentials.
        val profileId = QuixVpnApp.wireGuardModel?.profile_id
        if (!profileId.isNullOrEmpty()) {
            ProfileManagementUtils.deleteWgProfile(profileId)
        }
        protocol = mProtocol
        // status("Connecting") already freezes the screen and starts the animation; freezeUI then
        // resets moved again.
        status("Connecting")
        freezeUI()
        connectVpn(mProtocol, false)
    }

    private fun connectVpn(protocol: String?, showAd: Boolean) {
        val srv = QuixVpnApp.getServer(applicationContext)
        log("kaiTestServer2:" + srv?.country + srv?.hostName)
        // A non-null intent from the WireGuard backend means the system still needs VPN consent.
        // In that case the connection waits for the consent result instead of starting.
        val wireGuardIntent = GoBackend.VpnService.prepare(this@MainActivity)
        if (wireGuardIntent != null) {
            this@MainActivity.showPermissionsDialog()
        } else {
            connectVpnWireGuard(showAd)
        }
    }

    private fun getInternetStatus(): Boolean {
        return connection!!.netCheck(applicationContext)
    }

    fun connectVpnWireGuard(showAd: Boolean) {
        val server: ServerCountries? = QuixVpnApp.getServer(applicationContext)
        try {
            // Consent is checked again because this method is also a public entry point.
            val wireGuardIntent = GoBackend.VpnService.prepare(this@MainActivity)
            if (wireGuardIntent != null) {
                this@MainActivity.showPermissionsDialog()
            } else {
                log("Kai_server_test11")
                AppFirebaseCustomEvents.logEvent(applicationContext, "a_c2_fetching_credentials")
                // Builders are recreated on every attempt and stored in app state for the
                // credential callbacks to fill. Apps chosen in split tunneling are excluded from
                // the interface.
                QuixVpnApp.interfaceBuilder = Interface.Builder()
                QuixVpnApp.interfaceBuilder?.excludeApplications(
                    SplitSwitchUtils.getExcludedApps(this@MainActivity).toList()
                )
                QuixVpnApp.peerBuilder = Peer.Builder()
                // The backend is created once and reused by later connects and disconnects.
                if (QuixVpnApp.backend == null) {
                    QuixVpnApp.backend = GoBackend(applicationContext)
                }
                // Switches the UI to connecting and freezes it before credentials are fetched, so
                // a second tap cannot start another attempt.
                status("Connecting")
                log("Kai_server_test12")
                freezeUI()
                val country = server?.country ?: ""
                log("Kai_server_test13")
                // Missing server data falls back to an empty country and the default DNS host.
                val hostName = server?.hostName ?: AppConstants.defaultDns
                AppFirebaseAuth.getFirebaseUser(this@MainActivity) { firebaseUser ->
                    if (firebaseUser != null) {
                        // A signed-in user fetches an auth token, and the callback continues with
                        // country, host, ad flag and server.
                        AppFirebaseAuth.getFirebaseToken(
                            firebaseUser,
                            connectVpnWireGuardTokenCallback(
                                this@MainActivity,
                                country,
                                hostName,
                                showAd,
                                server
                            ))
                    } else {
                        // Without a signed-in user, fall back to fetching credentials for the chosen WireGuard variant
                        val countryCode =
                            SharedPreferenceManager.getString(
                                applicationContext,
                                "user_country_code",
                                country
                            )
                        // The saved user country code, or the server country if none is saved,
                        // decides the variant. "amneziawg" in any case selects "awg", and anything
                        // else selects "wg".
                        val isAmneziaWg =
                            ProtocolLogicHelper.determineWireGuardProtocol(applicationContext, countryCode)
                                .equals("amneziawg", ignoreCase = true)
                        val type = if (isAmneziaWg) "awg" else "wg"
                        ProfileManagementUtils.getWireGuardCredentialsFallBack(
                            applicationContext,
                            country,
                            hostName,
                            type,
                            connectVpnWireGuardCredentialsCallback(
                                this@MainActivity,
                                showAd,
                                server,
                                hostName
                            )
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Only logged. Any status change made before the failure stays in place.
            log("token error", e.toString())
        }

    }

    private fun disconnectVpn() {
        disconnectVpnWireGuard(true)
    }

    /**
     * DISCONNECTING is posted first. With a live tunnel, setting it DOWN runs on an IO coroutine
     * and the later state comes from the tunnel side. With no tunnel, IDLE is posted at once,
     * which the subscriber maps to the disconnected screen.
     */
    private fun disconnectVpnWireGuard(isVpnRunning: Boolean) {
        // Posted sticky, so a subscriber that registers later still gets the latest state.
        EventBus.getDefault()
            .postSticky(VpnStateEvent(VpnState.DISCONNECTING, protocolName = "WireGuard"))
        if (QuixVpnApp.backend != null && QuixVpnApp.tunnel != null) {
            CoroutineScope(Dispatchers.IO).launch {
                QuixVpnApp.tunnel?.let {
                    QuixVpnApp.backend?.setState(it, Tunnel.State.DOWN, null)
                }
            }

        } else {
            EventBus.getDefault().postSticky(VpnStateEvent(VpnState.IDLE, protocolName = "WireGuard"))
        }
    }


    /**
     * Maps the exact upper-case names used by the connectionState broadcast. RECONNECTING,
     * NONETWORK, AUTH and WAIT all show connecting, and unknown names are ignored.
     */
    fun setStatus(connectionState: String?) {
        if (connectionState != null) {
            log("KaiConnection::$connectionState")
            when (connectionState) {
                "CONNECTED" -> {
                    // The running flag is set before status() so anything reading it during
                    // completion sees the tunnel as up.
                    QuixVpnApp.vpnRunning = true
                    status("connection_completed".lowercase())
                }
                "RECONNECTING" -> {
                    status("CONNECTING".lowercase())
                }

                "NONETWORK" -> {
                    status("CONNECTING".lowercase())
                }

                "AUTH" -> {
                    status("CONNECTING".lowercase())
                }

                "WAIT" -> {
                    status("CONNECTING".lowercase())
                }

                "DISCONNECTED" -> {
                    status("DISCONNECTED".lowercase())
                    QuixVpnApp.vpnRunning = false
                }
            }
        }
    }


    /**
     * Every comparison ignores case, so the first branch whose lowercase form matches wins.
     * Connecting variants freeze the screen and start the animation. "Connected" funnels into
     * "connection_completed". Both disconnected spellings go to disconnectedStatus.
     */
    fun status(status: String) {
        val server = QuixVpnApp.getServer(applicationContext)
        log(TAG, "status is: $status")
        // "Connect" only resets the label and stops the connecting animation.
        if (status.lowercase() == "Connect".lowercase()) {
            binding.tvStatusConnection.text = getString(R.string.connect)
            hideGif()
        } else if (status.lowercase() == "ConnectingOnly".lowercase()) {
            // Like connecting, but it keeps the first-time flag and connectText as they are. The
            // protocol-change reconnect uses it.
            binding.tvStatusConnection.text = "Connecting"
            binding.ivLock1.hide()
            freezeUI()
            showGif()
            log("vpnconect  1619")
        } else if (status.lowercase() == "Connecting".lowercase()) {
            // Clearing the first-time flag means later connect taps apply the ten-second free-time
            // check.
            SharedPreferenceManager.saveBoolean(
                applicationContext,
                AppConstants.isFirstTimeConnectionKey(), false
            )
            binding.ivLock1.hide()
            connectText = getString(R.string.please_wait_while_we_are_establishing_your_connection)
            freezeUI()

            showGif()
            log("vpnconect  1619")
        } else if (status.lowercase() == "CONNECTING".lowercase()) {
            SharedPreferenceManager.saveBoolean(
                applicationContext,
                AppConstants.isFirstTimeConnectionKey(), false
            )

            binding.ivLock1.hide()
            connectText = getString(R.string.please_wait_while_we_are_establishing_your_connection)
            freezeUI()

            showGif()
        } else if (status.lowercase() == "connection_completed".lowercase()) {
            // The disconnect notification is hidden and the session is marked as connected before
            // analytics run. The first-connect event is sent as "paid" or "free" from the
            // subscription flag alone.
            NotificationHelper.hideNotificationDisconnect(applicationContext)
            MyVpnManager.saveIsVpnConnectedInThisSession(applicationContext, true)
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_conn_com")
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_conn_com_${server?.country}"
            )

            first_connect_success_event(
                applicationContext,

                if (QuixVpnApp.isUserSubscribed()) "paid" else "free"
            )



            // Stops the percentage runnable at its next step.
            stopTimer = true
            hideGif()
            connectText = "Please wait we are disconnecting vpn"
            log("ipAddressTemp : " + QuixVpnApp.ipAddressTemp)
            showNotification = true
            // Speed monitoring and the session timer start with every completed connection;
            // disconnectedStatus stops both.
            QuixVpnApp.setSpeedMonitoring(true)

            QuixVpnApp.startTimer(applicationContext)

            // Runs after the first-connect event, so on the first ever connection the install
            // timestamp may be written here.
            logConnectionBasedRetentionEvent(applicationContext, if (QuixVpnApp.isUserSubscribed()) "paid" else "free")
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {


                // A one-second sampling interval is requested from monitorVpnSpeed, and each
                // sample is only logged.
                monitorVpnSpeed(1000L) { downloadSpeed, uploadSpeed ->
                    log(this@MainActivity.TAG, "speed: $downloadSpeed / $uploadSpeed")
                }

            }

            binding.tvStatusConnection.text = getString(R.string.connected)
            binding.clDisConnect?.show()
            binding.ivLock1.hide()
            binding.tvServerStatus.hide()
            binding.ivStatusImage.setImageResource(R.drawable.ic_icon_connected)
            binding.tvStatusConnection.setTextColorExt(R.color.blue)
            binding.tvStatusConnection.text = "Connected"
            binding.ivStatusImage.setImageResource(R.drawable.ic_icon_connected)
            // Only a connection that began from a tap records a new start time.
            if (saveNewTime) {
                MyVpnManager.saveStartTime(applicationContext)
                saveNewTime = false
            }
            handler.removeCallbacks(runnable)
            // Only the first completion after a freeze unfreezes the screen and may offer the
            // report. Repeated completion states, for example from a sticky replay, stop here.
            if (!moved) {
                moved = true
                unFreezeUI()
                // A state that only mirrors an existing tunnel, "resume", does not open the
                // report. After the subscription manager is given the report intent, calledFrom
                // becomes "none".
                if (calledFrom != "resume"){
                    QuixVpnApp.setVpnRunning(true)
                    val connectionReportIntent =
                        ConnectionReportActivity.getConnectionReportIntent(this, true)
                    runOnUiThread {
                        SubscriptionScreenManager.maybeShowOnConnection(
                            this@MainActivity,
                            connectionReportIntent
                        )
                    }
                    calledFrom = "none"
                }

            }
        } else if (status.lowercase() == "Connected".lowercase()
            || status.lowercase() == "CONNECTED".lowercase()
        ) {
            // What to do when connection is made
            log("Remote_Delay : ${AppRemoteConfigQuix.wireguardDelay}")
            // Sets the disconnect wait text and then takes the connection-completed path.
            connectText = "Please wait we are disconnecting vpn"
            status("connection_completed")
        } else if (status.lowercase() == "DISCONNECTING".lowercase()) {
            // Shows the disconnecting label in gray while the animation runs.
            binding.tvStatusConnection.text = "Disconnecting..."

            binding.tvStatusConnection.setTextColorExt(R.color.grayDark)
            showGif()
        } else if (status.lowercase() == "DISCONNECTED".lowercase() ||
            status.lowercase() == "Disconnected".lowercase()
        ) {
            disconnectedStatus()
        } else if (status.lowercase() == "TryDifferentServer".lowercase()) {
            binding.tvStatusConnection.text = getString(R.string.try_different_server)
            diagnoseReasons(applicationContext)
        } else if (status.lowercase() == "Loading".lowercase()) {
            binding.tvStatusConnection.text = getString(R.string.loading_server)
        } else if (status.lowercase() == "InvalidDevice".lowercase()) {
            binding.tvStatusConnection.text = getString(R.string.invalid_device)
        } else if (status.lowercase() == "AuthenticationCheck".lowercase()) {
            binding.tvStatusConnection.text = getString(R.string.authentication_checking)
        }
    }

    /**
     * The first connection ever sends "first_connect_success_1" once, under a saved key, and
     * clears logSecondEvent for this instance. Later connections try the 72-hour second-connect
     * event instead.
     */
    fun first_connect_success_event(
        context: Context,

        userType: String = "free"
    ) {


        val alreadyLogged = SharedPreferenceManager.getBoolean(
            context,
            "event_first_connect_sent",
            false
        )
        log("ConnEventTest2:alreadyLogged:$alreadyLogged")
        if (!alreadyLogged){
            logSecondEvent = false
            log("ConnEventTest2:!alreadyLogged:${!alreadyLogged}")
            log("ConnEventTest2:!alreadyLogged:else")
            FirebaseAnalytics.getInstance(context).logEvent(
                "first_connect_success_1",
                Bundle().apply {
                    putString("user_type", userType)
                }
            )
            SharedPreferenceManager.saveBoolean(
                context,
                "event_first_connect_sent",
                true
            )
        }else{
            // User type is recomputed from the subscription flag instead of using the parameter.
            logSecondConnect72hEvent(applicationContext, if (QuixVpnApp.isUserSubscribed()) "paid" else "free")
        }

    }
    /**
     * Sends "second_connect_72h_1" once, guarded by a saved key. It needs an install timestamp; if
     * there is none, one is stored and the method returns.
     */
    fun logSecondConnect72hEvent(
        context: Context,

        userType: String = "free"
    ) {
        log("ConnEventTest1:1")
        val alreadyLogged = SharedPreferenceManager.getBoolean(
            context,
            "event_second_connect_72h_sent",
            false
        )
        log("ConnEventTest1:alreadyLogged:$alreadyLogged")
        if (alreadyLogged) return
        log("ConnEventTest1:notreturning:$alreadyLogged")

        // This key is shared with logConnectionBasedRetentionEvent, and in this class whichever of
        // the two first finds it missing writes it.
        val installTime = SharedPreferenceManager.getLong(
            context,
            "install_timestamp",
            -1L
        )
        log("ConnEventTest1:installTime:$installTime")
        if (installTime == -1L) {
            log("ConnEventTest1:installTime == -1L: true")

            SharedPreferenceManager.saveLong(
                context,
                "install_timestamp",
                System.currentTimeMillis()
            )
            return
        }
        val currentTime = System.currentTimeMillis()
        log("ConnEventTest1:currentTime:$currentTime")
        // milliseconds per hour
        val hoursSinceInstall = (currentTime - installTime) / 3600000
        log("ConnEventTest1:hoursSinceInstall:$hoursSinceInstall")

        // Whole hours are rounded down: 72 h 59 min gives 72 and still qualifies, while 73 h does
        // not. logSecondEvent must still be true, so a first connect in this instance blocks it.
        if (hoursSinceInstall <= 72 && logSecondEvent) {
            log("ConnEventTest1:hoursSinceInstall <= 72:true")
            FirebaseAnalytics.getInstance(context).logEvent(
                "second_connect_72h_1",
                Bundle().apply {
                    putString("user_type", userType)
                }
            )
            SharedPreferenceManager.saveBoolean(
                context,
                "event_second_connect_72h_sent",
                true
            )

        }else{
            log("ConnEventTest1:else:else")
        }
    }


    /**
     * Resets connection text, lock icon, animation, IP, speed monitoring, running flag and timer.
     * The speed labels change to dashes after one second.
     */
    private fun disconnectedStatus() {
        log("Robin_server_test_disconnected")
        AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_disconnect")
        connectText = getString(com.norvitra.R.string.please_wait_while_we_are_establishing_your_connection)
        binding.ivLock1.show()
        hideGif()

        QuixVpnApp.setIpAddressTemp("")
        QuixVpnApp.setSpeedMonitoring(false)
        QuixVpnApp.isVpnRunning = false

        QuixVpnApp.stopTimer()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.tvUploadMbs.text = "----"
            binding.tvDownloadMbs.text = "----"

        }, 1000)

        binding.tvServerStatus.text = getString(com.norvitra.R.string.tap_to_connect)
        binding.tvStatusConnection.text = "Disconnected"

        // Cancels a pending percentage step so the connecting text cannot overwrite the
        // disconnected label.
        if (connectingRunnable != null && connectingHandler != null){
            connectingHandler?.removeCallbacks(connectingRunnable!!)
        }
        binding.clDisConnect?.hide()
        binding.tvServerStatus.show()
        binding.tvStatusConnection.text = getString(com.norvitra.R.string.disconnect)
        binding.tvStatusConnection.setTextColorExt(com.norvitra.R.color.grayDark)
        binding.ivStatusImage.setImageResource(com.norvitra.R.drawable.ic_icon_disconnected)
        handler.removeCallbacks(runnable)
        binding.tvServerStatus.setTextColorExt(com.norvitra.R.color.blue)
        handler.removeCallbacks(runnable)
        runOnUiThread {
            try {
                // Shows the disconnect notification once for each connection that reached the
                // completed state.
                if (showNotification) {
                    showNotification = false
                    MyVpnManager.showNotificationOnDisconnect(applicationContext)
                }
            } catch (e: Exception) {
                log("ExceptionMain:${e.message}")
                log("ExceptionMain:${e.localizedMessage}")

                e.printStackTrace()
                log("ExceptionMain:${Unit}")
            }
            // Unfreezes after the notification step, so taps work again even when that step
            // throws.
            unFreezeUI()
        }
    }

    /**
     * Paying users, or a remote config without native ads, get the slot hidden. A load in flight
     * returns at once, and an ad already loaded is shown again without a new request.
     */
    private fun loadDisconnectedNativeAd() {
        if (
            QuixVpnApp.isUserSubscribed ||
            QuixVpnApp.isUserLifetime ||
            QuixVpnApp.isUserUnlimitedTime ||
            !(AppRemoteConfigQuix.a_ads_main_native_enabled && AppRemoteConfigQuix.androidAds)
        ) {
            runOnUiThread {
                binding.adLayout.hide()
            }
            return
        }

        if (isAdLoading) return

        if (isAdLoadedInternally) {
            runOnUiThread {
                binding.adLayout.show()
                binding.shimmerLayout?.hide()
            }
            return
        }

        // Set before the request so a second call while waiting returns early. The callback clears
        // it whatever the outcome.
        isAdLoading = true
        runOnUiThread {
            binding.adLayout.show()
            binding.shimmerLayout?.show()
            binding.shimmerLayout?.startShimmer()
        }


        AdsManager.loadAdmobNativeBanner(
            this,
            AdIds.dashboardDisconnectedNativeId(),
            binding.adLayout
        ) { success ->
            isAdLoading = false
            runOnUiThread {
                // The result is ignored if the activity is finishing or destroyed.
                if (isFinishing || isDestroyed) return@runOnUiThread

                binding.shimmerLayout?.stopShimmer()
                binding.shimmerLayout?.hide()

                if (success) {
                    // Remembered so a later call only shows the slot again.
                    isAdLoadedInternally = true
                    binding.adLayout.show()
                } else {
                    binding.adLayout.hide()
                }
            }
        }
    }

    fun hideGif() {
        // Cleared here so the next showGif can start a fresh percentage loop.
        isConnecting = false

        binding.laConnect.invisible()
        binding.laConnect.pauseAnimation()
        binding.laConnect.cancelAnimation()
        // Shows the disconnect control and hides the tap-to-connect text once the animation stops.
        binding.clDisConnect?.show()
        binding.tvServerStatus.invisible()
    }

    /**
     * Steps every 120 ms from 0 to 100, which is 101 steps or about 12.1 s, and then stops with
     * the text at 100 percent. stopTimer ends it earlier at the next step.
     */
    private fun runConnectingAnimation() {
        if (isConnecting) return
        isConnecting = true

        // A pending step from an earlier handler is removed before a new handler replaces it.
        connectingRunnable?.let { connectingHandler?.removeCallbacks(it) }
        connectingHandler = Handler(Looper.getMainLooper())
        count = 0
        log("Robin Start Animation")
        connectingRunnable = object : Runnable {
            override fun run() {
                if (count <= 100) {
                    if (stopTimer) {
                        log("Robin Timer Stopped")
                        connectingHandler?.removeCallbacks(this)
                        return
                    }

                    binding.tvStatusConnection.text = "Connecting... $count%"
                    binding.tvStatusConnection.setTextColorExt(com.norvitra.R.color.blue)
                    count++

                    connectingHandler?.postDelayed(this, 120)
                } else {
                    connectingHandler?.removeCallbacks(this)
                }
            }
        }
        // A zero delay posts the first step to the main looper instead of running it inline.
        connectingHandler?.postDelayed(connectingRunnable!!, 0)
    }


    private fun showGif() {
        // Resetting stopTimer before starting lets a later connection show its percentage again.
        stopTimer = false
        runConnectingAnimation()


        binding.laConnect.show()
        binding.laConnect.progress = 0f
        binding.laConnect.playAnimation()

        binding.tvServerStatus.invisible()
        binding.clDisConnect?.invisible()

        val sizeInDp = 270
        val scale: Float = resources.displayMetrics.density
        // 270 dp times the screen density, rounded down. At a density of 2.75 that is 742.5, so
        // 742 px.
        val sizeInPixels = (sizeInDp * scale).toInt()

        val params = binding.laConnect.layoutParams

        params.width = sizeInPixels
        params.height = sizeInPixels
        binding.laConnect.layoutParams = params

        binding.laConnect.setSpeed(1.2f)
        // Loops without end until hideGif cancels the animation.
        binding.laConnect.repeatCount = LottieDrawable.INFINITE
        binding.laConnect.setAnimation("rocket_anim.json")
        binding.laConnect.playAnimation()

        binding.laConnect.addAnimatorUpdateListener { animation ->
            val progress = animation.animatedFraction // 0f to 1f
        }


        var currentGlobalPercent = 0


        binding.tvStatusConnection.text = "Connecting..."
        binding.tvStatusConnection.setTextColorExt(com.norvitra.R.color.blue)

        binding.laConnect.repeatCount = LottieDrawable.INFINITE

        // Each animation loop advances the percentage by up to ten points, never going back or past 100
        binding.laConnect.addAnimatorUpdateListener { animation ->
            if (currentGlobalPercent >= 100) return@addAnimatorUpdateListener

            val localProgress = animation.animatedFraction // 0f to 1f
            // The percentage stays inside its current block of ten and adds the loop fraction. At
            // 34 with a fraction of 0.5 it becomes 30 + 5 = 35. When the next loop restarts at 0,
            // 30 is not above 35, so the value holds.
            val newPercent = (currentGlobalPercent / 10 * 10) + (localProgress * 10).toInt()

            if (newPercent > currentGlobalPercent && newPercent <= 100) {
                currentGlobalPercent = newPercent
            }
        }
    }

    fun diagnoseReasons(context: Context) {
        if (InternetManager.isConnectedToNetwork(applicationContext)) {
            InternetManager.isConnectionStable(applicationContext)
        }
    }

    /**
     * With disconnect_vpn set and connectingRunnable assigned, the VPN is stopped, the pending
     * connectingRunnable callback is cancelled and the screen is reset to the disconnected state
     * before the dialog opens.
     */
    fun Activity.showNoInternetDialog(disconnect_vpn: Boolean, text: String?, retry: () -> Unit) {
        // The teardown only runs when a connecting runnable exists, so a dialog shown before any
        // connection attempt leaves the UI alone.
        if (disconnect_vpn) {
            if (connectingRunnable != null) {
                disconnectVpnOnly()
                connectingHandler?.removeCallbacks(connectingRunnable!!)
                binding.tvStatusConnection.text = "Disconnected"
                binding.tvServerStatus.show()
                binding.clDisConnect?.hide()
                unFreezeUI()
            }
        }

        if (!this.isFinishing && !this.isDestroyed) {
            AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_conn_dialog_show")
            // One no-internet dialog at a time. A second call while one is showing returns after
            // the analytics event.
            if (dialogNoInternet?.isShowing == true) {
                return
            }
            dialogNoInternet = android.app.Dialog(this@MainActivity)
            text?.length
            requireNotNull(dialogNoInternet)
                .also {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                }
            dialogNoInternet?.setCancelable(false)
            dialogNoInternet?.setCanceledOnTouchOutside(false)
            val dialogView = DialogMainNoInternetBinding.inflate(this.layoutInflater)

            dialogNoInternet?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogNoInternet?.setContentView(dialogView.root)
            // requireNonNull throws if the dialog has no window.
            val window = Objects.requireNonNull(dialogNoInternet?.window)
            if (window != null) {
                window.setDimAmount(0.7f)
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }

            val layout = dialogView.root
            if (layout != null) {
                var params = layout.layoutParams
                if (params != null) {
                    params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layout.layoutParams = params
                }
            }

            // Retry does nothing while the device reports no network. When it does report one, the
            // dialog switches to connecting, closes, and runs retry after one second.
            dialogView.btnRetry.setOnClickListener {
                AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_click_btn_retry")
                if (InternetManager.isConnectedToNetwork(this.applicationContext)) {
                    // In disconnect mode the old tunnel is taken down and the screen reset to
                    // disconnected before the new connecting state.
                    if (disconnect_vpn) {
                        disconnectVpnOnly()
                        binding.clDisConnect?.hide()
                        binding.tvServerStatus.show()
                        status("Disconnected")
                    }
                    status("Connecting")
                    dialogNoInternet?.let {
                        dismissDialogAll(it)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        retry.invoke()
                    }, 1000)
                }
            }


            // A null text keeps the message defined in the layout.
            if (text != null) {
                dialogView.textView24.setText(text)
            }


            dialogView.btnSettings.setOnClickListener {
                InternetManager.openInternetSettings(this.applicationContext)
                AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_click_btn_setting")
            }

            dialogView.ivCross.setOnClickListener {
                dialogNoInternet?.let {
                    dismissDialogAll(it)
                }
                // Closing with the cross in disconnect mode runs the full disconnect, which posts
                // the state events.
                if (disconnect_vpn) {
                    disconnectVpn()
                }
                AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_c5_failure_click_cross_btn")
            }
            if (!this.isFinishing && !this.isDestroyed) {
                try {
                    dialogNoInternet?.show()
                } catch (e: Exception) {
                }
            }


        }

    }

    /**
     * The retry closes the dialog only when the network is back. The cross is visible only when
     * the dialog is cancelable.
     */
    fun Activity.showInternetDialog(retry: () -> Unit, isCancelable: Boolean = true) {
        AppFirebaseCustomEvents.logEvent(this.applicationContext, "a_main_activity_internet_dialog_show")
        val dialog = android.app.Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
        }

        // Returning false leaves the key event to the dialog's own handling; when cancelable, the
        // dialog is dismissed here first.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isCancelable) {
                    dialog.dismiss()
                }
            }
            false
        }

        val dialogView = DialogNoInternetBinding.inflate(this.layoutInflater).apply {
            (root.parent as? ViewGroup)?.removeView(root)
        }

        dialog.setContentView(dialogView.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The size is adjusted in place and not assigned back to the view.
        dialogView.root.layoutParams?.apply {
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }

        with(dialogView) {
            setSafeOnClickListener(btnRetry) {
                if (InternetManager.isConnectedToNetwork(this@showInternetDialog.applicationContext)) {
                    dialog.dismiss()
                    retry.invoke()
                }
            }
            setSafeOnClickListener(btnSettings) {
                InternetManager.openInternetSettings(this@showInternetDialog.applicationContext)
            }
            ivCross.apply {
                if (isCancelable) show() else hide()
            }
            setSafeOnClickListener(ivCross) {
                dialog.dismiss()
            }
        }

        // Wrapped in runOnUiThread so callers on other threads can use it; the finishing check
        // avoids showing on a dead window.
        this.runOnUiThread {
            if (!this.isFinishing && !this.isDestroyed) {
                try {
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Refreshes the entitlement-dependent views, the timer text and the server views on each
     * return. The tunnel state is re-derived only while calledFrom is "resume", and the broadcast
     * receiver is registered here because onPause removes it.
     */
    override fun onResume() {
        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime) {
            binding.ivPremium.invisible()
        } else {
            binding.ivPremium.show()
        }
        // Paying users see elapsed time since the connection started; free users see their
        // remaining balance.
        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime) {
            binding.clAddMoreTime.hide()
        } else {
            binding.clAddMoreTime.show()
        }

        if (QuixVpnApp.isUserSubscribed) {
            binding.clUnlockPremiumBanner?.hide()
            binding.clUnlockPremiumBannerDrawer?.hide()
        } else {
            binding.clUnlockPremiumBanner?.show()
            binding.clUnlockPremiumBannerDrawer?.show()
        }

        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime) {
            binding.tvTime.text = QuixVpnApp.timeStarted.convertMillisToTime()

        } else {
            // Show the remaining free time
            toastD(
                this,
                "Time Remaining: ${ProfileManagementUtils.getTimeRemaining(applicationContext).convertMillisToTime()}"
            )
            binding.tvTime.text =
                ProfileManagementUtils.getTimeRemaining(applicationContext).convertMillisToTime()
        }

        // The deal banner is hidden on every resume whatever the remote config says.
        binding.clDealBanner?.hide()

        if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime || !AppRemoteConfigQuix.a_ads_main_native_enabled || !AppRemoteConfigQuix.androidAds) {
            binding.adLayout.hide()
        }
        setDataInViews()
        // Reads the real tunnel state so the flag is correct even if the tunnel changed while the
        // screen was in the background.
        QuixVpnApp.isVpnRunning = VpnChecker.isVpnActive(applicationContext)

        // After a user-started connect, calledFrom is "button" or "none", so the state is not
        // rebuilt here and events drive the screen.
        if (calledFrom == "resume") {
            val state = if (QuixVpnApp.isVpnRunning) "connection_completed" else "DISCONNECTED"
            status(state)
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("connectionState")
        )
        super.onResume()
        // Reloaded on every resume so a protocol chosen on another screen is used by the next
        // connect.
        ProtocolManager.getSavedProtocol(this) {
            setProtocol(it)
        }


        // Anonymous users count as guests and see the sign-in button.
        if (FirebaseAuth.getInstance().currentUser == null || FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {
            binding.btnLogin.show()
            binding.view2.show()
            binding.tvAppName.text = getString(R.string.guest_user)
            binding.ivAppIcon.setImageResource(R.drawable.ic_icon_contact)
        } else {
            binding.btnLogin.hide()
            binding.view2.hide()
            binding.tvAppName.text = getString(R.string.quix_user)
            binding.ivAppIcon.setImageResource(R.drawable.ic_icon_user_info)
        }

    }


    override fun onPause() {
        // Pairs with the registration in onResume, so the receiver is never left registered while
        // the screen is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener and the EventBus subscription registered in onCreate, so a
        // destroyed instance gets no more callbacks.
        SharedPreferenceManager.getSpf(applicationContext)
            .unregisterOnSharedPreferenceChangeListener(this)

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Any of the three entitlement keys re-reads all three, so the flags never mix old and new
        // values.
        when (key) {
            "isUserSubscribed", "isUserUnlimitedTime", "isUserLifetime" -> {
                QuixVpnApp.isUserSubscribed =
                    SharedPreferenceManager.getBoolean(
                        applicationContext,
                        "isUserSubscribed",
                        false
                    )
                QuixVpnApp.isUserUnlimitedTime =
                    SharedPreferenceManager.getBoolean(
                        applicationContext,
                        "isUserUnlimitedTime",
                        false
                    )
                QuixVpnApp.isUserLifetime =
                    SharedPreferenceManager.getBoolean(
                        applicationContext,
                        "isUserLifetime",
                        false
                    )
                // Paying users get elapsed time and no ad slot; free users get remaining time, the
                // ad slot and the deal banner as remote config says.
                runOnUiThread {
                    if (QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime) {
                        binding.ivPremium.invisible()
                        binding.tvTime.text =
                            QuixVpnApp.getTimeStarted().convertMillisToTime()
                        binding.adLayout.hide()
                    } else {
                        binding.ivPremium.show()
                        binding.tvTime.text =
                            ProfileManagementUtils.getTimeRemaining(this@MainActivity.applicationContext)
                                .convertMillisToTime()
                        binding.adLayout.show()
                        if (AppRemoteConfigQuix.a_offer_floating) {
                            binding.clDealBanner?.show()
                        } else {
                            binding.clDealBanner?.hide()
                        }
                    }
                }
            }
        }
        // A server change updates the views. If the tunnel is active it reconnects with the saved
        // protocol, and calledFrom becomes "none" so no report opens.
        if (key == "locationChangeKey4") {
            log("QuixVPNSharedonSharedPreferenceChanged:")
            val profile = QuixVpnApp.getServerDataSpf(applicationContext)
            log("Tester:ServerChangeTest$profile")
            QuixVpnApp.setServer(applicationContext, profile)
            log("Tester:ServerChangeTest$profile")
            setDataInViews()
            if (VpnChecker.isVpnActive(applicationContext)) {
                ProtocolManager.getSavedProtocol(this) {
                    changeOpenVpnStatus = true
                    status("Connecting")
                    protocol = it
                    calledFrom = "none"

                    log("changeOpenVpnStatus 2447 $changeOpenVpnStatus")
                    log(
                        "QuixVPNSharedonSharedPreferenceChanged:"
                    )
                    disconnectAndReconnectVpn(
                        protocol
                    )
                }
            }
        }
        if (key == "LanguageCodeKey") {
            val newLanguageCode: String =
                LanguageManager.getLanguageCode(applicationContext)
            
            // The code is updated before recreate(), and the new instance reads its own in
            // onCreate, so one change leads to one recreate.
            if (newLanguageCode != currentLanguageCode) {
                currentLanguageCode = newLanguageCode
                LanguageManager.setLocalLanguage(newLanguageCode)
                
                recreate()
            }
        }
    }

    /**
     * The prepare intent is launched as soon as this runs, and the Accept button would launch it
     * again. Its result goes to onActivityResult under PREPARE_VPN_CODE, and a null intent
     * launches nothing.
     */
    fun Activity.showPermissionsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val view = DialogPermissionsBinding.inflate(layoutInflater)

        // Safely remove previous parent
        (view.root?.parent as? ViewGroup)?.removeView(view.root)

        dialog.setContentView(view.root)

        val window = Objects.requireNonNull(dialog.window)
        window.setDimAmount(0.6f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        view.root?.layoutParams?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            view.root.layoutParams = this
        }


        view.btnAccept.setOnClickListener {
            dialog.dismiss()
            try {
                vpnIntent?.let {
                    startActivityForResult(it, PREPARE_VPN_CODE)
                }

            } catch (e: Exception) {
            }
        }

        try {
            vpnIntent?.let { startActivityForResult(it, PREPARE_VPN_CODE) }

        } catch (e: Exception) {
        }
    }

    fun Activity.showDialogExitApp() {
        // Returns early on a finishing or destroyed activity, before any dialog is built.
        if (isFinishing || isDestroyed) return
        
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val binding = DialogExitBinding.inflate(layoutInflater)

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog.setContentView(binding.root)

        val window = Objects.requireNonNull(dialog.window)
        window.setDimAmount(0.9f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        binding.root.layoutParams?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = this
        }

        binding.btnYes.setOnClickListener {
            dialog.dismissDialogAll()
            // finishAffinity finishes this activity and every activity below it in the same task.
            finishAffinity()
        }

        binding.btnNo.setOnClickListener {
            dialog.dismissDialogAll()
        }

        binding.ivCross.setOnClickListener {
            dialog.dismissDialogAll()
        }

        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showRateUsDialog() {
        if (isFinishing || isDestroyed) return
        
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        val binding = DialogRatingReviewStarBinding.inflate(layoutInflater)

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog.setContentView(binding.root)

        val window = Objects.requireNonNull(dialog.window)
        window.setDimAmount(0.9f)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        binding.root.layoutParams?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = this
        }

        // Accept starts disabled and at half opacity until the rating bar reports a value above
        // zero.
        binding.btnAccept.isEnabled = false
        binding.btnAccept.alpha = 0.5f

        binding.ivCross.setSafeOnClickListener {
            dialog.dismissDialogAll()
        }

        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.btnAccept.isEnabled = rating > 0.0f
            binding.btnAccept.alpha = if (rating > 0.0f) 1.0f else 0.5f
        }

        // A rating equal to the number of stars, for example 5 out of 5, starts the in-app review
        // flow; 4.5 out of 5 opens the suggestion dialog instead.
        binding.btnAccept.setSafeOnClickListener {
            dialog.dismissDialogAll()
            // A full rating opens the in-app review, anything lower asks for a suggestion
            if (binding.ratingBar.rating >= binding.ratingBar.numStars) {
                // The review flow is launched only if the request succeeds; a failed request does
                // nothing.
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        manager.launchReviewFlow(this, request.result)
                    }
                }
            } else {
                showSuggestionDialog()
            }
        }

        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shown before its listeners are attached, which is fine because both happen in the same
     * main-thread pass before any tap can arrive.
     */
    internal fun showSuggestionDialog() {
        if (isFinishing || isDestroyed) return

        val binding = DialogHelpUsImproveBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        // A fully transparent window, so only the layout's own background shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)

        if (!isFinishing && !isDestroyed) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.ivCross.setSafeOnClickListener {
            dialog.dismissDialogAll()
        }

        binding.btnAccept.setOnClickListener {
            val myStr: String = binding.tvWhatsWrong.text.toString()
            // Empty input keeps the dialog open with a toast. Non-empty text is stored under a new
            // push key in "Suggestion", and the thank-you toast appears once the write completes.
            if (myStr.isNotEmpty()) {
                dialog.dismissDialogAll()
                mDatabase!!.child("Suggestion").push().setValue(myStr)
                    .addOnCompleteListener { _ ->
                        toast(this, getString(R.string.thank_you_for_your_feedback))
                    }
            } else {
                toast(this, getString(R.string.please_enter_suggestion))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDataEvent(event: UpdateDataEvent) {
        // Re-derives the running flag from the system and maps it to CONNECTED or DISCONNECTED.
        QuixVpnApp.isVpnRunning = VpnChecker.isVpnActive(this)
        status(if (QuixVpnApp.isVpnRunning) "CONNECTED" else "DISCONNECTED")
    }


    /**
     * Sticky, so the latest state event is delivered again when the screen registers in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVpnStateEvent(event: VpnStateEvent) {
        val state = event.state
        val protocolStickky = event.protocol
        log("Asim_VpnStateEvent received: $state for protocol $protocolStickky")
        when (state) {
            VpnState.CONNECTING -> {
                status("Connecting")
            }

            VpnState.CONNECTED -> {
                status("Connected")
            }

            VpnState.DISCONNECTING -> {
               status("Disconnecting")
            }

            VpnState.IDLE -> {
                status("Disconnected")
                // The report opens only for a disconnect the user confirmed, and the flag is
                // cleared first so a repeated IDLE does not open it again.
                if (intentionalDisconnect) {
                    intentionalDisconnect = false
                    ConnectionReportActivity.startConnectionReportActivity(this, false)
                }
            }

            // An error is treated as a disconnect and its message is shown in a toast.
            VpnState.ERROR -> {
                status("Disconnected")
                toastD(this, "Error: ${event.message}")
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopVpn(event: StopVpn) {
        disconnectVpn()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProtocolChange(changeProtocol: ChangeProtocol) {
        // Reconnects only when the tunnel is up. "ConnectingOnly" freezes the screen without
        // touching the first-time flag or connectText.
        if (VpnChecker.isVpnActive(applicationContext)) {
            ProtocolManager.getSavedProtocol(this) { savedProtocol ->
                changeOpenVpnStatus = true
                status("ConnectingOnly")
                protocol = savedProtocol
                calledFrom = "none"
                log("changeOpenVpnStatus 2447 $changeOpenVpnStatus")
                log("QuixVPNSharedonSharedPreferenceChanged:")
                disconnectAndReconnectVpn(protocol)
            }
        }
    }

    /**
     * An open drawer is closed first. Free users with the exit interstitial enabled and a
     * non-empty ad id see the ad, and the exit dialog opens from its callback; everyone else gets
     * the exit dialog directly.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (!QuixVpnApp.isUserSubscribed()
            && AppRemoteConfigQuix.a_ads_premium_exit_inter_enabled && AppRemoteConfigQuix.a_ads_premium_exit_inter_id.isNotEmpty()
        ) {
            log("quix_vpn_flow_rc:exit_intent_ad_triggered")
            val exitAd = AdIds.premiumExitInterId()
            AdsManager.showInterstitialOnDemand(this, exitAd) {
                this@MainActivity.showDialogExitApp()
            }
        } else {
            this@MainActivity.showDialogExitApp()
        }
    }

    fun showThemeSelectionDialog(context: Context) {
        val dialog = BottomSheetDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val bottomSheetLayoutBinding: ThemeBottomSheetLayoutBinding =
            ThemeBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(bottomSheetLayoutBinding.root)
        val window: Window? = Objects.requireNonNull<Window?>(dialog.getWindow())
        if (window != null) {
            window.setDimAmount(0.5f)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val layoutParams: ViewGroup.LayoutParams? = bottomSheetLayoutBinding.root.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The saved night mode preselects its radio button; the default follows the system.
        val theme: Int = SharedPreferenceManager.getInt(context, "dark_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        when (theme) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> bottomSheetLayoutBinding.rbSystem.isChecked = true
            AppCompatDelegate.MODE_NIGHT_NO -> bottomSheetLayoutBinding.rbLight.isChecked = true
            AppCompatDelegate.MODE_NIGHT_YES -> bottomSheetLayoutBinding.rbDark.isChecked = true
        }

        // Radio buttons and their rows all wait 300 ms before applying, so the checked state is
        // visible before the sheet closes.
        bottomSheetLayoutBinding.rbDark.setOnClickListener {
            bottomSheetLayoutBinding.rbDark.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_YES,
                    dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.rbSystem.setOnClickListener {
            bottomSheetLayoutBinding.rbSystem.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.rbLight.setSafeOnClickListener {
            bottomSheetLayoutBinding.rbLight.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_NO,
                    dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.llDark.setOnClickListener {
            bottomSheetLayoutBinding.rbDark.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_YES,
                    dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.llLight.setOnClickListener {
            bottomSheetLayoutBinding.rbLight.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context,
                    AppCompatDelegate.MODE_NIGHT_NO,
                    dialog
                )
            }, 300)
        }

        bottomSheetLayoutBinding.llSystem.setOnClickListener {
            bottomSheetLayoutBinding.rbSystem.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                setTheme(
                    context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, dialog
                )
            }, 300)
        }

        dialog.show()
    }

    private fun setTheme(mContext: Context, mode: Int, dialog: BottomSheetDialog) {
        SharedPreferenceManager.saveInt(mContext, "dark_mode", mode)
        // setDefaultNightMode saves nothing; the preference write above keeps the choice for later
        // launches. AppCompat applies the new mode to running activities, which may recreate this
        // screen.
        AppCompatDelegate.setDefaultNightMode(mode)
        dialog.dismiss()
    }

    fun shareApp() {
        val packageName = applicationContext.packageName
        val playStoreUrl = "https://play.google.com/store/apps/details?id=$packageName"
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "Check out this amazing app:\n $playStoreUrl"
            )
            type = "text/plain"
        }
        // The chooser lets the user pick the target app every time.
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadDownloadEvent(event: UpdateDataUploadDownloadEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTimer(event: UpdateTimer) {
        // Posted to the main thread for the UI update, although the subscriber already runs on the
        // main thread.
        runOnUiThread {
            binding.tvTime.text = event.timeRemaining
        }
    }
    private fun disconnectVpnOnly() {
        // Disconnect WireGuard tunnel
        disconnectVpnWireGuardOnly()
    }


    /**
     * Unlike disconnectVpnWireGuard, this sets the tunnel down on the calling thread and posts no
     * state events. It then clears the WireGuard model and deletes the old profile after one
     * second.
     */
    private fun disconnectVpnWireGuardOnly() {
        if (QuixVpnApp.backend != null && QuixVpnApp.tunnel != null) {
            QuixVpnApp.backend?.setState(QuixVpnApp.tunnel!!, org.amnezia.awg.backend.Tunnel.State.DOWN, null)
        }

        // Read right after the state change, so it reflects whatever the system reports at that
        // moment.
        QuixVpnApp.vpnRunning = VpnChecker.isVpnActive(applicationContext)

        // Store profile ID for cleanup after disconnection
        val profileToDelete = QuixVpnApp.wireGuardModel?.profile_id

        // Set wireGuardModel to null first
        QuixVpnApp.wireGuardModel = null

        // Delete profile after a delay
        if (!profileToDelete.isNullOrEmpty()) {
            // The profile id is kept in a local before the model is cleared, so the delayed delete
            // still has it.
            Handler(Looper.getMainLooper()).postDelayed({
                ProfileManagementUtils.deleteWgProfile(profileToDelete)
            }, 1000)
        }
    }


    data class NotificationMessage(
        val heading: String,
        val text: String
    )



    fun updateConnectionStatus(duration: String, lastPacketReceive: String, byteIn: String, byteOut: String) {
    }
    /**
     * Only API 34 and later query the power manager; older versions report false, which lets the
     * battery result connect. A failed query also returns false.
     */
    fun isBatteryOptimizationEnabled(context: Context): Boolean {
        log("sdk:" + Build.VERSION.SDK_INT)
        log("sdk:" + Build.VERSION_CODES.TIRAMISU)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            log("X1")
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val packageName = context.packageName

            return try {
                // isIgnoringBatteryOptimizations is true when the app is exempt, so the negation
                // gives true while optimization still applies.
                val isOptimized = !powerManager.isIgnoringBatteryOptimizations(packageName)
                log("BatteryOptimization1OK" + isOptimized)
                isOptimized
            } catch (e: Exception) {
                log("BatteryOptimizationError checking battery optimizations: ${e.message}")
                false
            }
        } else {
            log("X2")
            return false
        }
    }
}
