package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Chapter

/**
 * The organizer's finished tree for a book: the roots with their sub chapters as they stay, and the
 * chapters (with their subtrees) whose notes are deleted with them; the notes of other removed
 * chapters stay in the book, without a chapter.
 */
data class ChapterTreeDraftChange(
    val bookId: Long,
    val materializedRoots: List<Chapter>,
    val deleteNoteChapterIds: Set<Long>,
)
