/*
 * Jumps the list to its first item at offset zero once the search generation is above zero.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ListScrollEffect(
    uiState: BookSearchSheetUiState,
    listState: LazyListState
) {
    if (uiState.searchGeneration > 0) {
        listState.scrollToItem(0, 0)
    }
}
