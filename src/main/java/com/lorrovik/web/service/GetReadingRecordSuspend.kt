/*
 * Loads a single reading record for a book and returns it as a DTO, mapping the stored session to
 * a view object first.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebReadingRecordDto
import com.lorrovik.web.service.ReadingRecordFacade.findReadingRecord
import com.lorrovik.web.service.ReadingRecordFacade.getBook
import com.lorrovik.web.service.ReadingRecordFacade.toDto
import mapper.ReadingSessionVoMapper

/** 获取单次阅读记录详情。 */
internal class GetReadingRecordSuspend(private val bookId: Long, private val recordId: Long) {

    suspend operator fun invoke(): WebReadingRecordDto {
        // The result is discarded; only the call itself matters here.
        getBook(bookId)
        val record = findReadingRecord(bookId, recordId)
        return toDto(ReadingSessionVoMapper.toVo(record))
    }
}
