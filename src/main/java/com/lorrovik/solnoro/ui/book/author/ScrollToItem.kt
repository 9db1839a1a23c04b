/*
 * Jumps a lazy list, without animation, to the given index.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToItem(lazyColumnState: LazyListState, targetIndex: Int) {
    lazyColumnState.scrollToItem(
        index = targetIndex,
        scrollOffset = 0
    )
}
