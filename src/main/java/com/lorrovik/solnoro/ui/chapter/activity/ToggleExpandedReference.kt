/*
 * Flips one row's expanded state: copies the expanded id set, removes the id if present or adds
 * it, stores it back and refreshes the visible rows. It is ignored while busy.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * Bound reference to `toggleExpanded(J)V` of `ChapterViewModel`.
 */
class ToggleExpandedReference(
    private val receiver: Any,
) : (Long) -> Unit {

    override fun invoke(rowId: Long) {
        val viewModel = receiver as ChapterViewModel
        val userState = viewModel.chapterState
        if (userState.isBusy) {
            return
        }
        val rowIds = userState.expandedRowIds().toMutableSet()
        if (rowIds.contains(rowId)) {
            rowIds.remove(rowId)
        } else {
            rowIds.add(rowId)
        }
        // For example, with {3, 7} and rowId 7 the stored set becomes {3}, and with rowId 9 it
        // becomes {3, 7, 9}.
        userState.setExpandedRowIds(rowIds)
        viewModel.updateVisibleRows()
    }
}
