/*
 * No-argument callback that runs the wrapped action when invoked.
 */
package com.cyrivia.ioslaucher.service

internal class MiniSettingCloseAction(private val action: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
