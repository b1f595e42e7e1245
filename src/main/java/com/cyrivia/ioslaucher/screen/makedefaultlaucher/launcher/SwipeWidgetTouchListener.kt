/*
 * Drives the swipe widget container from a custom scroll view's touches. Moves slide it left and
 * record the offset in a shared FloatRef. Release reads that offset to hide or snap it back.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.custom.CustomScrollView

import kotlin.jvm.internal.Ref

class SwipeWidgetTouchListener internal constructor(
    private val lastX: Ref.FloatRef,
    private val activity: LauncherNewActivity
) : CustomScrollView.OnTouchListener {
    override fun onActionUp() {
        // Hide once swiped past 10% of the container width
        if (lastX.element < -(activity._binding.swipeWidgetContainer.width * 0.1) && activity.showSwipeHorizontalWidget) {
            activity.hideLibrarySearchContainer(activity._binding.swipeWidgetContainer, true)
        } else {
            // Any shorter swipe, or one made while the widget is not showing, slides the container
            // back into place.
            activity.showLibrarySearchContainer(activity._binding.swipeWidgetContainer)
        }
    }

    override fun onActionMove(deltaX: Float) {
        // Rightward drags are clamped to 0, so the container can only move left.
        lastX.element = if (deltaX > 0) 0f else deltaX
        // For example, a deltaX of -250 on a width of 1000 gives 0.25.
        val percentage = -lastX.element / activity._binding.swipeWidgetContainer.width
        activity.translateBy(
            activity._binding.swipeWidgetContainer,
            lastX.element,
            percentage,
            dismissing = false,
            slideInFromRight = true
        )
    }
}
