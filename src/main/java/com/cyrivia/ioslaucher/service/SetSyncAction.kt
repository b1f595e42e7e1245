/*
 * Turns account auto-sync on or off as a function object; SettingActionManager.setSync runs it and
 * opens the sync settings page on SecurityException.
 */
package com.cyrivia.ioslaucher.service

import android.content.ContentResolver

internal class SetSyncAction(private val value: Boolean) :
    () -> Unit {
    override fun invoke() {
        // Sets auto-sync for all accounts; needs the WRITE_SYNC_SETTINGS permission.
        ContentResolver.setMasterSyncAutomatically(value)
    }
}
