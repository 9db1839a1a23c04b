/*
 * Organizer event for a valid drop, carrying its resulting ChapterMovePlan.
 */
package com.lorrovik.solnoro.viewmodel.chapter

internal data class ChapterOrganizerDropValid(
    val plan: ChapterMovePlan
) : ChapterOrganizerEvent
