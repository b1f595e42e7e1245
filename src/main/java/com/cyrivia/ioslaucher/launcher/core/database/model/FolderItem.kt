/*
 * A launcher item with item type 2 that keeps a list of the items inside it.
 */
package com.cyrivia.ioslaucher.launcher.core.database.model

/**
 * A folder of launcher items on the home screen.
 */
class FolderItem : LauncherItem() {
    var items: MutableList<LauncherItem> = mutableListOf()

    init {
        itemType = 2
    }
}
