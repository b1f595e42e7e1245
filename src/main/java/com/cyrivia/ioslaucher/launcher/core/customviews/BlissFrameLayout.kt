/*
 * Stores the launcher item that one cell shows and copies that item's icon and title into the icon
 * and label children.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

/**
 * The frame of one launcher item (the root of `app_view`): it remembers the item it shows and puts
 * the item's icon and title into its `icon_image_view` and `app_label` children.
 */
class BlissFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var item: LauncherItem? = null

    /** The item shown, null until [setLauncherItem] is called. */
    val launcherItem: LauncherItem?
        get() = item

    fun setLauncherItem(launcherItem: LauncherItem) {
        item = launcherItem
        // iconShow prefers the icon chosen in settings over the app's own. The safe calls skip any
        // child missing from the layout, but the item is still stored.
        findViewById<ImageView>(R.id.icon_image_view)?.setImageDrawable(launcherItem.iconShow)
        findViewById<TextView>(R.id.app_label)?.text = launcherItem.title
    }
}
