/*
 * Click handler that flips the shown auto-brightness state, then calls
 * SettingActionManager.setBrightnessMode.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class AutoBrightnessClickListener(
    private val context: Context,
    private val imvAutoBrightnessStatus: ImageView,
    private val tvAutoBrightnessStatus: TextView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The mode is read before anything changes, so the icon and label show its negation;
        // setBrightnessMode is then called without any target value.
        val isAutoBrightness = SettingActionManager.getBrightnessMode(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        imvAutoBrightnessStatus.isSelected = !isAutoBrightness
        tvAutoBrightnessStatus.text = SettingActionManager.setTextByValue(context, !isAutoBrightness)
        SettingActionManager.setBrightnessMode(context)
    }
}
