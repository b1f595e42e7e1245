/*
 * Action that reapplies the ServiceControl theme to the notification panel view whenever it is
 * invoked.
 */
package com.cyrivia.ioslaucher.service

internal class ServiceControlApplyNotificationThemeAction(
    private val serviceControl: ServiceControl
) : () -> Unit {
    override fun invoke() {
        serviceControl.setTheme(serviceControl.notificationControlView)
    }

}
