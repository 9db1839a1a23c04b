package com.lorrovik.web.service

import com.lorrovik.web.repository.BookCountRepository
import model.BookDTO

/** The note endpoints' book lookup: the live book row of an id, or the caller's own error. */
internal object BookLookup {
    suspend fun findBook(bookId: Long, error: (Long) -> Throwable): BookDTO =
        BookCountRepository.getBookById(bookId)?.takeIf { it.isDeleted == 0 } ?: throw error(bookId)
}
