package com.cyrivia.ioslaucher.record

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProbeTest {
    @Test
    fun probe() {
        val app = RuntimeEnvironment.getApplication()
        val mpm = app.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val ci = try { mpm.createScreenCaptureIntent() } catch (e: Throwable) { println("PROBE ci fail $e"); null }
        println("PROBE consent intent $ci")
        val impl = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, m, _ ->
            println("PROBE impl.${m.name}"); when (m.returnType) { Boolean::class.javaPrimitiveType -> false; Int::class.javaPrimitiveType -> 0; else -> null } } as IMediaProjection
        val binder = Binder()
        binder.attachInterface(impl, "android.media.projection.IMediaProjection")
        val data = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder)
        val mp = try { mpm.getMediaProjection(-1, data) } catch (e: Throwable) { println("PROBE gmp fail $e"); e.printStackTrace(); null }
        println("PROBE projection $mp")
        val reader = ImageReader.newInstance(100, 200, PixelFormat.RGBA_8888, 2)
        var got = false
        reader.setOnImageAvailableListener({ r -> got = true; val img = r.acquireLatestImage(); println("PROBE image $img planes=${img?.planes?.size} stride=${img?.planes?.get(0)?.rowStride}"); img?.close() }, null)
        try {
            mp?.registerCallback(object : android.media.projection.MediaProjection.Callback() {}, null)
            val vd = mp?.createVirtualDisplay("x", 100, 200, 160, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null)
            println("PROBE vd $vd")
        } catch (e: Throwable) { println("PROBE vd fail $e"); e.printStackTrace() }
        try {
            val c = reader.surface.lockCanvas(null); c.drawColor(Color.RED); reader.surface.unlockCanvasAndPost(c)
        } catch (e: Throwable) { println("PROBE draw fail $e"); e.printStackTrace() }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        println("PROBE got=$got")
    }
}
