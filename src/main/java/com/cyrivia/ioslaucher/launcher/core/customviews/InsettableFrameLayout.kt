/*
 * Passes the window insets down to its children. Children that implement Insettable get a
 * setInsets call; other children have their margins shifted by the change since the last insets.
 * The previous insets are kept so that repeated calls move margins by the difference rather than
 * adding the full insets again. Its own LayoutParams class carries the layout_ignoreInsets flag
 * read from XML.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.custom.Insettable

/**
 * A FrameLayout that hands the window insets on to its children: an [Insettable] child gets them,
 * any other child gets them added to its margins, and a child whose layout sets
 * `layout_ignoreInsets` gets nothing.
 */
class InsettableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Insettable {

    // The insets already added to the children's margins, taken off again when new ones come.
    private val insets = Rect()

    override fun setInsets(insets: Rect) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // The cast holds because checkLayoutParams and the generateLayoutParams overrides give
            // every child this class's LayoutParams.
            val lp = child.layoutParams as LayoutParams
            if (lp.ignoreInsets) continue
            if (child is Insettable) {
                child.setInsets(insets)
            } else {
                // Only the difference is applied: a top margin of 10, with a stored top of 24 and
                // a new top of 48, becomes 34. Calling again with the same insets changes nothing.
                lp.leftMargin += insets.left - this.insets.left
                lp.topMargin += insets.top - this.insets.top
                lp.rightMargin += insets.right - this.insets.right
                lp.bottomMargin += insets.bottom - this.insets.bottom
                // Assigning the params again requests a new layout with the new margins.
                child.layoutParams = lp
            }
        }
        // Stored after the loop, so every child is shifted against the same old values.
        this.insets.set(insets)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        setInsets(insets.systemWindowRect())
        // Consumed so that no child gets these insets from the window as well.
        return insets.consumeSystemWindowInsets()
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams() =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) = LayoutParams(lp)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    class LayoutParams : FrameLayout.LayoutParams {
        var ignoreInsets = false

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.InsettableFrameLayout_Layout)
            ignoreInsets = a.getBoolean(R.styleable.InsettableFrameLayout_Layout_layout_ignoreInsets, false)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
