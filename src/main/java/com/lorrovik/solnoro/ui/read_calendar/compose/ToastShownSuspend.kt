package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState

/**
 * 消耗 ViewModel 单次 Toast 事件。
 */
internal fun toastShownSuspend(
    uiState: ReadCalendarUiState,
    onToastShown: () -> Unit
) {
    // Toast 是一次性提示，有消息时立即上报给 ViewModel。
    if (uiState.toastMessage != null) {
        // This runs on every call while toastMessage is non-null, not once per distinct message.
        onToastShown()
    }
}
