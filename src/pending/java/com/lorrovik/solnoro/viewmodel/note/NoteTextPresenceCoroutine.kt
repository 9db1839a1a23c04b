/*
 * Stores in errorState whether the note's loaded content is non-blank; null content counts as
 * false.
 */
package com.lorrovik.solnoro.viewmodel.note

internal suspend fun NoteViewModel3.checkNoteTextPresence(noteId: Long) {
    val hasText = !bookRepository.loadNoteContent(noteId).isNullOrBlank()
    errorState[noteId] = hasText
}
