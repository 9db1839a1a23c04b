/*
 * Scrolls the list so the chapter with the selected id is at the top, with no offset; an unknown
 * id or an IllegalStateException leaves it unmoved.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.lazy.LazyListState
import com.lorrovik.common.model.vo.Chapter

/**
 * 定位滚动到选中的章节位置
 */
internal suspend fun scrollToSelectedChapter(
    flattenChapters: List<Chapter>,
    listState: LazyListState,
    currSelectedId: Long
) {
    try {
        // 寻找选择的章节
        val selectedIndex = flattenChapters.indexOfFirst { it.id == currSelectedId }
        if (selectedIndex != -1) {
            listState.scrollToItem(selectedIndex, 0)
        }
    } catch (e: IllegalStateException) {
        // 滚动失败时忽略
    }
}
