/*
 * Starts a reading timer: after checking the book id, it abandons the current user's unfinished
 * timing records and inserts a fresh one in one database transaction, returning the new id
 * together with the abandoned ids.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTimeRecord

suspend fun ReadStatisticsRepository.startReadTimeRecord(readTimeRecord: ReadTimeRecord): TimingStartResult {
    checkBookId(readTimeRecord.bookId)
    val userId = statsService.getCurrentUserId()
    var result: TimingStartResult? = null
    database.runInTransaction {
        checkBook(readTimeRecord.bookId, userId)
        val discardedRecordIds = statsService.abandonUnfinishedRecordIds(userId, System.currentTimeMillis())
        // 重置为一条新的计时记录后再插入
        readTimeRecord.id = 0
        readTimeRecord.status = 0
        readTimeRecord.deleted = 0
        val id = statsService.insertTimingRecord(readTimeRecord)
        if (id <= 0) {
            error("启动计时失败，请重试")
        }
        result = TimingStartResult(
            recordId = id,
            discardedRecordIds = discardedRecordIds
        )
    }
    // checkNotNull fails if the transaction block never assigned result.
    return checkNotNull(result)
}
