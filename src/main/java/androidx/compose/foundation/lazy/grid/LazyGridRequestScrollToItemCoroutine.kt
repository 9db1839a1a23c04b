/*
 * Suspend function object that, when run, stops any scroll currently in progress on the held grid
 * state.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.stopScroll
import kotlinx.coroutines.CoroutineScope

class LazyGridRequestScrollToItemCoroutine(
    private val state: LazyGridState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(param: CoroutineScope) {
        state.stopScroll()
    }
}
