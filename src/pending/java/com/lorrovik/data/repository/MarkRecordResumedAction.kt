/*
 * Resumes a user's playback read-time record. It checks the user id, loads the record's playback
 * metrics, and rejects records that are missing, finished or not of the playback type. It then
 * asks the DAO to resume the record with resumedAt as its update time.
 */
package com.lorrovik.data.repository

/**
 * 阅读记录恢复动作。
 *
 * 动作只校验并更新当前记录。
 */
internal class MarkRecordResumedAction(
    private val repository: ReadTimeRecordRepository,
    private val userId: Long,
    private val recordId: Long,
    private val resumedAt: Long,
) {
    suspend operator fun invoke(): MarkRecordResumedResult {
        repository.checkUserId(userId)
        val current = repository.readTimeRecordDao.getPlaybackMetrics(recordId, userId)
            ?: return MarkRecordResumedResult.RECORD_NOT_FOUND
        // 已结束（status == 1）或非播放类型（type != 2）的记录不能恢复
        if (current.status == 1 || current.type != 2) {
            return MarkRecordResumedResult.NOT_RESUMED
        }
        val updated = repository.readTimeRecordDao.resumePlaybackRecord(
            recordId = recordId,
            userId = userId,
            updateTime = resumedAt
        )
        // Only exactly one updated row counts as resumed. Zero rows updated yields NOT_RESUMED.
        return if (updated == 1) {
            MarkRecordResumedResult.RESUMED
        } else {
            MarkRecordResumedResult.NOT_RESUMED
        }
    }
}
