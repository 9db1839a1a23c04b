package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to `toggleExpanded(J)V` of `ChapterViewModel`.
 */
class ToggleExpandedReference(
    receiver: Any,
) : FunctionReferenceImpl(
    /* arity */
    1,
    /* receiver */
    receiver,
    /* owner */
    ChapterViewModel::class.java,
    /* name */
    "toggleExpanded",
    /* signature */
    "toggleExpanded(J)V",
    /* flags */
    0,
), (Long) -> Unit {

    /**
     * Does nothing while busy. Otherwise it flips rowId in the expanded set: {3, 7} with 7 gives
     * {3}, and with 9 gives {3, 7, 9}. The visible rows are then rebuilt.
     */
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
        userState.setExpandedRowIds(rowIds)
        viewModel.updateVisibleRows()
    }
}
