/*
 * Immutable width and height pair; data-class equality compares both dimensions.
 */
package com.cyrivia.ioslaucher.model

data class RecordResolution(
    val width: Int,
    val height: Int
)
