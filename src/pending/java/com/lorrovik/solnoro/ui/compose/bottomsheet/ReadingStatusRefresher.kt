/*
 * In one suspend pass, fills the sheet's Compose state from the optional status record, the book
 * and the repository: status list, change time, score and a count of finished reads.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository2

/**
 * 加载阅读状态列表、状态变更时间、评分、读完次数。
 */
class ReadingStatusRefresher(
    private val readingStatusList: androidx.compose.runtime.snapshots.SnapshotStateList<ReadingStatus>,
    private val readingStatusRecord: com.lorrovik.common.model.vo.BookReadStatusRecord?,
    private val book: Book,
    private val bookRepo: BookRepository2,
    private val readingStatusChangedDateTime: androidx.compose.runtime.MutableLongState,
    private val ratingScore: androidx.compose.runtime.MutableIntState,
    private val readingDoneCount: androidx.compose.runtime.MutableIntState,
) {
    suspend fun refresh() {
        // Appends to whatever the list already holds; with no record the builder receives a null
        // status id.
        readingStatusList.addAll(
            buildReadingStatusList(readingStatusRecord?.statusId)
        )
        readingStatusChangedDateTime.longValue =
            readingStatusRecord?.changedDate ?: System.currentTimeMillis()
        ratingScore.intValue = book.score
        // 状态 3 为读完；当前记录不是读完时，计数额外加 1
        val statusIsDone = readingStatusRecord?.statusId == 3
        // For example, two stored entries with status 3 and a current record with status 1 give 2
        // + 1 = 3.
        readingDoneCount.intValue = bookRepo.loadBooksByTimestamp(book.id).count {
            it.statusId == 3
        } + if (statusIsDone) 0 else 1
    }
}
