/*
 * Leaves edit mode and empties the label list, doing nothing during selection; unlike entering
 * sort mode, it leaves the label map as it is.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 退出编辑模式。
 */
class ExitEditModeAction(private val receiver: ChapterViewModel) : () -> Unit {
    override fun invoke() {
        val state = receiver.chapterState
        if (state.isSelectionMode) {
            return
        }
        state.isEditMode = false
        state.labelList = emptyList()
    }
}
