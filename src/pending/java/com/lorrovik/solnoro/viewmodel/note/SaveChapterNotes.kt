/*
 * Saves a chapter's notes by running a repository saver block on the IO dispatcher, returning once
 * it completes.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.ChapterNotesSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteViewModel3.saveChapterNotes(
    notes: List<Note>,
    chapter: Chapter
) {
    // Any exception the saver throws reaches the caller through withContext.
    withContext(Dispatchers.IO, ChapterNotesSaver(notes, bookRepository, chapter, null))
}
