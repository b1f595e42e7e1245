/*
 * Wraps the private preferences file my_share_preference, holding boolean flags by key.
 * setValueBoolean writes through apply, so getValueBoolean sees the new value at once in this
 * process.
 */
package com.cyrivia.ioslaucher

import android.content.Context
import android.content.SharedPreferences

/**
 * The flags of the first-run chain (SPLASH_OPENED, LANGUAGE_OPENED, PERMISSION_OPENED, ...). A
 * flag never written reads as false.
 */
class MySharePreference(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("my_share_preference", Context.MODE_PRIVATE)

    fun getValueBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun setValueBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
