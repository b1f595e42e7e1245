// Stand-in for com.takusemba.spotlight.Spotlight (Spotlight, which no registry here serves): a
// coloured layer over a container with a hole where the first target's shape is drawn; the
// target's overlay view lies on top and gets the user's touches. start() fades it in,
// finish() fades it out and removes it.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

class Spotlight private constructor(
    private val layer: SpotlightLayer,
    private val container: ViewGroup,
    private val duration: Long,
    private val interpolator: TimeInterpolator
) {

    fun start() {
        if (layer.parent != null) return
        container.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layer.alpha = 0f
        layer.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator)
            .withEndAction { layer.openHole() }.start()
    }

    fun finish() {
        if (layer.parent == null) return
        layer.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator)
            .withEndAction { container.removeView(layer) }.start()
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = 0x99000000.toInt()
        private var duration = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var container: ViewGroup? = null

        fun setTargets(vararg targets: Target): Builder = apply { this.targets = targets.toList() }

        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }

        fun setContainer(container: ViewGroup): Builder = apply { this.container = container }

        fun build(): Spotlight {
            val parent = container ?: activity.window.decorView as ViewGroup
            // This stub shows only the first target. The real Spotlight moves through every target
            // passed to setTargets with next() and previous(), which this class lacks, so any
            // later targets are dropped here.
            val layer = SpotlightLayer(activity, backgroundColor, targets.firstOrNull())
            return Spotlight(layer, parent, duration, interpolator)
        }
    }

    private class SpotlightLayer(
        context: Context,
        private val backgroundColor: Int,
        private val target: Target?
    ) : FrameLayout(context) {

        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private var holeValue = 0f

        init {
            setWillNotDraw(false)
            // The hole is cleared inside this layer only, not through to the views below.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Touches that reach the layer stop here, so the screen below stays still.
            isClickable = true
            target?.overlay?.let { overlay ->
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
        }

        fun openHole() {
            val shape = target?.shape ?: return
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = shape.duration
                interpolator = shape.interpolator
                addUpdateListener {
                    holeValue = it.animatedValue as Float
                    invalidate()
                }
            }.start()
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(backgroundColor)
            val target = target ?: return
            // The anchor's centre, in this layer's coordinates.
            val anchorAt = IntArray(2)
            val layerAt = IntArray(2)
            target.anchor.getLocationInWindow(anchorAt)
            getLocationInWindow(layerAt)
            val point = PointF(
                anchorAt[0] - layerAt[0] + target.anchor.width / 2f,
                anchorAt[1] - layerAt[1] + target.anchor.height / 2f
            )
            target.shape.draw(canvas, point, holeValue, holePaint)
        }
    }
}
