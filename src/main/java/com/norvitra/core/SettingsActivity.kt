/*
 * Shows the settings screen: it fills the protocol and language labels from saved values and
 * routes each tap to an analytics event and then to the language, protocol, subscription or
 * sign-in screen. It keeps the labels current by listening to shared preferences. The activity
 * registers itself as a listener in onResume and removes itself only in onDestroy, so changes
 * saved while it is paused still reach onSharedPreferenceChanged. A protocol change reloads just
 * its label, while a language change recreates the whole activity so every text loads again.
 */
package com.norvitra.core

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.app_localization.utils.LanguageManager
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivitySettingsBinding
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.sign_up_sign_in.sign_in.SignInActivity

class SettingsActivity : AppCompatActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    val TAG = this.javaClass.simpleName
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later callback
     * reads this same instance.
     */
    private val binding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(
            layoutInflater
        )
    }


    companion object {

        // intent
        fun getIntent(activity: Activity) =
            Intent(activity, SettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Launches through getIntent, so the started activity always carries
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun startSettingsActivity(activity: Activity) =
            activity.startActivity(getIntent(activity))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // edge to edge
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))

        // get default protocol
        ProtocolManager.getSavedProtocol(context = this) { protocolName ->
            binding.tvSelectedProtocol.text = protocolName
        }

        // back
        binding.ivBack.setSafeOnClickListener {
            //tracing
            AppFirebaseCustomEvents.logEvent(
                context = applicationContext,
                key = "a_Drawer_Sett_back",
            )

            finish()

        }

        // getting default language
        LanguageManager.getSavedLanguageModel(context = applicationContext) { languageModel ->
            runOnUiThread {
                // Only languageName from the model is shown; the update goes through runOnUiThread
                // because views must be touched on the main thread.
                languageModel.apply {
                    binding.tvSelectedLanguage.text = languageName
                }
            }
        }


        binding.clLanguages.setSafeOnClickListener {
            // tracing
            AppFirebaseCustomEvents.logEvent(
                context = applicationContext,
                key = "a_Drawer_Sett_language_click",
            )

            startActivity(Intent(this, LanguageActivity::class.java))
        }

        // protocolActivity

        binding.clProtocol.setSafeOnClickListener {
            // tracing
            AppFirebaseCustomEvents.logEvent(
                context = applicationContext,
                key = "a_Drawer_Sett_protocol_click",
            )

            startActivity(Intent(this, ProtocolActivity::class.java))
        }

        // premium
        binding.ivPremium.setSafeOnClickListener {
            //tracing
            AppFirebaseCustomEvents.logEvent(
                context = applicationContext,
                key = "a_setting_premium",
            )

            // True only when a user is signed in and getSubscriptionIntent returns an intent,
            // which is then started. For example, a signed-out user, or a signed-in user with a
            // null intent, gives false and is sent to sign-in below.
            val startedIntro = if (FirebaseAuth.getInstance().currentUser != null)
                QonversionManager.getSubscriptionIntent(
                    activity = this,
                    source = "main",
                    closeOnSuccess = true
                )?.run {
                    // Inside run, this is the non-null intent; starting it and yielding true
                    // records that the subscription screen was shown.
                    startActivity(this)
                    true
                } ?: false
            else
                false

            // no subscription screen shown: ask the user to sign in first
            if (!startedIntro) SignInActivity.startSingInActivity(
                this,
                true,
                true
            )
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        log("onSharedPreferenceChanged: $key")

        // The key can be null, for example when the preferences are cleared, and then nothing is
        // refreshed. "Protocol" changes reload the label; a language change rebuilds the screen.
        if (key == "Protocol") {
            ProtocolManager.getSavedProtocol(this) { protocolName ->
                binding.tvSelectedProtocol.text = protocolName
            }
        }
        // recreate destroys and rebuilds this activity, so onDestroy unregisters this instance and
        // the new one registers again in its onResume.
        if (key == "LanguageCodeKey") recreate()
    }

    override fun onResume() {
        super.onResume()
        // Registering again on each resume adds no duplicate, since SharedPreferences keeps a
        // single entry per listener.
        SharedPreferenceManager.getSpf(applicationContext).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onResume; after this, preference changes no longer reach
        // this activity.
        SharedPreferenceManager.getSpf(applicationContext).unregisterOnSharedPreferenceChangeListener(this)
    }
}
