/*
 * Small helpers for logging, toasts, snackbars, theme colors, visibility, links, guarded clicks
 * and window setup. Each body takes its context or view as a plain argument, so the receiver
 * wrappers share the same code. The click guard keeps its timestamp in a closure created per call,
 * so every listener counts on its own.
 */
package com.norvitra.base_features.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.norvitra.R

// The function forms; the receiver forms of the same names are in ViewExtensions.kt.

const val LOG_TAG = "QuixVPN"

fun log(message: String) {
    Log.d(LOG_TAG, message)
}

fun log(tag: String, message: String) {
    Log.d(tag, message)
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** A toast for debuggable builds only. */
fun toastD(context: Context, message: String) {
    // The toast shows only when the app's debuggable flag is set, while the message is logged in
    // every build.
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) toast(context, message)
    log(message)
}

/** A snackbar on the screen in front (a toast when no screen is in front). */
fun snackBar(context: Context, message: String) {
    // The resumed screen takes priority over the passed context, so a call made with the
    // application context still lands on a visible activity.
    val activity = ForegroundActivity.current ?: (context as? Activity)
    val view = activity?.findViewById<View>(android.R.id.content)
    if (view != null) Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    else toast(context, message)
}

fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // A nonzero resourceId means the attribute points at a color resource, which is then loaded.
    // Otherwise the attribute held the color value itself in data.
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun openInBrowser(context: Context, url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no app able to handle the link, the user gets a toast instead of an
        // ActivityNotFoundException. NEW_TASK lets a context that is not an activity start the
        // intent.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        else toast(context, context.getString(R.string.found_no_browser))
    } catch (e: Exception) {
        log("openInBrowser: ${e.message}")
    }
}

/**
 * Drops clicks that come less than interval ms after the last accepted one. Each view keeps its
 * own lastClickTime in this closure.
 */
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) =
    safeClicks(view, 1100L, onSafeClick)

private fun safeClicks(view: View, interval: Long, onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    view.setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // Example with a 1100 ms interval: taps at 5000, 5600 and 6200 ms run, are dropped, then
        // run. The gap of 600 is short of 1100, and 1200 is not. A dropped tap does not move
        // lastClickTime.
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            onSafeClick(v)
        }
    }
}

/** The same guard with a longer interval, for taps that start slow work. */
fun View.setSafeOnClickListenerLong(onSafeClick: (View) -> Unit) =
    safeClicks(this, 2500L, onSafeClick)

/**
 * Draws behind the system bars with icons readable on the theme, and pads rootView by the bars
 * plus 8 dp.
 */
fun Activity.setupEdgeToEdge(
    rootView: View,
    isDarkTheme: Boolean,
    showBars: Boolean = true,
    applyPadding: Boolean = true
) {
    // From here the window lays out behind the status and navigation bars, so the insets listener
    // below has to supply the padding.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.isAppearanceLightStatusBars = !isDarkTheme
    controller.isAppearanceLightNavigationBars = !isDarkTheme
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (showBars) controller.show(WindowInsetsCompat.Type.systemBars())
    else controller.hide(WindowInsetsCompat.Type.systemBars())
    if (applyPadding) {
        val extra = (8 * Resources.getSystem().displayMetrics.density).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left and right padding are kept. Top and bottom are replaced on every insets pass,
            // so repeated passes do not add up.
            v.setPadding(v.paddingLeft, bars.top + extra, v.paddingRight, bars.bottom + extra)
            WindowInsetsCompat.CONSUMED
        }
        // Asks for an insets pass right away, so the padding applies without waiting for the next
        // layout change.
        ViewCompat.requestApplyInsets(rootView)
    }
}

/** Scrolls a one-line text that does not fit. */
fun TextView.startMarquee() {
    isSingleLine = true
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    // A marquee only scrolls while the view is selected.
    isSelected = true
}

/** Shakes the view sideways every two seconds while it is attached. */
fun View.startShakeLoop() {
    val shake = object : Runnable {
        override fun run() {
            // Swings the view up to 8 px and back three times within 500 ms, then resets
            // translationX so an interrupted run does not leave it offset.
            animate().translationX(8f).setInterpolator(CycleInterpolator(3f)).setDuration(500L)
                .withEndAction { translationX = 0f }.start()
            // The shake is rescheduled 2 s after each start, but only while the view is attached,
            // so the loop ends once the view leaves the window.
            if (isAttachedToWindow) postDelayed(this, 2000L)
        }
    }
    post(shake)
}

fun TextView.setTextColorExt(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
