package com.cyrivia.ioslaucher.service

import android.content.Context

/**
 * The Bluetooth row's action once BLUETOOTH_CONNECT is granted: opens the Bluetooth settings.
 */
internal class BluetoothClickAction(private val manager: SettingActionManager) : (Context) -> Unit {
    override fun invoke(context: Context) {
        manager.settingBluetooth(context)
    }
}
