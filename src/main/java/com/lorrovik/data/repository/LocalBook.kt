/*
 * Immutable record of one locally stored book, with its ids, names, author, optional word count,
 * chapter-source uids and reading-note flags.
 */
package com.lorrovik.data.repository

data class LocalBook(
    val id: Long,
    val wereadBookId: String,
    val name: String,
    val rawName: String,
    val author: String,
    val wordCount: Long?,
    val chapterSourceUids: Set<String>,
    val hasMissingChapterSourceUid: Boolean,
    val hasReadingNotes: Boolean
)
