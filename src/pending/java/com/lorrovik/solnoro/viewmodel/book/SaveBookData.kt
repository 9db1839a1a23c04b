/*
 * Saves a book's sort order through the repository, then calls refresh on stateLock's current
 * value.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.ReadingSummaryItem
import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException

suspend fun BookShelfViewModel.saveBookData(
    bookData: ReadingSummaryItem,
) {
    try {
        bookRepository.updateSortOrder(bookData)
        stateLock.value.refresh()
    } catch (e: Exception) {
        // Cancellation is rethrown; other failures with a message are posted as an error.
        if (e is CancellationException) {
            throw e
        }
        e.message?.let { bookListState.post(errorMessage(it)) }
    }
}
