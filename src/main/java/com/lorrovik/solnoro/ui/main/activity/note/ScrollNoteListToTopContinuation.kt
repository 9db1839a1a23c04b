/*
 * Snaps the note list back to its first item, without animating, from a coroutine.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollNoteListToTop(noteListState: LazyListState) {
    noteListState.scrollToItem(0, 0)
}
