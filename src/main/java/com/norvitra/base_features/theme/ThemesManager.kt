/*
 * Decides whether the app should look dark. It uses the saved night mode, and asks the system
 * configuration when that setting is neither forced on nor forced off.
 */
package com.norvitra.base_features.theme

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.app.base_features.shared_preferences.SharedPreferenceManager

/** The theme chosen in the drawer ("dark_mode": a night mode, -1 when unset = follow the system). */
object ThemesManager {

    fun isDarkMode(context: Context): Boolean =
        when (SharedPreferenceManager.getInt(context, "dark_mode", -1)) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
        }
}
