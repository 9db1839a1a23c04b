package com.lorrovik.solnoro.ui.note.compose

/**
 * Carries replacement content text as one kind of NoteTextUpdate.
 * Equality covers every field: equal text with a different isUrlFallback or review is a different item.
 */
internal data class Content(
    val text: String,
    val isUrlFallback: Boolean = false,
    val reviewId: Long = 0L,
) : NoteTextUpdate, NoteListItem, ReviewListItem
