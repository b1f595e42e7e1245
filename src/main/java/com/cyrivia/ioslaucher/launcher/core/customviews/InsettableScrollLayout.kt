/*
 * Pads its scrolling content by the insets it receives, either from a parent's setInsets or from
 * the window, and lets the content draw inside that padding.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.ScrollView
import com.cyrivia.ioslaucher.custom.Insettable

/**
 * A ScrollView whose content is padded by the insets it is given, by its parent or by the window,
 * so the first and last rows can be scrolled out from under the system bars.
 */
class InsettableScrollLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ScrollView(context, attrs), Insettable {

    init {
        // Without this, the padding area would clip the content, and rows could not scroll under
        // the bars.
        clipToPadding = false
    }

    /**
     * The padding is replaced, not added to.
     */
    override fun setInsets(insets: Rect) = setPadding(insets.left, insets.top, insets.right, insets.bottom)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        setInsets(insets.systemWindowRect())
        return insets.consumeSystemWindowInsets()
    }
}
