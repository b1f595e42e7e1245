package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout

/**
 * The grid of the dock and of an App Library tile: a plain GridLayout whose cells are set by the
 * layout params of the views added to it.
 */
class DockGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GridLayout(context, attrs)
