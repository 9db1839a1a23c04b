/*
 * Updates the status of several books in the repository. Only after that succeeds does it show a
 * success message, reload the list and notify listeners. Any other failure shows the error message
 * instead.
 */
package com.lorrovik.solnoro.viewmodel.book

import callbacks.bookListChangedCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import java.util.concurrent.CancellationException
import app.network2.StringResources.getString

private suspend fun BookShelfViewModel.updateBookStatus(books: List<Book>, statusId: Int, statusChangedStateTime: Long, ratingScore: Float) {
    try {
        getBookRepository().updateStatus(
            books.map { it.id },
            statusId,
            (ratingScore * 10).toInt(),
            statusChangedStateTime
        )
        message.show(getString(R.string.action_status_update_success))
        refreshBookList()
        val creatorId = identityHash
        bookListChangedCallback?.invoke()
        LiveEventBus.get<Int>("action_book_list_changed").post(creatorId)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of being shown as an error.
        if (e is CancellationException) throw e
        message.show(e.message.errorMessage())
    }
}
