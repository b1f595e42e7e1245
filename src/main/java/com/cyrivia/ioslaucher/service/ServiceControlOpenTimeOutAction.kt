/*
 * Action tied at construction to one view, which it passes to openTimeOutView when invoked.
 */
package com.cyrivia.ioslaucher.service

import android.view.View

internal class ServiceControlOpenTimeOutAction(
    private val serviceControl: ServiceControl,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        serviceControl.openTimeOutView(view)
    }

}
