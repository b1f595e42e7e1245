// Stand-in for com.cbr.gradienttextview.GradientTextView (GradientTextView, which no registry
// here serves): text painted with a linear gradient from startColor to endColor, across or (with
// isVertical) down the view. The attributes are the app's merged styleable
// R.styleable.GradientTextView; with none set, the text keeps its own colour.
package com.cbr.gradienttextview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyrivia.ioslaucher.R

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val startColor: Int
    private val endColor: Int
    private val isVertical: Boolean
    private val isEnableGradient: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView, defStyleAttr, 0)
        startColor = a.getColor(R.styleable.GradientTextView_startColor, currentTextColor)
        endColor = a.getColor(R.styleable.GradientTextView_endColor, currentTextColor)
        isVertical = a.getBoolean(R.styleable.GradientTextView_isVertical, false)
        isEnableGradient = a.getBoolean(R.styleable.GradientTextView_isEnableGradient, true)
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = if (isEnableGradient && w > 0 && h > 0) {
            LinearGradient(
                0f, 0f,
                if (isVertical) 0f else w.toFloat(),
                if (isVertical) h.toFloat() else 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
        } else {
            null
        }
    }
}
