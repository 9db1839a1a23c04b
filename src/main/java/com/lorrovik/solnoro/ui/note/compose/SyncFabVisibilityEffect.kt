/*
 * When the FAB visibility state differs from the UI state's initial value, sets it to that value
 * and zeroes the stored scroll distance.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * 悬浮按钮可见性与界面状态不一致时进行同步，并重置滚动距离。
 */
private suspend fun SyncFabVisibilityEffect(
    uiState: RelevantListUiState,
    isFabVisible: MutableState<Boolean>,
    scrollDist: MutableFloatState
) {
    if (isFabVisible.value != uiState.initialFabVisible) {
        isFabVisible.value = uiState.initialFabVisible
        // The distance is reset only when visibility changes, so a state that already matches
        // keeps its scroll distance.
        scrollDist.floatValue = 0f
    }
}
