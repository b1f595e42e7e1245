/*
 * A vertical slider view that fills from the bottom in proportion to its progress and reports
 * drags, presses held still, and touch start and stop to one Listener. Values are stored times
 * 100, so a drag moves in steps finer than one reported unit, and every getter and callback
 * divides back by 100. Each move recomputes progress from the total distance since the press, not
 * from the previous event. isMoved blocks outside setProgress calls during a drag and for 200 ms
 * after release, and it also decides whether the one-second timer reports a long click.
 */
package com.cyrivia.ioslaucher.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cyrivia.ioslaucher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@SuppressLint("CustomViewStyleable")
class VerticalSeekbar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()

    // Progress values are stored scaled by 100 for smoother dragging
    private var maxProgress = 100
    private var progress = 0
    private var initialProgress = 0
    private var progressColor = 0
    private var initialTouchY = 0f

    private var progressChangeListener: Listener? = null
    private var isMoved = false

    // Reports a long click if the finger has not moved when it finishes
    private val timer: CountDownTimer

    init {

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekbar)
        // Attribute defaults are 50 of 100, stored as 5000 and 10000.
        progress = typedArray.getInt(R.styleable.VerticalSeekbar_progress, 50) * 100
        maxProgress = typedArray.getInt(R.styleable.VerticalSeekbar_maxProgress, 100) * 100
        progressColor =
            typedArray.getColor(R.styleable.VerticalSeekbar_progressColor, Color.GREEN)
        paint.color = progressColor
        typedArray.recycle()

        // The 10 ms tick does nothing. Only the finish at one second matters, and a real move or a
        // release cancels it before then.
        timer = object : CountDownTimer(1000, 10) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (!isMoved) {
                    progressChangeListener?.onLongClick()
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The line is as thick as the view is wide, so the filled part covers the whole width.
        paint.strokeWidth = w.toFloat()
    }

    fun listener(onProgressChange: Listener) {
        this.progressChangeListener = onProgressChange
        invalidate()
    }

    var max: Int
        get() = maxProgress / 100
        set(max) {
            this.maxProgress = max * 100
            invalidate()
        }

    fun setProgress(value: Int, isSetByAuto: Boolean = false) {
        // Ignored while a drag owns the value, so an outside update cannot snap the bar away from
        // under the finger.
        if (isMoved) return
        this.progress = value * 100
        invalidate()
        // Updates marked automatic redraw but are not echoed back to the listener.
        if (isSetByAuto) return
        progressChangeListener?.onProgressChange(this.progress / 100, getProgressHeight())
    }

    fun getProgress(): Int {
        return progress / 100
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(
            width / 2f,
            (height).toFloat(),
            width / 2f,
            (height - getProgressHeight()),
            paint
        )
    }


    fun getProgressHeight(): Float {
        // Example: height 500 and progress 7000 of 10000 give a filled height of 350 pixels.
        return height * (progress.toFloat() / maxProgress)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The drag is the slider's: a scrolling parent must not take it over.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    isMoved = false
                    initialProgress = progress
                    initialTouchY = it.rawY
                    timer.start()
                    progressChangeListener?.onStartTrackingTouch()
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger has moved up, because screen y grows downward. Raw
                    // coordinates keep the reference point fixed even if the view itself moves.
                    val deltaY = initialTouchY - it.rawY
                    // Jitter of one pixel or less does not count as a move, so it does not cancel
                    // the long click.
                    if (abs(deltaY) <= 1.0f) {
                        isMoved = false
                    } else {
                        isMoved = true
                        timer.cancel()
                        // Example: height 500, max 10000, start 5000 and a finger 100 px higher
                        // give 5000 + 100/500·10000 = 7000, which is reported as 70. The result is
                        // clamped to 0..max.
                        progress = (initialProgress + deltaY / height * maxProgress).toInt()
                            .coerceIn(0, maxProgress)
                        invalidate()
                        progressChangeListener?.onProgressChange(
                            this.progress / 100,
                            getProgressHeight()
                        )
                    }
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    timer.cancel()
                    progressChangeListener?.onStopTrackingTouch()
                    // Keep isMoved set briefly so setProgress ignores updates right after a drag
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        isMoved = false
                    }

                    return true
                }

                else -> return false
            }
        } ?: run {
            return false
        }
    }

    interface Listener {
        fun onProgressChange(progress: Int, height: Float)
        fun onLongClick()
        fun onStartTrackingTouch()
        fun onStopTrackingTouch()
    }
}
