/*
 * Turns the system-window insets into this layout's padding and marks them consumed. It also
 * defines the helper that reads those insets as a Rect, which the other insettable layouts use.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.RelativeLayout
import com.cyrivia.ioslaucher.custom.Insettable

/**
 * A RelativeLayout that keeps its content clear of the system bars: the window insets become its
 * padding, and are consumed so that no child applies them a second time.
 */
class InsettableRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), Insettable {

    /**
     * Replaces the whole padding, so padding set in XML does not survive once insets arrive.
     */
    override fun setInsets(insets: Rect) = setPadding(insets.left, insets.top, insets.right, insets.bottom)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        setInsets(insets.systemWindowRect())
        return insets.consumeSystemWindowInsets()
    }
}

/** The system-window insets as a Rect. */
internal fun WindowInsets.systemWindowRect() = Rect(
    systemWindowInsetLeft, systemWindowInsetTop, systemWindowInsetRight, systemWindowInsetBottom
)
