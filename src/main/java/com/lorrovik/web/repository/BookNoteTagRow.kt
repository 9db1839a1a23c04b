package com.lorrovik.web.repository

/** A live tag on a note: the note's id, the tag's id and name. */
data class BookNoteTagRow(
    val noteId: Long,
    val id: Long,
    val name: String,
)
