/*
 * Adds one chapter to the expanded set or removes it from the set. The call is ignored outside
 * edit mode or during a sync.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 切换某个章节节点的展开/收起状态，仅在编辑模式且未同步时响应。
 */
internal class ToggleExpandedAction(
  private val viewModel: ChapterViewModel
) : (Long) -> Unit {
  override fun invoke(chapterId: Long) {
    val uiState = viewModel.chapterState
    if (!uiState.isEditMode) {
      return
    }
    if (uiState.isSyncing) {
      return
    }
    // A new set is assigned on each toggle. An id that is not yet in the set is simply added.
    uiState.expandedIds =
      if (uiState.expandedIds.contains(chapterId)) uiState.expandedIds - chapterId else uiState.expandedIds + chapterId
  }
}
