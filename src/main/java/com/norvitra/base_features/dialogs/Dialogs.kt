/*
 * Builds the app's plain dialogs. Each one inflates a binding into a title-less Dialog, fixes its
 * window size and background, and wires taps through the guarded click listener. It is then shown
 * through showSafely, so a finishing or destroyed activity is never asked to show a window.
 * Choices flow back through the lambdas the caller passes, and any preference write happens before
 * the lambda runs. Dialogs handed back to callers are closed through dismissDialogAll, which runs
 * the dismiss on the main thread and tolerates dialogs that are already gone.
 */
package com.norvitra.base_features.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.show
import com.norvitra.databinding.DialogFirstTimeGiftBinding
import com.norvitra.databinding.DialogLoadingBinding
import com.norvitra.databinding.DialogTermAndConditionBinding

/** Shows the dialog unless the activity is going away. */
private fun Activity.showSafely(dialog: Dialog) {
    // Showing a dialog on an activity that is finishing or destroyed throws a bad-token error, so
    // it is skipped. The catch covers the window going away between this check and show().
    if (!isFinishing && !isDestroyed) {
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private fun Dialog.fullWidth() {
    window?.apply {
        // Sets full width and a height that wraps the content. The transparent background lets the
        // layout's own shape show instead of the default dialog frame.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawableResource(android.R.color.transparent)
    }
}

/**
 * The terms the user accepts before the first connection. Continue stores "term" and calls
 * onAccepted; the cross closes without accepting.
 */
fun Activity.showTermAndConditionDialog(onAccepted: () -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Neither back nor an outside tap closes this dialog; only the cross or Continue can.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    val binding = DialogTermAndConditionBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)
    dialog.fullWidth()
    binding.btnContinue.setSafeOnClickListener {
        // The flag is stored before dismissing and before onAccepted, so whatever onAccepted
        // starts already sees the terms as accepted.
        SharedPreferenceManager.saveBoolean(applicationContext, "term", true)
        dialog.dismiss()
        onAccepted()
    }
    binding.ivCross.setSafeOnClickListener { dialog.dismiss() }
    binding.tvPrivacy.setSafeOnClickListener { openInBrowser("https://www.sample-app.example/privacy-policy/") }
    binding.tvTerms.setSafeOnClickListener { openInBrowser("https://www.sample-app.example/terms-of-service/") }
    showSafely(dialog)
}

/**
 * The first-launch gift for a free user: more minutes (onReactClicked) or premium (onSubClicked).
 * Each choice closes the dialog first; onDismissed runs however it closes.
 */
fun showFirstTimeGiftDialog(
    activity: Activity,
    onReactClicked: () -> Unit,
    onSubClicked: () -> Unit,
    onDismissed: () -> Unit
) {
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DialogFirstTimeGiftBinding.inflate(activity.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.fullWidth()
    // The dialog stays cancelable, so back and outside taps also end here. A button choice also
    // dismisses the dialog, so onDismissed runs after either button as well.
    dialog.setOnDismissListener { onDismissed() }
    binding.btnAddMoreMinutes.setSafeOnClickListener {
        dialog.dismiss()
        onReactClicked()
    }
    binding.btnGoPremium.setSafeOnClickListener {
        dialog.dismiss()
        onSubClicked()
    }
    binding.ivClose.setSafeOnClickListener { dialog.dismiss() }
    activity.showSafely(dialog)
}

/**
 * A loading dialog with message; a cancelable one has a cross and closes on back. It is returned
 * even when not shown, so callers can always hand it to dismissDialogAll.
 */
fun showProgressDialog(activity: Activity, message: String, isCancelable: Boolean): Dialog {
    val dialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(false)
        // Dismisses on back only when the dialog is cancelable. Returning false leaves the key
        // unconsumed, so the dialog's own back handling still runs.
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) dismiss()
            false
        }
    }
    val binding = DialogLoadingBinding.inflate(activity.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding.ivLoading.setAnimation("loader4.json")
    binding.tvTitle.text = message
    binding.tvDescription.text = message
    // The cross is visible only on a cancelable dialog, but its click listener is set either way.
    if (isCancelable) binding.ivCross.show() else binding.ivCross.hide()
    binding.ivCross.setOnClickListener { dialog.dismiss() }
    activity.showSafely(dialog)
    return dialog
}

/** Dismisses a showing dialog on the main thread; null or hidden dialogs are left alone. */
fun dismissDialogAll(dialog: Dialog?) {
    // Checked up front so that no runnable is queued for a dialog that is not on screen.
    if (dialog == null || !dialog.isShowing) return
    val dismiss = Runnable {
        try {
            // Checked again because a posted runnable can run after something else has already
            // closed the dialog. The catch covers a window that is already detached.
            if (dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) dismiss.run() else Handler(Looper.getMainLooper()).post(dismiss)
}

/**
 * runOnUiThread runs the call at once when already on the UI thread and posts it otherwise; the
 * checks in the one-argument form still apply.
 */
fun dismissDialogAll(activity: Activity, dialog: Dialog?) = activity.runOnUiThread { dismissDialogAll(dialog) }
