/*
 * Scrolls the list to the target chapter, highlights it for 650 ms, then clears the highlight and
 * reports the chapter as located.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 滚动到目标章节并短暂高亮，高亮结束后通知目标章节已定位。
 */
internal suspend fun ScrollToHighlightedChapterEffect(
    uiState: ChapterListUiState,
    renderEntries: List<KeyedItem>,
    actions: ChapterListActions,
    listState: LazyListState,
    highlightedChapterId: MutableState<Long?>,
) {
    val targetChapterId = uiState.targetChapterId
    // Ids of zero or below mean there is no target.
    if (targetChapterId <= 0L) {
        return
    }
    // The index counts all render entries, and the scroll lands two entries earlier, floored at 0
    // (index 1 scrolls to 0).
    val targetIndex = renderEntries.indexOfFirst { it is ListItem && it.item.chapter.id == targetChapterId }
    if (targetIndex == -1) {
        return
    }

    // 滚动失败时仍继续高亮
    runCatching { listState.scrollToItem((targetIndex - 2).coerceAtLeast(0), 0) }
    highlightedChapterId.value = targetChapterId
    delay(650)
    // Another target may have taken the highlight during the delay; then nothing is cleared or
    // reported.
    if (highlightedChapterId.value == targetChapterId) {
        highlightedChapterId.value = null
        actions.onTargetChapterLocated()
    }
}
