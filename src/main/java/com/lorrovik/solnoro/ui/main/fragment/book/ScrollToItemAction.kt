/*
 * Jumps a lazy list to a fixed item index at zero offset, with no animation.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListState

/**
 * [DefaultBookListFragment] 滚动定位动作。
 */
class ScrollToItemAction(
  private val lazyListState: LazyListState,
  private val index: Int,
) {
  suspend fun invoke() {
    lazyListState.scrollToItem(index, 0)
  }
}
