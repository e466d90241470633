/*
 * Stores and reads one string set in the app's shared preferences under a single key; reading
 * copies it into a new Kotlin set and gives an empty set when nothing was saved.
 */
package com.norvitra.features.split_switch

import android.content.Context
import com.app.base_features.shared_preferences.SharedPreferenceManager

/** The apps the user keeps out of the tunnel, as a set of package names. */
object SplitSwitchUtils {

    private const val EXCLUDED_APPS_KEY = "excludedApps"

    fun getExcludedApps(context: Context): Set<String> =
        SharedPreferenceManager.getSpf(context).getStringSet(EXCLUDED_APPS_KEY, null)?.toSet() ?: emptySet()

    fun saveExcludedApps(context: Context, packageNames: Set<String>) =
        SharedPreferenceManager.getSpf(context).edit().putStringSet(EXCLUDED_APPS_KEY, packageNames).apply()
}
