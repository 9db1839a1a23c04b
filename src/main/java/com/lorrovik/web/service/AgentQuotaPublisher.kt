/*
 * Keeps the latest quota snapshot in a state flow that stays null until first published.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.agent.AgentQuotaDto
import kotlinx.coroutines.flow.MutableStateFlow

class AgentQuotaPublisher {
    val snapshotFlow = MutableStateFlow<AgentQuotaDto?>(null)

    fun publishSnapshot(snapshot: AgentQuotaDto) {
        snapshotFlow.value = snapshot
    }
}
