package com.cyrivia.ioslaucher.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Longest side after downscaling. Larger drawables shrink proportionally and smaller ones keep
 * their size.
 */
private const val MAX_BITMAP_DIMENSION = 512

/**
 * Converts a [Drawable] to a [Bitmap], applying a rounded corner effect with a background
 * color sampled from a fixed pixel of the image.
 * This function runs on the IO dispatcher to avoid blocking the main thread.
 *
 * @return A new [Bitmap] with rounded corners, or null if the conversion fails.
 */
suspend fun Drawable.toBitmapAppIcon(): Bitmap? {
    return withContext(Dispatchers.IO) {
        try {
            val cornerRadius = 24.0f
            val sampleX = 50
            val sampleY = 26

            // Only Exception is caught here. Out-of-memory on bitmap allocation is handled inside
            // createRoundedCornerBitmap.
            createRoundedCornerBitmap(this@toBitmapAppIcon, cornerRadius, sampleX, sampleY)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Creates a bitmap from a drawable, draws it onto a transparent canvas with rounded corners,
 * using a background color sampled at the given pixel (clamped to the bitmap bounds).
 */
fun createRoundedCornerBitmap(
    source: Drawable,
    cornerRadius: Float,
    sampleX: Int,
    sampleY: Int
): Bitmap? {
    val originalWidth = source.intrinsicWidth
    val originalHeight = source.intrinsicHeight

    // A drawable without an intrinsic size (reported as -1) cannot size a bitmap, so no icon is
    // produced.
    if (originalWidth <= 0 || originalHeight <= 0) {
        return null
    }

    // Calculate scale to resize the bitmap if it's too large
    val scale = minOf(
        MAX_BITMAP_DIMENSION.toFloat() / originalWidth,
        MAX_BITMAP_DIMENSION.toFloat() / originalHeight,
        1f
    )

    // Example: a 1024x768 source gives scale 0.5, so the result is 512x384.
    val width = (originalWidth * scale).toInt()
    val height = (originalHeight * scale).toInt()

    // 1. Create a bitmap from the drawable to sample the color from
    val tempBitmap = try {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    } catch (e: OutOfMemoryError) {
        return null
    }
    
    val tempCanvas = Canvas(tempBitmap)
    // This resizes the caller's drawable itself, so its bounds stay at the scaled size afterwards.
    source.setBounds(0, 0, width, height)
    source.draw(tempCanvas)

    // 2. Find a representative background color by sampling a pixel
    val clampedX = sampleX.coerceIn(0, width - 1)
    // On a bitmap smaller than the sample point, the nearest edge pixel is sampled instead.
    val clampedY = sampleY.coerceIn(0, height - 1)
    val backgroundColor = try {
        tempBitmap.getPixel(clampedX, clampedY)
    } catch (e: Exception) {
        Color.TRANSPARENT 
    }

    // 3. Create the final transparent bitmap for the output
    val resultBitmap = try {
         Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    } catch (e: OutOfMemoryError) {
        // Recycled here because this early return skips the recycle at the end.
        tempBitmap.recycle()
        return null
    }
    
    val canvas = Canvas(resultBitmap)

    // 4. Create the rounded corner mask path
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    val path = Path().apply {
        addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    // 5. Draw the solid background color within the rounded path
    paint.color = backgroundColor
    // Filling under the image makes its transparent areas show the sampled color inside the
    // rounded shape.
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

    // 6. Clip the canvas to the path and draw the original bitmap content
    canvas.save()
    // The clip keeps the image's own corners inside the same rounded outline as the background.
    canvas.clipPath(path)
    canvas.drawBitmap(tempBitmap, 0f, 0f, null)
    canvas.restore()

    // 7. Recycle the intermediate bitmap
    tempBitmap.recycle()

    return resultBitmap
}
