package com.lorrovik.solnoro.ui.note.compose

/**
 * As a data class, titles with equal text compare equal.
 */
internal data class Title(
    val text: String,
) : NoteListItem, ReviewListItem
