/*
 * Callback that takes a list of color gradients and paints the given RelativeLayout with the one
 * whose id equals the child view's Int tag, as a left-to-right gradient with rounded corners.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import com.cyrivia.ioslaucher.model.ColorGradient

internal class AddLayoutToGridLayoutCallback(
    private val childLayout: View,
    private val layout: RelativeLayout
) : (List<ColorGradient>) -> Unit {

    override fun invoke(colorPairs: List<ColorGradient>) {
        colorPairs.forEach { colorPair ->
            val (startColor, endColor, id) = colorPair
            // A tag that is not an Int never matches, leaving the background as it was; if several
            // entries match, the last one wins.
            if (childLayout.tag as? Int == id) {
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                    ).apply { cornerRadius = 40f }
                layout.background = gradientDrawable
            }
        }
    }
}
