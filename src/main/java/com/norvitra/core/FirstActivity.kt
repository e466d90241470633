/*
 * Waits for a Firebase user, then sends the launch screen on through OnboardingRouter from the
 * SPLASH step. Every branch of route makes one such call: either at once, or after the app-open ad
 * has loaded and been shown, or after it has failed to load.
 */
package com.norvitra.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseAuth
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_firebase.OnboardingRouter

/**
 * The splash: shows the app's name, then hands over to the onboarding route. A free user sees the
 * app-open ad here first (when the flow config enables it); a subscribed one goes straight on.
 * AppVpnService's notification opens it too (extra "from_notification").
 */
class FirstActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
        // A new install gets its anonymous user before the route's first paywall lists its plans.
        AppFirebaseAuth.getFirebaseUser(this) { route() }
    }

    private fun route() {
        // Any of the three paid states counts as subscribed. The router gets this flag, and it is
        // always false on the ad paths below.
        val subscribed = QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserLifetime() || QuixVpnApp.isUserUnlimitedTime()
        val firstLaunch = QuixVpnApp.isFirstAppLaunch()
        // The first launch reads flow1Config and later launches read flow2Config, so each can turn
        // the ad on or off independently.
        val config = if (firstLaunch) AppRemoteConfigQuix.flow1Config else AppRemoteConfigQuix.flow2Config
        if (subscribed || !config.appOpenEnabled) {
            OnboardingRouter.next(this, OnboardingRouter.Step.SPLASH, subscribed)
            return
        }
        AdsManager.loadAppOpenAd(this, if (firstLaunch) "f" else "s") { loaded ->
            if (!loaded) OnboardingRouter.next(this, OnboardingRouter.Step.SPLASH, false)
            else AdsManager.showAppOpenAd(this) { OnboardingRouter.next(this, OnboardingRouter.Step.SPLASH, false) }
        }
    }
}
