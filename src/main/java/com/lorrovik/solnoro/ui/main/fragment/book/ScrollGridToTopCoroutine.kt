/*
 * Jumps a lazy grid back to its first item, without animation, from a coroutine.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridState

internal class ScrollGridToTopCoroutine constructor(private val lazyGridState: LazyGridState) {

    suspend fun scrollToTop() {
        lazyGridState.scrollToItem(0)
    }
}
