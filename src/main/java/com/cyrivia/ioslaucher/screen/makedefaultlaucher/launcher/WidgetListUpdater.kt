package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import androidx.core.view.children
import com.cyrivia.ioslaucher.databinding.LayoutLauncherWidgetBinding

internal class WidgetListUpdater(
    private val binding: LayoutLauncherWidgetBinding,
    private val activity: LauncherNewActivity
) : (List<Triple<Int, String, String>>?) -> Unit {
    /**
     * Adds the ids not yet in the grid and removes the widgets whose id left the list. A null list
     * clears the grid.
     */
    override fun invoke(widgetList: List<Triple<Int, String, String>>?) {
        // Ids of the widgets already shown in the grid
        val currentWidgetIds = mutableSetOf<Int>()
        for (i in 0 until binding.glWidget.childCount) {
            val childView = binding.glWidget.getChildAt(i)
            // Children without an Int tag never count as present.
            val widgetId = childView.tag as? Int
            if (widgetId != null) {
                currentWidgetIds.add(widgetId)
            }
        }
        if (widgetList != null) {
            for ((id, appName, name) in widgetList) {
                if (!currentWidgetIds.contains(id)) {
                    // Throws if vModel is still null when a new widget has to be added.
                    activity.addLayoutToGridLayout(
                        binding,
                        id,
                        appName,
                        activity.vModel!!,
                        name
                    )
                    currentWidgetIds.add(id)
                } else {
                    currentWidgetIds.remove(id)
                }
            }
            // Deleted widgets leave the grid too.
            val listedIds = widgetList.map { it.first }
            binding.glWidget.children.filter { (it.tag as? Int)?.let { id -> id !in listedIds } == true }
                .toList().forEach { binding.glWidget.removeView(it) }
        } else {
            // A null list empties the whole grid.
            binding.glWidget.removeAllViews()
            currentWidgetIds.clear()
        }
        activity.isFirstDataLoad = false
    }
}
