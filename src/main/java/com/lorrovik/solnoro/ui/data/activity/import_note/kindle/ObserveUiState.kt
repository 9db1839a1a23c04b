/*
 * Renders each emitted UI state while the activity is started, restarting collection whenever it
 * is started again.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 监听UI状态变化
 */
suspend fun KindleOtgActivity.observeUiState() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.uiStateFlow.collect { state ->
        render(state)
    }
}
