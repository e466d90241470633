package com.norvitra.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.SubscriptionScreenManager
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.setTextColorExt
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.notification_helper.NotificationHelper
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.features.MyVpnManager
import com.norvitra.features.connection_report.ConnectionReportActivity
import com.norvitra.features.services.monitorVpnSpeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Excerpt of MainActivity. This part holds the status handler that reacts to connection
// states, the first and second connect event logging, and the companion launcher.
// Members used here but declared in other parts:
//   val binding: ActivityMainBinding
//   private fun freezeUI()
//   fun unFreezeUI()
//   fun logConnectionBasedRetentionEvent(context: Context, userType: String)
//   private fun disconnectedStatus()
//   fun hideGif()
//   private fun showGif()
//   fun diagnoseReasons(context: Context)
class MainActivity : AppCompatActivity() , SharedPreferences.OnSharedPreferenceChangeListener {

    lateinit var manager: ReviewManager
    private lateinit var handler: Handler
    private val TAG = this.javaClass.simpleName
    private lateinit var connectText: String
    private var saveNewTime: Boolean = false
    private var stopTimer: Boolean = false
    private var showNotification: Boolean = false
    private var calledFrom: String? = null
    private lateinit var runnable: Runnable
    private var moved = false
    private var logSecondEvent = false

    companion object {

        fun startMainActivity(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("loadAd", true)
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    fun status(status: String) {
        val server = QuixVpnApp.getServer(applicationContext)
        log(TAG, "status is: $status")
        // Matching is case-insensitive, so "CONNECTED" and "connected" reach the same branch. A
        // status that matches no branch changes nothing.
        if (status.lowercase() == "Connect".lowercase()) {
            binding.tvStatusConnection.text = getString(R.string.connect)
            hideGif()
        } else if (status.lowercase() == "ConnectingOnly".lowercase()) {
            binding.tvStatusConnection.text = "Connecting"
            binding.ivLock1.hide()
            freezeUI()
            showGif()
            log("vpnconect  1619")
        } else if (status.lowercase() == "Connecting".lowercase()) {
            // Any connect attempt clears the first-time-connection flag. "ConnectingOnly" leaves
            // it set.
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
            NotificationHelper.hideNotificationDisconnect(applicationContext)
            MyVpnManager.saveIsVpnConnectedInThisSession(applicationContext, true)
            AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_conn_com")
            // A null server or country still logs, with "null" in the name, e.g.
            // "A_main_screen_conn_com_null".
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_conn_com_${server?.country}"
            )

            // The first completed connection ever logs the first-connect event. Every later one
            // goes to the 72-hour second-connect check.
            first_connect_success_event(
                applicationContext,

                if (QuixVpnApp.isUserSubscribed()) "paid" else "free"
            )



            stopTimer = true
            hideGif()
            // From here the pending wait message is the disconnecting one.
            connectText = "Please wait we are disconnecting vpn"
            log("ipAddressTemp : " + QuixVpnApp.ipAddressTemp)
            showNotification = true
            QuixVpnApp.setSpeedMonitoring(true)

            QuixVpnApp.startTimer(applicationContext)

            logConnectionBasedRetentionEvent(applicationContext, if (QuixVpnApp.isUserSubscribed()) "paid" else "free")
            val scope = CoroutineScope(Dispatchers.IO)
            // The scope is created per completed connection, and the speed callback only logs.
            scope.launch {


                monitorVpnSpeed(1000L) { downloadSpeed, uploadSpeed ->
                    log(this@MainActivity.TAG, "speed: $downloadSpeed / $uploadSpeed")
                }

            }

            binding.tvStatusConnection.text = getString(R.string.connected)
            // The disconnect container may be absent from the layout, hence the safe call.
            binding.clDisConnect?.show()
            binding.ivLock1.hide()
            binding.tvServerStatus.hide()
            binding.ivStatusImage.setImageResource(R.drawable.ic_icon_connected)
            binding.tvStatusConnection.setTextColorExt(R.color.blue)
            binding.tvStatusConnection.text = "Connected"
            binding.ivStatusImage.setImageResource(R.drawable.ic_icon_connected)
            // The start time is stored once per set of saveNewTime, then cleared so repeated
            // completions keep it.
            if (saveNewTime) {
                MyVpnManager.saveStartTime(applicationContext)
                saveNewTime = false
            }
            handler.removeCallbacks(runnable)
            // moved makes the unfreeze and the report or subscription screen run once per activity
            // instance, even if the completed status repeats.
            if (!moved) {
                moved = true
                unFreezeUI()
                // A completion reported while resuming skips the report screen. Resetting
                // calledFrom lets the next completion show it.
                if (calledFrom != "resume"){
                    QuixVpnApp.setVpnRunning(true)
                    val connectionReportIntent =
                        ConnectionReportActivity.getConnectionReportIntent(this, true)
                    // Runs at once when already on the UI thread, otherwise it is posted there.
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
            connectText = "Please wait we are disconnecting vpn"
            // Both connected spellings are handled by re-entering this method with the completed
            // status.
            status("connection_completed")
        } else if (status.lowercase() == "DISCONNECTING".lowercase()) {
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

    fun first_connect_success_event(
        context: Context,

        userType: String = "free"
    ) {


        val alreadyLogged2 = SharedPreferenceManager.getBoolean(
            context,
            "event_first_connect_sent",
            false
        )
        log("ConnEventTest2:alreadyLogged2:$alreadyLogged2")
        // The sent flag is stored only after the event, so it is logged once per install of the
        // preferences. This path also clears logSecondEvent.
        if (!alreadyLogged2){
            logSecondEvent = false
            log("ConnEventTest2:!alreadyLogged:${!alreadyLogged2}")
            log("ConnEventTest2:!alreadyLogged2:else")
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
            // The user type is worked out again here, not taken from the parameter.
            logSecondConnect72hEvent(applicationContext, if (QuixVpnApp.isUserSubscribed()) "paid" else "free")
        }

    }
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
        // Once the second event is sent, later calls stop here.
        if (alreadyLogged) return
        log("ConnEventTest1:notreturning:$alreadyLogged")

        val installTime = SharedPreferenceManager.getLong(
            context,
            "install_timestamp",
            -1L
        )
        log("ConnEventTest1:installTime:$installTime")
        // With no stored install time, this call records the current time and logs nothing. The
        // 72-hour window then starts from this connection.
        if (installTime == -1L) {
            log("ConnEventTest1:installTime == -1L: true")

            SharedPreferenceManager.saveLong(
                context,
                "install_timestamp",
                System.currentTimeMillis()
            )
            return
        }
        // Integer division floors the result, e.g. 72 h 59 min gives 72 and still qualifies, while
        // 73 h gives 73. A clock set back before installTime gives a negative value, which also
        // qualifies.
        val currentTime = System.currentTimeMillis()
        log("ConnEventTest1:currentTime:$currentTime")
        // milliseconds per hour
        val hoursSinceInstall = (currentTime - installTime) / 3600000
        log("ConnEventTest1:hoursSinceInstall:$hoursSinceInstall")

        // The event also needs logSecondEvent to be true. Past 72 hours the flag is never set, so
        // every later connection reaches this check again.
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


}
