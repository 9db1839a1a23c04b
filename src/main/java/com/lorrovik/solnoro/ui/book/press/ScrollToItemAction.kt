/*
 * Suspend action that jumps a lazy list, without animation, so the item at targetIndex sits at the
 * top with zero offset.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

private class ScrollToItemAction(
    val lazyColumnState: LazyListState,
    val targetIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lazyColumnState.scrollToItem(targetIndex, 0)
    }

}
