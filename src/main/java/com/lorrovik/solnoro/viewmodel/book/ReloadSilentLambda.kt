package com.lorrovik.solnoro.viewmodel.book

internal class ReloadSilentLambda(private val viewModel: GroupBooksViewModel) {
    /**
     * Same call as ReloadAllLambda. Both pass false to loadBookList.
     */
    suspend operator fun invoke() {
        viewModel.loadBookList(false)
    }
}
