/*
 * Keeps a view fully opaque while an animation runs and leaves it fully transparent when it ends;
 * repeats change nothing.
 */
package com.cyrivia.ioslaucher.service

import android.view.View
import android.view.animation.Animation

class CloseViewAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 0f
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
