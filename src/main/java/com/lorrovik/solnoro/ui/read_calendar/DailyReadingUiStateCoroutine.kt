package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingUiState

internal fun DailyReadingActivity.`applyUiState$DailyReadingUiStateCoroutine`(
    state: DailyReadingUiState
) {
    // Show a pending toast once, then clear it from the state
    state.toastMessage?.let {
        // Clearing the message afterwards stops the same toast from showing again on a later
        // state.
        showToast(it)
        (this).viewModel.apply {
            // copy keeps every other field unchanged.
            uiState = uiState.copy(toastMessage = null)
        }
    }
}
