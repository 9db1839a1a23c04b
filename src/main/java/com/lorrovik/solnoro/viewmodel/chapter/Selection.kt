/*
 * Has the same three fields as FinalConfirmation, but data-class equality also compares the class,
 * so the two never compare equal.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.data.repository.ChapterDeleteAction

internal data class Selection(
    val chapterCount: Int,
    val noteCount: Int,
    val disposition: ChapterDeleteAction
) : ChapterOrganizerSelection
