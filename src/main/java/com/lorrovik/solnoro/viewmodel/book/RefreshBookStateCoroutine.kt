package com.lorrovik.solnoro.viewmodel.book

internal class RefreshBookStateCoroutine(
    private val viewModel: GroupBooksViewModel,
) {

    /**
     * Completes only when the view model's loadBookList(false) returns.
     */
    suspend operator fun invoke() {
        viewModel.loadBookList(false)
    }
}
