/*
 * Twenty-five-second countdown whose ticks do nothing; when it runs out, the activity leaves
 * wobble mode if still wobbling.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.os.CountDownTimer

class DragWobbleTimer(private val activity: LauncherNewActivity) : CountDownTimer(25000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (activity.isWobbling)
            activity.handleWobbling(false)
    }
}
