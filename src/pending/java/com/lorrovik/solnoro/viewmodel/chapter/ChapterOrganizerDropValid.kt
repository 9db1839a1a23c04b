package com.lorrovik.solnoro.viewmodel.chapter

/**
 * Drop event allowed to proceed, carrying the resulting move plan.
 */
internal data class Valid(
    val plan: ChapterMovePlan
) : ChapterOrganizerEvent
