/*
 * Holds a grid's scroll state and jumps the grid back to its first item.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

/**
 * 将图墙列表滚动回第一项。
 */
class ScrollToTopAction2(
    private val lazyGridState: LazyGridState,
) {

    /**
     * 滚动到列表第一项。
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Jumps at once to index zero, with no animation.
        lazyGridState.scrollToItem(0)
    }
}
