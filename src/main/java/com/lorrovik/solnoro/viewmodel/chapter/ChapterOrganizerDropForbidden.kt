/*
 * Organizer event for a forbidden drop, carrying its ChapterMoveError reason.
 */
package com.lorrovik.solnoro.viewmodel.chapter

internal data class ChapterOrganizerDropForbidden(
    val reason: ChapterMoveError
) : ChapterOrganizerEvent
