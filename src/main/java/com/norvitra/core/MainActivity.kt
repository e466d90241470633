package com.norvitra.core

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.database.DatabaseReference
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.dialogs.showTermAndConditionDialog
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.snackBar
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.databinding.ActivityMainBinding
import com.norvitra.features.MyVpnManager
import com.norvitra.features.open_vpn.CheckInternetConnection
import com.norvitra.features.profile_management.ProfileManagementUtils

class MainActivity : AppCompatActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    var tryAgainDialog: Dialog? = null
    var dialogNoInternet: Dialog? = null
    var showAd: Boolean = true

    var connectText: String = "Please Wait while we are establising connection"

    companion object {

        fun startMainActivity(activity: Activity) {

            val intent = Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("loadAd", true)
            }
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    /**
     * These request codes are distinct so each activity result can be matched to its request.
     */
    val SELECT_SERVER_REQUEST_CODE = 1000
    val SETTINGS_REQUEST_CODE = 1001
    val PREPARE_VPN_CODE = 1002
    val BATTERY_SERVICE_CODE = 1003
    var vpnIntent: Intent? = null

    var protocol: String = AppRemoteConfigQuix.aDefaultProtocol

    var selectedTab: String = "Home"

    private val imageList = listOf(
        R.drawable.ic_ct_1,
        R.drawable.ic_ct_2,
        R.drawable.ic_ct_3
    )

    /**
     * The binding is inflated on first access, which must come after layoutInflater is usable.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    var count = 1

    lateinit var manager: ReviewManager

    var changeOpenVpnStatus: Boolean = false
    var clicked: Boolean = false
    private var connection: CheckInternetConnection? = null
    var currentIndex: Int = 0
    var dialogSuccess: Dialog? = null
    var fromServer: Boolean = false
    private var handler2: Handler? = null
    var intentionalDisconnect: Boolean = false
    private var isAdLoadedInternally: Boolean = false
    private var isAdLoading: Boolean = false
    private var isConnecting: Boolean = false
    var loadingDialog: Dialog? = null
    private var mDatabase: DatabaseReference? = null
    var moved: Boolean = false
    private var runnable2: Runnable? = null
    private var saveNewTime: Boolean = false
    var showNotification: Boolean = false
    private var showcaseDialog: Dialog? = null
    var stopTimer: Boolean = false
    var successDialog: Dialog? = null
    private var currentLanguageCode: String = ""
    val TAG: String = javaClass.simpleName

    var shouldUpdateProgress: Boolean = true
    /**
     * Both handlers run on the main looper, so the code they post may touch views.
     */
    val handler = Handler(Looper.getMainLooper())
    val timeHandler = Handler(Looper.getMainLooper())

    var con_unsucess_reason: String = "no_response"

    var calledFrom: String = "resume"
    var clConnectClick: Boolean = true
    var ivDrawerButtonClick: Boolean = true
    var ivPremiumClick: Boolean = true
    var clAddMoreTimeClick: Boolean = true
    var clSeverSelectionClick: Boolean = true
    var clCultureBannerClick: Boolean = true
    var ivInfo: Boolean = true
    var logSecondEvent: Boolean = true

    // Connect click: requires accepted terms; free users with too little remaining time get the ad timer dialog instead
    private val commonClickListener: (View) -> Unit = { view ->
        if (!clConnectClick) {
            // While clConnectClick is false, taps only repeat connectText and never start another
            // connection attempt.
            applicationContext.snackBar(connectText)
        } else {
            val termAccepted = SharedPreferenceManager.getBoolean(applicationContext, "term", false)
            log("quix_vpn_flow_rc:term_accepted:$termAccepted")
            if (!termAccepted) {
                log("quix_vpn_flow_rc:showing_terms_dialog_on_connect")
                // The callback is empty, so this tap ends at the dialog and the user has to tap
                // connect again to start a connection.
                showTermAndConditionDialog { }
            } else if (!AppConstants.isFirstTimeConnection
                && !MyVpnManager.isMyVpnConnected(applicationContext)
                && !QuixVpnApp.isUserUnlimitedTime
                && !QuixVpnApp.isUserSubscribed
                && !QuixVpnApp.isUserLifetime
            ) {
                // A remaining time of 10000 or less counts as expired, so the tap logs the expiry
                // event and opens the ad timer dialog instead of connecting.
                if (ProfileManagementUtils.getTimeRemaining(applicationContext) <= 10000L) {
                    AppFirebaseCustomEvents.logEvent(applicationContext, "a_Dashboard_Time_Expired")
                    showAdTimerDialog { }
                } else {
                    tryConnection(view)
                }
            } else {
                // The first connection, an already active VPN, and unlimited, subscribed or
                // lifetime users all skip the remaining-time check.
                tryConnection(view)
            }
        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A broadcast without a state extra is shown as Disconnected.
                setStatus(intent.getStringExtra("state") ?: "Disconnected")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This is kept in its own try block so a failure in setStatus does not stop the
            // duration and byte counts from updating.
            try {
                // Missing extras fall back to zero time, a zero packet value and blank byte
                // counts.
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
}
