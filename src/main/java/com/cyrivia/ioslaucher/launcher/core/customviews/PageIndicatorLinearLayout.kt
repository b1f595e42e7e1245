/*
 * Keeps one ImageView per page in a centred row, showing the on image for the current page and the
 * off image for the others.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyrivia.ioslaucher.R

/**
 * The row of page dots under the home pages: one dot per page, the current page's dot on.
 */
class PageIndicatorLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 4dp in pixels, used as the margin on each side of a dot.
     */
    private val dotMargin = (4 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Shows [count] dots, the one at [current] (from 0) on. */
    fun setPages(count: Int, current: Int) {
        // Dots are rebuilt only when the count changes; otherwise the existing views are reused
        // and only their images change.
        if (childCount != count) {
            removeAllViews()
            repeat(count) {
                addView(ImageView(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { setMargins(dotMargin, 0, dotMargin, 0) })
            }
        }
        // A current value outside 0 until count leaves every dot off.
        for (i in 0 until count) {
            (getChildAt(i) as ImageView).setImageResource(if (i == current) R.drawable.dot_on else R.drawable.dot_off)
        }
    }
}
