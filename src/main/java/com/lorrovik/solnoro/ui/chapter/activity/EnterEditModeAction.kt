/*
 * Switches the chapter screen into edit mode unless a load or a selection is in progress, and
 * clears the label map on entry.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 进入编辑模式。
 */
class EnterEditModeAction(private val receiver: ChapterViewModel) : () -> Unit {
    override fun invoke() {
        val state = receiver.chapterState
        if (state.isLoading || state.isSelectionMode) {
            return
        }
        state.isEditMode = true
        state.labelMap = null
    }
}
