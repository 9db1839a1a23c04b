/*
 * Keeps a pager and a selected category in step: it first jumps the pager, without animation, to
 * the selected category's page, then reports each distinct target page's category back until
 * cancelled.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.model5.ItemKind

private suspend fun scrollToSelectedCategory(
  categories: List<ItemKind>,
  selectedCategory: ItemKind,
  pagerState: PagerState,
  onCategorySelected: (ItemKind) -> Unit,
) {
  val targetIndex = categories.indexOf(selectedCategory)
  // A missing category gives -1 from indexOf, so no jump happens.
  if (targetIndex >= 0 && pagerState.currentPage != targetIndex) {
    pagerState.scrollToPage(targetIndex)
  }
  snapshotFlow { pagerState.targetPage }
    .distinctUntilChanged()
    .collect { pageIndex ->
      categories.getOrNull(pageIndex)?.let { currentCategory ->
        if (currentCategory != selectedCategory) {
          onCategorySelected(currentCategory)
        }
      }
    }
}
