/*
 * A ScrollView that decides on the first move of each gesture whether it is vertical or
 * horizontal, by comparing the distance from the down point on each axis. Vertical gestures go to
 * the normal scroll handling. Horizontal ones are consumed here and reported to the single
 * registered listener, first as raw-X movement and then as a release.
 */
package com.cyrivia.ioslaucher.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private var onTouchListener: OnTouchListener? = null

    fun addTouchListener(listener: OnTouchListener?) {
        onTouchListener = listener
    }

    interface OnTouchListener {
        fun onActionMove(deltaX: Float)
        fun onActionUp()
    }

    private var downX = 0f
    private var downY = 0f
    private var isDragging = false
    private var isHorizontalSwipe = false
    private var lastX = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.rawX
                isDragging = false
                isHorizontalSwipe = false
                // Cho phép scroll dọc
                super.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    isDragging = true
                    // Direction is fixed once per gesture: a first move of dx 12, dy 5 counts as
                    // horizontal, and a tie counts as vertical.
                    isHorizontalSwipe = Math.abs(dx) > Math.abs(dy)

                    if (isHorizontalSwipe) {
                        super.requestDisallowInterceptTouchEvent(true)
                        return true // Chặn hoàn toàn sự kiện ở cấp này
                    }
                }
                if (isHorizontalSwipe) {
                    val currentX = ev.rawX
                    // lastX is set only on ACTION_DOWN, so this is the total raw-X distance since
                    // the finger went down: with a down at 100 and later moves at 130 and 150, the
                    // listener receives 30 and then 50.
                    val movement = currentX - lastX

                    onTouchListener?.onActionMove(movement)

                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The up or cancel that ends a horizontal gesture is consumed here, so the
                // ScrollView never receives it.
                if (isHorizontalSwipe) {
                    onTouchListener?.onActionUp()
                    isHorizontalSwipe = false
                    isDragging = false
                    return true
                }
            }
        }

        // Gọi super để xử lý scroll dọc khi cần
        return super.dispatchTouchEvent(ev)
    }
}
