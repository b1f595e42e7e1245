/*
 * Counts down three seconds in one-second ticks, showing the shared remaining count on each tick.
 * When it finishes, it hides the count, shows imvOutRecord on SettingActionManager.viewRecord, and
 * tints and fades in the mini action icon.
 */
package com.cyrivia.ioslaucher.service

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyrivia.ioslaucher.R
import kotlin.jvm.internal.Ref

class RecordCountdownTimer(
    private val tvCountRecord: TextView?,
    private val remainingMillis: Ref.IntRef,
    private val imvMiniActionSetting: ImageView?
) : CountDownTimer(3000, 1000) {
    override fun onTick(millis: Long) {
        // remainingMillis is shared by reference and drops by 1000 on each tick. Starting at 3000,
        // the first tick shows 3 and the next shows 2.
        tvCountRecord?.text = (remainingMillis.element / 1000).toString()
        remainingMillis.element -= 1000
    }

    override fun onFinish() {
        tvCountRecord?.visibility = View.GONE
        SettingActionManager.viewRecord?.findViewById<ImageView>(R.id.imvOutRecord)?.visibility =
            View.VISIBLE
        imvMiniActionSetting?.setColorFilter(
            Color.parseColor("#E06361"),
            PorterDuff.Mode.SRC_IN
        )
        imvMiniActionSetting?.let {
            with(SettingActionManager) {
                it.animBgFadeIn(
                    true
                )
            }
        }
    }
}
