/*
 * Jumps the lazy list back to its first item when a scroll-to-top request is pending.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * 当存在滚动到顶部的请求且列表非空时，将列表滚动到第一项。
 */
class ScrollToTopContinuation(
    private val uiState: NotesListUiState,
    private val listState: LazyListState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A request count of zero or less means nothing is pending, and an empty list is skipped.
        if (uiState.scrollToTopRequest > 0 && uiState.items.isNotEmpty()) {
            // Scrolls without animation, with offset 0.
            listState.scrollToItem(0, 0)
        }
    }
}
