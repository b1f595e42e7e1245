/*
 * Runs a launcher search each time the library search text settles, keeping only the newest search
 * alive. This suspends while the text flow is collected, so it must run in a coroutine that lives
 * as long as the search field.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.adapter.laucher.SearchAllAppAdapter
import com.cyrivia.ioslaucher.databinding.LayoutSearchLibraryBinding
import com.cyrivia.ioslaucher.extension.edTextChanges
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun LauncherNewActivity.observeSearchQuery(
    binding: LayoutSearchLibraryBinding,
    launcherItemList: List<LauncherItem>,
    allAppAdapter: SearchAllAppAdapter
) {
    // Debounce waits until 150 ms pass with no new text. collectLatest then cancels a search still
    // running when newer text arrives.
    binding.edSearchLibrary.edTextChanges().debounce(150).collectLatest { text ->
        launcherItemList.searchLauncherItems(text, binding, allAppAdapter)
    }
}
