/*
 * Draws a filled circle at the view's centre and eight rounded bars whose length follows a 0 to
 * 100 progress value, all in one color read from XML attributes. proChange stores the value, plays
 * a fade animation once each time the value reaches 100, and invalidates. onDraw then recomputes
 * the bar lengths from the current height, so their size follows the latest layout.
 */
package com.cyrivia.ioslaucher.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import com.cyrivia.ioslaucher.R
import kotlin.math.min

class BrightnessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    //Khia bao thuoc tinh
    private var mPercent = 0
    private var mColor = 0

    private var rayHeight = 0.0f
    private val rayWidth = 3.0f
    private var rayMaxHeight = height.toFloat() / 5
    private val paint = Paint()

    private var isShowedAnimation = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BrightnessView)
        mPercent = array.getInt(R.styleable.BrightnessView_bvProgress, 0)
        mColor = array.getColor(R.styleable.BrightnessView_bvColor, Color.GREEN)

        paint.apply {
            isAntiAlias = true
            color = mColor
            style = Paint.Style.FILL
            strokeWidth = 5f
        }

        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bar geometry is recomputed on every draw: a height of 90 gives a rayMaxHeight of 20, and
        // a progress of 50 then gives a rayHeight of 10.
        rayMaxHeight = height / 4.5f

        rayHeight = rayMaxHeight * (mPercent.toFloat() / 100)

        // Vẽ vòng tròn trung tâm
        val centerX = width / 2f
        val centerY = height / 2f
        val radius = min(width, height) / 2f * 0.4f // Hình tròn chính 20% kích thước
        canvas.drawCircle(centerX, centerY, radius, paint)

        // Vẽ 8 tia của hình chữ nhật
        drawRectAtAngle(canvas, 0f) // 0 độ
        drawRectAtAngle(canvas, 45f) // 45 độ
        drawRectAtAngle(canvas, 90f) // 90 độ
        drawRectAtAngle(canvas, 135f) // 135 độ
        drawRectAtAngle(canvas, 180f) // 180 độ
        drawRectAtAngle(canvas, 225f) // 225 độ
        drawRectAtAngle(canvas, 270f) // 270 độ
        drawRectAtAngle(canvas, 315f) // 315 độ
    }

    private fun drawRectAtAngle(canvas: Canvas, angle: Float) {
        // The bar sits on the vertical centre line with its bottom fixed at rayMaxHeight from the
        // top, and its top moves up as progress grows; with the numbers above it spans y 10 to 20.
        // The canvas rotation about the view centre then places it.
        val rect = RectF(
            (width / 2) - (rayWidth / 2f),
            rayMaxHeight - rayHeight,
            (width / 2) + (rayWidth / 2f),
            rayMaxHeight
        )
        canvas.rotate(angle, width / 2f, height / 2f)
        canvas.drawRoundRect(rect, 20f, 20f, paint)
    }

    //// 📌 Hàm để cập nhật giá trị mới và vẽ lại
    fun proChange(percent: Int) {
        mPercent = percent

        // isShowedAnimation makes the fade play once per arrival at 100; dropping below 100 clears
        // it, so the next arrival plays it again.
        if(mPercent ==100 && !isShowedAnimation)
        {
            val fadeInOut = AnimationUtils.loadAnimation(context, R.anim.fade_in_out_icon)
            startAnimation(fadeInOut)
            isShowedAnimation = true
        }
        if(mPercent<100 && isShowedAnimation)
        {
            isShowedAnimation = false
        }
        invalidate()
    }
}
