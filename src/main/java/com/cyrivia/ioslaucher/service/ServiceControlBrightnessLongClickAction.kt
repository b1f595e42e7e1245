/*
 * Long-press action for the brightness tile that finds the tile's layout, opens it through
 * ServiceControl.openLayout and sets it up with SettingActionManager.layoutBrightness, which
 * receives two callbacks.
 */
package com.cyrivia.ioslaucher.service

import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrivia.ioslaucher.R

internal class ServiceControlBrightnessLongClickAction(
    private val serviceControl: ServiceControl
) : () -> Unit {
    override fun invoke() {
        val layout = serviceControl.settingControlView.root.findViewById<ConstraintLayout>(R.id.ícSettingBrightness)
        serviceControl.openLayout(layout) {
            SettingActionManager.layoutBrightness(
                serviceControl.applicationContext,
                layout,
                {
                    // The first callback refreshes the dark-mode mini view and then reapplies the
                    // theme to the notification panel, so both show the new mode.
                    SettingActionManager.darkModeViewMiniActionChange(serviceControl)
                    serviceControl.setTheme(serviceControl.notificationControlView)
                },
                {
                    // The second callback passes its argument on to enableNightShift.
                    serviceControl.enableNightShift(it)
                }
            )
        }
    }

}
