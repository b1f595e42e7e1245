package com.cyrivia.ioslaucher.service

/**
 * Forwards to actionClick once handleButtonClick has swapped the layouts back.
 */
internal class BluetoothActionCompletion(private val actionClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        actionClick()
    }
}
