/*
 * Lets a caller switch scrolling off and on. While it is off, the view neither intercepts nor
 * handles touches.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView whose scrolling can be switched off, e.g. while a SeekBar inside it is dragged.
 */
class LockableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private var scrollingEnabled = true

    /**
     * Takes effect from the next touch event; a scroll already moving is not stopped here.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    /**
     * While locked, it takes no gesture from its children, not even a vertical drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollingEnabled && super.onInterceptTouchEvent(ev)

    // While locked the touch is not consumed, so the children and parents still get it.
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        scrollingEnabled && super.onTouchEvent(ev)
}
