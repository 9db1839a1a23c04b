/*
 * Builds the check-in records for one book within a start and end time: rows come from the group
 * DAO, and each is copied field by field into a new CheckInRecord. The book itself is read through
 * the note database's book DAO and turned into a view object by ReadingMapper.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.data.db.NoteDatabase
import kotlinx.coroutines.CoroutineScope
import app.mapper2.ReadingMapper

class LoadCheckInRecordsTask(
    private val bookGroupRepository: BookGroupRepository2,
    private val bookId: Long,
    private val startTime: Long,
    private val endTime: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): List<CheckInRecord> {
        val mapper = ReadingMapper()
        // The result keeps the DAO's row order and is empty when no row matches.
        return bookGroupRepository.bookGroupDao.loadChapterBooks(bookId, startTime, endTime).map {
            // The book lookup runs again for each row with the same bookId, so every record gets
            // the same book, or null when none is found.
            CheckInRecord().apply {
                id = it.id
                // 获取书籍信息
                book = (bookGroupRepository.database as NoteDatabase).bookDao().getBookWithTags(bookId)?.let { entity ->
                    mapper.toVo(entity)
                }
                amount = it.amount
                checkInDateTime = it.checkInDateTime
                // 阅读位置
                position = it.position
                // 阅读位置单位
                positionUnit = it.positionUnit
                // 阅读打卡备注
                remark = it.remark
                // 创建时间
                createdDateTime = it.createdDateTime
                // 更新时间
                updatedDateTime = it.updatedDateTime
                // 是否删除
                deleted = it.deleted
            }
        }
    }
}
