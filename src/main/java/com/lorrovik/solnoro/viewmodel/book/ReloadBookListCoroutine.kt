package com.lorrovik.solnoro.viewmodel.book

internal class ReloadBookListCoroutine(
    private val viewModel: GroupBooksViewModel,
) {

    /**
     * Waits for the view model's loadBookList(false) call to finish.
     */
    suspend operator fun invoke() {
        viewModel.loadBookList(false)
    }
}
