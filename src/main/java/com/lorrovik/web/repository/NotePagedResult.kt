package com.lorrovik.web.repository

import app.model2.NoteEntity

/**
 * One page of a book's notes: the page's notes, the number of all matching notes, and how many of them each
 * chapter holds (empty where the query counts none).
 */
data class NotePagedResult(
    val items: List<NoteEntity>,
    val total: Int,
    val chapterNoteCounts: List<ChapterNoteCount> = emptyList(),
)
