/*
 * Extension that passes ServiceControl as the context to Setting.getAllAppApplyToControlCenter and
 * returns that list as it is.
 */
package com.cyrivia.ioslaucher.service

import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import com.cyrivia.ioslaucher.screen.Setting

internal fun ServiceControl.appsForControlCenter(): ArrayList<DefaultsSettingControl> {
    return Setting.getAllAppApplyToControlCenter(this)
}
