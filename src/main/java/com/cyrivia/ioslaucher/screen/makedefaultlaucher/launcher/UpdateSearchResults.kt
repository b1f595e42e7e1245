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

    // A copy: updateList clears the adapter's own list on the next search.
    binding.fsbAllApp.addItem(allAppAdapter.headerWithoutPos.toList())
    // The empty-state view and the list are shown opposite each other, and only while the search
    // is open (the category tiles hidden): the first and the clearing empty query don't open it.
    val searching = binding.rvLibrary.visibility != View.VISIBLE
    binding.clEmpty.visibility = if (searching && searchList.isEmpty()) View.VISIBLE else View.GONE
    binding.llAllApp.visibility = if (searching && searchList.isNotEmpty()) View.VISIBLE else View.GONE
}
