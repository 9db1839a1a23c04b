/*
 * Switches the whole chapter tree between one expanded state and one collapsed state. This works
 * only in edit mode and when no sync is running.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel.Companion.addChapterId

/**
 * 把章节树切换为统一的展开/收起状态。
 * - 当前已全部展开时回到全部收起；否则切换到全部展开。
 */
internal class ToggleAllExpandedAction(
  private val viewModel: ChapterViewModel
) : () -> Unit {
  override fun invoke() {
    val uiState = viewModel.chapterState
    if (!uiState.isEditMode) {
      return
    }
    if (uiState.isSyncing) {
      return
    }
    // addChapterId collects ids from each root into branchIds. If every collected id is already
    // expanded, the set becomes empty. Otherwise it is replaced by exactly the collected ids. An
    // empty tree changes nothing.
    val branchIds = mutableSetOf<Long>()
    uiState.roots.forEach { root ->
      addChapterId(branchIds, root)
    }
    if (branchIds.isNotEmpty()) {
      uiState.expandedIds = if (uiState.expandedIds.containsAll(branchIds)) emptySet() else branchIds
    }
  }
}
