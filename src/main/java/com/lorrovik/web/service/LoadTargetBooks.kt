/*
 * Fills a map owned by the caller with one Book for each requested id, loading them one at a time
 * in the set's order.
 */
package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository2
import kotlin.coroutines.cancellation.CancellationException

private suspend fun loadTargetBooks(
    targetBookIds: Set<Long>,
    bookRepository: BookRepository2,
    targetBooks: LinkedHashMap<Long, Book>
) {
    targetBookIds.forEach { bookId ->
        val book = try {
            bookRepository.loadBookCategories(bookId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other load failure becomes this error naming the id, keeping the cause.
            throw IllegalArgumentException("目标书籍不存在: $bookId", e)
        }
        // If a load fails partway through, the books loaded before it stay in the map.
        targetBooks[bookId] = book
    }
}
