/*
 * Holds an immutable snapshot of one chapter drag: which chapters move, where the pointer and
 * source row are, and which event the gesture currently resolves to.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropTarget
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerEvent

/**
 * As a data class, each update is made with copy and equality compares every field; the initial,
 * raw and current pointer positions are kept as separate Offsets.
 */
internal data class ChapterOrganizerDragSession(
    val sessionId: Long,
    val activeChapterId: Long,
    val movingChapterIds: List<Long>,
    val movingSubtreeIds: Set<Long>,
    val sourceItem: ChapterManagerVisibleItem,
    val dropTarget: ChapterOrganizerDropTarget?,
    val initialPointerRoot: Offset,
    val rawPointerRoot: Offset,
    val pointerRoot: Offset,
    val sourceBounds: Rect,
    val grabOffset: Offset,
    val depthGesture: DepthGesture,
    val resolution: ChapterOrganizerEvent,
    val lockedTargetChapterId: Long?,
    val isDepthCapped: Boolean,
)
