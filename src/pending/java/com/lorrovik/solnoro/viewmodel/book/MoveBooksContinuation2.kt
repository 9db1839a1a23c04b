/*
 * Moves the given books to another source, then hides the loading indicator, notifies the callback
 * and event bus, refreshes groups and shows a hint.
 */
package com.lorrovik.solnoro.viewmodel.book

import callbacks.ActionCallbacks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils.postErrorMessage
import res.getString
import java.util.concurrent.CancellationException

internal suspend fun GroupBooksViewModel.MoveBooksContinuation2(
    bookIds: List<Long>,
    sourceId: Long
) {
    try {
        val bookRepository = bookRepositoryFlow()
        bookRepository.updateSourceByIds(bookIds, sourceId)
        // Reached only if the update succeeded; otherwise control jumps to the catch.
        errorMessage.hideLoading()
        val actionType = bookListChange
        ActionCallbacks.callback?.invoke()
        LiveEventBus.get<Any>("action_book_list_changed").post(actionType)
        refreshGroups()
        errorMessage.show(getString(R.string.hint_books_moved))
    } catch (e: Exception) {
        // Rethrown so cancelling the coroutine stops it instead of posting an error message.
        if (e is CancellationException) throw e
        postErrorMessage(e, errorMessage)
    }
}
