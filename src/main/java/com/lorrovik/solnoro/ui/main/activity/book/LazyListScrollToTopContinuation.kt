/*
 * Jumps the held list state to the first item at offset zero, without animation.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.lazy.LazyListState

class LazyListScrollToTopContinuation(
    private val lazyListState: LazyListState,
) {
    suspend fun invoke() {
        lazyListState.scrollToItem(0, 0)
    }
}
