package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

/**
 * A pending dismissal of the organizer: the request's id, the chapters as they were when it was
 * made (rawChapters, rawSnapshot) and the chapters it leaves on screen (chapters, snapshot).
 */
data class ChapterOrganizerDismissEvent(
    val requestId: Long,
    val rawChapters: List<Chapter>,
    val chapters: List<Chapter>,
    val snapshot: ChapterStructureSnapshot?,
    val rawSnapshot: ChapterStructureSnapshot?,
)
