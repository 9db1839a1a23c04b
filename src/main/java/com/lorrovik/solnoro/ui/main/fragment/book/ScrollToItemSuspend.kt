/*
 * Jumps the lazy list instantly, without animation, so the given index sits flush at the top.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListState

/**
 * 挂起: 滚动至指定Index
 */
suspend fun ScrollToItemSuspend(
    lazyColumnState: LazyListState,
    index: Int,
) {
    lazyColumnState.scrollToItem(index, 0)
}
