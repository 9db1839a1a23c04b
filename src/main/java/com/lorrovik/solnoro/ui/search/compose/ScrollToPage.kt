/*
 * Animates the pager to the given page, suspending until the animation ends.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPage(pagerState: PagerState, index: Int) {
  pagerState.animateScrollToPage(index)
}
