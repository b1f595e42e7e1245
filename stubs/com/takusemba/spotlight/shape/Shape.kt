// Stand-in for com.takusemba.spotlight.shape.Shape (Spotlight, which no registry here serves):
// the hole a Target cuts into the Spotlight overlay, drawn at the anchor's centre.
package com.takusemba.spotlight.shape

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface Shape {
    /** How long the hole takes to open. */
    val duration: Long

    val interpolator: TimeInterpolator

    /** Draws the hole; [value] runs from 0 to 1 while it opens. */
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)
}
