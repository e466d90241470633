/*
 * Lists the permissions to ask for and requests only the ones not yet granted. Below Android 13
 * the list is empty, so checkAndRequestPermissions returns true at once. Otherwise, a false result
 * means a system prompt is up. The user's answer arrives in the activity's
 * onRequestPermissionsResult with the given requestCode.
 */
package com.norvitra.base_features.permissions.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The runtime permissions the app asks for before connecting. */
object PermissionManager {

    /** Notifications (Android 13+), for the connection notification. */
    fun getAllPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else emptyArray()

    /** True when all are granted; otherwise asks for the missing ones and returns false. */
    fun checkAndRequestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
