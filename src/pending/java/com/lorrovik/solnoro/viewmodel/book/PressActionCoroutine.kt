/*
 * Loads a collection's books, clears its read-status records only when its id is positive, then
 * refreshes book queries, posts a list-changed event and resets the list state.
 */
package com.lorrovik.solnoro.viewmodel.book

import callbacks.invalidateAllBookQueries
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException

suspend fun BookShelfViewModel4.pressAction(press: BookCollection) {
    try {
        if (press.id > 0L) {
            bookRepository.loadGroupBooks(press)
            pressRepository.deleteReadStatusRecordListByBookCollectionId(press.id)
        } else {
            bookRepository.loadGroupBooks(press)
        }
        // changedVersion is read once, so the posted event carries that value.
        val version = changedVersion
        invalidateAllBookQueries?.invoke()
        LiveEventBus.get<Any>("action_book_list_changed").post(version)
        settings.bookListState.value = BookListState2
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops, rather than being shown as an
        // error message.
        if (e is CancellationException) throw e
        message.show(errorMessage(e.message))
    }
}
