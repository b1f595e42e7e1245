// Stand-in for eightbitlab.com.blurview.BlurView (BlurView, which no registry here serves): a
// frame whose background is a translucent tint over what lies behind it, in place of a blur.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Dark grey at half opacity: light text on it stays readable over any wallpaper.
    private val tintColor = 0x80333333.toInt()

    init {
        setWillNotDraw(false)
    }

    /**
     * Always paints this fixed tint, whereas the library's BlurView takes its overlay colour from
     * its setup calls.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(tintColor)
        super.onDraw(canvas)
    }
}
