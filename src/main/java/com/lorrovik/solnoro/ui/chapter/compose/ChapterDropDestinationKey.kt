/*
 * Groups the session, parent, depth, index and insertion-indicator fields of a drop target into
 * one data-class key. Keys compare equal only when all six fields match.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.InsertionPosition

internal data class ChapterDropDestinationKey(
    val sessionId: Long,
    val parentChapterId: Long,
    val targetDepth: Int,
    val targetIndex: Int,
    val indicatorChapterId: Long?,
    val indicatorPosition: InsertionPosition
) {
    /**
     * The printed label differs from this class's own name.
     */
    override fun toString(): String =
        "ChapterOrganizerDropDestinationKey(sessionId=$sessionId, parentChapterId=$parentChapterId, " +
            "targetDepth=$targetDepth, targetIndex=$targetIndex, indicatorChapterId=$indicatorChapterId, " +
            "indicatorPosition=$indicatorPosition)"
}
