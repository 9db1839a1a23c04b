/*
 * Suspend action that jumps a lazy list instantly to its first item with zero offset.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

private class ScrollToTopAction(val lazyColumnState: LazyListState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lazyColumnState.scrollToItem(0, 0)
    }

}
