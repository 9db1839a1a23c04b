package com.lorrovik.solnoro.ui.note.compose

/**
 * Carries replacement content text as one kind of NoteTextUpdate.
 * Equality covers both fields: equal text with a different isUrlFallback is a different item.
 */
internal data class Content(
    val text: String,
    val isUrlFallback: Boolean = false,
) : NoteTextUpdate, NoteListItem, ReviewListItem
