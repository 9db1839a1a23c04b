/*
 * Animates the list back to its first item on first composition and again whenever another
 * LazyListState instance is passed.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun ScrollListToTopEffect(listState: LazyListState) {
    LaunchedEffect(listState) {
        listState.animateScrollToItem(index = 0, scrollOffset = 0)
    }
}
