/*
 * Animates the lazy list so the given item sits at its top edge, suspending until the scroll
 * finishes.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyColumnScrollToIndex(
    lazyColumnState: LazyListState,
    index: Int,
) {
    lazyColumnState.animateScrollToItem(index, 0)
}
