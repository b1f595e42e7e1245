/*
 * Room access to the Wallpaper table: insert, update and delete each take one entity, and
 * getAllWallpaper returns every row as a blocking list.
 */
package com.cyrivia.ioslaucher.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyrivia.ioslaucher.model.Wallpaper

@Dao
interface WallpaperDAO {

    @Insert
    fun insertWallpaper(wallpaper: Wallpaper)

    @Update
    fun updateWallpaper(wallpaper: Wallpaper)

    @Delete
    fun deleteWallpaper(wallpaper: Wallpaper)

    @Query("SELECT * FROM Wallpaper")
    fun getAllWallpaper() : List<Wallpaper>
}
