/*
 * Adds the book to the shelf through the repository and suspends until that finishes. It then
 * shows a success tip, sets displayState to false, clears the loaded book's deleted flag, and
 * notifies the event bus and the refresh listener; any exception is shown as a message instead.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.*
import com.lorrovik.solnoro.R
import kotlinx.coroutines.rx2.await
import app.observer2.SharedInstanceHolder

/**
 * 添加书籍到书架中
 */
suspend fun BookDetailViewModel2.addBookCoroutine(bookId: Long) {
    try {
        bookRepositoryState.value.addBookToShelf(bookId)
            .applySchedulers()
            .await()
        state.show(App.instance.getString(R.string.tip_book_add_success))
        state.displayState.value = false
        // Nothing happens if no book is loaded.
        state.selectedBook?.deleted = 0
        LiveEventBus.get<Any>("action_add_new_book").post(Triple(arrayListOf<Any>(), 1, 1))
        SharedInstanceHolder.refreshListener?.invoke()
    } catch (e: Exception) {
        state.show(e.message.errorMessage())
    }
}
