/*
 * Sets the moving block's drop slot among the current parent's children, stores that slot as the
 * scroll index, and rebuilds the selected list state for it.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class MoveWorkspaceBlockToFunction(
    private val viewModel: ChapterViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val chapterState = viewModel.chapterState
        if (chapterState.isLoading) return
        val uiModel = chapterState.moveWorkspace ?: return
        // The bound is size, not lastIndex, so the block can drop after the last child; with 3
        // children, an index of 7 becomes 3.
        val targetIndex = index.coerceIn(0, uiModel.childItems.size)
        chapterState.scrollIndex = targetIndex
        chapterState.selectedItem = viewModel.buildChapterListState(
            dropIndex = targetIndex,
            targetParentId = uiModel.currentParentId
        )
    }
}
