/*
 * Each call opens the preferences file, and each write goes through apply, so a later read in this
 * process sees the value at once while the save to disk runs in the background.
 * BaseActivity.attachBaseContext reads the locale code back to pick each screen's language.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.DrawableRes

/**
 * The user's language choice, kept in the shared preferences file "ads_share_pref": whether one
 * was made, its locale code, and the flag drawn for it.
 */
object SharePref {

    private const val PREFS_NAME = "ads_share_pref"
    /**
     * These keys are the names stored on disk; renaming one leaves earlier values unread.
     */
    private const val KEY_SET_LANGUAGE = "is_set_language"
    private const val KEY_COUNTRY = "ios_country_data"
    private const val KEY_FLAG = "current_flag"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Records that the user has chosen a language. */
    fun isSetLanguage(context: Context) {
        prefs(context).edit().putBoolean(KEY_SET_LANGUAGE, true).apply()
    }

    fun setIOSCountryData(locale: String, context: Context) {
        prefs(context).edit().putString(KEY_COUNTRY, locale).apply()
    }

    fun getIOSCountryData(context: Context): String? = prefs(context).getString(KEY_COUNTRY, null)

    fun setCurrentFlag(@DrawableRes flag: Int, context: Context) {
        prefs(context).edit().putInt(KEY_FLAG, flag).apply()
    }
}
