/*
 * Scrolls the pager back to the view model's active group index whenever the two disagree, for use
 * after either side may have changed.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen

import androidx.compose.foundation.pager.PagerState
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 *@File: SyncPagerContinuation.kt
 *@Description: Pager 当前页与 ViewModel 选中索引不一致时的同步滚动续体
 */
suspend fun CoroutineScope.SyncPagerContinuation(
    pagerState: PagerState,
    viewModel: BookSelectorViewModel
) {
    // Checking first skips starting a scroll, which would take over any scroll in progress, when
    // the right page already shows.
    if (pagerState.currentPage != viewModel._activeGroupIndex.intValue) {
        // Suspends until the animation finishes or is cancelled.
        pagerState.animateScrollToPage(viewModel._activeGroupIndex.intValue)
    }
}
