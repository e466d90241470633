/*
 * Decides which screen comes next in the startup sequence: splash, paywall, language, onboarding,
 * paywall, then main. Each screen calls next with the step it just finished. The router picks
 * flow1Config on first launch and flow2Config otherwise, then falls through the evaluate functions
 * until one of them starts a screen. The language and onboarding screens are skipped once their
 * persisted flags are saved, and subscribed users go straight to main.
 */
package com.norvitra.base_features.app_firebase

import android.app.Activity
import android.content.Intent
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.core.MainActivity
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.features.sign_up_sign_in.sign_in.OnBoardingActivity

object OnboardingRouter {

    /**
     * Persisted flags; each is written only when next receives LANGUAGE or ONBOARDING.
     */
    private const val hasSeenLanguageScreenKey = "hasSeenLanguageScreen"
    private const val hasCompletedOnboardingKey = "hasCompletedOnboarding"

    enum class Step { SPLASH, AFTER_SPLASH, LANGUAGE, ONBOARDING, BEFORE_MAIN, MAIN }

    /**
     * isSubscribed overrides every other check, so a subscriber goes to MainActivity from any
     * step.
     */
    fun next(activity: Activity, currentStep: Step, isSubscribed: Boolean) {
        if (isSubscribed) {
            goToMain(activity)
            return
        }

        // The flow type is only logged and does not affect routing.
        val a_onboarding_flow_type = AppRemoteConfigQuix.a_onboarding_flow_type
        val config = if (QuixVpnApp.isFirstAppLaunch()) AppRemoteConfigQuix.flow1Config
        else AppRemoteConfigQuix.flow2Config
        log("OnboardingRouter: currentStep=$currentStep, flowType=$a_onboarding_flow_type, config=$config")

        when (currentStep) {
            Step.SPLASH -> evaluateAfterSplash(activity, config)
            Step.AFTER_SPLASH -> evaluateLanguage(activity, config)
            Step.LANGUAGE -> {
                // Saving the flag on leaving the language screen stops evaluateLanguage from
                // showing it on later runs.
                SharedPreferenceManager.saveBoolean(activity.applicationContext, hasSeenLanguageScreenKey, true)
                evaluateOnboarding(activity, config)
            }
            Step.ONBOARDING -> {
                SharedPreferenceManager.saveBoolean(activity.applicationContext, hasCompletedOnboardingKey, true)
                evaluateBeforeMain(activity, config)
            }
            Step.BEFORE_MAIN -> goToMain(activity)

            // Already on main, so there is nothing to start.
            Step.MAIN -> {}
        }
    }

    private fun evaluateAfterSplash(activity: Activity, config: FlowConfig) {
        val afterSplash = config.afterSplash
        // Values 1..3 select a subscription screen variant; anything else skips it
        if (afterSplash in 1..3) {
            val subscriptionIntent =
                QonversionManager.getSubscriptionIntent(activity,
                    "splash",
                    false,
                    false,
                    "after_splash",
                    paywallType = afterSplash
                )
            // If no intent is returned, the flow continues to the language check instead of
            // stopping here.
            if (subscriptionIntent != null) {
                // finish removes the current screen from the back stack, so Back cannot return to
                // it.
                activity.startActivity(subscriptionIntent)
                activity.finish()
                return
            }
        }
        evaluateLanguage(activity, config)
    }

    private fun evaluateLanguage(activity: Activity, config: FlowConfig) {
        val alreadySeen = SharedPreferenceManager.getBoolean(activity.applicationContext,hasSeenLanguageScreenKey,false)
        // If language is disabled in the config or the flag is already set, control falls through
        // to the onboarding check.
        if (config.languageEnabled && !alreadySeen) {
            val intent = Intent(activity, LanguageActivity::class.java)
                .putExtra(LanguageActivity.nextScreenKey, "onboarding_router")
            NavigationUtils.startActivityWithAnim(activity, intent, true)
        } else {
            evaluateOnboarding(activity, config)
        }
    }

    private fun evaluateOnboarding(activity: Activity, config: FlowConfig) {
        val alreadyCompleted = SharedPreferenceManager.getBoolean(activity.applicationContext,hasCompletedOnboardingKey,false)
        // Same pattern as the language check: when onboarding is disabled or already completed,
        // the flow moves on to the before-main paywall.
        if (config.onboardingEnabled && !alreadyCompleted) {
            OnBoardingActivity.start(activity, fromSettings = false, isOnboarding = true)
            activity.finish()
            return
        }
        evaluateBeforeMain(activity, config)
    }

    private fun evaluateBeforeMain(activity: Activity, config: FlowConfig) {
        val beforeMain = config.beforeMain
        // With beforeMain 2, for example, variant 2 is requested with placement before_main. With
        // 0 or 4, the paywall is skipped and main opens.
        if (beforeMain in 1..3) {
            val subscriptionIntent =
                QonversionManager.getSubscriptionIntent(activity,
                    "splash",
                    false,
                    false,
                    "before_main",
                    paywallType = beforeMain
                )
            if (subscriptionIntent != null) {
                activity.startActivity(subscriptionIntent)
                activity.finish()
                return
            }
        }
        goToMain(activity)
    }

    /**
     * Not private, so other code can call it to go straight to main. The caller is finished, so
     * Back from main does not reopen it.
     */
    fun goToMain(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
