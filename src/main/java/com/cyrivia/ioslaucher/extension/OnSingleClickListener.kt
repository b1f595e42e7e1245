package com.cyrivia.ioslaucher.extension

import android.os.SystemClock
import android.view.View

/**
 * Modify from [View.OnClickListener] to prevent continuous clicks.
 *
 */
abstract class OnSingleClickListener : View.OnClickListener {

    /**
     * Min click interval, unit is milliseconds.
     */
    private val MIN_CLICK_INTERVAL: Long = 600

    private var mLastClickTime: Long = 0

    override fun onClick(view: View?) {
        // uptimeMillis is monotonic, so wall-clock changes cannot affect the interval.
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // Updated even for ignored clicks, so continuous tapping stays suppressed until a 600 ms
        // pause.
        mLastClickTime = currentClickTime

        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        onSingleClick(view)
    }

    /**
     * Called when a view has been clicked and the previous click is far enough in the past.
     */
    abstract fun onSingleClick(view: View?)
}
