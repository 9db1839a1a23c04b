package com.lorrovik.solnoro.service

import com.lorrovik.common.helper.TimerState

/**
 * Writes the timing service's session into its read-time record: a stopped session finishes the
 * record (status 2, end time now), any other state keeps it open and paused (status 0).
 */
class ReadTimingPresenter(private val service: ReadTimingService) {

    /**
     * Returns the number of records written; 0 when the record is gone, belongs to another user
     * or has left the states in [expectedStatuses] (the default: open, paused or finished for a stop,
     * open or paused otherwise).
     */
    fun saveReadTimeRecord(
        recordId: Long,
        startTime: Long,
        interruptCount: Long,
        timerState: TimerState,
        elapsedSeconds: Long,
        pausedDuration: Long,
        expectedStatuses: Set<Int>
    ): Int {
        val repository = service.readTimeRecordRepository.value
        val userId = repository.getCurrentUserId()
        val now = System.currentTimeMillis()
        return if (timerState == TimerState.STOP) {
            repository.updateReadTimeRecord(
                recordId = recordId,
                userId = userId,
                status = 2,
                elapsedSeconds = elapsedSeconds,
                pausedDurationMillis = pausedDuration,
                paused = if (pausedDuration > 0L) 1 else 0,
                interruptTime = now,
                endTime = now,
                updatedDate = now,
                expectedStatuses = expectedStatuses.ifEmpty { ServiceStateSet.STATES }
            )
        } else {
            repository.updateReadTimeRecord(
                recordId = recordId,
                userId = userId,
                status = 0,
                elapsedSeconds = elapsedSeconds,
                pausedDurationMillis = pausedDuration,
                paused = if (timerState == TimerState.RUNNING) 0 else 1,
                interruptTime = now,
                endTime = 0L,
                updatedDate = now,
                expectedStatuses = expectedStatuses.ifEmpty { setOf(0, 1) }
            )
        }
    }
}
