/*
 * Jumps the list instantly to its first item when the displayed search keyword has non-blank text;
 * a blank keyword leaves scrolling untouched.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun scrollListToTopOnSearch(
    listState: LazyListState,
    displayedSearchKeyword: MutableState<String>
) {
    if (displayedSearchKeyword.value.isNotBlank()) {
        listState.scrollToItem(0, 0)
    }
}
