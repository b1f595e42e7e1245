/*
 * Function object that passes the given context to SettingActionManager.settingHotspot.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context

class HotspotClickAction : (Context) -> Unit {

    override fun invoke(context: Context) {
        SettingActionManager.settingHotspot(context)
    }
}
