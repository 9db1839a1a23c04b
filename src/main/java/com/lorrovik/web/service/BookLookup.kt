package com.lorrovik.web.service

import com.lorrovik.web.repository.BookCountRepository
import model.BookDTO

/** The note endpoints' book lookup: the live book row of an id, or the caller's own error. */
internal object BookLookup {
    /** Without an error of its own, a missing book is the note endpoints' "书籍不存在" (as the note create says it). */
    suspend fun findBook(bookId: Long, error: (Long) -> Throwable = { IllegalArgumentException("书籍不存在: $it") }): BookDTO =
        BookCountRepository.getBookById(bookId)?.takeIf { it.isDeleted == 0 } ?: throw error(bookId)
}
