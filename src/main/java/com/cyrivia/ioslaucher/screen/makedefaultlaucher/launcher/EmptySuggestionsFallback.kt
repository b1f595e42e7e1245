/*
 * On any error, yields the captured suggestions result itself, its launcher items replaced by a
 * new empty list; the error is ignored.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.launcher.features.suggestions.SuggestionsResult
import java.util.ArrayList

internal class EmptySuggestionsFallback(private val suggestionsResult: SuggestionsResult) :
    (Throwable) -> SuggestionsResult {
    override fun invoke(error: Throwable) =
        suggestionsResult
            .also {
                it.launcherItems = ArrayList()
            }
}
