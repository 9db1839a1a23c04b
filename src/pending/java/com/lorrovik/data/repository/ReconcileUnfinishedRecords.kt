/*
 * Settles a user's unfinished read-time sessions in one transaction, keeping at most one as the
 * anchor. The requested anchor survives unless it is untrusted and its last activity predates the
 * cutoff. Otherwise the first unfinished record active at or after the cutoff becomes the anchor.
 * Every other unfinished record is discarded or truncated through the DAO, and the affected row
 * count must equal the expected count.
 */
package com.lorrovik.data.repository

import app.model2.ReadTimeRecordEntity

internal suspend fun reconcileUnfinishedRecords(
    repository: ReadTimeRecordRepository,
    userId: Long,
    anchorRecordId: Long,
    trustAnchor: Boolean,
    oldestFallbackActivityAt: Long,
    reconciledAt: Long,
): ReconcileResult {
    val readTimeRecordDao = repository.readTimeRecordDao
    val noteDatabase = repository.database
    repository.checkUserId(userId)
    var result = ReconcileResult(
        discardedRecordIds = emptyList(),
        anchorRecordId = null,
    )
    noteDatabase.runInTransaction {
        val unfinishedRecords = readTimeRecordDao.getUnfinishedSessions(userId)
        var anchorRecord = unfinishedRecords.firstOrNull { it.id == anchorRecordId }
        if (
            anchorRecord != null &&
            !trustAnchor &&
            anchorRecord.resolveActivityAt() < oldestFallbackActivityAt
        ) {
            anchorRecord = null
        }
        if (anchorRecord == null) {
            // The first match in the order the DAO returned wins.
            anchorRecord = unfinishedRecords.firstOrNull { record ->
                record.resolveActivityAt() >= oldestFallbackActivityAt
            }
        }
        val discardRecords = unfinishedRecords.filterNot { record ->
            record.isSameRecord(anchorRecord)
        }
        if (discardRecords.isNotEmpty()) {
            val discardedRows = if (anchorRecord == null) {
                // With no anchor, the whole unfinished set goes to the discard call.
                readTimeRecordDao.discardUnfinishedSessions(userId, reconciledAt)
            } else {
                readTimeRecordDao.truncateConflictingUnfinishedSessions(
                    userId = userId,
                    settledAt = reconciledAt,
                    anchorRecordId = anchorRecord.id,
                )
            }
            // Throwing here rolls back the transaction.
            check(discardedRows == discardRecords.size) {
                "未完成计时收敛失败，请重试"
            }
        }
        result = ReconcileResult(
            discardedRecordIds = discardRecords.map { it.id },
            anchorRecordId = anchorRecord?.id,
        )
    }
    return result
}

private fun ReadTimeRecordEntity.isSameRecord(other: ReadTimeRecordEntity?): Boolean {
    return other != null && id == other.id
}

/**
 * Takes the first positive value of end, updated and start time, else created time; end 0 and
 * updated 500 yields 500.
 */
private fun ReadTimeRecordEntity.resolveActivityAt(): Long {
    return when {
        endTime > 0L -> endTime
        updatedTime > 0L -> updatedTime
        startTime > 0L -> startTime
        else -> createdTime
    }
}
