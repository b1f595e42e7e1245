/*
 * Shows the current screen-off timeout, read from system settings, as text in the timeout value
 * label when that label exists.
 */
package com.cyrivia.ioslaucher.service

import android.provider.Settings

internal class ServiceControlTimeOutAction(
    private val serviceControl: ServiceControl
) : Function0<Unit> {
    override fun invoke() {
        serviceControl.tvSettingScreenTimeOutValue?.text = SettingActionManager.getTextByTimeout(
            Settings.System.getInt(
                serviceControl.applicationContext.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT
            )
        )
    }
}
