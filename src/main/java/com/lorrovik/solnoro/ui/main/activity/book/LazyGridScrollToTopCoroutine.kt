/*
 * Jumps the grid to its first item at once, without animation, and must be called from a
 * coroutine.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * 将列表滚动回顶部。
 */
internal suspend fun LazyGridScrollToTopCoroutine(
    lazyGridState: LazyGridState
) {
    lazyGridState.scrollToItem(0)
}
