/*
 * Suspend function object run with a ScrollScope that passes its stored index and scrollOffset to
 * the grid state's snapToItemIndexInternal, with true as the third argument.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.ScrollScope

class LazyGridScrollToItemCoroutine(
    private val state: LazyGridState,
    private val index: Int,
    private val scrollOffset: Int
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(require: ScrollScope) {
        state.snapToItemIndexInternal(index, scrollOffset, true)
    }
}
