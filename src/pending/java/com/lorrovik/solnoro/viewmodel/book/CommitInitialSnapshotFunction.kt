/*
 * Replaces the view model's full book list with a prepared snapshot, then refreshes the shown
 * books using the current keyword and display setting.
 */
package com.lorrovik.solnoro.viewmodel.book

class CommitInitialSnapshotFunction(
    private val viewModel: DefaultBookListViewModel
) : (DefaultBookListViewModel.InitialSnapshot) -> Unit {
    override fun invoke(p1: DefaultBookListViewModel.InitialSnapshot) {
        viewModel.apply {
            // Clearing first makes allBooks match the snapshot exactly, with no entries left from
            // an earlier load.
            allBooks.clear()
            allBooks.addAll(p1.source)
            refreshBooks(filterBooks(this.bookListState.keyword, p1.source), displaySetting, p1.zone)
        }
    }
}
