/*
 * Instantly jumps the lazy list back to its first item, without animation.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListState

/**
 * 挂起: 返回列表最顶部
 */
suspend fun ScrollToTopSuspend(lazyColumnState: LazyListState) {
    lazyColumnState.scrollToItem(0, 0)
}
