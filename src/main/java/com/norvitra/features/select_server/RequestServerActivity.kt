/*
 * Collects a country, an email and a free-text reason, checks them, and writes them as one new
 * entry under "ServerRequest" in the realtime database. The country comes from a picker of every
 * ISO country's display name. The reason's word count updates live against a limit of fifty, and
 * submit runs the checks in a fixed order. Once the write completes, a dialog that cannot be
 * cancelled confirms it and closes the screen.
 */
package com.norvitra.features.select_server

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.FirebaseDatabase
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivityRequestServerBinding
import com.norvitra.databinding.DialogLocationServerRequestBinding
import java.util.Locale

/** The form asking for a new server location; the request goes to the realtime database. */
class RequestServerActivity : AppCompatActivity() {
    private val binding: ActivityRequestServerBinding by lazy {
        ActivityRequestServerBinding.inflate(layoutInflater)
    }
    /**
     * The upper bound for the reason's word count; it is shown in the counter and enforced in
     * sendRequest.
     */
    private val maxWords = 50

    companion object {
        fun startRequestServerActivity(activity: Activity) {
            activity.startActivity(Intent(activity, RequestServerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))
        binding.tvMaxWords.text = getString(R.string.words_count, 0, maxWords)

        binding.ivBack.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_request_server_back_click")
            finish()
        }
        binding.clSelectCountry.setSafeOnClickListener {
            // Names are in the device's default locale and sorted, so the index which maps
            // straight back into the same list. The chosen name, not a country code, is what gets
            // stored.
            val countries = Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()
            AlertDialog.Builder(this)
                .setTitle(R.string.select_country)
                .setItems(countries.toTypedArray()) { _, which ->
                    binding.etSelectCountry.text = countries[which]
                }
                .show()
        }
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The counter is recomputed on every edit and can show more than maxWords; the limit
            // is only enforced on submit.
            override fun afterTextChanged(s: Editable) {
                binding.tvMaxWords.text = getString(R.string.words_count, wordCount(), maxWords)
            }
        })
        binding.btnRequestServer.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_request_server_submit_click")
            sendRequest()
        }
    }

    /**
     * Trimming first and dropping empty parts makes blank text count 0 rather than 1; "  a  b "
     * gives 2.
     */
    private fun wordCount() = binding.etReason.text.trim().split(Regex("\\s+")).count { it.isNotEmpty() }

    private fun sendRequest() {
        val country = binding.etSelectCountry.text.toString().trim()
        val email = binding.etEnterEmail.text.toString().trim()
        val reason = binding.etReason.text.toString().trim()
        // The checks run in this order and only the first failure is toasted, so a user with
        // several problems sees them one at a time.
        when {
            country.isEmpty() -> toast(getString(R.string.please_select_a_country))
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> toast(getString(R.string.please_enter_a_valid_email))
            reason.isEmpty() -> toast(getString(R.string.please_enter_a_reason))
            wordCount() > maxWords -> toast(getString(R.string.please_keep_the_reason_within_words, maxWords))
            else -> {
                // Disabling the button before the write keeps repeated taps from pushing duplicate
                // requests. It stays disabled, since the dialog ends the screen.
                binding.btnRequestServer.isEnabled = false
                // push() creates a fresh unique child each time, so requests never overwrite one
                // another. The complete listener fires on failure too, so the dialog shows either
                // way.
                FirebaseDatabase.getInstance().reference.child("ServerRequest").push()
                    .setValue(mapOf("country" to country, "email" to email, "reason" to reason))
                    .addOnCompleteListener { _ -> showRequestSentDialog() }
            }
        }
    }

    private fun showRequestSentDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it; both
        // buttons dismiss it and finish the screen.
        dialog.setCancelable(false)
        val dialogBinding = DialogLocationServerRequestBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnAccept.setOnClickListener { dialog.dismiss(); finish() }
        dialogBinding.ivCross.setOnClickListener { dialog.dismiss(); finish() }
        // The write can complete after the user has left, and showing a dialog on a finishing or
        // destroyed activity would fail, so the dialog is skipped then.
        if (!isDestroyed && !isFinishing) {
            dialog.show()
        }
    }
}
