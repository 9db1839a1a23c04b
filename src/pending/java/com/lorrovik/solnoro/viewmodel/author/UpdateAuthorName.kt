/*
 * Renames the author on books matching the checked names, then resets selection and search,
 * reloads, and notifies other listeners.
 */
package com.lorrovik.solnoro.viewmodel.author

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jeremyliao.liveeventbus.LiveEventBus
import app.observer2.SharedInstanceHolder

/**
 * 更新书籍的作者信息，并且刷新状态
 */
internal suspend fun AuthorViewModel.updateAuthorName(
    checkedAuthorNames: SnapshotStateList<String>,
    newAuthorName: String,
) {
    // The database write has its own try so a failure returns early and keeps the selection for a
    // retry.
    try {
        val database = bookDatabaseState.value
        database.updateBookAuthorNames(newAuthorName, checkedAuthorNames)
    } catch (e: Exception) {
        editState.show("修改失败：${e.message ?: "未知错误"}")
        return
    }

    // Failures here happen after the write has already succeeded.
    try {
        editState.checkedAuthorNames.clear()
        editState.searchResults.clear()
        editState.searchText = ""
        load()
        editState.show("书籍作者修改成功")
        // Skipped when no cache callback is registered.
        SharedInstanceHolder.cacheSource?.invoke()
        // Observers of this event key get an empty-string payload.
        LiveEventBus.get<String>("action_book_info_changed").post("")
    } catch (e: Exception) {
        editState.show("修改失败：${e.message ?: "未知错误"}")
    }
}
