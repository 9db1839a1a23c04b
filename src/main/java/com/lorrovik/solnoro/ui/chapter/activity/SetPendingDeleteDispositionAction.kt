/*
 * Stores the chosen note disposition only when no sync is running, the scroll offset is above zero
 * and the state is archived or visible. In every other case the call does nothing.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 记录待删除章节下已有笔记的处理策略。
 */
internal class SetPendingDeleteDispositionAction(
  private val viewModel: ChapterViewModel
) : (ChapterDeleteAction) -> Unit {
  override fun invoke(disposition: ChapterDeleteAction) {
    val uiState = viewModel.chapterState
    if (uiState.isSyncing) {
      return
    }
    if (uiState.scrollOffset > 0 && (uiState.isArchived || uiState.isVisible)) {
      uiState.setPendingDeleteNoteDisposition(disposition)
    }
  }
}
