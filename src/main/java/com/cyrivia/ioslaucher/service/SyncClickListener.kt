/*
 * Click handler that negates SettingActionManager.isSyncEnabled, shows the result on the icon and
 * label, then passes it to setSync.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SyncClickListener(
    private val imvSync: ImageView,
    private val tvSyncStatus: TextView,
    private val context: Context
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // isSyncEnabled is read once; the icon, the label and setSync all use this negated value.
        val isActive = !SettingActionManager.isSyncEnabled
        imvSync.isSelected = isActive
        tvSyncStatus.text = SettingActionManager.setTextByValue(context, isActive)
        SettingActionManager.setSync(context, isActive)
    }
}
