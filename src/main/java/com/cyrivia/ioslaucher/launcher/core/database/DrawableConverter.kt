/*
 * Lets Room store drawables as PNG blobs and read them back as BitmapDrawables; null passes
 * through unchanged in both directions.
 */
package com.cyrivia.ioslaucher.launcher.core.database

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.room.TypeConverter
import java.io.ByteArrayOutputStream

/**
 * Stores a drawable as PNG bytes; a drawable without an intrinsic size is drawn at ICON_SIZE.
 */
class DrawableConverter {
    @TypeConverter
    fun fromDrawable(drawable: Drawable?): ByteArray? {
        drawable ?: return null
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: ICON_SIZE
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: ICON_SIZE
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The drawable's bounds are saved and restored, so drawing it here does not move it in a
        // view that shows it.
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        // PNG is lossless, and the quality value is ignored for that format.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            .toByteArray()
    }

    @TypeConverter
    fun toDrawable(bytes: ByteArray?): Drawable? {
        bytes ?: return null
        // Bytes that do not decode to a bitmap give null rather than an error.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // The system resources' density, not the app's, sets the drawable's intrinsic size.
        return BitmapDrawable(Resources.getSystem(), bitmap)
    }

    private companion object {
        const val ICON_SIZE = 192
    }
}
