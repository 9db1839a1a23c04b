/*
 * Moves one id within the moving selection from fromIndex to toIndex. The new order is stored in
 * movingItems, and the selected list state is rebuilt at the moving block's index under the
 * current parent.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class MoveWorkspaceMovingItemFunction(
    private val viewModel: ChapterViewModel,
) : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        val chapterState = viewModel.chapterState
        if (chapterState.isLoading) return
        val uiModel = chapterState.moveWorkspace ?: return
        val originChapterIds = viewModel.buildSelectionResult().map { it.id }
        // An empty selection has no index range to clamp into, so it is kept as it is.
        val candidateChapterIds = if (originChapterIds.isEmpty()) {
            originChapterIds
        } else {
            // Both indexes are clamped into the list, so with ids [a, b, c], a move from 5 to 0
            // takes c and gives [c, a, b].
            val safeFrom = fromIndex.coerceIn(0, originChapterIds.lastIndex)
            val safeTo = toIndex.coerceIn(0, originChapterIds.lastIndex)
            if (safeFrom == safeTo) {
                originChapterIds
            } else {
                originChapterIds.toMutableList().apply {
                    val movedId = removeAt(safeFrom)
                    add(safeTo, movedId)
                }
            }
        }
        // If the order did not change, state is left untouched.
        if (candidateChapterIds == originChapterIds) return
        chapterState.movingItems = candidateChapterIds
        chapterState.selectedItem = viewModel.buildChapterListState(
            dropIndex = uiModel.movingBlockIndex,
            targetParentId = uiModel.currentParentId
        )
    }
}
