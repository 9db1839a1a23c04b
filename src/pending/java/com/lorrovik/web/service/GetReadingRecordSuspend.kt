package com.lorrovik.web.service

import com.lorrovik.web.dto.WebReadingRecordDto

/** 获取单次阅读记录详情。 */
internal class GetReadingRecordSuspend(private val bookId: Long, private val recordId: Long) {

    suspend operator fun invoke(): WebReadingRecordDto {
        // The book is looked up first, and its result is discarded.
        getBook(bookId)
        val record = getRecord(bookId, recordId)
        return toWebDto(readingSessionVoMapper.toVo(record))
    }
}
