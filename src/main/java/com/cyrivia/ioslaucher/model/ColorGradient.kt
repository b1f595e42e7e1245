/*
 * Holds a start color string, an optional end color and an optional position.
 */
package com.cyrivia.ioslaucher.model

data class ColorGradient(
    val startColor: String,
    var endColor: String? = null,
    val postion: Int? = null
) {
    companion object

}
