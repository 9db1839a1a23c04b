/*
 * Composable effect that, whenever the list has no note items, pins the FAB visible and zeroes the
 * scroll distance used for hiding it.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * 图书本没有可见笔记时，FAB 需要稳定停留在可见态。
 */
@Composable
internal fun FabAutoShowEffect(
    hasNoteItems: Boolean,
    actions: NotesListActions,
    isFabVisible: MutableState<Boolean>,
    scrollDist: MutableFloatState
) {
    // Runs on first composition and on each change; with items present it does nothing.
    LaunchedEffect(hasNoteItems) {
        if (!hasNoteItems && !isFabVisible.value) {
            isFabVisible.value = true
            scrollDist.floatValue = 0f
            actions.onFabVisibilityChanged(true)
        } else if (!hasNoteItems) {
            scrollDist.floatValue = 0f
        }
    }
}
