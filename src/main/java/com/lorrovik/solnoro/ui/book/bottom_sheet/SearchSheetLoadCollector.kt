/*
 * Starts the sheet's first search, guarded by isSearching, and only when the query is not blank or
 * the source is LOCAL.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.fragment.app.FragmentActivity
import reading2.BookSource

private suspend fun SearchSheetLoadCollector(
    viewModel: BookBottomSheetViewModel,
    activity: FragmentActivity,
) {
    // Runs only once per view model
    if (!viewModel.isSearching) {
        viewModel.isSearching = true
        // A blank query on a non-LOCAL source skips the search, but the flag stays set.
        if (viewModel.currentState().query.isNotBlank() ||
            viewModel.currentState().args.bookSearchType == BookSource.LOCAL
        ) {
            viewModel.search(activity)
        }
    }
}
