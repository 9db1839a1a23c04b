/*
 * Saves an author through the repository, and for a positive id also updates that author's books.
 * It then fires the refresh callback, posts the list type on the bus and hides the author dialog;
 * any failure is shown as a message.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.utils.extensions.*
import app.observer2.SharedInstanceHolder
import java.util.concurrent.CancellationException

/**
 * 保存作者信息
 */
suspend fun AuthorBookListViewModel.saveAuthor(author: Author) {
    try {
        bookRepositoryState.value.saveAuthor(author)
        if (author.id > 0) {
            bookDatabaseState.value.updateBooksOfAuthor(author.id)
        }

        val listType = bookListType
        SharedInstanceHolder.refreshListener?.invoke()
        LiveEventBus.get<Any>("action_book_list_changed").post(listType)
        state.dialogState.value = AuthorDialogState.HIDDEN
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops rather than showing an error.
        if (e is CancellationException) {
            throw e
        }
        state.show(e.message.errorMessage())
    }
}
