/*
 * Pairs a book chapter's title and counts with its ChapterDeleteAction as one ReadingMarker value.
 */
package app.model5

import com.lorrovik.data.repository.ChapterDeleteAction

data class Chapter(
    val item: Book,
    val chapterTitle: String,
    val descendantChapterCount: Int,
    val noteCount: Int,
    val disposition: ChapterDeleteAction
) : ReadingMarker
