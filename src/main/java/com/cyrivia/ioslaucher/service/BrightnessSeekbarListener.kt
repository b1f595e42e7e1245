/*
 * Forwards vertical seekbar progress to the brightness setting and to BrightnessView as a
 * percentage; start, stop and long-click events are ignored.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import com.cyrivia.ioslaucher.custom.BrightnessView
import com.cyrivia.ioslaucher.custom.VerticalSeekbar

class BrightnessSeekbarListener(
    private val context: Context,
    private val brightnessView: BrightnessView,
    private val seekbar: VerticalSeekbar
) : VerticalSeekbar.Listener {

    override fun onStartTrackingTouch() {  }

    override fun onProgressChange(progress: Int, height: Float) {
        // The raw progress goes to setBrightness unscaled.
        SettingActionManager.setBrightness(context, progress)
        // Scales to 0–100 in float math: with a max of 255 and progress 128, 100f / 255 * 128 ≈
        // 50.2, truncated to 50.
        brightnessView.proChange((100f / seekbar.max * progress).toInt())
    }

    override fun onStopTrackingTouch() {  }

    override fun onLongClick() { }
}
