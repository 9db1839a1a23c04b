/*
 * Wraps one string describing the current drag target for display.
 */
package com.lorrovik.solnoro.ui.chapter.compose

data class ChapterOrganizerDragPresentation(
    val targetDescription: String,
)
