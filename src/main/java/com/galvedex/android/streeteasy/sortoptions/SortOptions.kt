/*
 * Opens a single-choice dialog of sort orders with the current order preselected, after logging
 * the sort tap to tracking. The current order is chosen first, then the list of options is picked
 * from that order. The preselected index is then looked up in the values array, and the caller's
 * callback receives the user's choice.
 */
package com.galvedex.android.streeteasy.sortoptions

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.util.api.SearchResult
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

object SortOptions {
    fun showSortOptionsDialog(context: Context?, searchCriteria: SearchCriteria?, searchResult: SearchResult?, listType: SearchListingViewType, callback: MaterialDialog.ListCallbackSingleChoice) {
        context ?: return
        SETracker.trackSortClick(searchCriteria, searchResult?.count ?: 0, listType)
        // A folder-backed result's own order takes precedence over the criteria's sort; with
        // neither present the order falls back to "interesting_desc".
        val order: String = if (searchResult != null && searchResult.fromFolder) {
            searchResult.order
        } else if (searchCriteria != null) {
            searchCriteria.sort
        } else {
            "interesting_desc"
        }
        // The list with a nearest option is shown only when the current order already equals the
        // nearest sort string.
        val sortOptionsResourceId = if (order == context.getString(R.string.sort_nearest)) {
            R.array.sort_options_with_nearest
        } else {
            R.array.sort_options
        }
        // indexOfLast returns -1 when no value matches, so an unknown order preselects index 0
        // instead.
        val selection = context.resources.getStringArray(R.array.sort_options_values).indexOfLast {
            it == order
        }.let { if (it < 0) 0 else it }
        MaterialDialog.Builder(context)
            .title(R.string.title_activity_sort)
            .items(sortOptionsResourceId)
            .itemsCallbackSingleChoice(selection, callback)
            .positiveText(R.string.okay)
            .negativeText(R.string.cancel)
            .show()
    }
}
