/*
 * Finishes saving a timer record under service.saveLock, but only after the record's version is
 * confirmed current. A STOP writes status 2 and then calls markRecordResumed, while every other
 * state writes status 0 with paused set. Either path returns NOT_UPDATED unless exactly one row
 * changed. Only a path that fully succeeds increments service.tickCount and returns UPDATED.
 */
package com.lorrovik.solnoro.service

import com.lorrovik.common.helper.TimerState
import com.lorrovik.data.repository.ModeSingletons
import com.lorrovik.data.repository.RepositoryMarkerC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class TimingRecordSaveContinuation(
    private val service: ReadTimingService,
    private val recordId: Long,
    private val userId: Long,
    private val version: Long,
    private val status: TimerState,
    private val elapsedSeconds: Long,
    private val pausedDurationMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): RepositoryMarkerC {
        service.saveLock.withLock {
            if (!service.isCurrentRecord(recordId, userId, version)) return ModeSingletons.NOT_UPDATED
            val nowMillis = System.currentTimeMillis()
            if (status == TimerState.STOP) {
                // The STOP write accepts any prior status in ServiceStateSet.STATES and stamps the
                // interrupt time and the end time with the same instant.
                val affected = service.readTimeRecordRepository.value.updateReadTimeRecord(
                    recordId = recordId,
                    userId = userId,
                    status = 2,
                    elapsedSeconds = elapsedSeconds,
                    pausedDurationMillis = pausedDurationMillis,
                    paused = if (pausedDurationMillis > 0L) 1 else 0,
                    interruptTime = nowMillis,
                    endTime = nowMillis,
                    updatedDate = nowMillis,
                    expectedStatuses = ServiceStateSet.STATES
                )
                if (affected != 1) return ModeSingletons.NOT_UPDATED
                val result = service.readTimeRecordRepository.value.markRecordResumed(
                    userId = userId,
                    recordId = recordId,
                    updateTime = nowMillis
                )
                // Any outcome other than a successful update is handed back unchanged
                if (result != ModeSingletons.UPDATED) return result
            } else {
                // PAUSE and RUNNING are stored alike here: status 0 with paused 1 and no end time,
                // passing 0 and 1 as the expected prior statuses.
                val affected = service.readTimeRecordRepository.value.updateReadTimeRecord(
                    recordId = recordId,
                    userId = userId,
                    status = 0,
                    elapsedSeconds = elapsedSeconds,
                    pausedDurationMillis = pausedDurationMillis,
                    paused = 1,
                    interruptTime = nowMillis,
                    endTime = 0L,
                    updatedDate = nowMillis,
                    expectedStatuses = setOf(0, 1)
                )
                if (affected != 1) return ModeSingletons.NOT_UPDATED
            }
            // This line is reached only after a successful write, so the counter advances once per
            // completed save.
            service.tickCount += 1
            return ModeSingletons.UPDATED
        }
    }
}
