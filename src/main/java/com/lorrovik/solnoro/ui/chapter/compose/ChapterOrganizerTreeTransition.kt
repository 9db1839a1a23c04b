/*
 * Holds a parent id, expansion state, visible items and generation, compared by value as a data
 * class.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem

data class ChapterOrganizerTreeTransition(
  val parentId: Long,
  val type: ExpansionState,
  val items: List<ChapterManagerVisibleItem>,
  val generation: Long,
)
