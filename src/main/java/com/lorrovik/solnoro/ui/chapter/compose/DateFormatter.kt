/*
 * Scrolls the list to the first visible selected chapter, then clears organizer focus after a 650
 * ms pause.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.lazy.LazyListState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import kotlinx.coroutines.delay

/**
 * 自动定位到当前聚焦的第一个目录项，650 毫秒后若聚焦未变则清除聚焦。
 */
private suspend fun DateFormatter(
    uiState: ChapterState,
    visibleItems: List<ChapterManagerVisibleItem>,
    listState: LazyListState,
    actions: ChapterManagerActions
) {
    val focusIds = uiState.selectedIds
    if (focusIds.isEmpty()) {
        return
    }
    // The first list position matching any selected id wins: with selection {7, 3} and item ids
    // [3, 5, 7], the index is 0.
    val targetIndex = visibleItems.indexOfFirst { item -> item.chapter.id in focusIds }
    // With no visible match nothing scrolls, but the wait and clear still run.
    if (targetIndex >= 0) {
        listState.animateScrollToItem(targetIndex)
    }
    delay(650)
    if (uiState.selectedIds == focusIds) {
        actions.clearChapterOrganizerFocus()
    }
}
