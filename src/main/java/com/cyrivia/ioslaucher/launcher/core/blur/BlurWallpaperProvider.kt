/*
 * Keeps one blurred copy of the wallpaper for each blur setting, and builds it the first time it
 * is asked for by shrinking the wallpaper and running a box blur over rows and then columns. The
 * first request also registers a receiver on the application context for wallpaper changes. That
 * receiver empties the cache, so the next request blurs the new wallpaper. The cache is keyed by
 * the Config object itself.
 */
package com.cyrivia.ioslaucher.launcher.core.blur

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.cyrivia.ioslaucher.R
import kotlin.math.max

/**
 * Gives the home wallpaper blurred, once per blur setting, to the views that paint it behind them.
 * The blurred copies are dropped when the wallpaper changes.
 */
object BlurWallpaperProvider {

    /**
     * A blur setting: the wallpaper is shrunk to [scale] of its size, then box-blurred [radius]
     * pixels (of the shrunk picture) wide.
     */
    class Config(val radius: Int, val scale: Float)

    /** The blur of the widget panels. */
    val blurConfigWidget = Config(radius = 8, scale = 0.125f)

    /**
     * Config is a plain class without equals, so only the same instance, such as blurConfigWidget,
     * finds its cached bitmap; a new Config with equal numbers is blurred again.
     */
    private val blurred = HashMap<Config, Bitmap>()
    /**
     * Set once and never reset, so the receiver is registered only on the first call.
     */
    private var listening = false

    /** The wallpaper (or, when it can't be read, the bundled backup picture) blurred by [config]. */
    fun getBlurredWallpaper(context: Context, config: Config): Bitmap {
        if (!listening) {
            listening = true
            ContextCompat.registerReceiver(
                context.applicationContext,
                object : BroadcastReceiver() {
                    // Only drops the cached bitmaps; the next getBlurredWallpaper call rebuilds
                    // them from the current wallpaper.
                    override fun onReceive(context: Context, intent: Intent) = blurred.clear()
                },
                IntentFilter(Intent.ACTION_WALLPAPER_CHANGED),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
        // Blurs only on a cache miss, and that work runs on the calling thread.
        return blurred.getOrPut(config) { blur(wallpaper(context), config) }
    }

    private fun wallpaper(context: Context): Drawable {
        val drawable = try {
            WallpaperManager.getInstance(context).drawable
        } catch (e: SecurityException) {
            // Reading another app's wallpaper needs a permission on newer systems.
            null
        }
        // When the system gives no drawable or refuses access, the bundled picture is used; the !!
        // requires that resource to load.
        return drawable ?: ContextCompat.getDrawable(context, R.drawable.w_bg_blur_backup)!!
    }

    /** Shrinks [drawable] by the config's scale and box-blurs it, horizontally then vertically. */
    fun blur(drawable: Drawable, config: Config): Bitmap {
        // Example: a 1080x2400 wallpaper at scale 0.125 becomes 135x300. A drawable with no
        // intrinsic size reports -1, and the inner max turns that into 1; the outer max keeps a
        // side from rounding down to 0.
        val width = max(1, (max(drawable.intrinsicWidth, 1) * config.scale).toInt())
        val height = max(1, (max(drawable.intrinsicHeight, 1) * config.scale).toInt())
        // The copy is mutable, which setPixels below requires.
        val bitmap = drawable.toBitmap(width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val pass = IntArray(pixels.size)
        // Row pass: height lines of width pixels, with neighbours 1 apart and lines width apart;
        // the result goes into pass.
        boxBlur(pixels, pass, height, width, config.radius, 1, width)
        boxBlur(pass, pixels, width, height, config.radius, width, 1)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Averages each pixel of [src] with its [radius] neighbours on both sides along one axis
     * ([step] apart, edges repeated) into [dst]; [lines] lines of [length] pixels, [lineStep] apart.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, lines: Int, length: Int, radius: Int, step: Int, lineStep: Int) {
        // Number of pixels averaged; radius 8 gives 17.
        val count = 2 * radius + 1
        for (line in 0 until lines) {
            val start = line * lineStep
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            fun add(i: Int, sign: Int) {
                // An index past either end is clamped to the end pixel, so edge pixels are counted
                // more than once.
                val c = src[start + i.coerceIn(0, length - 1) * step]
                a += sign * (c ushr 24)
                r += sign * (c shr 16 and 0xff)
                g += sign * (c shr 8 and 0xff)
                b += sign * (c and 0xff)
            }
            // The sums start with the window centred on pixel 0. Each step writes the average,
            // removes the pixel that leaves on the left and adds the one that enters on the right,
            // so the cost per pixel does not depend on the radius.
            for (i in -radius..radius) add(i, 1)
            for (i in 0 until length) {
                // Integer division truncates each channel before the channels are packed back as
                // ARGB.
                dst[start + i * step] = (a / count shl 24) or (r / count shl 16) or (g / count shl 8) or (b / count)
                add(i - radius, -1)
                add(i + radius + 1, 1)
            }
        }
    }
}
