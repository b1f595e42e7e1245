/*
 * Starts a title search on the IO dispatcher. filterLauncherItems switches back to Main itself to
 * publish the matches.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.adapter.laucher.SearchAllAppAdapter
import com.cyrivia.ioslaucher.databinding.LayoutSearchLibraryBinding
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun List<LauncherItem>.searchLauncherItems(
    query: CharSequence,
    binding: LayoutSearchLibraryBinding,
    allAppAdapter: SearchAllAppAdapter
) {
    // This suspends until the filtered results have been shown.
    withContext(Dispatchers.IO) {
        filterLauncherItems(query, binding, allAppAdapter)
    }
}
