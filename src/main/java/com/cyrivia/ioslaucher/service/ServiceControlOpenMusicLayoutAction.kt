/*
 * Action that opens the music tile layout through ServiceControl.openLayout and passes
 * ServiceControlOpenLayoutAction as the follow-up action.
 */
package com.cyrivia.ioslaucher.service

import com.cyrivia.ioslaucher.R

internal class ServiceControlOpenMusicLayoutAction(
    private val serviceControl: ServiceControl
) : () -> Unit {
    override fun invoke() {
        serviceControl.openLayout(
            serviceControl.settingControlView.root.findViewById(R.id.ícSettingMusic),
            ServiceControlOpenLayoutAction
        )
    }

}
