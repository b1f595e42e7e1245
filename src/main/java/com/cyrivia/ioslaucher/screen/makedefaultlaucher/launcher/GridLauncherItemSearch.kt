/*
 * Walks one grid page's children and appends to a shared list every item whose title, stripped of
 * case and accents, contains the query; folders contribute their matching inner items rather than
 * themselves.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.util.Log
import android.widget.GridLayout
import com.cyrivia.ioslaucher.launcher.core.Utilities
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissFrameLayout
import com.cyrivia.ioslaucher.launcher.core.database.model.FolderItem
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

internal class GridLauncherItemSearch(
    private val query: String,
    private val launcherItems: MutableList<LauncherItem>
) : (GridLayout) -> Unit {

    /**
     * Items are only appended, never cleared, so repeated calls across pages accumulate; the query
     * is compared as passed, without stripping, and an empty query matches every item.
     */
    override fun invoke(gridLayout: GridLayout) =
        (0 until gridLayout.childCount).forEach { index ->
            val child = gridLayout.getChildAt(index)
            // Empty cells (Spaces) are skipped; every BlissFrameLayout must have a launcher item.
            val launcherItem = (child as? BlissFrameLayout ?: return@forEach).launcherItem!!
            Log.d("=====>555555555", "searchForLauncherItems: $launcherItem")
            when (launcherItem.itemType) {
                // item type 2 is a folder
                2 -> (launcherItem as FolderItem).items.forEach { item ->
                    if (Utilities.stripCaseAndAccents(item.title.toString())
                            .contains(query)
                    ) {
                        Log.d("=====>555555555", "has result: $launcherItem")
                        launcherItems.add(item)
                    }
                }

                else -> if (Utilities.stripCaseAndAccents(launcherItem.title.toString())
                        .contains(query)
                ) {
                    launcherItems.add(launcherItem)
                }

            }
        }
}
