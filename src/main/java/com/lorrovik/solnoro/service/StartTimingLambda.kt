package com.lorrovik.solnoro.service

import com.lorrovik.common.helper.TimerState
import kotlinx.coroutines.CoroutineScope

class StartTimingLambda(
    private val service: ReadTimingService,
    private val recordId: Long,
    private val userId: Long,
    private val version: Long,
    private val status: TimerState,
    private val elapsedSeconds: Long,
    private val pausedDurationMillis: Long
) {
    /**
     * Returns saveRecord's result unchanged; statuses 0 and 1 form the set it receives. The scope
     * argument is not read.
     */
    suspend operator fun invoke(scope: CoroutineScope): Int {
        val states = setOf(0, 1)
        return service.saveRecord(
            recordId,
            userId,
            version,
            status,
            elapsedSeconds,
            pausedDurationMillis,
            states
        )
    }
}
