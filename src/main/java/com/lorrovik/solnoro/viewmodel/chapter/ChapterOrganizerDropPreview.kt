/*
 * Drop preview data: parent chapter, optional target, target depth, and insertion indicator
 * placement.
 */
package com.lorrovik.solnoro.viewmodel.chapter

internal data class ChapterOrganizerDropPreview(
    val parentChapterId: Long,
    val parentTargetChapterId: Long?,
    val targetDepth: Int,
    val indicatorChapterId: Long?,
    val indicatorPosition: InsertionPosition
)
