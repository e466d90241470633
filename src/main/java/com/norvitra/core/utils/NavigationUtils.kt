/*
 * Starts a screen with the platform fade in and out, and optionally closes the calling screen.
 */
package com.norvitra.core.utils

import android.app.Activity
import android.content.Intent

object NavigationUtils {

    /** Starts the screen with a fade; finishes the current one when finishCurrent. */
    fun startActivityWithAnim(activity: Activity, intent: Intent, finishCurrent: Boolean) {
        activity.startActivity(intent)
        // The transition is set right after startActivity, where the pending transition takes
        // effect.
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        if (finishCurrent) activity.finish()
    }
}
