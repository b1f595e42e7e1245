/*
 * Immutable value pairing a font name with an asset path string.
 */
package com.cyrivia.ioslaucher.model

data class FontInfo(
    val name: String,
    val assetPath: String
)
