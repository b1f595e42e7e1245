/*
 * Filters launcher items by title against a search query and hands the matches, on the main
 * thread, to updateSearchResults.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.adapter.laucher.SearchAllAppAdapter
import com.cyrivia.ioslaucher.databinding.LayoutSearchLibraryBinding
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun List<LauncherItem>.filterLauncherItems(
    query: CharSequence,
    binding: LayoutSearchLibraryBinding,
    allAppAdapter: SearchAllAppAdapter
) {
    // Case-insensitive match on the item title
    val filterItem = filter { it.title.contains(query, true) }

    // The binding and adapter are passed on, so the results are published on the main thread.
    withContext(Dispatchers.Main) {
        updateSearchResults(binding, query, allAppAdapter, filterItem)
    }
}
