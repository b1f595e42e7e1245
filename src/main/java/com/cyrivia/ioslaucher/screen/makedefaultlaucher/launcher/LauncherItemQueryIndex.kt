package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

/**
 * Position of query in the lowercased title, or -1 when absent.
 */
internal class LauncherItemQueryIndex(private val query: String) :
    (LauncherItem) -> Int {
    override fun invoke(launcherItem: LauncherItem) = launcherItem
        .title
        .toString()
        .lowercase()
        .indexOf(query)
}
