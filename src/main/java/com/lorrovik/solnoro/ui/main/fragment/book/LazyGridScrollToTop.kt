/*
 * Jumps a lazy grid to its first item instantly, without animation, from a coroutine.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun LazyGridScrollToTop(lazyGridState: LazyGridState) {
    lazyGridState.scrollToItem(0)
}
