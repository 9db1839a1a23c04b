/*
 * Awaits an Rx save of the book, subscribed on the IO scheduler and observed on the main thread.
 * The reload then uses the id of the saved result, not viewModel.bookId. The activity, the
 * callback and the event bus are told only when a view is attached. Any exception becomes a toast
 * when both a message and a view exist.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import io.reactivex.android.schedulers.AndroidSchedulers
import event.BookChangeCallbacks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookSaveOnSubscribe
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import io.reactivex.schedulers.Schedulers

// Saves the book, reloads it by its id and pushes the fresh copy to the screen.
internal suspend fun NoteManagerPresenter.updateBookInfo(book: Book) {
    try {
        // If the Maybe completes empty, awaitSingleOrNull yields null, so the cast to Book throws
        // and control passes to the catch.
        val result = Maybe.create(BookSaveOnSubscribe(BookRepository2(), viewModel.bookId, book))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .awaitSingleOrNull() as Book
        val refreshed = bookRepository.loadById(result.id).awaitSingleOrNull() as Book
        viewModel.book = refreshed
        val targetView = view
        if (targetView != null) {
            (targetView as NoteManagerActivity).updateBookInfo(refreshed)
            BookChangeCallbacks.onBookInfoChanged?.invoke()
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        }
    } catch (throwable: Exception) {
        val errorView = view
        val errorMsg = AppUtils.getErrorMessage(throwable)
        if (errorMsg != null && errorView != null) {
            errorView.showToast(errorMsg)
        }
    }
}
