/*
 * Pairs a drag session with a nullable transition id as one OrganizerItem.
 */
package com.lorrovik.solnoro.ui.chapter.compose

internal data class AwaitingApply(val session: ChapterOrganizerDragSession, val transitionId: Long?) : OrganizerItem
