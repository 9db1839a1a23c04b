/*
 * Carries one note's id, content and idea text as preload input.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class NoteListTextInput(
    val noteId: Long,
    val content: String,
    val idea: String
)
