/*
 * Signs the user in with the email typed into the form and closes the screen on success. A blank
 * email stops at a toast before any request is made. A failed sign-in shows a toast and keeps the
 * screen open for another try. On success the paywall opens first when the screen was started with
 * isForPremium, then the screen finishes.
 */
package com.norvitra.features.sign_up_sign_in.sign_in

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.toast

/** Signs the user in with an email; with isForPremium the paywall follows. */
class SignInActivity : AppCompatActivity() {

    /**
     * Both extras are false when missing; isForPremium decides whether the paywall follows a
     * successful sign-in.
     */
    companion object {
        // intent
        fun getIntent(activity: Activity, isFromMain: Boolean, isForPremium: Boolean = false) =
            Intent(activity, SignInActivity::class.java)
                .putExtra("isFromMain", isFromMain)
                .putExtra("isForPremium", isForPremium)

        fun startSingInActivity(activity: Activity, isFromMain: Boolean, isForPremium: Boolean = false) =
            activity.startActivity(getIntent(activity, isFromMain, isForPremium))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        findViewById<View>(R.id.ivBack)!!.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_SignIn_back")
            finish()
        }

        findViewById<View>(R.id.btnSignIn)!!.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_SignIn_click")
            // Only surrounding whitespace is removed and the format is not checked here, so any
            // non-blank text is sent.
            val email = findViewById<EditText>(R.id.etEmail)!!.text.toString().trim()
            if (email.isEmpty()) {
                toast(getString(R.string.sign_in_enter_email))
                return@setSafeOnClickListener
            }
            FirebaseAuth.getInstance().signInWithEmail(email).addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    toast(getString(R.string.sign_in_failed))
                    return@addOnCompleteListener
                }
                if (intent.getBooleanExtra("isForPremium", false)) {
                    // The paywall is started before finish, so it opens on top and the user lands
                    // on it rather than on the screen that opened sign-in. A null intent skips it.
                    QonversionManager.getSubscriptionIntent(activity = this, source = "sign_in", closeOnSuccess = true)
                        ?.let { startActivity(it) }
                }
                finish()
            }
        }
    }
}
