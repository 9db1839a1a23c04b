/*
 * Records whether a note has text, reading it on the IO dispatcher.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteListViewModel.loadNoteContentState(noteId: Long) {
    val html = withContext(Dispatchers.IO) {
        noteRepo.getContentRawText(noteId)
    }
    // Null or whitespace-only text counts as empty.
    uiModel.hasContent[noteId] = !html.isNullOrBlank()
}
