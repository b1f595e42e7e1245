// Stand-in for com.elyeproj.loaderviewlibrary.LoaderTextView (Loader View library, which no
// registry here serves): a text view that shows a grey placeholder bar until it has text.
package com.elyeproj.loaderviewlibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LoaderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    override fun onDraw(canvas: Canvas) {
        if (text.isNullOrEmpty()) {
            val radius = height / 4f
            canvas.drawRoundRect(
                paddingLeft.toFloat(), paddingTop.toFloat(),
                (width - paddingRight).toFloat(), (height - paddingBottom).toFloat(),
                radius, radius, placeholderPaint
            )
        } else {
            super.onDraw(canvas)
        }
    }
}
