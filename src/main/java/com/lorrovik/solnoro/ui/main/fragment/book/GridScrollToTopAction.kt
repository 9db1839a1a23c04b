/*
 * Suspend action that animates the wrapped grid back to its first item, zero offset.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridState

class GridScrollToTopAction(private val lazyGridState: LazyGridState) {

    suspend operator fun invoke() {
        lazyGridState.animateScrollToItem(0, 0)
    }

}
