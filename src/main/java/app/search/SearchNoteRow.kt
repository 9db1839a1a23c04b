/*
 * Holds one note search result: note text, idea, owning book, and chapter and range fields.
 */
package app.search

/**
 * Equality and hashing use all eleven fields; only chapterSourceType may be null.
 */
data class SearchNoteRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val content: String,
    val idea: String,
    val wereadBookId: String,
    val chapterSourceType: Int?,
    val chapterSourceUid: String,
    val wereadRange: String,
    val includeTime: Int,
    val createdDate: Long
)
