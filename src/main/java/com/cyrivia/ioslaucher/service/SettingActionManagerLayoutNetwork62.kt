package com.cyrivia.ioslaucher.service

/**
 * Forwards to actionClick once handleButtonClick has swapped the layouts back.
 */
internal class SettingActionManagerLayoutNetwork62(private val actionClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        actionClick()
    }
}
