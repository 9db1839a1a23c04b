package com.lorrovik.solnoro.ui.note.compose

/**
 * Carries replacement content text as one kind of NoteTextUpdate.
 */
data class Content(val text: String) : NoteTextUpdate
