/*
 * Passes an already resolved pixel width to the callback; the coroutine receiver goes unused.
 */
package com.lorrovik.solnoro.ui.compose.components

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ResolvedWidthReporter(
    onResult: (Int) -> Unit,
    resolvedWidthPx: Int
) {
    onResult(resolvedWidthPx)
}
