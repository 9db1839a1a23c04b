/*
 * Animates the pager to the page at the given index, landing on the page's start.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 *@File: ScrollToPageContinuation.kt
 *@Description: 滚动到指定页的续体
 */
suspend fun CoroutineScope.ScrollToPageContinuation(
    pagerState: PagerState,
    index: Int
) {
    // An offset of 0f stops exactly on the target page, and the call suspends until the animation
    // ends.
    pagerState.animateScrollToPage(
        page = index,
        pageOffsetFraction = 0f
    )
}
