/*
 * Copies the pager's current page into a shared int state once; later page changes are not
 * tracked.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

private suspend fun CurrentPageSync(
    pagerState: PagerState,
    currentPage: MutableIntState
) {
    currentPage.intValue = pagerState.currentPage
}
