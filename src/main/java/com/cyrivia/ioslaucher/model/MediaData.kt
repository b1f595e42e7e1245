/*
 * Value holding media artwork, duration, artist, title and source app details; every field may be
 * null.
 */
package com.cyrivia.ioslaucher.model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

data class MediaData(
    val art: Bitmap?,
    val album_art: Bitmap?,
    val duration: Long?,
    val artist: String?,
    val title: String?,
    val appName: String?,
    val appIcon: Drawable?
)
