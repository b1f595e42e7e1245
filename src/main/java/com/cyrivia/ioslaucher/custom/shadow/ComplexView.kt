/*
 * Paints one shape behind its children. init reads every attribute once; onSizeChanged fits the
 * shape's rect inside the shadow margin and builds the gradient shader for that size; onDraw fills
 * the rect as an oval or as a rounded path with the shared paint. The shader depends on the view
 * size, so it is rebuilt on each size change and at no other time, and attributes cannot change
 * after construction.
 */
package com.cyrivia.ioslaucher.custom.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.cyrivia.ioslaucher.R
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * A frame that paints, behind its children, a shape with a soft shadow: a rectangle with rounded
 * corners (`cvRadius`, or `topLeftRadius`... per corner) or, with `shape` 1, an oval; filled with
 * `color`, or with a gradient from `gradientStartColor` (through `gradientCenterColor`) to
 * `gradientEndColor` (`gradientType` 0 linear at `gradientAngle` degrees, 1 radial, 2 sweep). With
 * `shadow`, a `shadowColor` shadow at `shadowAlpha` (0-255) blurs `shadowSpread` around the shape,
 * which is inset by that much to keep the shadow inside the view.
 */
class ComplexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()
    private val shape: Int
    private val radii: FloatArray
    private val gradientColors: IntArray?
    private val gradientAngle: Int
    private val gradientType: Int
    private val shadowSpread: Float

    init {
        // FrameLayout skips onDraw by default; without this call the shape is never painted.
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ComplexView)
        shape = a.getInt(R.styleable.ComplexView_shape, RECTANGLE)
        val radius = a.getDimension(R.styleable.ComplexView_cvRadius, 0f)
        val topLeft = a.getDimension(R.styleable.ComplexView_topLeftRadius, radius)
        val topRight = a.getDimension(R.styleable.ComplexView_topRightRadius, radius)
        val bottomRight = a.getDimension(R.styleable.ComplexView_bottomRightRadius, radius)
        val bottomLeft = a.getDimension(R.styleable.ComplexView_bottomLeftRadius, radius)
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top left. A
        // corner attribute that is not set takes cvRadius, so cvRadius 8dp with topLeftRadius 0
        // squares only the top-left corner.
        radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        paint.color = a.getColor(R.styleable.ComplexView_color, Color.TRANSPARENT)
        gradientColors = if (a.hasValue(R.styleable.ComplexView_gradientStartColor) && a.hasValue(R.styleable.ComplexView_gradientEndColor)) {
            // listOfNotNull drops the center color when it is absent, giving two or three colors.
            // Without both start and end there is no gradient, and the plain color fills the
            // shape.
            listOfNotNull(
                a.getColor(R.styleable.ComplexView_gradientStartColor, 0),
                if (a.hasValue(R.styleable.ComplexView_gradientCenterColor)) a.getColor(R.styleable.ComplexView_gradientCenterColor, 0) else null,
                a.getColor(R.styleable.ComplexView_gradientEndColor, 0)
            ).toIntArray()
        } else {
            null
        }
        gradientAngle = a.getInt(R.styleable.ComplexView_gradientAngle, 0)
        gradientType = a.getInt(R.styleable.ComplexView_gradientType, LINEAR)
        if (a.getBoolean(R.styleable.ComplexView_shadow, false)) {
            // Defaults to 4dp, which at a density of 2.0 is 8 px of blur on every side.
            shadowSpread = a.getDimension(R.styleable.ComplexView_shadowSpread, 4 * resources.displayMetrics.density)
            val shadowColor = ColorUtils.setAlphaComponent(
                a.getColor(R.styleable.ComplexView_shadowColor, Color.BLACK),
                a.getInt(R.styleable.ComplexView_shadowAlpha, 100)
            )
            // Offsets of 0 spread the shadow evenly on all sides.
            paint.setShadowLayer(shadowSpread, 0f, 0f, shadowColor)
            // Hardware drawing keeps shadow layers of shapes only from API 28.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) setLayerType(LAYER_TYPE_SOFTWARE, null)
        } else {
            shadowSpread = 0f
        }
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 200×100 view with an 8 px spread gets the rect (8, 8, 192, 92).
        rect.set(shadowSpread, shadowSpread, w - shadowSpread, h - shadowSpread)
        val colors = gradientColors ?: return
        val cx = rect.centerX()
        val cy = rect.centerY()
        // gradientType values other than 1 and 2 give a linear gradient.
        paint.shader = when (gradientType) {
            // The radius is half the larger side and at least 0.5, because RadialGradient rejects
            // a radius of zero.
            RADIAL -> RadialGradient(cx, cy, max(rect.width(), rect.height()).coerceAtLeast(1f) / 2, colors, null, Shader.TileMode.CLAMP)
            SWEEP -> SweepGradient(cx, cy, colors, null)
            else -> {
                // 0 degrees runs left to right, 90 bottom to top.
                val angle = Math.toRadians(gradientAngle.toDouble())
                // Example: 45 degrees on a 180×80 rect gives dx 63.6 and dy 28.3, a line from
                // lower left to upper right through the center.
                val dx = (cos(angle) * rect.width() / 2).toFloat()
                val dy = (sin(angle) * rect.height() / 2).toFloat()
                LinearGradient(cx - dx, cy + dy, cx + dx, cy - dy, colors, null, Shader.TileMode.CLAMP)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Any shape value except 1 draws the rounded rectangle.
        if (shape == OVAL) {
            canvas.drawOval(rect, paint)
        } else {
            // Reset on each draw, so contours from earlier draws do not pile up in the shared
            // path.
            path.reset()
            path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
        super.onDraw(canvas)
    }

    private companion object {
        const val RECTANGLE = 0
        const val OVAL = 1
        const val LINEAR = 0
        const val RADIAL = 1
        const val SWEEP = 2
    }
}
