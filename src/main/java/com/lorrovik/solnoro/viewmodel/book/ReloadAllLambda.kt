package com.lorrovik.solnoro.viewmodel.book

/**
 * Passes false to loadBookList, the same call ReloadSilentLambda makes.
 */
internal class ReloadAllLambda(private val viewModel: GroupBooksViewModel) {
    suspend operator fun invoke() {
        viewModel.loadBookList(false)
    }
}
