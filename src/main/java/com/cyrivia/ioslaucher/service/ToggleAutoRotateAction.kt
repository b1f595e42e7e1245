/*
 * Flips the system auto-rotation setting and then refreshes the rotation tile.
 * SettingActionManager.settingAutoRotate runs it only with write-settings access.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.provider.Settings
import android.view.View

internal class ToggleAutoRotateAction(private val context: Context, private val view: View) :
    () -> Unit {
    override fun invoke() {
        // Writes the inverse of the current rotation status.
        Settings.System.putInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            if (!SettingActionManager.autoRotateStatus(context)) 1 else 0
        )

        // Reads the setting again after writing so the view shows the stored value.
        view.isSelected = SettingActionManager.autoRotateStatus(context)
        // Then updates the tile's icons and background from the newly stored value.
        SettingActionManager.btnSettingAutoRotateSetStatus(view, context)
    }
}
