package com.lorrovik.web.repository

import app.model2.GroupBookEntity

object BookCountRepository {

    /** 在本地插入分组记录并更新序号 */
    suspend fun pollRecordsUntil(bookId: Long, target: Long, current: Long) {
        // Returns without writing when target is not positive or already equals current.
        if (target <= 0L || current == target) return
        // One timestamp is shared by every write below, so all updated rows carry the same time.
        val nowTime = System.currentTimeMillis()
        getBookDao().updatePinOrder(bookId, nowTime)
        // 分组内当前序号，没有时按 0 计
        val newIndex = (getBookDao().getGroupSortIndex(target) ?: 0) + 1
        getBookDao().updateBookTime(bookId, nowTime)
        getBookDao().insertGroupBook(GroupBookEntity().apply {
            this.bookId = bookId
            this.groupId = target
            this.timeMillis = nowTime
        })
        getBookDao().updateCount(bookId, newIndex, nowTime)
    }

    /** 在本地更新书籍的排序序号 */
    suspend fun insertRecordAndCount(bookId: Long, insertFirst: Boolean) {
        val nowTime = System.currentTimeMillis()
        getBookDao().updatePinOrder(bookId, nowTime)
        val newIndex = shiftSortOrder(insertFirst)
        getBookDao().updateBookTime(bookId, nowTime)
        getBookDao().updateCount(bookId, newIndex, nowTime)
    }

    /** 查询本地时间范围内是否有记录 */
    suspend fun hasRecordsInRange(startNanos: Long, endNanos: Long): Boolean {
        return getBookDao().getBookCountInRange(startNanos, endNanos) > 0
    }

}
