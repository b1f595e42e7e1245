/*
 * Makes a NestedScrollView stretch at its ends. While overScroll is non-zero, onTouchEvent moves
 * the first child with translationY and consumes the moves; on release, bounceBack animates
 * overScroll back to zero. Both touch methods share lastY, so each move's dy is measured from the
 * last point seen. A new down cancels a running spring-back, so the finger catches the content
 * where it is.
 */
package com.cyrivia.ioslaucher.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import com.cyrivia.ioslaucher.R
import kotlin.math.abs
import kotlin.math.sign

/**
 * A vertical NestedScrollView that bounces: dragged on past its top or bottom, its content follows
 * the finger slowed down `damping` times (more the further it goes, with `incrementalDamping`),
 * and springs back over `bounceDelay` ms on release. `disableBounce` makes it a plain scroll view;
 * `nestedScrollingEnabled` (default true) is passed on.
 */
class BounceScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    private val damping: Float
    private val incrementalDamping: Boolean
    private val bounceDelay: Long
    private val disableBounce: Boolean

    private var lastY = 0f
    // The content's offset: positive when pulled down past the top, negative past the bottom.
    private var overScroll = 0f
    private var springBack: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BounceScrollView)
        // Kept at 1 or more, so the content never moves faster than the finger; with the default
        // 4, a 40 px pull moves it 10 px.
        damping = a.getFloat(R.styleable.BounceScrollView_damping, 4f).coerceAtLeast(1f)
        incrementalDamping = a.getBoolean(R.styleable.BounceScrollView_incrementalDamping, false)
        bounceDelay = a.getInt(R.styleable.BounceScrollView_bounceDelay, 400).toLong()
        disableBounce = a.getBoolean(R.styleable.BounceScrollView_disableBounce, false)
        isNestedScrollingEnabled = a.getBoolean(R.styleable.BounceScrollView_nestedScrollingEnabled, true)
        a.recycle()
        // The platform's edge glow is turned off so it does not show along with the bounce.
        if (!disableBounce) overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A child may take the down; the drag it starts still reaches onTouchEvent once taken over.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) lastY = ev.y
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0)
        // With no child there is nothing to move, so plain scrolling applies.
        if (disableBounce || content == null) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The content stays where the cancelled animation left it, and the next move goes
                // on from that overScroll.
                springBack?.cancel()
                lastY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                // dy > 0 is a downward drag; canScrollVertically(-1) false means the top is
                // reached, and canScrollVertically(1) false means the bottom is.
                if (overScroll != 0f || (dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))) {
                    // With incrementalDamping and overScroll at half the height, resistance is
                    // damping × 1.5, which is 6 by default, so the pull stiffens as it grows.
                    val resistance = if (incrementalDamping) damping * (1 + abs(overScroll) / height) else damping
                    val next = overScroll + dy / resistance
                    // Moving back past the rest position ends the bounce; normal scrolling goes on
                    // from here, as if the finger had just touched down.
                    overScroll = if (overScroll != 0f && sign(next) != sign(overScroll)) 0f else next
                    content.translationY = overScroll
                    if (overScroll == 0f) {
                        val down = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_DOWN }
                        super.onTouchEvent(down)
                        down.recycle()
                    }
                    // The move is consumed, so the scroll view does not also scroll its content.
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (overScroll != 0f) {
                bounceBack(content)
                // The release springs back instead of flinging; the scroll view just ends its drag.
                val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                super.onTouchEvent(cancel)
                cancel.recycle()
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun bounceBack(content: View) {
        // DecelerateInterpolator makes the return start fast and slow down near rest.
        springBack = ValueAnimator.ofFloat(overScroll, 0f).apply {
            duration = bounceDelay
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                overScroll = it.animatedValue as Float
                content.translationY = overScroll
            }
            start()
        }
    }
}
