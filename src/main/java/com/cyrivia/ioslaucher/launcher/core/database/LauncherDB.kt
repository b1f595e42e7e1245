/*
 * Declares the Room database of launcher items, storing drawables through DrawableConverter. One
 * instance is built from the application context on the first request.
 */
package com.cyrivia.ioslaucher.launcher.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

/**
 * Raising the version without a migration empties the table, because
 * fallbackToDestructiveMigration is set below.
 */
@Database(entities = [LauncherItem::class], version = 2, exportSchema = false)
@TypeConverters(DrawableConverter::class)
abstract class LauncherDB : RoomDatabase() {

    abstract fun launcherDao(): LauncherDao

    companion object {
        /**
         * Volatile together with Synchronized means only one database is built, even under
         * concurrent first calls.
         */
        @Volatile
        private var instance: LauncherDB? = null

        /**
         * One shared database. Main-thread queries are allowed: settings screens save an item
         * on the main thread (extension/ActivityKt.kt).
         */
        @Synchronized
        fun getDatabase(context: Context): LauncherDB =
            instance ?: Room.databaseBuilder(
                context.applicationContext, LauncherDB::class.java, "LauncherDB"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
    }
}
