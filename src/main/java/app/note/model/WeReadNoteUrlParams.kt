/*
 * Bundles four nullable values: a book id, chapter source type and uid, and a range.
 */
package app.note.model

data class WeReadNoteUrlParams(
    val wereadBookId: String?,
    val chapterSourceType: Int?,
    val chapterSourceUid: String?,
    val wereadRange: String?,
)
