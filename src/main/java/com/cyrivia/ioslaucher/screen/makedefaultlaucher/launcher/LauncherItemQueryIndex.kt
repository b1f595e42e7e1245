package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.launcher.core.Utilities
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

/**
 * Position of query in the title, both stripped of case and accents, or -1 when absent.
 */
internal class LauncherItemQueryIndex(query: String) :
    (LauncherItem) -> Int {
    private val query = Utilities.stripCaseAndAccents(query)

    override fun invoke(launcherItem: LauncherItem) = Utilities.stripCaseAndAccents(launcherItem
        .title
        .toString())
        .indexOf(query)
}
