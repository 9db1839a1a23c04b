/*
 * Toggles select-all over noteScopeIds through NoteViewModel.updateSelection, and does nothing
 * when NoteViewModel reports an empty scope.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.main.note.NoteViewModel

internal fun NoteListViewModel.toggleSelectAll() {
    val noteViewModel: NoteViewModel = noteViewModel
    if (noteViewModel.isEmptyScope()) return
    val scopeIds = noteScopeIds
    // With scope {1,2} and selection {1}, the sizes differ, so the whole scope gets selected.
    val selectedIds = noteViewModel.selectedIds()
    // 范围内已全部选中时清空选择，否则选中范围内的全部条目。
    noteViewModel.updateSelection(
        if (scopeIds.isNotEmpty() && selectedIds.size == scopeIds.size && selectedIds.containsAll(scopeIds)) emptySet() else scopeIds
    )
}
