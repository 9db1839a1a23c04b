/*
 * A failed state restore never stops the chapter load that follows it.
 */
package com.lorrovik.solnoro.ui.note.fragment

// 先尝试恢复已保存的目录状态（出错时忽略），再重新加载目录。
private suspend fun ChapterFragment.reloadChapters() {
    try {
        viewModel.restoreSavedState()
    } catch (e: Exception) {
    }
    viewModel.loadChapters()
}
