package com.cyrivia.ioslaucher.callback

import com.cyrivia.ioslaucher.model.App

/**
 * Callback interface for handling user interactions from the app launcher detail view.
 * This interface defines methods for actions such as editing, removing, hiding, sharing,
 * and showing info for an app.
 */
interface OnAppLauncherDetailClick {

    /**
     * Called when the user chooses to edit an app.
     *
     * @param app The app to be edited.
     */
    fun onEditScreen(app: App)

    /**
     * Called when the user chooses to hide an app.
     *
     * @param app The app to be hidden.
     */
    fun onHiddenApp(app: App)

    /**
     * Called when the user chooses to remove an app.
     *
     * @param app The app to be removed.
     */
    fun onRemoveApp(app: App)

    /**
     * Called when the user chooses to share an app.
     *
     * @param app The app to be shared.
     */
    fun onShareApp(app: App)

    /**
     * Called when the user chooses to view info about an app.
     *
     * @param app The app to show info for.
     */
    fun onShowInfoApp(app: App)
}
