/*
 * Action that opens the network view through ServiceControl when invoked.
 */
package com.cyrivia.ioslaucher.service

internal class ServiceControlOpenNetWorkAction(
    private val serviceControl: ServiceControl
) : () -> Unit {
    override fun invoke() {
        serviceControl.openNetWorkView()
    }

}
