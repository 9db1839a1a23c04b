package com.lorrovik.web.service

import provider.DatabaseProvider

/**
 * 删除指定书籍的阅读记录（Coroutine 版）。
 *
 * @param bookId 书籍 ID。
 * @param recordId 阅读记录 ID。
 */
suspend fun DeleteRecordCoroutine(bookId: Long, recordId: Long) {
    ReadingRecordFacade.getBook(bookId)
    // The cached record is removed before the database row is deleted; listeners are notified
    // last.
    ReadingRecordFacade.removeRecordCache(bookId, recordId)
    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    db.recordDao().deleteById(recordId)
    ReadingRecordFacade.notifyRecordChanged()
}
