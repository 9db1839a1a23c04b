/*
 * Expand-all toggle that acts only under the All filter: if every expandable id is already
 * expanded it collapses everything, otherwise it expands all, then refreshes.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.viewmodel.chapter.ChapterScreenState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel

// 展开折叠只改变可见节点集合，不改变目录数据本身。
private class ToggleAllExpandedRef(
    private val viewModel: ChapterListViewModel,
) : () -> Unit {
    override fun invoke() {
        val expanded = viewModel.expandedIds
        if (viewModel.filterType.value == ChapterScreenState.All) {
            // With no expandable ids, or under any other filter, nothing changes and no refresh
            // runs.
            viewModel.allExpandableIds().takeIf { it.isNotEmpty() }?.let { expandableIds ->
                if (expanded.containsAll(expandableIds)) {
                    expanded.clear()
                } else {
                    expanded.addAll(expandableIds)
                }
                viewModel.refreshVisibleItems()
                return
            }
        }
    }
}
