/*
 * Stands in for WallpaperManager under Robolectric and keeps wallpapers in memory, keyed by screen
 * flag. setBitmap stores a bitmap under each flag that which names. getDrawable serves the home
 * screen's bitmap to the app, and tests read either screen back through getBitmap.
 */
package com.cyrivia.ioslaucher

import android.app.IWallpaperManager
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription,
 * which SDK 35 lacks, so WallpaperManager can't even load there. This one takes its place
 * (robolectric.properties) and holds the bitmap set for each screen.
 */
@Implements(WallpaperManager::class)
class WallpaperManagerShadow {
    private val bitmaps = HashMap<Int, Bitmap>()

    @Implementation
    protected fun __constructor__(service: IWallpaperManager?, context: Context, handler: Handler?) = Unit

    @Implementation
    protected fun setBitmap(bitmap: Bitmap, visibleCrop: Rect?, allowBackup: Boolean, which: Int): Int {
        // which may carry both flags. FLAG_SYSTEM or FLAG_LOCK stores the same bitmap under both
        // keys, and the call then returns 2.
        if (which and WallpaperManager.FLAG_SYSTEM != 0) bitmaps[WallpaperManager.FLAG_SYSTEM] = bitmap
        if (which and WallpaperManager.FLAG_LOCK != 0) bitmaps[WallpaperManager.FLAG_LOCK] = bitmap
        // The return value is the number of screens now holding a bitmap.
        return bitmaps.size
    }

    @Implementation
    protected fun getDrawable(): Drawable? = bitmaps[WallpaperManager.FLAG_SYSTEM]?.let { BitmapDrawable(null, it) }

    fun getBitmap(which: Int): Bitmap? = bitmaps[which]
}
