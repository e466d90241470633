/*
 * Keeps the app's language: the saved code is read through SharedPreferenceManager, falls back to
 * "en", and is matched against the offered languages. initLanguage applies the saved code to one
 * activity's resources. setLocalLanguage applies a given code to the application's resources and
 * to the JVM default locale, but it never stores the code, so a caller that wants the choice kept
 * must also save it under LANGUAGE_CODE_KEY.
 */
package com.app.base_features.app_localization.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.QuixVpnApp
import java.util.Locale

/** A language the app offers: its own name and its code. */
data class LanguageModel(val languageName: String, val languageCode: String)

/** The app's language: the "LanguageCodeKey" preference, English until one is chosen. */
object LanguageManager {

    const val LANGUAGE_CODE_KEY = "LanguageCodeKey"
    private const val DEFAULT_CODE = "en"

    val languages: List<LanguageModel> = listOf(
        LanguageModel("English", "en"),
        LanguageModel("Español", "es")
    )

    fun getLanguageCode(context: Context): String =
        SharedPreferenceManager.getString(context, LANGUAGE_CODE_KEY, DEFAULT_CODE)

    fun getSavedLanguageModel(context: Context, callback: (LanguageModel) -> Unit) {
        val code = getLanguageCode(context)
        // A saved code that is not offered, such as "fr", falls back to the first entry, English;
        // the callback runs synchronously, before this method returns.
        callback(languages.firstOrNull { it.languageCode == code } ?: languages.first())
    }

    /** Applies the saved language to the activity's resources (call before its views are made). */
    fun initLanguage(activity: Activity) = applyLocale(activity, getLanguageCode(activity))

    /** Makes code the language of the app from now on. */
    fun setLocalLanguage(languageCode: String) = applyLocale(QuixVpnApp.instance, languageCode)

    @Suppress("DEPRECATION")
    private fun applyLocale(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        // Setting the JVM default as well makes locale-dependent formatting elsewhere follow the
        // chosen language.
        Locale.setDefault(locale)
        // A copy is edited so the resources' current configuration object is not changed in place
        // before updateConfiguration gets it.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // updateConfiguration is deprecated, hence the suppression above; it changes the resources
        // of the context passed in.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
