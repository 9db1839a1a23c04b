/*
 * Switches the chapter screen from edit mode to sort mode and drops all labels, unless a selection
 * is in progress.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 进入排序模式。
 */
class EnterSortModeAction(private val receiver: ChapterViewModel) : () -> Unit {
    override fun invoke() {
        val state = receiver.chapterState
        if (state.isSelectionMode) {
            return
        }
        state.isEditMode = false
        state.labelList = emptyList()
        state.labelMap = null
        state.isSortMode = true
        // The flag lives on the companion, so the coachmark request id is bumped only when the
        // flag is still false.
        if (!ChapterViewModel.isLoading) {
            ChapterViewModel.isLoading = true
            state.sortModeCoachmarkRequestId = state.sortModeCoachmarkRequestId + 1
        }
        receiver.updateEmptyFlags()
    }
}
