/*
 * Loads a book's reading sessions after calling ReadingRecordFacade.getBook for that book. Each
 * session is mapped to a ReadTimeRecord, sorted by start time, then end time, then id, and
 * converted to a DTO.
 */
package com.lorrovik.web.service

import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.web.repository.getRecordsByBookId
import mapper.ReadingSessionVoMapper
import com.lorrovik.web.dto.WebReadingRecordDto
import provider.DatabaseProvider

/** 摘要：加载阅读记录明细。 */
internal suspend fun loadReadingRecords(bookId: Long, sortOrder: String?): List<WebReadingRecordDto> =
    ReadingRecordFacade.getBook(bookId).let {
        // A missing database fails with IllegalStateException rather than returning an empty list.
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        database.readDurationDao().getRecordsByBookId(bookId)
            .map(ReadingSessionVoMapper::toVo)
            .let { list ->
                val comparator = compareBy<ReadTimeRecord>(
                    { it.startTime },
                    { it.endTime },
                    { it.id }
                )
                // 仅当 sortOrder 为 "asc" 时升序，其余情况降序
                if (sortOrder == "asc") {
                    list.sortedWith(comparator)
                } else {
                    // reversed() flips all three keys, so ties on start time put the later end
                    // time first, then the larger id. A null sortOrder or "ASC" also lands here.
                    list.sortedWith(comparator.reversed())
                }
            }
            .map(ReadingRecordFacade::toDto)
    }
