package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.lorrovik.common.model.vo.Chapter
import menu.DropdownMenuContainer

/**
 * Custom semantics key that exposes the expand arrow's rotation angle in the semantics tree.
 */
val ExpandArrowRotationKey =
  SemanticsPropertyKey<Float>("ChapterManagerExpandArrowRotation")

@Composable
fun ChapterMenu(
  expanded: Boolean,
  position: Int,
  chapter: Chapter,
  onDismissMenu: () -> Unit,
  onActionClick: (ChapterActionMenuLabels) -> Unit
) {
  val labels = rememberChapterActionMenuLabels()
  // Items depend on level below five, having sub-chapters and star state; rebuilt on every
  // recomposition.
  val menuItems = buildChapterMenuItems(
    hasLevelBelowFive = chapter.level < 5,
    hasSubChapters = chapter.subChapterList.isEmpty().not(),
    isStarred = chapter.isStarred,
    labels = labels,
    onActionClick = onActionClick
  )
  DropdownMenuContainer(
    expanded = expanded,
    position = position,
    menuActionItems = menuItems,
    onDismissMenu = onDismissMenu
  )
}
