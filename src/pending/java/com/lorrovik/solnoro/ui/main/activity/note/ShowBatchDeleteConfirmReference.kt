/*
 * Takes a snapshot of the selected note ids and clears the selection. It then launches
 * applyNoteSelectionSync with that snapshot and idCounter, keeping the job in deleteJob.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.main.note.NoteViewModel
import kotlinx.coroutines.launch

internal fun NoteListViewModel.showBatchDeleteConfirm() {
    val noteViewModel: NoteViewModel = noteViewModel
    // Nothing happens when the selection is empty or every note is selected.
    if (noteViewModel.selectedIds().isEmpty() || noteViewModel.isAllSelected()) return
    val ids = noteViewModel.selectedIds().toSet()
    clearSelection()
    val scopeIds = idCounter
    deleteJob = viewModelScope.launch {
        applyNoteSelectionSync(ids, scopeIds)
    }
}
