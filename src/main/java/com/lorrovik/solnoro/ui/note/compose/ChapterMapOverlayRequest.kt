/*
 * Carries the current chapter entry, all entries, and optional window-space source bounds.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class ChapterMapOverlayRequest(
    val currentEntry: ChapterMapEntry,
    val entries: List<ChapterMapEntry>,
    val sourceBoundsInWindow: geometry.SwipeBounds?,
)
