/*
 * On click, starts SettingActionManager's permission activity with one REQUEST_BLUETOOTH_CONNECT
 * entry, hides the constraint layout, shows the primary layout and runs the callback.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class BluetoothPermissionClickListener(
    private val context: Context,
    private val v: ConstraintLayout,
    private val primaryLayout: View,
    private val actionClick: () -> Unit
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val listPermission = listOf(SettingActionManager.DataPermission("ACTION", "REQUEST_BLUETOOTH_CONNECT"))
        SettingActionManager.startPermissionActivity(context, listPermission)
        // The layouts are swapped right after the request is started, without waiting for its
        // result.
        v.visibility = View.GONE
        primaryLayout.visibility = View.VISIBLE
        actionClick()
    }
}
