package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.view.View
import com.cyrivia.ioslaucher.adapter.laucher.SearchAllAppAdapter
import com.cyrivia.ioslaucher.databinding.LayoutSearchLibraryBinding
import com.cyrivia.ioslaucher.extension.alphaView
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

internal fun updateSearchResults(
    binding: LayoutSearchLibraryBinding,
    query: CharSequence,
    allAppAdapter: SearchAllAppAdapter,
    searchList: List<LauncherItem>
) {
    // The clear button shows only while there is text.
    binding.btnClearText.alphaView(query.length > 0)
    allAppAdapter.updateList(searchList)

    // Skips the scroll when the list is empty.
    if (allAppAdapter.itemCount > 0) {
        binding.rvAllApp.smoothScrollToPosition(0)
    }

    binding.fsbAllApp.addItem(allAppAdapter.headerWithoutPos)
    // The empty-state view and the list are always shown opposite each other.
    binding.clEmpty.visibility = if (searchList.isEmpty()) View.VISIBLE else View.GONE
    binding.llAllApp.visibility = if (searchList.isEmpty()) View.GONE else View.VISIBLE
}
