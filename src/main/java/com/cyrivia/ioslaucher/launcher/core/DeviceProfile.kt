/*
 * Reads the display size and the edit-mode badge sizes once, at construction.
 */
package com.cyrivia.ioslaucher.launcher.core

import android.content.Context

/**
 * Sizes of the display the launcher lays out on.
 */
class DeviceProfile(context: Context) {
    private val metrics = context.resources.displayMetrics

    val availableWidthPx: Int = metrics.widthPixels
    val availableHeightPx: Int = metrics.heightPixels

    /** The edit-mode "remove" badge on an icon's corner. */
    val uninstallIconSizePx: Int = (UNINSTALL_ICON_SIZE_DP * metrics.density).toInt()
    /**
     * dp times density, truncated: at density 2.75 the 22 dp badge is 60 px and the 4 dp padding
     * is 11 px.
     */
    val uninstallIconPadding: Int = (UNINSTALL_ICON_PADDING_DP * metrics.density).toInt()

    private companion object {
        const val UNINSTALL_ICON_SIZE_DP = 22
        const val UNINSTALL_ICON_PADDING_DP = 4
    }
}
