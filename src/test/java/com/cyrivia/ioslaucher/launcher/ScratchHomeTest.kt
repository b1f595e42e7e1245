package com.cyrivia.ioslaucher.launcher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ScratchHomeTest {
    @Test
    fun dump() {
        install("Alpha", "Bravo", "Charlie", "Delta", "Echo")
        val h = home()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val root = h._binding.root as ViewGroup
        for (i in 0 until root.childCount) { val c = root.getChildAt(i); if (c.visibility == View.VISIBLE) println("VIS ${c.javaClass.simpleName} ${try { h.resources.getResourceEntryName(c.id) } catch (e: Exception) { "?" }} ${c.left},${c.top},${c.width}x${c.height} bg=${c.background}") }
        println("WALL " + h._binding.bgWallpaperLauncher.drawable)
        val v = h.window.decorView
        val b = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
        v.draw(android.graphics.Canvas(b))
        java.io.File("/tmp/home.png").outputStream().use { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
