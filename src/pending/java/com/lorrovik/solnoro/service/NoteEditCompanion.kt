/*
 * Saves a timer snapshot for one read-time record and returns how many rows the update changed, or
 * 0 when the save is refused. After a quick argument check, the version check, the update and the
 * current-record step all run under service.saveLock, so they cannot interleave with another save
 * that holds that lock.
 */
package com.lorrovik.solnoro.service

import com.lorrovik.common.helper.TimerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class NoteEditCompanion(
    private val recordId: Long,
    private val userId: Long,
    private val status: TimerState,
    private val service: ReadTimingService,
    private val version: Long,
    private val elapsedSeconds: Long,
    private val pausedDurationMillis: Long,
    private val expectedStatuses: Set<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope): Int {
        // Non-positive ids and the PREPARE state are refused before the lock is taken, so these
        // calls never wait on other saves.
        if (recordId <= 0L || userId <= 0L || status == TimerState.PREPARE) return 0
        service.saveLock.withLock {
            // If the record's version no longer matches, nothing is written, and returning from
            // inside withLock still releases the lock.
            if (!service.isCurrentRecord(recordId, userId, version)) return 0
            val nowMillis = System.currentTimeMillis()
            val affected = service.readTimeRecordRepository.value.updateReadTimeRecord(
                recordId = recordId,
                userId = userId,
                status = when (status) {
                    TimerState.RUNNING -> 0
                    TimerState.PAUSE -> 1
                    TimerState.STOP -> 2
                    TimerState.PREPARE -> return 0
                },
                elapsedSeconds = elapsedSeconds,
                pausedDurationMillis = pausedDurationMillis,
                paused = if (status == TimerState.PAUSE || pausedDurationMillis > 0L) 1 else 0,
                interruptTime = nowMillis,
                endTime = if (status == TimerState.STOP) nowMillis else 0L,
                updatedDate = nowMillis,
                expectedStatuses = expectedStatuses
            )
            // The record becomes current only when exactly one row changed and the timing state
            // still holds the same user.
            if (affected == 1 && service.timingState().currentUserId() == userId) {
                service.timingState().setCurrentRecordId(recordId)
            }
            return affected
        }
    }
}
