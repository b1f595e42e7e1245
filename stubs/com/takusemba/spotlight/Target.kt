// Stand-in for com.takusemba.spotlight.Target (Spotlight, which no registry here serves): what a
// Spotlight highlights: the anchor view, the shape of the hole over it, and an optional view laid
// over the whole overlay.
package com.takusemba.spotlight

import android.view.View
import com.takusemba.spotlight.shape.Shape

class Target private constructor(
    val anchor: View,
    val shape: Shape,
    val overlay: View?
) {
    class Builder {
        private var anchor: View? = null
        private var shape: Shape? = null
        private var overlay: View? = null

        fun setAnchor(view: View): Builder = apply { anchor = view }

        fun setShape(shape: Shape): Builder = apply { this.shape = shape }

        fun setOverlay(view: View): Builder = apply { overlay = view }

        /**
         * Throws if anchor or shape is unset; Spotlight's own builder falls back to a default
         * anchor and a circle shape instead.
         */
        fun build(): Target = Target(
            requireNotNull(anchor) { "anchor not set" },
            requireNotNull(shape) { "shape not set" },
            overlay
        )
    }
}
