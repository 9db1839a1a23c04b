/*
 * Reopens the chapters that the collapse action recorded by adding them back to the expanded set.
 * Chapters that are expanded now stay expanded.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 把临时收起的章节子树重新展开。
 *
 * - 无 pending 时直接返回；同步中只清空 [ChapterViewModel.pendingRestoreIds]。
 * - 正常路径：把 pendingRestoreIds 中的章节 id 重新加入展开集合，再清空 pendingRestoreIds。
 */
internal class RestoreCollapsedSubtreesAction(
  private val viewModel: ChapterViewModel
) : () -> Unit {
  override fun invoke() {
    val uiState = viewModel.chapterState
    if (viewModel.pendingRestoreIds.isEmpty()) {
      return
    }
    // During a sync the pending set is thrown away rather than kept, so those chapters stay
    // collapsed.
    if (uiState.isSyncing) {
      viewModel.pendingRestoreIds = emptySet()
      return
    }
    uiState.expandedIds = uiState.expandedIds.plus(viewModel.pendingRestoreIds)
    viewModel.pendingRestoreIds = emptySet()
  }
}
