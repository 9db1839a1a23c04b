/*
 * Carries one chapter's id, title, descendant chapter and note counts, and its chosen delete
 * action.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.data.repository.ChapterDeleteAction

internal data class PendingChapterListDelete(
    val chapterId: Long,
    val chapterTitle: String,
    val descendantChapterCount: Int,
    val noteCount: Int,
    val disposition: ChapterDeleteAction
)
