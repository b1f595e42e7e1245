/*
 * Action that hides the settings control view through ServiceControl when invoked.
 */
package com.cyrivia.ioslaucher.service

internal class ServiceControlHideSettingAction(
    private val serviceControl: ServiceControl
) : () -> Unit {
    override fun invoke() {
        serviceControl.hideSettingControlView()
    }

}
