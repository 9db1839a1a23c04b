/*
 * Applies one batch tag change to two note snapshots, the loaded list and the search results,
 * using the same selection, tags and mode for both.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BatchTagOperation

private fun filterNotesByTags(
    loadedSnapshot: List<Note>,
    selectedNoteIds: Set<Long>,
    selectedTags: List<Tag>,
    selectedTagIds: Set<Long>,
    mode: BatchTagOperation,
    searchSnapshot: List<Note>,
): Pair<List<Note>, List<Note>> {
    val loaded = NoteListHelper.applyTagChanges(loadedSnapshot, selectedNoteIds, selectedTags, selectedTagIds, mode)
    val search = NoteListHelper.applyTagChanges(searchSnapshot, selectedNoteIds, selectedTags, selectedTagIds, mode)
    // First of the pair is the updated loaded list, second the updated search list.
    return loaded to search
}
