package com.cyrivia.ioslaucher.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A wallpaper the user picked from the gallery, kept by its content Uri string. The table keeps
 * the class name, which WallpaperDAO queries.
 */
@Entity(tableName = "Wallpaper")
data class Wallpaper(
    val uri: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
