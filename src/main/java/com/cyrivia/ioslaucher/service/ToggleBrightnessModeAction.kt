/*
 * Toggles the screen brightness mode as a function object. SettingActionManager.setBrightnessMode
 * runs it only when the app may write system settings.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.provider.Settings

internal class ToggleBrightnessModeAction(private val context: Context) :
    () -> Unit {
    override fun invoke() {
        // Toggle: automatic becomes manual, and any other mode becomes automatic.
        Settings.System.putInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            if (SettingActionManager.getBrightnessMode(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            else Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        )
    }
}
