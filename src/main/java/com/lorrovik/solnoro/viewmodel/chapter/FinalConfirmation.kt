/*
 * Carries chapter and note counts plus a ChapterDeleteAction as one immutable
 * ChapterOrganizerSelection value.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.data.repository.ChapterDeleteAction

internal data class FinalConfirmation(
    val chapterCount: Int,
    val noteCount: Int,
    val disposition: ChapterDeleteAction
) : ChapterOrganizerSelection
