/*
 * Animates a lazy list until the given item index sits at its top.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTargetIndex(
    lazyColumnState: LazyListState,
    targetIndex: Int
) {
    lazyColumnState.animateScrollToItem(targetIndex, 0)
}
