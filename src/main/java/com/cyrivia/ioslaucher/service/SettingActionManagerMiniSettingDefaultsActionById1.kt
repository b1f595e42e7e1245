package com.cyrivia.ioslaucher.service

/**
 * Wraps action as a function value; invoke only delegates.
 */
internal class SettingActionManagerMiniSettingDefaultsActionById1(private val action: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
