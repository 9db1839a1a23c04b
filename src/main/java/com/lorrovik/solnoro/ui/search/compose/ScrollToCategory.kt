/*
 * Brings the requester for the pager's current category into view. It does nothing when the page
 * has no category or that category has no requester.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import app.model5.ItemKind

private suspend fun scrollToCategory(
    categories: List<ItemKind>,
    pagerState: PagerState,
    bringIntoViewRequesters: Map<ItemKind, BringIntoViewRequester>,
) {
    bringIntoViewRequesters[categories.getOrNull(pagerState.currentPage) ?: return]?.bringIntoView()
}
