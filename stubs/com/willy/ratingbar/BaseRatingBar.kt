// Stand-in for com.willy.ratingbar.BaseRatingBar (SimpleRatingBar, which no registry here
// serves): five stars the user taps to rate in whole stars, reported to a rating listener.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/**
 * Extends the platform RatingBar, so stars and touch handling come from Android rather than the
 * library's own star-image layout.
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle
) : RatingBar(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    init {
        numStars = 5
        stepSize = 1f
        setIsIndicator(false)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingBarChangeListener = if (listener == null) null else OnRatingBarChangeListener { _, rating, fromUser ->
            listener.onRatingChange(this, rating, fromUser)
        }
    }
}
