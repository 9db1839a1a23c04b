/*
 * Holds one note's ids with its optional content, idea and range text.
 */
package app.note.model

data class WeReadChapterBackfillNoteCandidate(
    val noteId: Long,
    val bookId: Long,
    val chapterId: Long,
    val content: String?,
    val idea: String?,
    val wereadRange: String?
)
