/*
 * In one transaction, returns true only if the user's row is undeleted, has a default read status,
 * and appears among the records valid now.
 */
package com.lorrovik.data.repository

/**
 * 检查用户当前是否仍属于指定记录的有效用户。
 */
internal suspend fun ReadTimeRecordRepository.runReadStatusCheck(
    userId: Long,
    recordId: Long
): Boolean {
    validateUserId(userId)
    // Stays false when any of these checks fails.
    var result = false
    database.runInTransaction(Runnable {
        val user = readTimeRecordDao.findByUserAndRecord(userId, recordId)
        if (user != null && user.deleted == 0 && user.readStatus in ReadTimeRangeFilter.DEFAULT_STATUSES) {
            result = getValidRecords(recordId, System.currentTimeMillis()).contains(userId)
        }
    })
    return result
}
