/*
 * Hands out the single Preferences DataStore backed by the launcher_settings file.
 */
package com.cyrivia.ioslaucher.model

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One DataStore per process for the launcher's widget settings: two DataStores open on the same
 * file throw, so every SharedViewModel shares this one.
 */
object DataStoreManager {
    /**
     * The delegate creates the store once and returns that same instance on every later access.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "launcher_settings")

    /**
     * The application context ties the store to the process rather than to one activity.
     */
    fun getInstance(context: Context): DataStore<Preferences> = context.applicationContext.dataStore
}
