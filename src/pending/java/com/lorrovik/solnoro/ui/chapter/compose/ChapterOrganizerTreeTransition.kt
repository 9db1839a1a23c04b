package com.lorrovik.solnoro.ui.chapter.compose

/**
 * Data class equality includes generation, so otherwise identical transitions differ.
 */
data class ChapterOrganizerTreeTransition(
  val parentId: Long,
  val type: ChapterOrganizerTreeTransitionType,
  val items: List<BaseItem<*>>,
  val generation: Long,
)
