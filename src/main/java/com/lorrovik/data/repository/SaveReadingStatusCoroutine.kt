package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BookReadStatusRecord
import kotlinx.coroutines.CoroutineScope

/**
 * Each call returns a new block, and the book id check runs before and outside the transaction.
 */
object SaveReadingStatusCoroutine {
    // Checks the book id, then stores the reading status inside a database transaction
    fun create(repository: BookRepository2, readingStatus: BookReadStatusRecord): suspend CoroutineScope.() -> Unit = {
        repository.checkBookId(readingStatus.bookId)
        repository.noteDatabase.runInTransaction(Runnable { repository.saveReadingStatus(readingStatus) })
    }
}
