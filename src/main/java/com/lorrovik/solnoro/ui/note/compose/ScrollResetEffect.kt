/*
 * Composable effect that, on entering edit mode, zeroes the scroll distance and dismisses the
 * chapter map.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState

/**
 * 进入编辑态时重置滚动与章节映射交互状态。
 */
@Composable
internal fun ScrollResetEffect(
    uiState: NotesListUiState,
    actions: NotesListActions,
    scrollDist: MutableFloatState
) {
    LaunchedEffect(uiState.isEditMode) {
        // Leaving edit mode restarts the effect but changes nothing.
        if (uiState.isEditMode) {
            scrollDist.floatValue = 0f
            actions.onDismissChapterMap()
        }
    }
}
