/*
 * Loads the chapter list through the view model as a suspending fragment extension.
 */
package com.lorrovik.solnoro.ui.note.fragment

// 重新加载目录。
private suspend fun ChapterFragment.loadChapters() {
    viewModel.loadChapters()
}
