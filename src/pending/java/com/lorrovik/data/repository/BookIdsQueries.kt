/*
 * Each method passes the given book id list unchanged to one query on the wrapped repository's
 * helper, database or DAO members and returns that query's result as is.
 */
package com.lorrovik.data.repository

class  BookIdsQueries(private val bookRepository2: BookRepository2) {

    suspend fun loadBooksByIds(bookIds: List<Long>) = bookRepository2.helper.queryLatestReadTimeByBookIds(bookIds)
    suspend fun queryBooksByIds(bookIds: List<Long>) = bookRepository2.database.getTagsByBookIds(bookIds)
    suspend fun valueBooksByIds(bookIds: List<Long>) = bookRepository2.reviewImageDao.queryLatestReadTimes(bookIds)
    /**
     * Reaches its DAO through the helper's calendarDao, not through the repository directly.
     */
    suspend fun bookIdsContinuation(bookIds: List<Long>) = bookRepository2.helper.calendarDao.queryReadStatusRecords(bookIds)
    suspend fun bookIdsDaoContinuation(bookIds: List<Long>) = bookRepository2.readTimeRecordDao.queryReadDurationByBookIds(bookIds)
}
