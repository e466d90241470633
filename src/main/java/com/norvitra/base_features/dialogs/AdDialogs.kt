/*
 * Builds the two ad dialogs from view bindings and hands each to showAdDialog, which removes the
 * title bar, blocks cancelling and clears the window background. showAdDialog shows the dialog
 * only while the activity is alive. It returns the dialog either way, so the caller always has a
 * handle to dismiss later.
 */
package com.norvitra.base_features.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.norvitra.databinding.DialogAdMayShowBinding
import com.norvitra.databinding.DialogLayoutDuringAdBinding

/** Shown while an ad on demand loads; the ad code dismisses it when the load ends. */
fun showAdLoadingDialog(activity: Activity): Dialog {
    val binding = DialogLayoutDuringAdBinding.inflate(activity.layoutInflater)
    return showAdDialog(activity, Dialog(activity), binding.root)
}

/** The notice that the action the user took may show an ad. */
fun showAdMayShowDialog(activity: Activity, title: String, message: String): Dialog? {
    val binding = DialogAdMayShowBinding.inflate(activity.layoutInflater)
    binding.tvDescription.text = message
    val dialog = Dialog(activity)
    dialog.setTitle(title)
    return showAdDialog(activity, dialog, binding.root)
}

private fun showAdDialog(activity: Activity, dialog: Dialog, view: View): Dialog {
    // Window features must be requested before content is set, and setting content is the next
    // step.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(view)
    // Back presses and outside taps do nothing, so only code can close these dialogs.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (!activity.isFinishing && !activity.isDestroyed) {
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return dialog
}
