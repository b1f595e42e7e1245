/*
 * Replaces plane creation for ImageReader images so that each image exposes one direct buffer of
 * opaque red pixels, four bytes each, for capture code to read.
 */
package com.cyrivia.ioslaucher.record

import android.graphics.Color
import android.media.Image
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.nio.ByteBuffer

/**
 * Robolectric's ImageReader hands out frames without pixels; this gives each frame the one RGBA
 * plane of a screen filled with red, as a frame of the mirrored screen.
 */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class FramePlaneShadow : ShadowImageReader.ShadowSurfaceImage() {
    @Implementation
    protected fun nativeCreatePlanes(numPlanes: Int, format: Int, usage: Long): Any {
        val image = ReflectionHelpers.getField<Image>(this, "surfaceImage")
        // Four bytes a pixel, so an image 1080 wide has rows of 4320 bytes.
        val rowStride = image.width * 4
        val pixels = ByteBuffer.allocateDirect(rowStride * image.height)
        // Color.RED is 0xFFFF0000; shifted left 8 it becomes 0xFF000000, and or 0xff gives
        // 0xFF0000FF, written big-endian as FF 00 00 FF: red, green, blue, alpha.
        while (pixels.hasRemaining()) pixels.putInt(Color.RED shl 8 or 0xff)
        // Back to position 0 so readers see the whole buffer.
        pixels.rewind()
        val planeClass = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
        val plane = ReflectionHelpers.callConstructor(
            planeClass,
            ClassParameter.from(image.javaClass, image),
            ClassParameter.from(Int::class.javaPrimitiveType, rowStride),
            ClassParameter.from(Int::class.javaPrimitiveType, 4),
            ClassParameter.from(ByteBuffer::class.java, pixels)
        )
        // An array typed by the plane class, holding the single plane.
        return (java.lang.reflect.Array.newInstance(planeClass, 1) as Array<Any?>).also { it[0] = plane }
    }
}
