/*
 * Animator listener that records whether the notification panel ended open or closed once a scroll
 * animation finishes; start, cancel and repeat events do nothing.
 */
package com.cyrivia.ioslaucher.service

import android.animation.Animator
import android.view.View

internal class ServiceControlAutoScrollListener(
    private val scrollType: String,
    private val serviceControl: ServiceControl,
    private val view: View
) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Scrolling up hides the view and marks the panel closed, while scrolling down only marks
        // it open; any other scrollType leaves the state as it was.
        if(scrollType == serviceControl.SCROLL_UP){
            view.visibility = View.GONE
            serviceControl.isNotificationOpened = false
        }else if(scrollType == serviceControl.SCROLL_DOWN){
            serviceControl.isNotificationOpened = true
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
