package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A custom RecyclerView that detects drags against its scroll orientation.
 *
 * - When the first movement of a gesture goes against the scroll orientation,
 *   the gesture is intercepted and reported through the touch listener.
 *
 * - Provides a touch listener interface to notify drag actions, allowing higher-level
 *   layout components to respond accordingly.
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    // Initial touch coordinates for gesture detection
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f

    // Distance a touch must move before the drag direction is decided
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Orientation of scrolling: VERTICAL (1) by default, or HORIZONTAL (0)
    var orientation: Int = VERTICAL

    // Flag indicating whether the drag goes against the scroll orientation
    private var isWrongDirection = false

    // Listener to notify external layers about drag movements
    private var onTouchListener: OnTouchListener? = null

    // Flag to avoid repeated interception logic after first decision
    private var isDragging = false

    /**
     * Intercepts touch events on ACTION_DOWN and ACTION_MOVE to determine
     * whether the user is dragging against the scroll orientation. If so, intercepts the gesture.
     *
     * @param e [MotionEvent] captured from user touch
     * @return true if the event is consumed
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Record initial touch position
                downX = e.x
                downY = e.y
                // The raw screen X does not change when this view itself moves, unlike e.x.
                lastX = e.getRawX()
                isWrongDirection = false
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    val absDx = abs(dx)
                    val absDy = abs(dy)
                    // The direction is fixed on the first ACTION_MOVE that passes the touch
                    // slop, and it is not re-checked until the next ACTION_DOWN.
                    if (absDx <= touchSlop && absDy <= touchSlop) {
                        return super.onInterceptTouchEvent(e)
                    }
                    isDragging = true

                    // A drag across the scroll orientation is the wrong direction
                    isWrongDirection = if (orientation == HORIZONTAL) {
                        absDy > absDx
                    } else if (orientation == VERTICAL) {
                        // A tie such as absDx == absDy, including both 0, never counts as the
                        // wrong direction.
                        absDx > absDy
                    } else {
                        false
                    }

                    if (isWrongDirection) {
                        // Returning true takes the gesture away from child views. The rest of it
                        // is sent to onTouchEvent below.
                        return true // Intercept the event
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Handles touch events during a wrong-direction drag. Notifies touch listener accordingly.
     *
     * @param e [MotionEvent] from user interaction
     * @return true if handled, otherwise default behavior
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (isWrongDirection) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // lastX is only set on ACTION_DOWN, so deltaX is the total since touch-down,
                    // not since the previous move. For example, down at 100 and move to 130 gives
                    // 30.
                    val deltaX = e.getRawX() - lastX
                    if (onTouchListener != null) {
                        onTouchListener!!.onActionMove(deltaX)
                    }
                    // The event is consumed even with no listener, so the list never scrolls
                    // during a wrong-direction drag.
                    return true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Notify listener that the drag has ended
                    if (onTouchListener != null) {
                        onTouchListener!!.onActionUp()
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * Registers an OnTouchListener to respond to wrong-direction drag movement and release.
     *
     * @param onTouchListener Custom touch callback interface
     */
    fun addTouchListener(onTouchListener: OnTouchListener?) {
        this.onTouchListener = onTouchListener
    }

    /**
     * Callback interface for touch events inside [CustomRecyclerView].
     */
    interface OnTouchListener {
        fun onActionMove(deltaX: Float)
        fun onActionUp()
    }

}
