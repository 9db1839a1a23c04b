/*
 * Reloads the book list and returns true only when loadBookList reports Moved, signalling that
 * search should be dismissed.
 */
package com.lorrovik.solnoro.viewmodel.book

internal class MoveResultLambda(private val viewModel: GroupBooksViewModel) {
    suspend operator fun invoke(): Boolean {
        var shouldDismissSearch = false
        when (viewModel.loadBookList(false)) {
            GroupBooksViewModel.ListUpdateResult.Moved -> {
                viewModel.bookListState.refresh()
                shouldDismissSearch = true
            }
            GroupBooksViewModel.ListUpdateResult.NoOp -> viewModel.bookListState.refresh()
            // A failed reload skips refreshing the list state and returns false.
            GroupBooksViewModel.ListUpdateResult.Failed -> Unit
        }
        return shouldDismissSearch
    }
}
