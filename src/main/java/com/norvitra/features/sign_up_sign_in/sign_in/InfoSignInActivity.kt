/*
 * Shows the account: the signed-in email or a guest label, the plan, and buttons whose visibility
 * follows that state. showAccount reads FirebaseAuth and the subscription flags and redraws
 * everything. It runs on every resume, so returning from sign-in or the paywall refreshes the
 * screen, and it also runs right after sign-out and after a delete completes. Sign-in goes to
 * SignInActivity and forwards isFromMain; subscribing goes to the paywall intent when one is
 * available.
 */
package com.norvitra.features.sign_up_sign_in.sign_in

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivityInfoSignInBinding

/** The account: who is signed in, the subscription status, and sign in, sign out or delete. */
class InfoSignInActivity : AppCompatActivity() {

    private val binding: ActivityInfoSignInBinding by lazy {
        ActivityInfoSignInBinding.inflate(layoutInflater)
    }

    companion object {
        // intent
        fun getIntent(activity: Activity, isFromMain: Boolean) =
            Intent(activity, InfoSignInActivity::class.java).putExtra("isFromMain", isFromMain)

        fun startInfoSignInActivity(activity: Activity, isFromMain: Boolean) =
            activity.startActivity(getIntent(activity, isFromMain))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // edge to edge
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))

        binding.ivBack.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Info_back")
            finish()
        }

        binding.btnSignIn.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Info_sign_in_click")
            // isFromMain is passed on unchanged, and it is false when this screen was started
            // without the extra.
            SignInActivity.startSingInActivity(this, intent.getBooleanExtra("isFromMain", false))
        }

        binding.btnSignOut.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Info_sign_out_click")
            // signOut clears the current user at once, so the showAccount call right after already
            // shows the guest state.
            FirebaseAuth.getInstance().signOut()
            showAccount()
        }

        binding.btnDeleteAccount.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Info_delete_account_click")
            // The delete runs only after confirmation. With no current user nothing is deleted and
            // the screen is not redrawn. The completion listener redraws on success and failure
            // alike, so a failed delete leaves the buttons as they were.
            AlertDialog.Builder(this)
                .setMessage(R.string.info_delete_account_confirm)
                .setPositiveButton(R.string.info_delete_account) { _, _ ->
                    FirebaseAuth.getInstance().currentUser?.delete()?.addOnCompleteListener { showAccount() }
                }
                .setNegativeButton(R.string.info_cancel, null)
                .show()
        }

        // the store's subscriptions page
        binding.clManageAccount.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Info_manage_subscription_click")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
                )
            )
        }

        binding.tvUpdate.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Info_subscribe_click")
            // getSubscriptionIntent may return null, and then the tap does nothing beyond the
            // logged event.
            QonversionManager.getSubscriptionIntent(activity = this, source = "account", closeOnSuccess = true)
                ?.let { startActivity(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redrawing on every resume rather than once in onCreate picks up a sign-in or purchase
        // made in a screen opened from here.
        showAccount()
    }

    private fun showAccount() {
        val user = FirebaseAuth.getInstance().currentUser
        // anonymous users count as guests, as in the drawer
        val signedIn = user != null && !user.isAnonymous
        binding.tvUserStatus.text = if (signedIn) user?.email else getString(R.string.info_guest)
        if (signedIn) {
            binding.btnSignIn.hide()
            binding.tvAuth.hide()
            binding.btnSignOut.show()
            binding.btnDeleteAccount.show()
        } else {
            binding.btnSignIn.show()
            binding.tvAuth.show()
            binding.btnSignOut.hide()
            binding.btnDeleteAccount.hide()
        }

        // Any of the three plans counts as premium, and premium hides the subscribe link.
        val premium = QuixVpnApp.isUserSubscribed || QuixVpnApp.isUserLifetime || QuixVpnApp.isUserUnlimitedTime
        binding.tvSubscribe.text = getString(if (premium) R.string.info_premium else R.string.info_free)
        if (premium) binding.tvUpdate.hide() else binding.tvUpdate.show()
    }
}
