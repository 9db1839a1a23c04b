/*
 * Commits an end time on one user's read-time record and reports the outcome as a ModeSingletons
 * value.
 */
package com.lorrovik.data.repository

/**
 * 将阅读记录标记为完成状态并持久化
 */
internal class ReadRecordUpdater(
    private val repository: ReadTimeRecordRepository,
    private val userId: Long,
    private val recordId: Long,
) {

    suspend fun invoke(): ModeSingletons {
        repository.checkUserId(userId)
        // A missing record yields THIRD, and one whose status is already 1 yields FIRST without
        // writing.
        val existingRecord = repository.readTimeRecordDao.getRecord(recordId, userId)
            ?: return ModeSingletons.THIRD
        if (existingRecord.status == 1) {
            return ModeSingletons.FIRST
        }
        val updateRows = repository.readTimeRecordDao.commitReadRecord(
            endTime = System.currentTimeMillis(),
            recordId = recordId,
            userId = userId
        )
        // The result is SECOND only if exactly one row changed; any other count gives FIRST.
        return if (updateRows == 1) {
            ModeSingletons.SECOND
        } else {
            ModeSingletons.FIRST
        }
    }
}
