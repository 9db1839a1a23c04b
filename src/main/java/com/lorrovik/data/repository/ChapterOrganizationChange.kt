package com.lorrovik.data.repository

/**
 * One move of the chapter organizer: the chapters moved, the parent they move under (null or 0 for
 * the top level) and the order of children, by parent id, that the book's tree takes afterwards.
 */
data class ChapterOrganizationChange(
    val bookId: Long,
    val movingChapterIds: List<Long>,
    val targetParentChapterId: Long?,
    val orderedChildIdsByParentId: Map<Long, List<Long>>,
)
