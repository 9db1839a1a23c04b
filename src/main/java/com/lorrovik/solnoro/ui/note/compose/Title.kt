package com.lorrovik.solnoro.ui.note.compose

/**
 * As a data class, titles with equal text of the same review compare equal.
 */
internal data class Title(
    val text: String,
    val reviewId: Long,
) : NoteListItem, ReviewListItem
