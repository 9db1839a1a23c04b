/*
 * Resets the cover backdrop progress to zero whenever no cover deck is selected; with a selection,
 * the current value is kept.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState

/**
 * 没有选中的封面组时恢复封面背景远近进度。
 */
internal fun coverBackdropProgressResetSuspend(
    uiState: ReadCalendarUiState,
    coverBackdropProgress: MutableState<Float>
) {
    // 没有选中的封面组时把背景远近进度归零。
    if (uiState.selectedCoverDeck == null) {
        coverBackdropProgress.value = 0f
    }
}
