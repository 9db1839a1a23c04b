/*
 * Saves elapsed and paused timing for one record through ReadTimingService with flag set {0}, when
 * invoked as a suspend function of a coroutine scope. Exceptions from saveRecord are caught and
 * not rethrown.
 */
package com.lorrovik.solnoro.service

import com.lorrovik.common.helper.TimerState
import kotlinx.coroutines.CoroutineScope

class PersistTimingLambda(
    private val service: ReadTimingService,
    private val eventRecordId: Long,
    private val eventUserId: Long,
    private val eventVersion: Long,
    private val status: TimerState,
    private val elapsedSeconds: Long,
    private val pausedDurationMillis: Long
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(serviceScope: CoroutineScope) {
        runCatching {
            service.saveRecord(
                eventRecordId, eventUserId, eventVersion, status,
                elapsedSeconds, pausedDurationMillis, setOf(0)
            )
        }
            .onFailure { it.message }
    }
}
