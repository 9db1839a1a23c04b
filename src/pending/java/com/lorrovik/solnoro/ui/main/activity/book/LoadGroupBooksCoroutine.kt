/*
 * Reloads the selector items and hands them to setBookList with the last selected id, REPLACE mode
 * and a handler that clears the selection state.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.data.repository.ChapterWriteMode

/**
 * 清除选择状态
 */
private fun GroupBooksActivity.clearViewModel() {
    actionHandler.clearSelectionStatus()
}

/**
 * 查询书籍分组列表
 */
suspend fun GroupBooksActivity.loadGroupBooks() {
    val items = viewModel.loadSelectorItems()
    setBookList(items, viewModel.lastSelectedId, highlightMode = ChapterWriteMode.REPLACE, actionHandler = { clearViewModel() })
}
