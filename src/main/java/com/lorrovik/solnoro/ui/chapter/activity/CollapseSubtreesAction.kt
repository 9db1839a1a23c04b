/*
 * Hides the subtrees under the selected chapters, in edit mode and only when no sync is running.
 * It also records which of the hidden chapters were expanded, so that a later restore can reopen
 * them.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel.Companion.removeChapterSubtrees

/**
 * 把选中章节的子树临时收起，
 * 并把其中原本展开的章节记录到 [ChapterViewModel.pendingRestoreIds]，供之后重新展开。
 */
internal class CollapseSubtreesAction(
  private val viewModel: ChapterViewModel
) : (List<Long>) -> Unit {
  override fun invoke(selectedChapterIds: List<Long>) {
    val uiState = viewModel.chapterState
    if (!uiState.isEditMode) {
      return
    }
    if (uiState.isSyncing) {
      return
    }
    if (selectedChapterIds.isEmpty()) {
      return
    }
    // removeChapterSubtrees returns the ids it hid. If that result is empty, both sets stay as
    // they are. Otherwise the pending restore set replaces any earlier one.
    val collapsedNow = removeChapterSubtrees(uiState.roots, selectedChapterIds)
    if (collapsedNow.isNotEmpty()) {
      // 只记录原本处于展开态、这次被收起的章节。
      viewModel.pendingRestoreIds = uiState.expandedIds.intersect(collapsedNow)
      uiState.expandedIds = uiState.expandedIds - collapsedNow
    }
  }
}
