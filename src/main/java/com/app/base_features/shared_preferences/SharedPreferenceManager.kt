/*
 * Wraps one private preferences file with typed getters and setters by key. Every call reaches the
 * file through the application context, so any Context works and all callers share the same file.
 * Writes use apply, so they are saved in the background while a read right after already sees the
 * new value.
 */
package com.app.base_features.shared_preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file. */
object SharedPreferenceManager {

    private const val PREFS_NAME = "quix_vpn_prefs"

    fun getSpf(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        getSpf(context).getBoolean(key, default)

    fun saveBoolean(context: Context, key: String, value: Boolean) =
        getSpf(context).edit().putBoolean(key, value).apply()

    fun getLong(context: Context, key: String, default: Long): Long = getSpf(context).getLong(key, default)

    fun saveLong(context: Context, key: String, value: Long) = getSpf(context).edit().putLong(key, value).apply()

    fun getInt(context: Context, key: String, default: Int): Int = getSpf(context).getInt(key, default)

    fun saveInt(context: Context, key: String, value: Int) = getSpf(context).edit().putInt(key, value).apply()

    fun getString(context: Context, key: String, default: String): String =
        getSpf(context).getString(key, default) ?: default

    /**
     * A null value removes the key, so a later getString returns its default.
     */
    fun saveString(context: Context, key: String, value: String?) =
        getSpf(context).edit().putString(key, value).apply()
}
