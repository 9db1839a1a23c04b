/*
 * Handles a tap on a child in the move workspace: an enabled child becomes the selected chapter,
 * and a disabled one shows its disabled reason instead.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class EnterMoveWorkspaceParentFunction(
    private val viewModel: ChapterViewModel,
) : (Long) -> Unit {
    override fun invoke(parentId: Long) {
        val chapterState = viewModel.chapterState
        if (chapterState.isLoading) return
        val uiModel = chapterState.moveWorkspace ?: return
        // An id that is not among the current child items is ignored.
        val childItem = uiModel.childItems.find { it.chapterId == parentId } ?: return
        val disabledReason = childItem.disabledReason
        when {
            disabledReason == null -> viewModel.selectChapter(parentId)
            else -> chapterState.show(disabledReason)
        }
    }
}
