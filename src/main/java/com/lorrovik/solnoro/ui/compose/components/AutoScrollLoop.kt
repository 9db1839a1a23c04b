/*
 * Scrolls a pager forward endlessly, wrapping from the last page to the first, pausing four
 * seconds between pages or six when the interaction flag is set.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun AutoScrollLoop(
    pagerState: PagerState,
    items: List<FeatureIntroItem>,
    isUserInteracting: MutableState<Boolean>
) {
    delay(if (isUserInteracting.value) 6_000L else 4_000L)
    while (true) {
        // Reset first so only interaction during this scroll lengthens the next wait.
        isUserInteracting.value = false
        pagerState.animateScrollToPage(
            page = ((pagerState.currentPage + 1) % items.size),
            animationSpec = tween(600)
        )
        delay(if (isUserInteracting.value) 6_000L else 4_000L)
    }
}
