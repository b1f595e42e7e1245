/*
 * Places its visible children side by side, one page width apart, and scrolls horizontally between
 * them; a Scroller drives the snap animation through computeScroll. onInterceptTouchEvent decides
 * whether a gesture is a horizontal drag. onTouchEvent then moves the scroll position, and on
 * release picks a target page from the fling velocity or the nearest page. The page index changes
 * only through changePage, which notifies onPageChangeListener, except when onLayout clamps it
 * directly.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import com.cyrivia.ioslaucher.R
import kotlin.math.abs

/**
 * The home pages: its children stand side by side, one page each (`pageWidth` wide, or as wide as
 * the pager), and a horizontal swipe scrolls them and then snaps to the nearest page, or to the
 * next one in the fling's direction.
 */
class HorizontalPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val fixedPageWidth: Int
    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false

    private var page = 0

    /** The page shown, from 0. */
    val currentPage: Int
        get() = page

    /** Called with the new page each time [currentPage] changes. */
    var onPageChangeListener: ((Int) -> Unit)? = null

    /**
     * A pageWidth attribute above 0 overrides the pager's own width, both when measuring and when
     * placing pages.
     */
    private val pageWidth get() = if (fixedPageWidth > 0) fixedPageWidth else width

    /**
     * Rebuilt on every access. GONE children take no page slot, so page indices count visible
     * children only.
     */
    private val pages: List<View> get() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPager)
        fixedPageWidth = a.getDimensionPixelSize(R.styleable.HorizontalPager_pageWidth, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val childWidthSpec = MeasureSpec.makeMeasureSpec(if (fixedPageWidth > 0) fixedPageWidth else width, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        pages.forEach { it.measure(childWidthSpec, childHeightSpec) }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        pages.forEachIndexed { index, page ->
            val left = index * pageWidth
            page.layout(left, 0, left + page.measuredWidth, page.measuredHeight)
        }
        // After a relayout with no animation or drag running, the page is clamped to the pages
        // that remain and the scroll is lined up with it; this direct assignment does not call the
        // listener.
        if (scroller.isFinished && !isDragging) {
            page = page.coerceIn(0, lastPage())
            scrollTo(page * pageWidth, 0)
        }
    }

    /** Shows [page] at once. */
    fun setCurrentPage(page: Int) {
        // Stops any running snap so computeScroll cannot move the pages away from the new
        // position.
        scroller.forceFinished(true)
        changePage(page.coerceIn(0, lastPage()))
        scrollTo(currentPage * pageWidth, 0)
    }

    /** Scrolls smoothly to [page]. */
    fun snapToPage(page: Int) {
        changePage(page.coerceIn(0, lastPage()))
        // Distance from the current scroll to the target page's left edge; for example, at scrollX
        // 500 with page width 1080 and target page 1, dx is 580.
        val dx = currentPage * pageWidth - scrollX
        scroller.startScroll(scrollX, 0, dx, 0, SNAP_DURATION_MS)
        // computeScroll then moves the scroller forward each frame until it finishes.
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                // A touch during the snap animation catches the pages where they are.
                isDragging = !scroller.isFinished
            }

            MotionEvent.ACTION_MOVE -> if (!isDragging) startDragIfHorizontal(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        // Returning true takes the gesture from the children, and later events go to onTouchEvent.
        return isDragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Created on the first event and released in endDrag.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                downX = ev.x
                downY = ev.y
                lastX = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) startDragIfHorizontal(ev)
                if (isDragging) {
                    // Follows the finger's movement since the last event, clamped so the scroll
                    // stays between the first and last page.
                    val x = (scrollX + lastX - ev.x).toInt().coerceIn(0, lastPage() * pageWidth)
                    scrollTo(x, 0)
                    lastX = ev.x
                }
            }

            MotionEvent.ACTION_UP -> {
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.xVelocity
                // A fast enough fling goes one page in its direction, but only if the pages have
                // already moved that way; otherwise the nearest page wins. Example with width
                // 1080: scrollX 1700 gives (1700 + 540) / 1080 = 2.
                val target = when {
                    velocity > minFlingVelocity && scrollX < currentPage * pageWidth -> currentPage - 1
                    velocity < -minFlingVelocity && scrollX > currentPage * pageWidth -> currentPage + 1
                    else -> (scrollX + pageWidth / 2) / pageWidth.coerceAtLeast(1)
                }
                endDrag()
                snapToPage(target)
            }

            MotionEvent.ACTION_CANCEL -> {
                endDrag()
                snapToPage(currentPage)
            }
        }
        return true
    }

    private fun startDragIfHorizontal(ev: MotionEvent) {
        val dx = abs(ev.x - downX)
        // A drag starts only when the horizontal move passes the touch slop and is larger than the
        // vertical one. The parent is then told not to intercept the rest of the gesture.
        if (dx > touchSlop && dx > abs(ev.y - downY)) {
            isDragging = true
            lastX = ev.x
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun endDrag() {
        isDragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Gives 0 when there are no pages, so coerceIn always gets a valid range.
     */
    private fun lastPage() = (pages.size - 1).coerceAtLeast(0)

    private fun changePage(newPage: Int) {
        // The listener fires only when the page actually changes.
        if (newPage != page) {
            page = newPage
            onPageChangeListener?.invoke(newPage)
        }
    }

    private companion object {
        const val SNAP_DURATION_MS = 300
    }
}
