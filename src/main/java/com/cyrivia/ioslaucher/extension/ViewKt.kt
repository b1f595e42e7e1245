/*
 * Extension functions that give views short fade, slide and scale animations through the view's
 * property animator, plus helpers for seek bars, radio buttons and click handling. In each
 * show/hide pair, visibility changes around the animation, and the hide variants set GONE only in
 * the end action, so the view stays in layout while it animates. alphaView, translateView and
 * zoomView each pick one side of a pair from a boolean.
 */
package com.cyrivia.ioslaucher.extension

import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.customviews.LockableScrollView

/**
 * When isHideView is false, the view fades to transparent but keeps its visibility, and onFinish
 * is never called.
 */
fun View.alphaHideView(
    isHideView: Boolean = true, onFinish: () -> Unit = {}
) {
    this.animate().alpha(0f).setDuration(200).withEndAction {
        if (isHideView) {
            onFinish()
            this.visibility = View.GONE
        }
    }.start()
}

fun View.translateXShowView() {
    this.visibility = View.VISIBLE
    // The view starts one full width to the right: a 300 px wide view begins at translationX 300
    // and slides to 0 over 200 ms.
    this.translationX = this.width.toFloat()
    this.animate().translationX(0f).alpha(1f).setDuration(200).start()
}

fun View.translateXHideView() {
    this.animate().translationX(this.width.toFloat()).alpha(0f).setDuration(200).withEndAction {
        this.visibility = View.GONE
    }.start()
}

/**
 * scaleValue is the end scale. With the default of 1.1 the view grows to 110% and stays there,
 * while zoomView passes 1 to restore normal size after zoomToHideView shrank it to 0.
 */
fun View.zoomToShowView(scaleValue: Float = 1.1f, onZoomFinished: () -> Unit) {
    this.visibility = View.VISIBLE
    // Alpha is set to 1 at once, so the later alpha(1f) step does no fading.
    this.alpha = 1f
    this.animate()
        .scaleX(scaleValue)
        .scaleY(scaleValue)
        .alpha(1f)
        .withEndAction {
            onZoomFinished()
        }
        .setDuration(200)
        .start()
}

fun View.zoomToHideView(onZoomFinished: () -> Unit) {
    this.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(300).withEndAction {
        onZoomFinished()
        this.visibility = View.GONE
    }.start()
}

fun View.alphaShowView(
    isShowView: Boolean = true, onFinish: () -> Unit = {}
) {
    // Visibility becomes VISIBLE only after the fade ends, and only when isShowView is true.
    this.animate().alpha(1f).setDuration(200).withEndAction {
        if (isShowView) {
            onFinish()
            this.visibility = View.VISIBLE
        }
    }.start()

}

fun View.alphaView(
    isShow: Boolean, onFinish: () -> Unit = {}
) {
    if (isShow) alphaShowView(onFinish = { onFinish() })
    else alphaHideView(onFinish = { onFinish() })
}

fun View.translateView(isShow: Boolean) {
    if (isShow) translateXShowView() else translateXHideView()
}

fun View.zoomView(isShow: Boolean) {
    if (isShow) zoomToShowView(1f) { } else zoomToHideView { }
}

/**
 * onSeekbarChangeValue receives only changes made by the user's touch, so setProgress calls from
 * code are ignored.
 */
fun SeekBar.onSeekbarChangeFromUser(
    onSeekbarChangeValue: (Int) -> Unit, onStopTracking: () -> Unit
) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) onSeekbarChangeValue(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            onStopTracking()
        }

    })
}

/**
 * Scrolling is locked on finger down and unlocked on finger up. Returning false lets the SeekBar
 * still handle the touch.
 */
fun SeekBar.disableScroll(myScrollView: LockableScrollView) {
    this.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            myScrollView.setScrollingEnabled(false)
        } else if (event.action == MotionEvent.ACTION_UP) {
            myScrollView.setScrollingEnabled(true)
        }
        false
    }
}

/**
 * The enabled and disabled rows get the same colour, so the tint depends only on isChecked.
 */
fun RadioButton.setRadioTint(isChecked: Boolean) {
    val colors = if (isChecked) {
        intArrayOf(
            ContextCompat.getColor(this.rootView.context, R.color.blue),
            ContextCompat.getColor(this.rootView.context, R.color.blue)
        )
    } else {
        intArrayOf(
            ContextCompat.getColor(this.rootView.context, R.color.gray),
            ContextCompat.getColor(this.rootView.context, R.color.gray)
        )
    }
    this.buttonTintList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)
        ), colors
    )
}

fun View.setOnSingleClick(listener: (View) -> Unit) = setOnClickListener(object :
    OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
        // If the callback gets a null view, the view this listener was set on is passed instead.
        listener.invoke(v ?: this@setOnSingleClick)
    }
})
