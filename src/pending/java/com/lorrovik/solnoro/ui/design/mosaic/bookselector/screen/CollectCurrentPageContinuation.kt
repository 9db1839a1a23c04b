/*
 * Sends the pager's current page to the view model each time the flow below emits, for as long as
 * the calling coroutine stays active.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel
import kotlinx.coroutines.CoroutineScope
/**
 *@File: CollectCurrentPageContinuation.kt
 *@Description: Pager 当前页变化回传 ViewModel 的收集续体
 */
suspend fun CoroutineScope.CollectCurrentPageContinuation(
    pagerState: PagerState,
    viewModel: BookSelectorViewModel
) {
    // snapshotFlow emits when currentPage changes; collect never ends by itself, so this suspends
    // until cancelled.
    snapshotFlow { pagerState.currentPage }
        .Wwwwwwwwwwwwwwwwwwwwwwwwwww()
        .collect { page -> viewModel.onPageChanged(page) }
}
