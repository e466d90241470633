/*
 * Tracks which activity is resumed. It holds that activity weakly, so a closed screen can still be
 * collected. It only hears about activities once it is registered as the Application's lifecycle
 * callbacks.
 */
package com.norvitra.base_features.extensions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the resumed activity, so a snackbar asked for with the application context has a screen. */
object ForegroundActivity : Application.ActivityLifecycleCallbacks {
    private var ref: WeakReference<Activity>? = null
    /**
     * A finishing activity counts as no activity.
     */
    val current: Activity? get() = ref?.get()?.takeUnless { it.isFinishing }

    override fun onActivityResumed(activity: Activity) { ref = WeakReference(activity) }
    /**
     * Clears the reference only when the paused activity is the one stored, so a late pause from
     * an older screen cannot wipe a newer one.
     */
    override fun onActivityPaused(activity: Activity) { if (ref?.get() === activity) ref = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
