package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.launcher.core.Utilities
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

/**
 * Position of query in the case- and accent-stripped title, or -1 when absent. Query must be
 * stripped the same way.
 */
internal class LauncherItemQueryIndex(private val query: String) :
    (LauncherItem) -> Int {
    override fun invoke(launcherItem: LauncherItem) = Utilities.stripCaseAndAccents(launcherItem
        .title
        .toString())
        .indexOf(query)
}
