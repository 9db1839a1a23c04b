/*
 * Jumps a lazy list straight to its first item at zero offset, with no animation.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.scrollToTop() {
    scrollToItem(0, 0)
}
