/*
 * Reloads a book by id inside a coroutine, stores it in the shared view model, then gives the view
 * its read status and refreshed details; any exception becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import contract.NoteView2
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal suspend fun NoteManagerPresenter.readStatusCoroutine(book: Book) {
    try {
        val updatedBook = bookRepository.loadById(book.id).awaitSingleOrNull()
        // An empty result throws here and lands in the catch below.
        viewModel.book = updatedBook!!
        (view as NoteView2?)?.onNoteEdited(updatedBook.readStatusId)
        (view as NoteView2?)?.updateBookInfo(viewModel.book)
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.let {
            if (view != null) {
                this.view?.showToast(it)
            }
        }
    }
}
