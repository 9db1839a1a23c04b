package com.lorrovik.web.service

import provider.DatabaseProvider
import com.lorrovik.data.dao.deleteById

/**
 * 删除指定书籍的阅读记录（Coroutine 版）。
 *
 * @param bookId 书籍 ID。
 * @param recordId 阅读记录 ID。
 */
suspend fun DeleteRecordCoroutine(bookId: Long, recordId: Long) {
    ReadingRecordFacade.getBook(bookId)
    // The record must belong to the book before its row is deleted; listeners are notified last.
    ReadingRecordFacade.findReadingRecord(bookId, recordId)
    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    db.readDurationDao().deleteById(recordId)
    ReadingRecordFacade.notifyRecordChanged()
}
