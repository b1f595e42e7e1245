package com.cyrivia.ioslaucher.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Closes the setting control view, then hides it after the close animation delay.
 */
internal class ServiceControlNetworkViewAction(
    private val serviceControl: ServiceControl
) : Function0<Unit> {
    override fun invoke() {
        SettingActionManager.closeView(serviceControl.settingControlView.root, serviceControl)
        // Uses the Main dispatcher because hiding touches views. The 300 ms delay must cover the
        // close animation.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            serviceControl.hideSettingControlView()
        }
    }
}
