/*
 * Stores free skill credits through the cache repository, then reloads the quota into UiState when
 * that save returns true.
 */
package com.lorrovik.solnoro.ui.setting.viewmodel

import android.content.Context
import com.lorrovik.web.service.AgentQuotaManager

internal suspend fun SettingViewModel.syncFreeSkillCredits(context: Context) {
    val hasClaimedFreeSkillCredits = cacheRepository.saveFreeSkillCredits(context)
    // On false, the quota in UiState is left unchanged.
    if (hasClaimedFreeSkillCredits) {
        updateQuota(AgentQuotaManager.getQuota(context))
    }
}
