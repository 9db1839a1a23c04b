/*
 * Loads one page of notes for the current keyword and sort type, appends it to the existing list
 * and records Loading, Success or Error on the pager.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.ui.compose.components.LoadState
import kotlin.coroutines.cancellation.CancellationException

suspend fun RelatedNoteListViewModel.loadNoteList(page: Int, pageSize: Int) {
    try {
        uiState.pager().loadState = LoadState.Loading
        // 异步加载关联笔记列表
        val newNotes = reviewRepository().loadNoteList(uiState.keyword.value, page, pageSize, uiState.sortType.intValue)
        // 合并新旧数据
        uiState.notes.value = uiState.currentNotes().toMutableList().apply { addAll(newNotes) }
        // 设置数据加载完成
        uiState.pager().loadState = LoadState.Success
        // A full page means more may remain: with pageSize 20, getting 20 sets true and getting 13
        // sets false.
        uiState.pager().hasMore = newNotes.size == pageSize

    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops rather than being shown as an Error
        // state.
        if (e is CancellationException) throw e
        e.printStackTrace()
        uiState.pager().loadState = LoadState.Error(e)
    }

}
