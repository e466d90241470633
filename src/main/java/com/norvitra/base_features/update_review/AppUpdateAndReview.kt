/*
 * Wraps Play's in-app review API, making one review request per call and launching the flow only
 * when Play grants it. The update check only writes a log line.
 */
package com.norvitra.base_features.update_review

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.norvitra.base_features.extensions.log

/** Play's in-app review, and the update check. */
class AppUpdateAndReview {

    /** Asks Play for the review flow and launches it when granted; a failed request shows nothing. */
    fun showInAppReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity.applicationContext)
        // Even after a successful launch, Play may decide not to show the review card, and the
        // launch gives no sign either way.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
            else log("review flow unavailable: ${request.exception?.message}")
        }
    }

    /** In-app updates need Play's update library, which this build does not have: nothing to check. */
    fun checkForAppUpdate(activity: Activity) {
        log("app update check: not available")
    }
}
