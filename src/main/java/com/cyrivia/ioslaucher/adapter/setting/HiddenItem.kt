/*
 * The row kinds of the hidden-apps list: two kinds of header text and two app wrappers sharing one
 * row.
 */
package com.cyrivia.ioslaucher.adapter.setting

import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

sealed class HiddenItem {
    data class HiddenAppText(val text: String): HiddenItem()

    data class AppText(val text: String): HiddenItem()

    data class AppHiddenItem(val item: LauncherItem): HiddenItem()

    data class AppNotHiddenItem(val item: LauncherItem): HiddenItem()
}
