package com.lorrovik.solnoro.ui.setting.viewmodel

import android.app.Application
import com.lorrovik.web.model.agent.AgentQuotaDto
import com.lorrovik.web.service.AgentQuotaManager

/**
 * 收集 [AgentQuotaManager.snapshotFlow] 发出的 Quota 快照，并把每次的最新快照交给
 * [applyQuotaSnapshot] 写入 UiState。
 */
internal suspend fun SettingViewModel.collectQuotaSnapshot(application: Application) {
    // Suspends until the flow ends or is cancelled; each snapshot overwrites the previous quota.
    AgentQuotaManager.snapshotFlow(application).collect { dto ->
        applyQuotaSnapshot(dto)
    }
}

/**
 * [collectQuotaSnapshot] 快照更新回调：把当前最新 Quota 写到 UiState。
 */
private suspend fun SettingViewModel.applyQuotaSnapshot(dto: AgentQuotaDto) {
    updateQuota(dto)
}
