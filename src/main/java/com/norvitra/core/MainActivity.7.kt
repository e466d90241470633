package com.norvitra.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieDrawable
import com.google.android.play.core.review.ReviewManager
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_internet.InternetManager
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.invisible
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.setTextColorExt
import com.norvitra.base_features.extensions.show
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.features.MyVpnManager

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var manager: ReviewManager
    private var isAdLoading: Boolean = false
    private val runnable: Runnable = Runnable { }
    private var showNotification = false

    private val handler: Handler = Handler(Looper.getMainLooper())

    private var handler2: Handler? = null
    var count = 0
    var stopTimer = false
    private var runnable2: Runnable? = null
    private var isConnecting = false

    companion object {
        fun startMainActivity(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("loadAd", true)
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        }
    }

    private var isAdLoadedInternally = false


    private var connectText: String = ""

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

        // Stops the percentage counter so it cannot overwrite the disconnected status text set
        // below.
        if (runnable2 != null && handler2 != null){
            handler2?.removeCallbacks(runnable2!!)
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
                // The flag is cleared before notifying, so the disconnect notification is shown
                // once each time it is set.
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
            unFreezeUI()
        }
    }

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

        // Only one native ad request is in flight at a time.
        if (isAdLoading) return

        // A successfully loaded ad stays in adLayout and is shown again without a new request.
        // Nothing here clears this flag.
        if (isAdLoadedInternally) {
            runOnUiThread {
                binding.adLayout.show()
                binding.shimmerLayout?.hide()
            }
            return
        }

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
                // The activity may be gone when the ad callback arrives, so the views are left
                // alone.
                if (isFinishing || isDestroyed) return@runOnUiThread

                binding.shimmerLayout?.stopShimmer()
                binding.shimmerLayout?.hide()

                if (success) {
                    isAdLoadedInternally = true
                    binding.adLayout.show()
                } else {
                    binding.adLayout.hide()
                }
            }
        }
    }

    fun hideGif() {
        // Clearing this lets the next runConnectingAnimation start a new counter. It does not stop
        // the one already posted.
        isConnecting = false

        binding.laConnect.invisible()
        binding.laConnect.pauseAnimation()
        binding.laConnect.cancelAnimation()
        binding.clDisConnect?.show()
        binding.tvServerStatus.invisible()
    }

    private fun runConnectingAnimation() {
        // A repeated showGif while connecting keeps the running counter instead of restarting it
        // at 0. hideGif clears this flag.
        if (isConnecting) return
        isConnecting = true

        // Both handlers post to the main looper, but a new Handler cannot remove messages posted
        // through the old one. The old runnable is removed first so two counters never write the
        // status text at once.
        runnable2?.let { handler2?.removeCallbacks(it) }
        handler2 = Handler(Looper.getMainLooper())
        count = 0
        log("Robin Start Animation")
        runnable2 = object : Runnable {
            override fun run() {
                // The counter shows 0 through 100, which is 101 ticks at 120 ms, so about 12
                // seconds before it stops on 100%.
                if (count <= 100) {
                    // Checked on every tick, so setting stopTimer stops the counter at the next
                    // tick. showGif clears it before each start.
                    if (stopTimer) {
                        log("Robin Timer Stopped")
                        handler2?.removeCallbacks(this)
                        return
                    }

                    binding.tvStatusConnection.text = "Connecting... $count%"
                    binding.tvStatusConnection.setTextColorExt(com.norvitra.R.color.blue)
                    count++

                    handler2?.postDelayed(this, 120)
                } else {
                    handler2?.removeCallbacks(this)
                }
            }
        }
        handler2?.postDelayed(runnable2!!, 0)
    }


    private fun showGif() {
        stopTimer = false
        runConnectingAnimation()


        binding.laConnect.show()
        binding.laConnect.progress = 0f
        binding.laConnect.playAnimation()

        binding.tvServerStatus.invisible()
        binding.clDisConnect?.invisible()

        val sizeInDp = 270
        val scale: Float = resources.displayMetrics.density
        // Example: 270 dp at density 2.75 is 742.5, truncated to 742 px.
        val sizeInPixels = (sizeInDp * scale).toInt()

        val params = binding.laConnect.layoutParams

        params.width = sizeInPixels
        params.height = sizeInPixels
        binding.laConnect.layoutParams = params

        binding.laConnect.setSpeed(1.2f)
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
            // Worked example: at 37 with fraction 0.55 this gives 30 + 5 = 35, which is ignored,
            // while fraction 0.85 gives 38 and is taken. The decade base only rises once the value
            // itself reaches the next multiple of ten.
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
}
