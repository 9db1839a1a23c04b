/*
 * Snaps the note list back to its first item.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.scrollNoteListToTop(noteListState: LazyListState) {
    // scrollToItem jumps without animation, and offset 0 puts that item's top edge at the start of
    // the viewport.
    noteListState.scrollToItem(0, 0)
}
