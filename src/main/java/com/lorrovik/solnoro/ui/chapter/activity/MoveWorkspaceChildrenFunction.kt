/*
 * Applies a reordered list of child ids for the parent shown in the move workspace. The order goes
 * into labelMap only when it differs from the parent's built order, and the drop slot is then
 * moved to match.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class MoveWorkspaceChildrenFunction(
    private val viewModel: ChapterViewModel,
) : (Long, List<Long>, Int) -> Unit {
    override fun invoke(parentId: Long, childIds: List<Long>, dropIndex: Int) {
        val chapterState = viewModel.chapterState
        if (chapterState.isLoading) return
        val uiModel = chapterState.moveWorkspace ?: return
        // A reorder for any parent other than the one on screen is dropped.
        if (uiModel.currentParentId != parentId) return
        val candidateIds = childIds.toMutableList()
        val originIds = viewModel.buildTreeNodes(parentId, viewModel.buildSelectionResult()).map { it.chapter.id }
        // If the order matches the original, the parent's entry is removed rather than stored
        // again unchanged.
        chapterState.labelMap = if (candidateIds == originIds) {
            chapterState.childIdsByParent() - parentId
        } else {
            chapterState.childIdsByParent() + (parentId to candidateIds)
        }
        // The slot is clamped to the new list's size, so it may sit just past the last child.
        val dropTo = dropIndex.coerceIn(0, candidateIds.size)
        chapterState.scrollIndex = dropTo
        chapterState.selectedItem = viewModel.buildChapterListState(
            dropIndex = dropTo,
            targetParentId = parentId
        )
    }
}
