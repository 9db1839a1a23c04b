package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the current message of the prompt edit state, if there is one, to the activity.
 */
class PromptEditCheckAction(private val activity: PromptEditActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state: DialogMessage? = activity.viewModel.uiState.state
        // A null state means there is no message, so no toast is shown.
        if (state != null) {
            activity.showToast(state.message)
        }

    }
}
