/*
 * Looks up reading data for a list of book ids from one database. The duration and status-count
 * queries each turn their DAO's rows into a map keyed by book id. The record query passes the
 * fetched books to BookMapper's list conversion.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase
import yb.BookMapper

/**
 * 查询书籍阅读状态的仓储
 *
 */
class ReadStatusRepository(database: NoteDatabase) {
    private val bookDao = database.bookDao()
    private val readDurationDao = database.readDurationDao()
    private val readStatusDao = database.readStatusDao()

    suspend fun queryReadTimeMap(bookIdList: List<Long>): Map<Long, Long> {
        // A null DAO result becomes an empty list, which yields an empty map. If two rows share a
        // bookId, associate keeps the last one.
        val rows = readDurationDao.getDurationsByBookIds(bookIdList).orEmpty()
        return rows.associate { it.bookId to it.readDuration }
    }

    suspend fun queryReadStatusCounts(bookIdList: List<Long>): Map<Long, Int> {
        val rows = readStatusDao.getBookReadStatusCounts(bookIdList).orEmpty()
        return rows.associate { it.bookId to it.readStatusCount }
    }

    suspend fun queryReadStatusRecords(bookIdList: List<Long>) = readingMapper.toVoList(
        bookDao.getBooksByIdsAsync(bookIdList) as List<*>
    )

    private val readingMapper = BookMapper
}
