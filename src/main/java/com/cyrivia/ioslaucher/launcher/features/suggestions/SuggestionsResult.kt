/*
 * Pairs a search query with the launcher items it matched, which stay empty until a search fills
 * them in.
 */
package com.cyrivia.ioslaucher.launcher.features.suggestions

import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

/**
 * The apps that match a home search query.
 */
class SuggestionsResult(val query: String?) {
    var launcherItems: List<LauncherItem> = emptyList()
}
