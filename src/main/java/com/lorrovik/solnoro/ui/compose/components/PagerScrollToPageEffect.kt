/*
 * Suspends until the animated scroll to the given page finishes.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.pager.PagerState

/**
 * 在协程作用域内将 Pager 以动画滚动到指定页。
 */
suspend fun pagerScrollToPageEffect(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
