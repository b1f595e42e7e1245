package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The frame of a sliding panel (search, App Library, widgets). A mostly vertical downward drag
 * longer than the touch slop, started anywhere in it, is taken from the children and reported once
 * per gesture to [onSwipeDown].
 */
class SwipeSearchContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onSwipeDown: (() -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var reported = false

    // With no listener the children keep every gesture.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = trackSwipe(ev) && onSwipeDown != null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        trackSwipe(ev)
        return onSwipeDown != null || super.onTouchEvent(ev)
    }

    /** Returns true from the move that completes a downward swipe on. */
    private fun trackSwipe(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                reported = false
            }

            MotionEvent.ACTION_MOVE -> if (!reported) {
                val dy = ev.y - downY
                if (dy > touchSlop && dy > abs(ev.x - downX)) {
                    reported = true
                    onSwipeDown?.invoke()
                }
            }
        }
        return reported
    }
}
