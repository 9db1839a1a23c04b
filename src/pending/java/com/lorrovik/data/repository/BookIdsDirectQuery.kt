/*
 * Fetches the latest bookmark modified times for a fixed list of book ids, straight from the
 * repository's record DAO, each time it is invoked.
 */
package com.lorrovik.data.repository

import app.bookref.BookIdWithBookMarkLatestModifiedDateTime

class BookIdsDirectQuery(private val repository: BookRepository2, private val bookIds: List<Long>) {

    suspend operator fun invoke(): List<BookIdWithBookMarkLatestModifiedDateTime> {
        val recordDao = repository.getRecordDao()
        return recordDao.getLatestReadTimes(bookIds)
    }

}
