/*
 * Suspend action that animates the list so the item at the stored index sits at the viewport
 * start.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListState

class ScrollToIndexAction(private val lazyColumnState: LazyListState, private val index: Int) {

    suspend operator fun invoke() {
        lazyColumnState.animateScrollToItem(index, 0)
    }

}
