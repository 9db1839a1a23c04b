/*
 * Calls onLoadMore each time the observed flag becomes true. The effect restarts only when the
 * flag's value changes, and a false value does nothing.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

@Composable
fun LoadMoreWhenNeeded(
    shouldLoadMoreState: State<Boolean>,
    onLoadMore: () -> Unit,
) {
    val shouldLoadMore by shouldLoadMoreState
    // Because the effect is keyed on the value, a flag that stays true across recompositions does
    // not trigger a second load.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }
}
