/*
 * Filter selection callback; choosing the filter that is already current returns early, so the
 * visible list is not rebuilt.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.viewmodel.chapter.ChapterScreenState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel

// 过滤条件变化时更新过滤并刷新可见列表。
private class SelectFilterRef(
    private val viewModel: ChapterListViewModel,
) : (ChapterScreenState) -> Unit {
    override fun invoke(item: ChapterScreenState) {
        if (viewModel.filterType.value == item) return
        viewModel.filterType.value = item
        // Runs after the write so the rebuilt list reads the new filter.
        viewModel.refreshVisibleItems()
    }
}
