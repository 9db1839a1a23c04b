/*
 * Scrolls a lazy list back to its first item while a search keyword is set.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.lazy.LazyListState

internal class SearchResultScrollCoroutine(
    private val activity: TagNoteListActivity,
    private val listState: LazyListState,
) {
    suspend operator fun invoke() {
        // A whitespace-only keyword counts as blank and keeps the current position.
        if (activity.noteState.searchKeyword.isNotBlank()) {
            listState.scrollToItem(0, 0)
        }
    }
}
