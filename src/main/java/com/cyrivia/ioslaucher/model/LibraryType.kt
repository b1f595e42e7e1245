/*
 * Enumerates eleven library kinds, with UNDEFINED alongside the named categories.
 */
package com.cyrivia.ioslaucher.model

enum class LibraryType {
    SUGGEST, RECENT_ADDED, GAME, AUDIO, VIDEO, IMAGE, SOCIAL, NEWS, MAPS, PRODUCTIVITY, UNDEFINED
}
