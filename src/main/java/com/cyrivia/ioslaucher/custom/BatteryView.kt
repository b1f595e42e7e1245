package com.cyrivia.ioslaucher.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyrivia.ioslaucher.R

/**
 * A custom view that displays the device's battery level.
 *
 * This view draws a battery icon with customizable stroke width, corner radius, and battery level.
 * It also supports displaying a charging state with different battery fill colors.
 *
 * Attributes:
 * - `strokeWidth`: Thickness of the battery border.
 * - `bvCornerRadius`: Corner radius of the battery rectangle.
 * - `batteryLevel`: The level of the battery as a percentage (0-100).
 *
 * @param context The context of the view.
 * @param attrs The attribute set for the view.
 */
class BatteryView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)  // Paint for drawing the battery outline and fill
    private var rectangle: RectF? = null             // Bounds of the battery cap arc
    /**
     * This default is always replaced in init by the attribute or 100.
     */
    private var batteryLevel = 90f                   // Default battery level
    private var isCharging = false                   // Indicates if the battery is charging
    private var strokeWidth = 4f                     // Default stroke width
    private var cornerRadius = 22f                   // Default corner radius
    private val paintCircle: Paint = Paint()         // Paint for drawing the battery cap

    /**
     * Both attribute dimensions are divided by 3, including their defaults. For example, a 12px
     * strokeWidth draws at 4px, and the 4f default becomes about 1.33px.
     */
    init {
        // Retrieve custom attributes from the layout
        val a = context.obtainStyledAttributes(attrs, R.styleable.BatteryView)
        strokeWidth = a.getDimension(R.styleable.BatteryView_strokeWidth, 4f) / 3
        cornerRadius = a.getDimension(R.styleable.BatteryView_bvCornerRadius, 22f) / 3
        // Without the attribute the view starts full at 100, not 90.
        batteryLevel = a.getFloat(R.styleable.BatteryView_batteryLevel, 100f)

        // Configure paint for the battery cap
        paintCircle.apply {
            isAntiAlias = true
            color = context.resources.getColor(R.color.white_35, null)
            style = Paint.Style.FILL
        }

        // The TypedArray must not be read after it is recycled, so all attributes are read first.
        a.recycle()
    }

    /**
     * Draws the battery icon based on the current level and stroke properties.
     *
     * @param canvas The canvas used for drawing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Set stroke width for drawing the battery outline
        paint.strokeWidth = strokeWidth

        // Calculate battery rectangle dimensions
        val widthBattery = width * 0.93f
        val heightBattery = height.toFloat()
        // The body takes 93% of the width and leaves the rest for the cap. It is inset by
        // strokeWidth so the outline stays inside the view.
        val rect = RectF(
            strokeWidth,
            strokeWidth,
            widthBattery - strokeWidth,
            heightBattery - strokeWidth
        )

        // Draw battery outline
        paint.color = context.resources.getColor(R.color.white_35, null)
        paint.style = Paint.Style.STROKE
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // Initialize the battery cap rectangle if not already done
        if (rectangle == null) {
            // The cap bounds are computed once and cached, so a later size change does not move
            // them. At height 40 the cap spans y 14 to 26.
            rectangle = RectF(
                widthBattery - strokeWidth * 2 + strokeWidth,
                heightBattery * 0.35f,
                width.toFloat(),
                heightBattery - heightBattery * 0.35f
            )
        }

        // Draw the battery cap
        canvas.drawArc(rectangle!!, 270f, 180f, false, paintCircle)

        // Set paint color and style for battery fill
        paint.color = when {
            // Charging takes priority over the low-level red.
            isCharging -> Color.GREEN             // Charging state
            batteryLevel < 20 -> Color.RED        // Low battery state
            else -> Color.WHITE                   // Normal battery state
        }
        paint.style = Paint.Style.FILL

        // Calculate the fill rectangle based on battery level
        val innerRectMargin = strokeWidth * 2.3f
        // The level is clamped here, so out-of-range values never overflow the body. With body
        // width 93, strokeWidth 4 and level 50, the margin is 9.2 and the right edge is 9.2 + 74.6
        // × 0.5 = 46.5.
        val fillRect = RectF(
            innerRectMargin,
            innerRectMargin,
            innerRectMargin + ((widthBattery - innerRectMargin * 2) * (batteryLevel.coerceIn(0f, 100f) / 100f)),
            heightBattery - innerRectMargin
        )

        // Adjust corner radius for the fill rectangle (slightly smaller)
        val adjustedCornerRadius = cornerRadius - (cornerRadius * 0.28f)

        // Draw the battery fill
        canvas.drawRoundRect(
            fillRect,
            adjustedCornerRadius,
            adjustedCornerRadius,
            paint
        )
    }

    /**
     * Updates the battery level and charging state, and triggers a redraw.
     *
     * @param level The current battery level (0-100).
     * @param isCharging Indicates if the device is currently charging.
     */
    fun setBatteryLevel(level: Float, isCharging: Boolean) {
        // The level is stored unclamped, and clamping happens only when drawing.
        this.batteryLevel = level
        this.isCharging = isCharging
        // invalidate only schedules a redraw and must be called on the UI thread.
        invalidate()  // Redraw the view
    }
}
