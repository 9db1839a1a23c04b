/*
 * Animates a lazy grid back to item 0, suspending until the scroll finishes.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * 用于将列表滚动至顶部。
 */
private suspend fun scrollToTop(lazyGridState: LazyGridState) {
  lazyGridState.animateScrollToItem(0)
}
