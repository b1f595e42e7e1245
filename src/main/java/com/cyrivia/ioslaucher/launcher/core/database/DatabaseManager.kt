/*
 * Holds one shared wrapper around the launcher DAO. Loads and bulk inserts run on the caller's
 * thread, while single-item saves are queued on a one-thread executor.
 */
package com.cyrivia.ioslaucher.launcher.core.database

import android.content.Context
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import java.util.concurrent.Executors

/**
 * Reads and writes launcher items; writes from the home screen run on one background thread,
 * in the order they were asked for.
 */
class DatabaseManager private constructor(context: Context) {

    private val dao = LauncherDB.getDatabase(context).launcherDao()
    private val executor = Executors.newSingleThreadExecutor()

    fun loadItems(): List<LauncherItem> = dao.getAll()

    fun addItems(items: List<LauncherItem>) = dao.insertAll(items)

    fun updateLauncherItem(item: LauncherItem) {
        // Returns at once; the save happens later, after any saves queued earlier.
        executor.execute { dao.save(item) }
    }

    companion object {
        @Volatile
        private var manager: DatabaseManager? = null

        /**
         * Synchronized so that concurrent first calls build only one manager; later calls return
         * that manager whatever context they pass.
         */
        @Synchronized
        fun getManager(context: Context): DatabaseManager =
            manager ?: DatabaseManager(context).also { manager = it }
    }
}
