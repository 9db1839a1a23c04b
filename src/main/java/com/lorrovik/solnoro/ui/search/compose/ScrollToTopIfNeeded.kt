/*
 * Jumps the list to its first item, with zero offset, whenever the page's scroll generation
 * changes to a positive value. The effect reruns only on a new generation number.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.model5.SearchCategoryPageState

@Composable
fun ScrollToTopIfNeeded(
    pageState: SearchCategoryPageState,
    listState: LazyListState,
) {
    LaunchedEffect(pageState.scrollGeneration) {
        // A generation of zero is skipped, so a page that starts at zero keeps its scroll
        // position.
        if (pageState.scrollGeneration > 0L) {
            listState.scrollToItem(index = 0, scrollOffset = 0)
        }
    }
}
