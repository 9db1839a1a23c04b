package com.lorrovik.solnoro.viewmodel.setting

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.solnoro.service.ServerState

/**
 * The agent skills screen: local agent access, the server's state, the free skill quota and a
 * one-time message.
 */
class SkillsUiState {
    val agentAccessEnabled = mutableStateOf(false)
    val showConfirmDialog = mutableStateOf(false)
    val serverState = mutableStateOf<ServerState>(ServerState.Idle)
    /**
     * The web service's published state (WebServerService.stateLiveData) and, while it runs, the two addresses that
     * the install text (SkillsActivityAction 4) hands the agent: the IP address as the base it always has, the
     * solnoro.local name, when published, as the preferred one (its text switches to the IP only when the name
     * does not resolve).
     */
    val serviceTag = mutableStateOf<Any?>(null)
    val primaryBaseUrl = mutableStateOf<String?>(null)
    val fallbackBaseUrl = mutableStateOf<String?>(null)
    val hideQuota = mutableStateOf(false)
    val quotaLimit = mutableIntStateOf(0)
    val quotaUsed = mutableIntStateOf(0)
    private val message = mutableStateOf<String?>(null)

    fun showMessage(text: String) {
        message.value = text
    }

    /** The message waiting to be shown, or null. */
    fun currentMessage(): String? = message.value

    /** Shows the waiting message as a toast, once. */
    fun consumeMessage(context: Context) {
        val text = message.value ?: return
        message.value = null
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
