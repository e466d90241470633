/*
 * Builds a help screen from a fixed list of question and answer string pairs. It inflates one row
 * per pair into a LinearLayout, and a tap on a row folds its answer open or shut. A contact button
 * opens the remote-config chat URL in a browser and is hidden when that URL is absent.
 */
package com.norvitra.features.help_and_support.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.show
import com.norvitra.databinding.ItemQuestionAnswerBinding

/** Questions about the app that open to their answers, and contact through live chat. */
class HelpAndSupportActivity : AppCompatActivity() {

    companion object {
        // intent
        fun getIntent(activity: Activity) = Intent(activity, HelpAndSupportActivity::class.java)

        /**
         * Pairs of string resource ids, question first; the list order is the order in which rows
         * appear on screen.
         */
        private val questions = listOf(
            R.string.help_q_connect to R.string.help_a_connect,
            R.string.help_q_free_time to R.string.help_a_free_time,
            R.string.help_q_server to R.string.help_a_server,
            R.string.help_q_protocol to R.string.help_a_protocol,
            R.string.help_q_split to R.string.help_a_split,
            R.string.help_q_browser to R.string.help_a_browser,
            R.string.help_q_premium to R.string.help_a_premium
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_support)

        // The !! makes a layout without this id fail at once instead of leaving the screen without
        // a back action.
        findViewById<View>(R.id.ivBack)!!.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Help_back")
            finish()
        }

        val list = findViewById<LinearLayout>(R.id.llQuestions)!!
        // inflate with attach set to true adds each row to the list as it is made, so no separate
        // addView is needed.
        questions.forEach { (question, answer) ->
            val row = ItemQuestionAnswerBinding.inflate(layoutInflater, list, true)
            row.tvQuestion.setText(question)
            row.tvAnswer.setText(answer)
            row.root.setOnClickListener {
                // a tap opens the answer, the next one closes it
                val open = row.tvAnswer.visibility != View.VISIBLE
                // The open state lives only in the answer's visibility. The arrow turns to 180
                // degrees when the answer opens and back to 0 when it closes.
                if (open) row.tvAnswer.show() else row.tvAnswer.hide()
                row.ivShowHide.rotation = if (open) 180f else 0f
            }
        }

        // contact is live chat, offered only when remote config gives its URL
        val contact = findViewById<View>(R.id.btnContactUs)!!
        // Visibility is decided once, at creation, from the value aChatUrl has at that moment.
        if (AppRemoteConfigQuix.aChatUrl.isNullOrEmpty()) contact.hide() else contact.show()
        contact.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Help_contact_click")
            // let skips the browser call when the URL is null at tap time.
            AppRemoteConfigQuix.aChatUrl?.let { url -> openInBrowser(url) }
        }
    }
}
