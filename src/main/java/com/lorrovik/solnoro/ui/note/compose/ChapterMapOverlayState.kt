/*
 * Holds the overlay's current entry, its entry list and optional source bounds.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class ChapterMapOverlayState(
    val currentEntry: ChapterMapEntry,
    val entries: List<ChapterMapEntry>,
    val sourceBounds: geometry.SwipeBounds?,
)
