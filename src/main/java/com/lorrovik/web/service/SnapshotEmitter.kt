/*
 * Builds an initial quota snapshot, publishes it and emits it. It then forwards the publisher's
 * non-null state values to the collector until the collector is cancelled.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.agent.AgentQuotaDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class SnapshotEmitter(
    private val initialSnapshot: () -> AgentQuotaDto,
    private val publisher: AgentQuotaPublisher
) {
    suspend fun FlowCollector<AgentQuotaDto>.emitSnapshots() {
        val initial = initialSnapshot()
        publisher.publishSnapshot(initial)
        emit(initial)
        publisher.snapshotFlow.filterNotNull().collect { emit(it) }
    }
}
