/*
 * Holds a list state and an item index, and jumps the list to that index when invoked.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.lazy.LazyListState

class LazyListScrollToItemContinuation(
    private val lazyListState: LazyListState,
    private val index: Int,
) {
    suspend fun invoke() {
        // The jump is not animated, and a zero offset puts the item's top at the list's start.
        lazyListState.scrollToItem(index, 0)
    }
}
