/*
 * Writes the screen brightness chosen on the panel's slider into system settings, as a function
 * object. SettingActionManager.setBrightness runs it only when the app may write system settings.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.provider.Settings

internal class SetBrightnessAction(private val brightness: Int, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        var clampedBrightness: Int = brightness
        // Clamped to 0..245, then 10 is added, so the stored value spans 10..255. For example, -5
        // stores 10 and 300 stores 255.
        if (clampedBrightness < 0) {
            clampedBrightness = 0
        } else if (clampedBrightness > 245) {
            clampedBrightness = 245
        }
        // Writing SCREEN_BRIGHTNESS needs write-settings access, and the caller checks for it
        // before invoking.
        Settings.System.putInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            clampedBrightness + 10
        )
    }


}
