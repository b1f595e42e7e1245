/*
 * Turns a view click into a call to SettingActionManager.handleButtonClick, passing a reference to
 * settingWifi together with the primary layout, the constraint layout and the caller's callback,
 * wrapped in a new lambda.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class WifiClickListener(
    private val context: Context,
    private val primaryLayout: View,
    private val v: ConstraintLayout,
    private val actionClick: () -> Unit
) : (View) -> Unit {

    override fun invoke(p1: View) {
        SettingActionManager.handleButtonClick(
            context,
            SettingActionManager::settingWifi,
            primaryLayout,
            v,
            { actionClick() }
        )
    }
}
