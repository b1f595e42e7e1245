/*
 * A FrameLayout that paints a blur from BlurViewDelegate, using the widget blur config, behind its
 * own drawing and children, and clips everything to the delegate's outline.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyrivia.ioslaucher.launcher.core.blur.BlurViewDelegate
import com.cyrivia.ioslaucher.launcher.core.blur.BlurWallpaperProvider

open class BlurLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val delegate = BlurViewDelegate(this, BlurWallpaperProvider.blurConfigWidget, attrs)

    init {
        setWillNotDraw(false) // Kích hoạt onDraw
        clipToOutline = true
        outlineProvider = delegate.getOutlineProvider()
    }
    override fun onDraw(canvas: Canvas) {
        // Drawing the blur before super.onDraw leaves it underneath the background and the child
        // views.
        delegate.draw(canvas)
        super.onDraw(canvas)
    }
}
