/*
 * Draws an analog clock face: a background circle, twelve numerals, sixty tick marks and three
 * drawable hands. Sizes are computed in the first onDraw, when the view has dimensions, and that
 * call also starts a Handler loop that invalidates once a second. onDetachedFromWindow stops the
 * loop and onAttachedToWindow restarts it. The time shown comes from an hour offset against Ha Noi
 * if setTimeZoneOffset was called, otherwise from the zone chosen by the cacTimeZone attribute,
 * otherwise from the device zone.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyrivia.ioslaucher.R
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CustomAnalogClock(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var radius = 0
    var isInit = false
    private val backgroundColor: Int

    private var tickSize = 10f
    private var tickWidth = 10f

    private var mHeight = 0
    private var mWidth = 0
    private var padding = 0
    private var fontsize = 0
    private var handler: Handler? = null

    private var timeZone: String? = null
    private val timeZoneHaNoi = "Asia/Ho_Chi_Minh"
    private val timeZoneParis = "Europe/Paris"
    private val timeZoneNewYork = "America/New_York"
    private val timeZoneLondon = "Europe/London"
    private var hantrucation = 0
    private var hourhandtrucation = 0
    private var timeZoneOffset: Int? = null

    var paint: Paint
    var numbers: IntArray
    var rect: Rect

    private var secondHand: Drawable
    private var minHand: Drawable
    private var hourHand: Drawable

    init {
        paint = Paint()
        paint.typeface = ResourcesCompat.getFont(context, R.font.sf_pro_display_medium)
        numbers = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
        rect = Rect()
        backgroundColor = ContextCompat.getColor(context, R.color.white);
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomAnalogClock)
        tickSize = attributes.getDimension(R.styleable.CustomAnalogClock_cacTickHeight, 10f)
        tickWidth = attributes.getDimension(R.styleable.CustomAnalogClock_cacTickWidth, 1f)
        // Attribute values 0 to 3 pick a fixed zone id; the default of 4, or any other value,
        // leaves the zone null, so the device zone is used.
        timeZone = when (attributes.getInt(R.styleable.CustomAnalogClock_cacTimeZone, 4)) {
            0 -> timeZoneHaNoi
            1 -> timeZoneParis
            2 -> timeZoneNewYork
            3 -> timeZoneLondon
            else -> null
        }
        attributes.recycle()

        secondHand = ContextCompat.getDrawable(context,
            R.drawable.ic_seconds_hand
        )!!
        minHand = ContextCompat.getDrawable(context,
            R.drawable.ic_minute_hand
        )!!
       hourHand = ContextCompat.getDrawable(context,
            R.drawable.ic_hour_hand
       )!!
    }

    /**
     * Runs once, from the first onDraw, when width and height are known; mHeight and mWidth are
     * not refreshed afterwards, so a later resize keeps the first size.
     */
    private fun initclock() {
        mHeight = height
        mWidth = width
        padding = (mWidth * 0.1).toInt()
        // In sp, so numeral size follows the user's font scale.
        fontsize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9f, resources.displayMetrics).toInt()
        val min = min(mHeight, mWidth)
        // The dial radius is half the smaller side, so a 200 by 300 view gets a radius of 100.
        radius = min / 2
        hantrucation = min / 20
        hourhandtrucation = min / 7
        isInit = true
        // The Handler binds to the looper of the calling thread, which is the UI thread here
        // because onDraw runs there.
        handler = Handler()
        handler!!.post(tickRunnable)
    }
    fun setTimeZoneOffset(offset: Int) {
        timeZoneOffset = offset
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ticking restarts only once initclock has created the handler; before that, the first
        // onDraw starts it.
        if (isInit) handler?.post(tickRunnable)
    }

    override fun onDetachedFromWindow() {
        handler?.removeCallbacks(tickRunnable)
        super.onDetachedFromWindow()
    }
    /**
     * Redraws, then reschedules itself every 1000 ms until its callbacks are removed on detach.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            invalidate()
            handler!!.postDelayed(this, 1000)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (!isInit) initclock()
        paint.color = backgroundColor
        canvas.drawCircle((mWidth / 2).toFloat(), (mHeight / 2).toFloat(), radius.toFloat(),
            paint)
        drawNumeral(canvas)
        drawTickMarks(canvas)
        drawHands(canvas)
    }

    private fun getTimeInTimeZone(timeZoneId: String): Calendar {
        val timeZone = TimeZone.getTimeZone(timeZoneId)
        return Calendar.getInstance(timeZone)
    }

    private fun drawHands(canvas: Canvas) {
        // A city's offset counts hours from Ha Noi (Ha Noi's own is 0); a dial that no city was set on
        // keeps its zone or the device's.
        val offset = timeZoneOffset
        val calendar: Calendar = if (offset != null) {
            getTimeInTimeZone(timeZoneHaNoi).apply { add(Calendar.HOUR_OF_DAY, offset) }
        } else if (timeZone != null) {
            getTimeInTimeZone(timeZone!!)
        } else {
            Calendar.getInstance()
        }

        // HOUR runs from 0 to 11; at 3:30 the hour hand sits at 30 × 3.5 = 105 degrees clockwise
        // from 12, while the minute and second hands move in whole 6-degree steps.
        val hour = calendar[Calendar.HOUR]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]

        // Calculate angles
        val hourAngle = 30f * (hour + minute / 60f)
        val minuteAngle = 6f * minute
        val secondAngle = 6f * second

        // Draw hands
       drawHandDrawable(canvas, hourHand, hourAngle, 0.35f, 0.15f) // shorter hour hand
       drawHandDrawable(canvas, minHand, minuteAngle, 0.45f, 0.085f)
       drawHandDrawable(canvas, secondHand, secondAngle, 0.5f, 0.15f)
    }
    private fun drawHandDrawable(
        canvas: Canvas,
        drawable: Drawable,
        angleDegrees: Float,
        lengthRatio: Float,
        bonusY: Float
    ) {
        // Each hand is drawn in a translated and rotated frame that restoreToCount undoes, so
        // later hands and draws are unaffected.
        val saveCount = canvas.save()

        val cx = (mWidth / 2).toFloat()
        val cy = (mHeight / 2).toFloat()

        // Tính chiều dài và kích thước scale theo aspect ratio
        val scaledLength = mHeight * lengthRatio
        val aspect = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
        val scaledWidth = scaledLength * aspect

        // Tính vị trí kim
        val halfWidth = scaledWidth / 2f

        // Tính toán tọa độ đỉnh kim
        val top = scaledLength - (bonusY * scaledLength)

        canvas.translate(cx, cy)
        canvas.rotate(angleDegrees)

        drawable.setBounds(
            (-halfWidth).toInt(),
            ((-top).toInt()),
            (scaledWidth - halfWidth).toInt(),
            (scaledLength - top).toInt()
        )

        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    private fun drawNumeral(canvas: Canvas) {
        paint.textSize = fontsize.toFloat()
        paint.color = Color.BLACK
         for (number in numbers) {
            val tmp = "$number"
            paint.getTextBounds(tmp, 0, tmp.length, rect)
            // Subtracting 3 puts the numeral 3 at angle 0 on the right; 12 lands at -π/2, which is
            // straight up because canvas y grows downward.
            val angle = Math.PI / 6 * (number - 3)
            val x = (mWidth / 2 + Math.cos(angle) * (radius - tickSize - padding) - rect.width() / 2).toInt()
            // drawText places text by its left edge and baseline, so subtracting half the text
            // width and adding half its height centres each numeral on its point.
            val y = (mHeight / 2 + Math.sin(angle) * (radius - tickSize - padding) + rect.height() / 2).toInt()
            canvas.drawText(tmp, x.toFloat(), y.toFloat(), paint)
        }
    }

    private fun drawTickMarks(canvas: Canvas) {
        val cx = (mWidth / 2).toFloat()
        val cy = (mHeight / 2).toFloat()

        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = tickWidth

        for (i in 0..59) {
            val angleDeg = (i * 6).toDouble()
            val angleRad = Math.toRadians(angleDeg)
            val sin = sin(angleRad)
            val cos = cos(angleRad)

            // Ticks use cx and cy as separate radii, so they follow an ellipse on a non-square
            // view. On a 200 square with tickSize 10, each tick runs from 80 to 90 px from the
            // centre, and i = 0 sits at 3 o'clock.
            val startX = (cx + (cx - tickSize - tickSize) * cos).toFloat()
            val startY = (cy + (cy - tickSize - tickSize) * sin).toFloat()
            val stopX = (cx + (cx - tickSize) * cos).toFloat()
            val stopY = (cy + (cy - tickSize) * sin).toFloat()
            // Every fifth tick, one for each hour position, gets the first color; the others get
            // the second.
            if (i % 5 == 0) {
                paint.color = Color.parseColor("#1D1D20")
            } else {
                paint.color = Color.parseColor("#8F8E94")
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint)
        }
    }
}
