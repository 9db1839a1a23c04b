/*
 * Jumps a lazy list to its first item at zero offset, with no animation.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListState

/**
 * [DefaultBookListFragment] 回到顶部动作。
 */
class ScrollToTopAction(private val lazyListState: LazyListState) {
  suspend fun invoke() {
    lazyListState.scrollToItem(0, 0)
  }
}
