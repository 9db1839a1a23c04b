/*
 * Marks each note deleted, then hands the whole list to the repository to attach books, tags and
 * images.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note

class NoteDeleteTask(
    private val noteRepo: NoteRepository3,
    private val noteList: List<Note>,
) {
    fun run() {
        noteList.forEach { note ->
            noteRepo.setDeleted(note)
        }
        noteRepo.attachBooks(noteList)
        noteRepo.attachTagsAndImages(noteList)
    }
}
