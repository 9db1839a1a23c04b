/*
 * Wraps only a drag session as an OrganizerItem, with no transition id.
 */
package com.lorrovik.solnoro.ui.chapter.compose

internal data class Dragging(val session: ChapterOrganizerDragSession) : OrganizerItem
