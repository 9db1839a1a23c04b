/*
 * Binds a book id to BookRepository4, so invoking it suspends and returns that id's
 * listBooksBySortRule reviews.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Review
import kotlinx.coroutines.CoroutineScope

class BookListLoadFunction(
    private val bookRepository: BookRepository4,
    private val bookId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Review> {
        return bookRepository.listBooksBySortRule(bookId)
    }
}
