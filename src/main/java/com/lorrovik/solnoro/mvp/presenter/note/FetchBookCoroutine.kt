/*
 * Loads the book for viewModel.bookId and selects it; any exception is dropped.
 */
package com.lorrovik.solnoro.mvp.presenter.note

internal suspend fun NoteManagerPresenter.fetchBook() {
    try {
        selectBook(bookRepository.loadByIdSuspend(viewModel.bookId))
    } catch (throwable: Exception) {
        // ignore
    }
}
