/*
 * Draws a view's background as a window onto the blurred wallpaper, scaled as if it covered the
 * whole screen, then tints it. The constructor reads the corner radius and overlay colour from
 * attributes. draw maps the view's screen position into wallpaper pixels, and getOutlineProvider
 * gives the rounded shape.
 */
package com.cyrivia.ioslaucher.launcher.core.blur

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.cyrivia.ioslaucher.R
import kotlin.math.max

/**
 * Paints behind [view] the part of the blurred wallpaper that lies under it on screen, then the
 * overlay colour, and gives the view a rounded outline. Reads `blurCornerRadius` (else
 * `cornerRadius`) and `blurOverlayColor` from the view's attributes.
 */
class BlurViewDelegate(
    private val view: View,
    private val config: BlurWallpaperProvider.Config,
    attrs: AttributeSet?
) {
    private val cornerRadius: Float
    private val overlayColor: Int
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * Reused by every draw so drawing allocates no new arrays or rects.
     */
    private val location = IntArray(2)
    private val src = Rect()
    private val dst = Rect()

    init {
        // attrs may be null; the defaults below then apply.
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.BlurLayout)
        cornerRadius = a.getDimension(
            R.styleable.BlurLayout_blurCornerRadius,
            a.getDimension(R.styleable.BlurLayout_cornerRadius, 0f)
        )
        overlayColor = a.getColor(R.styleable.BlurLayout_blurOverlayColor, Color.TRANSPARENT)
        // The TypedArray must be recycled once read.
        a.recycle()
    }

    fun getOutlineProvider(): ViewOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
    }

    fun draw(canvas: Canvas) {
        val wallpaper = BlurWallpaperProvider.getBlurredWallpaper(view.context, config)
        // The wallpaper fills the screen, cropped in the middle to keep its proportions.
        val screen = view.resources.displayMetrics
        // Example: a 1080x2400 screen and a 1080x1920 wallpaper give scale 1.25, offsetX 135 and
        // offsetY 0; a 1080x200 view at (0, 100) then reads wallpaper pixels 108,80 to 972,240.
        val scale = max(screen.widthPixels / wallpaper.width.toFloat(), screen.heightPixels / wallpaper.height.toFloat())
        val offsetX = (wallpaper.width * scale - screen.widthPixels) / 2
        val offsetY = (wallpaper.height * scale - screen.heightPixels) / 2
        view.getLocationOnScreen(location)
        src.set(
            ((location[0] + offsetX) / scale).toInt(),
            ((location[1] + offsetY) / scale).toInt(),
            ((location[0] + view.width + offsetX) / scale).toInt(),
            ((location[1] + view.height + offsetY) / scale).toInt()
        )
        dst.set(0, 0, view.width, view.height)
        canvas.drawBitmap(wallpaper, src, dst, paint)
        // Painted after the wallpaper so the overlay colour tints it; it is transparent by
        // default.
        canvas.drawColor(overlayColor)
    }
}
