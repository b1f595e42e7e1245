/*
 * Draws a speaker icon whose three sound-wave arcs and layout follow a volume level between 0 and
 * maxVol, with a strike-through bar at level 0. setVolumeLevel clamps and stores the level
 * together with a progress height passed by the caller, then invalidates. onDraw derives every
 * size, offset and sweep angle from those values on each pass. As the level rises, the arcs move
 * right and open wider while the speaker body moves left. Reaching the maximum plays a fade
 * animation once, until the level drops below the maximum again.
 */
package com.cyrivia.ioslaucher.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import com.cyrivia.ioslaucher.R

class VolumeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var mStrokeWidth = 10f
    private var mSize = 100f
    private var mColor = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var volumeLevel = 50  // Giá trị âm lượng (có thể thay đổi từ bên ngoài)
    private var maxVol = 100

    /**
     * About 16.67. It is the base gap between arcs and the farthest the speaker body shifts left.
     */
    private val mSpace = 100/6f
    private val cornerRadius = 2f
    /**
     * Largest half-sweep in degrees, reached at full volume.
     */
    private var startAngle = 60f
    private var mMove = 0f
    private var mViewProgressHeight = 0f
    private var isShowedAnimation = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VolumeView)
        mStrokeWidth = typedArray.getFloat(R.styleable.VolumeView_vvStrokeWidth, mStrokeWidth)
        // The attribute gives the full size, and half of it is the unit for all shapes, so the
        // default 100 becomes 50.
        mSize = typedArray.getFloat(R.styleable.VolumeView_vvSize, mSize)/2
        volumeLevel = typedArray.getInt(R.styleable.VolumeView_vvVolumeLevel, volumeLevel)
        mColor = typedArray.getColor(R.styleable.VolumeView_vvColor, Color.BLACK)

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Tính toán vị trí trung tâm của view
        val centerX = width / 2f
        val centerY = height / 2f
        // Example with mSize 50 and level 50: mMove is 25, mMoveAbs is 25 and the half-sweep is 30
        // degrees, so the first arc spans -30 to +30.
        mMove = (mSize/maxVol)*volumeLevel
        val mMoveAbs = (mSize - mMove)
        val startAngle = (startAngle * (volumeLevel.toFloat()/maxVol))

        // Cấu hình Paint
        paint.color = mColor
        paint.strokeWidth = mStrokeWidth
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND  // Nét bo tròn
        paint.style = Paint.Style.STROKE  // Chỉ vẽ nét, không tô đầy

        // Three sound-wave arcs, each smaller and shifted further left
        var sizeX = mSize
        val arcLeft = centerX - (mSize/2) + mMove
        val arcRight = arcLeft + sizeX
        var sizeY = mSize
        var arcBottom = centerY + sizeY
        // Each further arc is shifted left by one more step of about 14.67.
        val spaceStep = mSpace - 2f

        // mMoveAbs pulls top and bottom toward the centre, so lower volume flattens each arc. At
        // level 0 the first rect has no height and a sweep of 0.
        rect.set(arcLeft - spaceStep, centerY - sizeX + mMoveAbs, arcRight - spaceStep, arcBottom - mMoveAbs)
        canvas.drawArc(rect, -startAngle, startAngle * 2, false, paint)

        // The second arc is 0.8 the size with 0.8 the sweep. The third is 0.48 the size (0.8·0.6)
        // with 0.64 the sweep.
        sizeX *= 0.8F
        sizeY *= 0.8F
        arcBottom = centerY + sizeY

        rect.set(arcLeft - spaceStep*2, centerY - sizeX + mMoveAbs, arcRight - spaceStep*2, arcBottom - mMoveAbs)
        canvas.drawArc(rect, -startAngle*0.8f, startAngle*0.8f * 2, false, paint)

        sizeX *= 0.6f
        sizeY *= 0.6f
        arcBottom = centerY + sizeY

        rect.set(arcLeft - spaceStep*3, centerY - sizeX + mMoveAbs, arcRight - spaceStep*3, arcBottom - mMoveAbs)
        canvas.drawArc(rect, -startAngle*0.64F, startAngle*0.64f * 2, false, paint)
        paint.style = Paint.Style.FILL

        // At full volume the body shifts left by the whole mSpace, and at 0 it does not shift.
        val moveB = (mSpace/maxVol)*volumeLevel

        val left = centerX - (mSize / 1.3f) - moveB
        val top = centerY - (mSize / 3.5f)
        val right = centerX - moveB
        val bottom = centerY + (mSize / 3.5f)
        canvas.drawRoundRect(left, top, right, bottom, 5f, 5f, paint)

        // Cone triangle: the tip sits at the body's left edge on the centre line, and the base
        // corners sit above and below on its right edge. quadTo rounds the two base corners by
        // cornerRadius.
        val ap1 = PointF(centerX - (mSize / 1.3f) - moveB, centerY)
        val ap2 = PointF(centerX - moveB, centerY + (mSize / 1.5f))
        val ap3 = PointF(centerX - moveB, centerY - (mSize / 1.5f))
        val path = Path()
        path.moveTo(ap1.x, ap1.y)
        path.lineTo(ap2.x - cornerRadius, ap2.y)
        path.quadTo(ap2.x, ap2.y - cornerRadius, ap2.x, ap2.y)
        path.lineTo(ap3.x, ap3.y)
        path.quadTo(ap3.x, ap3.y + cornerRadius, ap3.x - cornerRadius, ap3.y)
        path.lineTo(ap1.x, ap1.y)
        path.close()
        canvas.drawPath(path, paint)
        Log.d("2141421321", "setVolumeLevel: $volumeLevel $mViewProgressHeight")
        // The slash appears only when the level is 0 and the caller's progress height is at most
        // one pixel.
        if(volumeLevel == 0 && mViewProgressHeight<=1){
            paint.color = Color.parseColor("#575757")
            val left = centerX - mSize
            val top = centerY - mSize/1.5f
            val right = centerX + mSize
            val bottom = top + 5f
            val rect = RectF(left, top, right, bottom)
            // A 5 px bar spanning twice mSize, turned 40 degrees about its top-left corner. The
            // second draw, inset 1.5 px in mColor, leaves an outline in the first colour.
            canvas.rotate(40f, left, top)
            canvas.drawRoundRect(rect, 5f, 5f, paint)

            paint.color = mColor
            left.let { rect.set(it + 1.5f, top + 1.5f, right - 1.5f, bottom - 1.5f) }
            canvas.drawRoundRect(rect, 5f, 5f, paint)
        }

    }

    fun setVolumeLevel(level: Int, mViewProgressHeight: Float) {
        this.mViewProgressHeight = mViewProgressHeight
        this.volumeLevel = level.coerceIn(0, maxVol)
        // Compares the raw level, so the animation runs only when exactly maxVol is passed.
        // isShowedAnimation stops it from restarting on repeated maximum calls.
        if (level == maxVol && !isShowedAnimation) {
            val fadeInOut = AnimationUtils.loadAnimation(context, R.anim.fade_in_out_icon)
            startAnimation(fadeInOut)
            isShowedAnimation = true
        }
        // Falling below the maximum rearms the animation.
        if (level < maxVol && isShowedAnimation) {
            isShowedAnimation = false
        }
        invalidate()  // Vẽ lại khi volumeLevel thay đổi
    }
}
