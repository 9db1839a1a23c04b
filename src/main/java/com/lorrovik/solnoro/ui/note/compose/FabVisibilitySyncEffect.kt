/*
 * Composable effect that copies the view model's initial FAB visibility into the local visibility
 * state whenever that value changes.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * 将 ViewModel 的初始 FAB 可见性同步回本地滚动状态。
 */
@Composable
internal fun FabVisibilitySyncEffect(
    uiState: NotesListUiState,
    isFabVisible: MutableState<Boolean>,
    scrollDist: MutableFloatState
) {
    LaunchedEffect(uiState.initialFabVisible) {
        // When the values already match, the accumulated scroll distance is kept rather than
        // zeroed.
        if (isFabVisible.value != uiState.initialFabVisible) {
            isFabVisible.value = uiState.initialFabVisible
            scrollDist.floatValue = 0f
        }
    }
}
