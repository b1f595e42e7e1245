/*
 * Shortens a name to its last two space-separated words, or just the last word when those two
 * total 12 or more characters.
 */
package com.cyrivia.ioslaucher.extension

fun String.toAppName(): String{
    val words = this.split(" ")
    val name = if (words.size >= 2) {
        words[words.size - 2] + " " + words.last()
    } else {
        this
    }
    // "My Photo Gallery" gives "Photo Gallery" (13 chars), then "Gallery". A single long word
    // stays unchanged because it has no space.
    return if (name.length >= 12) {
        name.substringAfterLast(" ")
    } else {
        name
    }
}
