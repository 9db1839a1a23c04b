package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase
import app.mapper2.ReadingMapper

/**
 * 查询书籍阅读状态的仓储
 *
 */
class ReadStatusRepository(database: NoteDatabase) {
    private val bookDao = database.bookDao()
    private val readDurationDao = database.readDurationDao()
    private val readStatusDao = database.readStatusDao()

    suspend fun queryReadTimeMap(bookIdList: List<Long>): Map<Long, Long> {
        val rows = readDurationDao.getDurationsByBookIds(bookIdList)
        // associate keeps the last row when a bookId repeats; ids with no row are absent from the
        // map, not mapped to zero.
        return rows.associate { it.bookId to it.readDuration }
    }

    suspend fun queryReadStatusCounts(bookIdList: List<Long>): Map<Long, Int> {
        val rows = readStatusDao.getReadStatusCountsByBookIds(bookIdList)
        return rows.associate { it.bookId to it.readStatusCount }
    }

    suspend fun queryReadStatusRecords(bookIdList: List<Long>) = readingMapper.convertList(
        bookDao.getBooksByIdsAsync(bookIdList)
    )

    private val readingMapper = ReadingMapper()
}
