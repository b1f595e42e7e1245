/*
 * Click handler that toggles the night-shift icon, updates its label, stores the new state in
 * Setting's shared flags and reports that state to the callback.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyrivia.ioslaucher.screen.Setting

class NightShiftClickListener(
    private val imvNightShift: ImageView,
    private val tvNightShiftStatus: TextView,
    private val context: Context,
    private val actionNightShift: (Boolean) -> Unit
) : (View) -> Unit {

    override fun invoke(p1: View) {
        imvNightShift.isSelected = !imvNightShift.isSelected

        tvNightShiftStatus.text = SettingActionManager.setTextByValue(context, imvNightShift.isSelected)

        // Switching night shift by hand clears the scheduled flag, so the manual choice replaces
        // any schedule.
        Setting.isEnableNightShiftManually = imvNightShift.isSelected
        Setting.isEnableNightShiftScheduled = false

        actionNightShift(Setting.isEnableNightShiftManually)
    }

}
