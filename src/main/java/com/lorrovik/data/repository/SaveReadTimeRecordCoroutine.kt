/*
 * Saves one reading-time record for a book, plus an optional read-status record, and returns the
 * Long that the timing insert produced. invoke checks the book id and resolves the current user id
 * outside the transaction. applyReadRecord then does all the writes inside one runInTransaction
 * block and passes the insert's result back out through a LongRef.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.ReadTimeRecord
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SaveReadTimeRecordCoroutine(
    private val repository: ReadStatisticsRepository,
    private val readTimeRecord: ReadTimeRecord,
    private val readDoneStatus: BookReadStatusRecord?,
) {
    suspend operator fun invoke(): Long {
        repository.checkBookId(readTimeRecord.bookId)
        val accountId = repository.readTimeRecordDao().getCurrentUserId()
        // runInTransaction takes a Runnable that returns nothing, so the insert's result comes out
        // through this mutable holder.
        val effectiveLearnTime = Ref.LongRef()
        repository.database.runInTransaction(Runnable {
            applyReadRecord(
                repository = repository,
                readTimeRecord = readTimeRecord,
                accountId = accountId,
                effectiveLearnTime = effectiveLearnTime,
                readDoneStatus = readDoneStatus,
            )
        })
        return effectiveLearnTime.element
    }

    private fun applyReadRecord(
        repository: ReadStatisticsRepository,
        readTimeRecord: ReadTimeRecord,
        accountId: Long,
        effectiveLearnTime: Ref.LongRef,
        readDoneStatus: BookReadStatusRecord?,
    ) {
        repository.checkBook(readTimeRecord.bookId, accountId)
        effectiveLearnTime.element = repository.readTimeRecordDao().insertTimingRecord(
            readTimeRecord
        )
        // Only a non-zero reading position is stored
        if (!(abs(readTimeRecord.position) < 1e-10)) {
            repository.updateReadPercent(readTimeRecord.bookId, readTimeRecord.position)
        }
        if (readDoneStatus != null) {
            // If the book ids differ, this throws IllegalArgumentException before the status is
            // saved, after the timing record was already inserted in the same block.
            require(readDoneStatus.bookId == readTimeRecord.bookId) { "计时记录与书籍状态不属于同一本书" }
            repository.bookRepositoryLazy.value.saveReadingStatus(readDoneStatus)
        }
    }
}
