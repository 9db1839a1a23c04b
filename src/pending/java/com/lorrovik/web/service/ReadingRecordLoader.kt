package com.lorrovik.web.service

import com.lorrovik.common.model.vo.ReadingRecordVo
import com.lorrovik.web.dto.WebReadingRecordDto
import provider.DatabaseProvider

/** 摘要：加载阅读记录明细。 */
internal suspend fun loadReadingRecords(bookId: Long, sortOrder: String?): List<WebReadingRecordDto> =
    ReadingRecordFacade.getBook(bookId).let {
        // A missing database fails with IllegalStateException instead of returning an empty list.
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        database.readTimeRecordDao().getRecordsByBookId(bookId)
            .map(ReadingRecordFacade.mapperLazy.value::toVo)
            .let { list ->
                val comparator = compareBy<ReadingRecordVo>(
                    { it.startReadTime },
                    { it.endReadTime },
                    { it.id }
                )
                // 仅当 sortOrder 为 "asc" 时升序，其余情况降序
                if (sortOrder == "asc") {
                    list.sortedWith(comparator)
                } else {
                    // Reversing the whole comparator makes every key descending, id included, so
                    // records tied on both times still sort in a fixed order.
                    list.sortedWith(comparator.reversed())
                }
            }
            .map(ReadingRecordFacade::toRecordDto)
    }
