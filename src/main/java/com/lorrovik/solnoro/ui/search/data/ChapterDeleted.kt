/*
 * Carries a Chapter as a SearchItem, alongside the repository's ChapterDeletionResult and a
 * ChapterDeleteAction stored as disposition.
 */
package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterDeletionResult
import app.model5.Chapter

data class ChapterDeleted(
    val item: Chapter,
    val result: ChapterDeletionResult,
    val disposition: ChapterDeleteAction
) : SearchItem
