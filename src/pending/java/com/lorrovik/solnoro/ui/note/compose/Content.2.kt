package com.lorrovik.solnoro.ui.note.compose

/**
 * Equality covers both fields: equal text with a different isUrlFallback is a different item.
 */
internal data class Content(
    val text: String,
    val isUrlFallback: Boolean,
) : NoteListItem
