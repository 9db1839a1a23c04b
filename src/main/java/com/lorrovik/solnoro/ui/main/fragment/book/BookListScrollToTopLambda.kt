/*
 * Jumps the given lazy list straight to its first item, without animation.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListState

suspend fun BookListScrollToTopLambda(
    lazyColumnState: LazyListState,
) {
    lazyColumnState.scrollToItem(0)
}
