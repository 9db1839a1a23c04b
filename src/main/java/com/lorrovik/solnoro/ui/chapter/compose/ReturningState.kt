/*
 * Wraps only a drag session as an OrganizerItem, same shape as Dragging.
 */
package com.lorrovik.solnoro.ui.chapter.compose

internal data class Returning(val session: ChapterOrganizerDragSession) : OrganizerItem
