/*
 * Scrolls the list to a chapter's item, then marks that chapter highlighted for a short pulse
 * before clearing it.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private const val CHAPTER_HIGHLIGHT_PULSE_MILLIS = 650L

internal suspend fun CoroutineScope.ChapterHighlightEffect(
    entry: ChapterMapEntry,
    listState: LazyListState,
    highlightedChapterId: MutableState<Long?>,
) {
    // A failed scroll is ignored; the chapter is still highlighted.
    runCatching {
        // A negative index is clamped to 0, scrolling to the first item.
        listState.scrollToItem(entry.itemIndex.coerceAtLeast(0), 0)
    }.onFailure { if (it is CancellationException) throw it }
    highlightedChapterId.value = entry.chapter.id
    delay(CHAPTER_HIGHLIGHT_PULSE_MILLIS)
    // Clears only if no later call highlighted another chapter during the delay.
    if (highlightedChapterId.value == entry.chapter.id) {
        highlightedChapterId.value = null
    }
}
