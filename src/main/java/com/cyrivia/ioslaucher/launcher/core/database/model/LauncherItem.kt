/*
 * Room entity for one launcher row, keyed by packageName. It has a stored replacement icon and a
 * loaded icon that is not stored, and iconShow picks between them.
 */
package com.cyrivia.ioslaucher.launcher.core.database.model

import android.graphics.drawable.Drawable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.cyrivia.ioslaucher.model.LibraryType

/**
 * One item of the launcher. The row keeps what the user changed in settings (label, icon, hidden
 * flag, App Library category) and the folder the app is in; the app's own icon is loaded again on
 * each start. A folder is a row of its own (item type 2).
 */
@Entity(tableName = "launcher_items")
open class LauncherItem {
    /**
     * Folders also use this field as their id, which other items point to through container.
     */
    @PrimaryKey
    var packageName: String = ""

    /** 0 = application, 2 = folder. */
    var itemType: Int = 0

    var title: String = ""

    /** The icon chosen in settings, or null for the app's own. */
    var iconChange: Drawable? = null

    var isHidden: Boolean = false

    var libraryType: LibraryType = LibraryType.UNDEFINED

    /** The id (packageName) of the folder that holds the item, or null on the home screen. */
    var container: String? = null

    /** The app's own (or bundled) icon. */
    @Ignore
    var icon: Drawable? = null

    val iconShow: Drawable
        get() = (iconChange ?: icon)!!

    override fun toString() = "LauncherItem($packageName, $title)"
}
