/*
 * Shows the state's toast message, then clears it in the view model's state.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState

/**
 * 同步单个一次性 UI 状态：显示提示后清除该消息。
 */
fun syncUiState(uiState: DailyReadingBookUiState, activity: DailyReadingBookActivity) {
    uiState.toastMessage?.let {
        activity.showToast(it)
        // Copies the view model's own current state rather than the argument.
        activity.viewModel.setUiState(activity.viewModel.uiState.copy(toastMessage = null))
    }
}
