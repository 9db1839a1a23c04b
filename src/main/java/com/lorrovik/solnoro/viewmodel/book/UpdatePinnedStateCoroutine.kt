package com.lorrovik.solnoro.viewmodel.book

internal class UpdatePinnedStateCoroutine(
    private val viewModel: GroupBooksViewModel,
) {

    /**
     * Suspends until the view model finishes loadBookList with false.
     */
    suspend operator fun invoke() {
        viewModel.loadBookList(false)
    }
}
