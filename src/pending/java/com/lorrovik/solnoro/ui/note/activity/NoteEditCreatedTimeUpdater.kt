/*
 * Each second while the view model runs, stamps the current time on the edited note and shows it.
 */
package com.lorrovik.solnoro.ui.note.activity

import kotlinx.coroutines.delay

suspend fun NoteEditActivity.updateCreatedTime() {
  // 编辑页实时刷新一个当前创建时间，避免默认创建时间停留在页面打开那一刻。
  while (viewModel.isRunning) {
    val now = System.currentTimeMillis()
    viewModel.editNote.createdDateTime = now
    showCreatedTime(now)
    delay(1000)
  }
}
