/*
 * Turns a search query into a stream of suggestion results and shows or hides the clear button to
 * match. A non-empty query shows the button and is passed to the activity's search. A null or
 * empty query hides the button and yields a single result built from that same query.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.view.View
import com.cyrivia.ioslaucher.databinding.LayoutSearchSuggestionBinding
import com.cyrivia.ioslaucher.launcher.features.suggestions.SuggestionsResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SearchSuggestionSource(
    private val activity: LauncherNewActivity,
    private val binding: LayoutSearchSuggestionBinding
) : (String?) -> ObservableSource<out SuggestionsResult> {
    override fun invoke(it: String?): ObservableSource<out SuggestionsResult> {
        return if (!it.isNullOrEmpty()) {
            // The visibility change is posted with runOnUiThread, so the view is changed on the
            // main thread whichever thread invokes this.
            activity.runOnUiThread {
                binding.clearSuggestionImageView.visibility = View.VISIBLE
            }
            activity.searchForQuery(it)
        } else {
            activity.runOnUiThread {
                binding.clearSuggestionImageView.visibility = View.GONE
            }
            Observable.just(
                SuggestionsResult(
                    it
                )
            )
        }
    }
}
