/*
 * Saves a book's score through the presenter's repository, then animates the book info and
 * announces a book-list change; an exception at any step is shown as a toast instead.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.getErrorMessage
import app.observer2.SharedInstanceHolder

internal class SaveBookScoreCoroutine(
    private val presenter: NoteManagerPresenter,
    private val book: Book
) {
    suspend fun saveScore() {
        try {
            presenter.bookRepository.saveReadingProgress(book.id, book.score)
            presenter.view!!.animateBookInfo(book)
            val bookListType = presenter.viewModel.bookListType
            // The change is announced twice: the shared callback is invoked, then the list type is
            // posted on the book-list-changed bus event.
            SharedInstanceHolder.bookListChangedCallback?.invoke()
            LiveEventBus.get<Int>("action_book_list_changed").post(bookListType)
        } catch (throwable: Exception) {
            throwable.getErrorMessage()?.let { presenter.view?.showToast(it) }
        }
    }
}
