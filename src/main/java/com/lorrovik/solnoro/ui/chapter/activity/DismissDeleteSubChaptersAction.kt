/*
 * Closes the delete-with-subchapters dialog and resets its state: it hides the dialog, drops the
 * pending action, zeroes both scroll fields and sets the note disposition back to Detach. Nothing
 * happens during a sync.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 取消"删除含子章节"弹窗时，重置弹窗状态并把处置策略重置为 [ChapterDeleteAction.Detach]。
 */
internal class DismissDeleteSubChaptersAction(
  private val viewModel: ChapterViewModel
) : () -> Unit {
  override fun invoke() {
    val uiState = viewModel.chapterState
    if (uiState.isSyncing) {
      return
    }
    uiState.isVisible = false
    uiState.pendingAction = null
    uiState.scrollPosition = 0
    uiState.scrollOffset = 0
    uiState.setPendingDeleteNoteDisposition(ChapterDeleteAction.Detach)
  }
}
