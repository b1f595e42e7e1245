/*
 * Long-press action for the volume tile that finds the tile's layout, opens it through
 * ServiceControl.openLayout and sets it up afterwards.
 */
package com.cyrivia.ioslaucher.service

import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrivia.ioslaucher.R

internal class ServiceControlVolumeLongClickAction(
    private val serviceControl: ServiceControl
) : () -> Unit {
    override fun invoke() {
        val layout = serviceControl.settingControlView.root.findViewById<ConstraintLayout>(R.id.ícSettingVolume)
        serviceControl.openLayout(layout){
            // The setup runs inside the block passed to openLayout, and ServiceControl's
            // onVolumeViewChange is the change callback.
            SettingActionManager.layoutVolume(
                serviceControl.applicationContext,
                layout,
                serviceControl.onVolumeViewChange
            )
        }
    }

}
