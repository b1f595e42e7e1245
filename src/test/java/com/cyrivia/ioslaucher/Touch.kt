/*
 * Test helpers that act on views the way a finger and the screen do. tap and touch send a down/up
 * pair through the window's root, so normal dispatch and hit testing choose the receiving view.
 * drawn renders one view into a bitmap, and snap writes the whole window to a PNG, with the
 * wallpaper underneath when the window asks for it. Every touch idles the main looper afterwards,
 * so click handlers and the work they post have run before the caller asserts.
 */
package com.cyrivia.ioslaucher

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A finger on [view]: a down/up pair at its centre, dispatched through its window (the root view of
 * the view's window, in window coordinates), so that a control of no size, one that is hidden or one
 * that another view covers does not get the touch. Runs the main looper before and after.
 */
fun tap(view: View) {
    // Idling first runs any pending layout, so the size, visibility and location read below are
    // current.
    shadowOf(Looper.getMainLooper()).idle()
    // The name is only for the failure message. A view with no id makes getResourceEntryName
    // throw, so its toString is used instead.
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    check(view.isShown && view.width > 0 && view.height > 0) { "$name can't be touched: ${view.width}x${view.height}, shown ${view.isShown}" }
    // Window coordinates of the top-left corner. For a view at (100, 40) sized 80x60, the touch
    // lands at (140, 70).
    val xy = IntArray(2).also { view.getLocationInWindow(it) }
    touch(view.rootView, xy[0] + view.width / 2f, xy[1] + view.height / 2f)
}

/** A down/up pair at (x, y) of [root]'s window. */
fun touch(root: View, x: Float, y: Float) {
    // Both events share one downTime, so they form a single gesture, and both carry time + 50 as
    // their event time.
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
        root.dispatchTouchEvent(event)
        // Each event goes back to the pool once it has been dispatched.
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** [view] drawn into a bitmap of its size, as the screen draws it. */
fun drawn(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

/**
 * Writes a PNG of [view]'s window to target/shots/[name].png (a test class in GraphicsMode NATIVE draws it),
 * over the device's wallpaper where the window shows it.
 */
fun snap(view: View, name: String) {
    val root = view.rootView
    // Both sides are raised to at least 1 because createBitmap throws on a zero width or height,
    // as before the first layout.
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    // The elvis is in parentheses because an infix and binds tighter than ?:. A root whose layout
    // params are not window params counts as having no flags.
    if (((root.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER != 0) {
        // The wallpaper is stretched over the whole bitmap. When there is no drawable, this step
        // is skipped.
        WallpaperManager.getInstance(root.context.applicationContext).drawable?.apply { setBounds(0, 0, bitmap.width, bitmap.height) }?.draw(Canvas(bitmap))
    }
    // The window draws over the wallpaper, so only its transparent areas let the wallpaper show
    // through.
    root.draw(Canvas(bitmap))
    val file = File("target/shots/$name.png")
    // The path is relative to the working directory, and mkdirs creates target/shots on the first
    // run.
    file.parentFile.mkdirs()
    // PNG is lossless, so the quality argument of 100 has no effect.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
