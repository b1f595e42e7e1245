/*
 * Click listener that holds one notification's context: a reference holder, its index, the list it
 * belongs to, the notification and its layout. On click, it passes all of these, together with the
 * clicked view, to ServiceControl.onNotificationClick.
 */
package com.cyrivia.ioslaucher.service

import android.view.View
import android.widget.LinearLayout
import com.cyrivia.ioslaucher.model.Notification
import kotlin.jvm.internal.Ref

internal class ServiceControlNotificationClickListener(
    private val control: ServiceControl,
    private val ref: Ref.ObjectRef<*>,
    private val index: Int,
    private val list: List<*>,
    private val notification: Notification,
    private val layout: LinearLayout
) : View.OnClickListener {
    override fun onClick(view: View?) {
        control.onNotificationClick(ref, index, list, notification,layout, view)
    }

}
