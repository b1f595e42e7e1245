/*
 * Closes the open settings layout and hides the given target view, showing the primary scroll view
 * instead.
 */
package com.cyrivia.ioslaucher.service

import android.view.View

internal class ServiceControlOpenLayoutCallback(
    private val serviceControl: ServiceControl,
    private val targetView: View
) : Function1<Boolean, Unit> {
    override fun invoke(isOpen: Boolean) {
        // Passes the opposite of isOpen, so a true callback argument becomes false here.
        serviceControl.closeOpenSettingMain(!isOpen)
        targetView.visibility = View.GONE
        serviceControl.scrollViewPrimary.visibility = View.VISIBLE
    }
}
