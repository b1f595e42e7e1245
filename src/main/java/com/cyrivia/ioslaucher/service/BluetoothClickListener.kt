/*
 * Click callback that ignores the clicked view and hands SettingActionManager.handleButtonClick
 * the stored context and layouts, a BluetoothClickAction built on SettingActionManager, and a
 * BluetoothActionCompletion wrapping actionClick.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class BluetoothClickListener(
    private val context: Context,
    private val primaryLayout: View,
    private val constraintLayout: ConstraintLayout,
    private val actionClick: () -> Unit
) :
    (View) -> Unit {

    override fun invoke(p1: View) {
        SettingActionManager.handleButtonClick(
            context,
            BluetoothClickAction(SettingActionManager),
            primaryLayout,
            constraintLayout,
            BluetoothActionCompletion(actionClick)
        )
    }

}
