/*
 * Pairs a mutable text string with a mutable integer value.
 */
package com.cyrivia.ioslaucher.screen.intro.model

data class Intro(
    var content: String,
    var link: Int
)
