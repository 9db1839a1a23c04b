/*
 * Persists a timer status change through ReadTimingService when invoked as a suspend function of a
 * coroutine scope, then tells the tracker's listener. The flag set handed to saveRecord depends on
 * the status, and a save that throws counts as result 0.
 */
package com.lorrovik.solnoro.service

import com.lorrovik.common.helper.TimerState
import kotlinx.coroutines.CoroutineScope

class PersistStatusLambda(
    private val status: TimerState,
    private val tracker: ReadTimingTracker,
    private val elapsedSeconds: Long,
    private val pausedDurationMillis: Long,
    private val service: ReadTimingService,
    private val eventRecordId: Long,
    private val eventUserId: Long,
    private val eventVersion: Long
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(serviceScope: CoroutineScope) {
        // Flags widen with progress: RUNNING or PAUSE send 0 and 1, while STOP sends 0, 1 and 2.
        val flags = when (status) {
            TimerState.PREPARE -> emptySet<Int>()
            TimerState.RUNNING, TimerState.PAUSE -> setOf(0, 1)
            TimerState.STOP -> setOf(0, 1, 2)
        }
        val syncPassed = runCatching {
            service.saveRecord(
                eventRecordId, eventUserId, eventVersion, status,
                elapsedSeconds, pausedDurationMillis, flags
            )
        }
            .getOrElse {
                it.message
                0
            }

        // PREPARE always notifies; other states notify only when the save returned 1.
        if (status == TimerState.PREPARE || syncPassed == 1) {
            tracker.timingListener?.onStatusChanged(status, elapsedSeconds, pausedDurationMillis)
        }
    }
}
