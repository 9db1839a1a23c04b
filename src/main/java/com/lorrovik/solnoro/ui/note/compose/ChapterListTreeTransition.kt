/*
 * Groups a parent id, ExpandDirection, its rows and a generation number; compared by value.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class ChapterListTreeTransition(
    val parentId: Long,
    val type: ExpandDirection,
    val items: List<ChapterListItemUiModel>,
    val generation: Int
)
