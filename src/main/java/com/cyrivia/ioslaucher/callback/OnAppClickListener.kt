package com.cyrivia.ioslaucher.callback

import com.cyrivia.ioslaucher.model.App

/**
 * Interface to handle click events on app items in a grid.
 * Supports both general app clicks and detailed options on long click.
 */
interface OnAppClickListener {

    /**
     * Triggered when an app item is clicked normally.
     *
     * @param app The [App] object associated with the clicked item.
     */
    fun onAppClick(app: App)

    /**
     * Triggered when an app item is long-clicked.
     * Can be used to show edit, delete, or more options.
     *
     * @param position Position of the clicked item.
     * @param app The associated [App] object.
     * @param location The screen location of the clicked view [x, y].
     * @param viewHeight The height of the clicked view (optional, default is 0).
     */
    fun onAppLongClick(position: Int, app: App, location: IntArray, viewHeight: Int = 0)
}
