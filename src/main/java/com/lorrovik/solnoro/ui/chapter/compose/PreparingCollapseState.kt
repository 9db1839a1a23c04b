/*
 * Carries a drag session, its collapse groups, the finished parent ids and a finish-requested
 * flag.
 */
package com.lorrovik.solnoro.ui.chapter.compose

internal data class PreparingCollapseState(
    val session: ChapterOrganizerDragSession,
    val groups: List<CollapseGroup>,
    val completedParentIds: Set<Long>,
    val finishRequested: Boolean
) : OrganizerItem
