/*
 * Wraps the helpers from Extensions.kt as extensions on Context, View and String. Each body only
 * forwards the call, so the behavior lives in those helpers.
 */
package com.norvitra.base_features.extensions

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes

// The receiver forms; the function forms of the same names are in Extensions.kt.

fun String.log() = log(this)

fun Context.toast(message: String) = toast(this, message)

fun Context.snackBar(message: String) = snackBar(this, message)

fun Context.getColorFromAttr(@AttrRes attr: Int): Int = getColorFromAttr(this, attr)

fun View.show() = show(this)

fun View.hide() = hide(this)

fun View.invisible() = invisible(this)

fun Context.openInBrowser(url: String) = openInBrowser(this, url)

/**
 * Each call installs a new guard with its own 1100 ms timer, replacing any listener the view
 * already had.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) = setSafeOnClickListener(this, onSafeClick)
