/*
 * Like AwaitingApply, but its transition id cannot be null here.
 */
package com.lorrovik.solnoro.ui.chapter.compose

internal data class Landing(val session: ChapterOrganizerDragSession, val transitionId: Long) : OrganizerItem
