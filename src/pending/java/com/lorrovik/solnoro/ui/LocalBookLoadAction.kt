/*
 * Loads the local book library into a Compose UI state, publishing a loading state, then progress
 * counts, then either the loaded books or an error. Cancellation is rethrown, so a cancelled load
 * ends the coroutine instead of showing a failure.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

private suspend fun localBookLoadAction(
    uiState: MutableState<ReadCalendarEventColorPlaygroundUiState>,
    loader: BookLibraryLoader
) {
    // A fresh state replaces the old one, clearing books and errors from any earlier load.
    uiState.value = ReadCalendarEventColorPlaygroundUiState(
        isLoading = true,
        statusText = "正在读取本地书库"
    )
    runCatching {
        loader.loadBooks(
            onProgress = { done, total ->
                uiState.value = uiState.value.copy(
                    statusText = "正在解析封面颜色 $done/$total",
                    isLoading = true
                )
            }
        )
    }.onSuccess { books ->
        uiState.value = ReadCalendarEventColorPlaygroundUiState(
            statusText = "已解析 ${books.size} 本书",
            isLoading = false,
            books = books
        )
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        // Copying keeps the last progress fields; a null exception message falls back to fixed
        // text.
        uiState.value = uiState.value.copy(
            statusText = "加载失败",
            isLoading = false,
            errorMessage = throwable.message ?: "无法加载阅读日历事件条颜色"
        )
    }
}
