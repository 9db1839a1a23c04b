package com.lorrovik.solnoro.viewmodel.setting

import android.app.Application
import android.content.Context
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.helper.WebServerHelper
import com.lorrovik.solnoro.service.ServerState
import com.lorrovik.web.service.AgentSkillManager
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The agent skills screen: local agent access (kept by [AgentSkillManager], applied through
 * [WebServerHelper]), the server's state and the free skill credits.
 */
class SkillsViewModel(application: Application) : AndroidViewModel(application) {
    val uiState = SkillsUiState()

    init {
        // A change of the access switch is applied to the stored setting and the server.
        viewModelScope.launch {
            snapshotFlow { uiState.agentAccessEnabled.value }.drop(1).collect { enabled ->
                if (enabled != AgentSkillManager.isEnabled(getApplication())) {
                    WebServerHelper.setLocalAccessEnabled(getApplication(), enabled)
                }
            }
        }
    }

    /** Reads the access setting and the free skill credits again. */
    fun refresh() {
        val context: Context = getApplication()
        uiState.agentAccessEnabled.value = AgentSkillManager.isEnabled(context)
        val remaining = AgentSkillManager.getFreeSkillCreditsRemaining(context)
        uiState.quotaLimit.intValue = FREE_SKILL_CREDITS
        uiState.quotaUsed.intValue = FREE_SKILL_CREDITS - remaining
    }

    fun updateServerState(state: ServerState) {
        uiState.serverState.value = state
    }

    companion object {
        /** The free skill credits a new install has (AgentSkillManager reads a missing count as this). */
        const val FREE_SKILL_CREDITS = 100
    }
}
