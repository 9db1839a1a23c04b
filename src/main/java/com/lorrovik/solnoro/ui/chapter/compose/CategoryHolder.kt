/*
 * Scrolls the list to the chapter whose id the entry focus holds, then clears that focus.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem

/**
 * 自动定位到入口指定的章节项，定位后清除该入口聚焦。
 */
private suspend fun CategoryHolder(
    visibleItems: List<ChapterManagerVisibleItem>,
    listState: LazyListState,
    entryFocusChapterId: MutableState<Long?>
) {
    val chapterId = entryFocusChapterId.value ?: return
    val targetIndex = visibleItems.indexOfFirst { item -> item.chapter.id == chapterId }
    // If no visible item matches, the id is kept, so a later call can retry.
    if (targetIndex < 0) {
        return
    }
    listState.animateScrollToItem(targetIndex)
    // Cleared only after the scroll finishes, so a cancelled scroll keeps the id.
    entryFocusChapterId.value = null
}
