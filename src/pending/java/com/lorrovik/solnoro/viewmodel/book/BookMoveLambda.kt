/*
 * Refreshes the group's book list with isCover set and maps the result to a Boolean: true only for
 * Moved, false for NoOp and Failed.
 */
package com.lorrovik.solnoro.viewmodel.book

internal class BookMoveLambda(
    private val viewModel: GroupBooksViewModel,
) {
    suspend operator fun invoke(): Boolean {
        val updateResult = viewModel.refreshBookList(isCover = true)
        return when (updateResult) {
            GroupBooksViewModel.ListUpdateResult.Moved -> {
                viewModel.bookListLoader.reloadBookList()
                true
            }
            GroupBooksViewModel.ListUpdateResult.NoOp -> {
                viewModel.bookListLoader.reloadBookList()
                false
            }
            // Failed skips the reload, leaving the loader's current list as it was.
            GroupBooksViewModel.ListUpdateResult.Failed -> false
        }
    }
}
