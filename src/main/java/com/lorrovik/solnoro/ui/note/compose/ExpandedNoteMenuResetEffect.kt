/*
 * Composable effect that closes the open note menu once no list item's note matches the expanded
 * id.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * 清理当前已展开但已不再属于可见笔记集合的菜单状态。
 */
@Composable
internal fun ExpandedNoteMenuResetEffect(
    expandedMenuNoteId: MutableState<Long?>,
    uiState: NotesListUiState
) {
    // Keyed on the expanded id as well, so a newly expanded id is checked at once; items whose
    // note is null never match.
    LaunchedEffect(uiState.items, expandedMenuNoteId.value) {
        val expandedNoteId = expandedMenuNoteId.value ?: return@LaunchedEffect
        val stillVisible = uiState.items.any { it.note?.id == expandedNoteId }
        if (!stillVisible) {
            expandedMenuNoteId.value = null
        }
    }
}
