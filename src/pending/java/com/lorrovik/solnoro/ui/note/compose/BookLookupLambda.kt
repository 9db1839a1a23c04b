/*
 * Preloads notes near the visible part of a lazy list into a NoteLruCache. Once the initial range
 * is ready, preload watches the first and last visible indices through snapshotFlow, skips
 * unchanged ranges, and saves notes from a padded slice of items; an empty layout gives a null
 * range and no save.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.min

private object VisibleNotePaging {
    fun visibleRange(listState: LazyListState): VisibleItemRange? {
        val itemsInfo = listState.layoutInfo.visibleItemsInfo
        return if (itemsInfo.isEmpty()) {
            null
        } else {
            VisibleItemRange(itemsInfo.first().index, itemsInfo.last().index)
        }
    }

    private object PreloadVisibleNotes {
        suspend fun run(
            range: VisibleItemRange?,
            items: List<NoteWithChapterPinned>,
            preloader: NoteLruCache
        ) {
            range ?: return
            // Preload a window of notes slightly before and well past the visible items.
            val startIndex = (range.first - 8).coerceAtLeast(0)
            // For visible items 3..10 and 100 items, the slice is indices 0 until 43; capping at
            // items.size keeps subList in bounds.
            val endIndex = min(range.last + 33, items.size)
            preloader.saveNotes(
                items.subList(startIndex, endIndex)
                    .mapNotNull { wrapper -> wrapper.note },
            )
        }
    }

    suspend fun preload(
        isInitialRangeReady: Boolean,
        listState: LazyListState,
        items: List<NoteWithChapterPinned>,
        preloader: NoteLruCache
    ) {
        if (isInitialRangeReady) {
            // collectLatest cancels a save still running when a new range arrives.
            snapshotFlow { visibleRange(listState) }.distinctUntilChanged().collectLatest { range ->
                PreloadVisibleNotes.run(range, items, preloader)
            }
        }
    }
}
