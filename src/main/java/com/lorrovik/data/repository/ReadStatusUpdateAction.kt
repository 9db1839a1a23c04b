/*
 * Writes one reading-time record's new values and a target status onto its stored row, and returns
 * an UpdateStatus to the caller. invoke calls checkBookId and reads the current user id outside
 * the transaction, then runs updateReadRecord inside database.runInTransaction and returns the
 * status set there. updateReadRecord loads the stored row, answers UPDATE_RECORD for rows it
 * refuses, and updates the row against the status it just read. Only after exactly one row changes
 * does it sync the book's read percent and save the optional done status.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.dao.getValidRecord
import com.lorrovik.data.dao.updateReadStatus
import kotlin.math.abs

internal class ReadStatusUpdateAction(
    private val statisticsRepository: ReadStatisticsRepository,
    private val readTimeRecord: ReadTimeRecord,
    private val targetStatus: Int,
    private val readDoneStatus: BookReadStatusRecord?,
) : () -> ReadStatisticsRepository.UpdateStatus {

    private fun updateInTransaction(): ReadStatisticsRepository.UpdateStatus {
        statisticsRepository.checkBookId(readTimeRecord.bookId)
        val currentUserId = statisticsRepository.readTimeRecordDao().getCurrentUserId()
        // The transaction lambda overwrites this var, and its value after the block is what invoke
        // returns; UPDATE_ALL is only the starting value.
        var updateStatus = ReadStatisticsRepository.UpdateStatus.UPDATE_ALL
        statisticsRepository.database.runInTransaction {
            updateStatus = updateReadRecord(
                statisticsRepository = statisticsRepository,
                readTimeRecord = readTimeRecord,
                currentUserId = currentUserId,
                targetStatus = targetStatus,
                readDoneStatus = readDoneStatus,
            )
        }
        return updateStatus
    }

    override fun invoke(): ReadStatisticsRepository.UpdateStatus {
        return updateInTransaction()
    }

    companion object {

        fun updateReadRecord(
            statisticsRepository: ReadStatisticsRepository,
            readTimeRecord: ReadTimeRecord,
            currentUserId: Long,
            targetStatus: Int,
            readDoneStatus: BookReadStatusRecord?,
        ): ReadStatisticsRepository.UpdateStatus {
            // 按记录 id 和当前用户 id 查询记录，查不到时直接结束，结果保持初始值。
            val statsService = statisticsRepository.readTimeRecordDao()
            val recordId = readTimeRecord.id
            statsService.checkUserId(currentUserId)
            val latestRecord = statsService.readTimeRecordDao.getValidRecord(
                recordId = recordId,
                currentUserId = currentUserId,
            ) ?: return ReadStatisticsRepository.UpdateStatus.UPDATE_ALL

            // These checks use the stored row, not the incoming record, so a record whose stored
            // book differs is never rewritten by this path.
            if (
                latestRecord.status == 1
                || latestRecord.bookId != readTimeRecord.bookId
                || latestRecord.status !in ReadStatusCodes.statusCodes
            ) {
                // 状态为 1、书籍不一致或读书状态不合法的记录不更新。
                return ReadStatisticsRepository.UpdateStatus.UPDATE_RECORD
            }

            // 按记录 id、书籍 id、原读书状态和用户 id 更新记录。
            val updateService = statisticsRepository.readTimeRecordDao()
            // This is the status the checks above just accepted, and it goes into the update
            // together with the record, book and user ids.
            val originalStatus = latestRecord.status
            // A single wall-clock timestamp in milliseconds, taken once for this update.
            val updateTime = System.currentTimeMillis()
            updateService.checkUserId(currentUserId)
            val rows = updateService.readTimeRecordDao.updateReadStatus(
                startTime = readTimeRecord.startTime,
                endTime = readTimeRecord.endTime,
                interruptTime = readTimeRecord.interruptTime,
                elapsedSeconds = readTimeRecord.elapsedSeconds,
                countdownSeconds = readTimeRecord.countdownSeconds,
                pausedDurationMillis = readTimeRecord.pausedDurationMillis,
                paused = readTimeRecord.paused,
                position = readTimeRecord.position,
                recordedPositionUnit = readTimeRecord.recordedPositionUnit,
                targetStatus = targetStatus,
                fuzzyReadDate = readTimeRecord.fuzzyReadDate,
                weReadBookReadDate = readTimeRecord.weReadBookReadDate,
                insight = readTimeRecord.insight,
                updateTime = updateTime,
                recordId = readTimeRecord.id,
                bookId = readTimeRecord.bookId,
                originalStatus = originalStatus,
                currentUserId = currentUserId,
            )
            // Any other count, including 0, returns before the read percent or the book status is
            // touched, so those writes follow only a one-row update.
            if (rows != 1) {
                // 影响行数不为 1 时直接返回。
                return ReadStatisticsRepository.UpdateStatus.UPDATE_RECORD
            }

            // 记录带有进度时同步书籍进度。
            if (!(abs(readTimeRecord.position) < 1e-10)) {
                // A position with magnitude below 1e-10 counts as zero and is skipped; for
                // example, 0.0 skips this call, while 0.35 is written as the book's read percent.
                statisticsRepository.updateReadPercent(
                    bookId = readTimeRecord.bookId,
                    readPercent = readTimeRecord.position,
                )
            }
            // The done status must name the same book as the record. A mismatch throws
            // IllegalArgumentException after the row update above, and the exception leaves the
            // runInTransaction block.
            if (readDoneStatus != null) {
                if (
                    readDoneStatus.bookId != readTimeRecord.bookId
                ) {
                    throw IllegalArgumentException("计时记录与书籍状态不属于同一本书")
                }
                statisticsRepository.bookRepositoryLazy.value.saveReadingStatus(readDoneStatus)
            }
            // This is also what the not-found path at the query returns, so a caller gets the same
            // value for a missing record and a full update.
            return ReadStatisticsRepository.UpdateStatus.UPDATE_ALL
        }
    }
}
