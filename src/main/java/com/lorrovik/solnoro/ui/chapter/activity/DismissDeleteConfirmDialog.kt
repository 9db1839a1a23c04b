/*
 * Cancels the delete dialog. It does nothing while syncing; otherwise it clears the archived flag,
 * source list and selected option and resets the write lease with Detach.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 取消删除确认弹窗。
 *
 * 只重置本地确认状态。
 */
internal fun ChapterViewModel.dismissDeleteConfirmDialog() {
  val chapterState = this.chapterState
  if (chapterState.isSyncing) {
    return
  }
  chapterState.isArchived = false
  chapterState.sourceList = emptyList()
  chapterState.selectedOption.intValue = 0
  chapterState.resetWriteLease(ChapterDeleteAction.Detach)
}
