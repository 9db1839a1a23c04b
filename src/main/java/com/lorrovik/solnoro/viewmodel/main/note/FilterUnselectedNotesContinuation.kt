/*
 * Drops the given notes from the loaded and search snapshots and removes their ids from the view
 * model's selection.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note

private fun filterUnselectedNotes(
    loadedSnapshot: List<Note>,
    searchSnapshot: List<Note>,
    viewModel: NoteListViewModel,
    selectedNoteIds: Set<Long>,
): Triple<List<Note>, List<Note>, Set<Long>> {
    val updatedLoaded = loadedSnapshot.filterNot { it.id in selectedNoteIds }
    val updatedSearch = searchSnapshot.filterNot { it.id in selectedNoteIds }
    // Ids not in selectedNoteIds stay selected, so {1,2,3} minus {2} leaves {1,3}.
    val updatedSelected = viewModel.state.selectedIds - selectedNoteIds
    return Triple(updatedLoaded, updatedSearch, updatedSelected)
}
