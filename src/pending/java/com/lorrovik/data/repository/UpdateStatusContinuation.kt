/*
 * Gives several books one status as of statusChangedDate. The ids, status and rating are checked
 * before the transaction starts. Then each book gets a new status record through updateStatus.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BookReadStatusRecord

/**
 * 设置/变更多本书的状态
 */
@Throws(IllegalArgumentException::class)
suspend fun BookRepository2.setBookRecordStatus(
    bookIds: List<Long>,
    status: Int,
    rating: Int,
    statusChangedDate: Long
) {
    val validBookIds = checkBookIds(bookIds)
    require(validBookIds.isNotEmpty()) { "请选择需要更新状态的书籍" }
    require(checkReadStatus(status)) { "阅读状态不存在" }
    // Ratings from 0 to 50 pass, while 51 or any negative value is rejected before anything is
    // written.
    require(rating >= 0 && rating < 51) { "评分超出有效范围" }

    db.runInTransaction {
        // Every status and rating update in this batch uses this single timestamp.
        val currentTime = System.currentTimeMillis()
        validBookIds.forEach { bookId ->
            val temp = BookReadStatusRecord()
            temp.bookId = bookId
            temp.statusId = status
            temp.changedDate = statusChangedDate
            val updateRow = updateStatus(temp, currentTime)
            check(updateRow == 1) { "书籍状态更新失败: $bookId" }
            // Only status 3 writes the rating, so other statuses leave it unchanged.
            if (status == 3) {
                // 设置已读状态时，需要补充评分信息
                val rateUpdateRow = recordDao.rate(bookId, rating, currentTime)
                check(rateUpdateRow == 1) { "书籍评分更新失败: $bookId" }
            }
        }
    }
}
