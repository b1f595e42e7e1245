/*
 * Watches every gesture that passes through it for a downward drag. The first time a drag
 * qualifies, it calls onSwipeDown and then intercepts the rest of that gesture. A drag qualifies
 * only if it moves down more than the touch slop, moves more down than sideways, and no visible
 * view below can still scroll up. With no listener set, it neither intercepts nor consumes
 * touches.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import kotlin.math.abs

/**
 * The frame of a sliding panel (search, App Library, widgets). A mostly vertical downward drag
 * longer than the touch slop, while no shown content of the panel is scrolled down, is taken from
 * the children and reported once per gesture to [onSwipeDown]; otherwise the content scrolls back up.
 * A child that asks its parents not to intercept (the letter bar) keeps its drags.
 */
class SwipeSearchContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onSwipeDown: (() -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * Set when a swipe is reported and cleared on the next down.
     */
    private var reported = false

    // With no listener the children keep every gesture.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = trackSwipe(ev) && onSwipeDown != null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        trackSwipe(ev)
        // With a listener, every touch that reaches the frame is consumed, so the following moves
        // keep arriving here.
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
                // Example with a slop of 24: a move of 30 down and 10 sideways qualifies, unless
                // some shown content can still scroll up.
                if (dy > touchSlop && dy > abs(ev.x - downX) && !scrolledDown(this)) {
                    reported = true
                    onSwipeDown?.invoke()
                }
            }
        }
        return reported
    }

    /**
     * Checks this view and every descendant; canScrollVertically(-1) is true when content is not
     * at its top, and hidden views are skipped.
     */
    private fun scrolledDown(view: View): Boolean = view.isShown &&
        (view.canScrollVertically(-1) || view is ViewGroup && view.children.any { scrolledDown(it) })
}
