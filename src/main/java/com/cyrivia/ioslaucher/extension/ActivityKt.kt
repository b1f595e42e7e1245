/*
 * Activity extension helpers that read the screen's pixel size, start activities, and save a
 * launcher item before broadcasting change events through EventRelay. In updateLauncherSetting the
 * database update call returns before the AppChangeEvent is pushed. pushUIChangeEvent sends a
 * UIAppChangeEvent with no payload.
 */
@file:JvmName("ActivityKt")

package com.cyrivia.ioslaucher.extension

import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics

import com.cyrivia.ioslaucher.launcher.core.database.LauncherDB
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import com.cyrivia.ioslaucher.launcher.core.events.AppChangeEvent
import com.cyrivia.ioslaucher.launcher.core.events.EventRelay
import com.cyrivia.ioslaucher.launcher.core.events.UIAppChangeEvent
import com.cyrivia.ioslaucher.launcher.core.utils.UserHandle
import com.cyrivia.ioslaucher.screen.setting.SettingActivity

/**
 * Reads the default display's metrics and copies only widthPixels and heightPixels into a new
 * LocationInfo.
 */
fun Activity.getScreenSize(): LocationInfo {
    val displayMetrics = DisplayMetrics()
    val display = windowManager.defaultDisplay
    display.getMetrics(displayMetrics)
    val locationInfo = LocationInfo()
    locationInfo.mWidth = displayMetrics.widthPixels
    locationInfo.mHeight = displayMetrics.heightPixels
    return locationInfo
}

fun Activity.goToNextActivity(nextActivity: Class<*>) {
    val intent = Intent(this, nextActivity)
    startActivity(intent)
}

fun Activity.goBackHome() {
    val intent = Intent(this, SettingActivity::class.java)
    // CLEAR_TASK together with NEW_TASK empties the current task, so SettingActivity becomes its
    // only activity and back cannot return to earlier screens.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Activity.updateLauncherSetting(launcherItem: LauncherItem) {
    LauncherDB.getDatabase(this)
        .launcherDao()
        .update(launcherItem)
    // The event carries the item's package name, its hidden flag and a newly created UserHandle.
    val event = AppChangeEvent(
        launcherItem.packageName, launcherItem.isHidden, UserHandle()
    )
    EventRelay.getInstance().push(event)
}

fun Activity.pushUIChangeEvent() {
    EventRelay.getInstance()
        .push(UIAppChangeEvent())
}
