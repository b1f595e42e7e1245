/*
 * Room database holding only the Wallpaper table, built once on first use and kept in a companion
 * field. Callers reach rows through getWallpaperDao on the instance from getInstance.
 */
package com.cyrivia.ioslaucher.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyrivia.ioslaucher.model.Wallpaper

@Database(entities = [Wallpaper::class], version = 1,
    autoMigrations = [],
    exportSchema = true)
 abstract class WallpaperDatabase : RoomDatabase(){

    abstract fun getWallpaperDao() : WallpaperDAO

    companion object{
        @Volatile
        private var instance : WallpaperDatabase? = null
         fun getInstance(context: Context) : WallpaperDatabase{
            if (instance == null) {
                instance = Room.databaseBuilder(context,
                    WallpaperDatabase::class.java,
                    "WallpaperDatabase")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }
    }
}
