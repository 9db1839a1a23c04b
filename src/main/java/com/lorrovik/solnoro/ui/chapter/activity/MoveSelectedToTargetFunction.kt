/*
 * Commits the move workspace in one of two ways, depending on its mode. In Organize mode with
 * items still moving, it only restores the target tree into state and returns. Otherwise it diffs
 * the original roots against the rebuilt target tree and launches a delete coroutine. In the other
 * modes it builds ordered child lists per parent, with the moving ids spliced in, and launches a
 * move coroutine along with a flat undo snapshot. Both commit paths first take a Structure lease
 * from addChapter and stop if none is granted.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.data.repository.ChapterMoveRestoreItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveUndoSnapshot
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerMode
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUpdateKind
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.deleteChaptersCoroutine
import com.lorrovik.solnoro.viewmodel.chapter.moveChaptersCoroutine
import kotlinx.coroutines.launch

/**
 * 根据当前 Move Workspace 模式执行“移动到此处”或“确定整理”语义。
 */
internal class MoveSelectedToTargetFunction(
    private val receiver: ChapterViewModel
) : () -> Unit {
    override operator fun invoke() {
        val state = receiver.chapterState

        if (state.isBusy) return
        val workspace = state.moveWorkspace
        // A missing workspace or an unchecked state shows a message instead of committing.
        if (workspace == null || !state.isChecked) {
            state.show(App.context.getString(2131887305))
            return
        }

        val currentParentId = workspace.currentParentId
        when (workspace.mode) {
            ChapterOrganizerMode.Organize -> {
                if (workspace.movingItems.isNotEmpty()) {
                    // 这里先回退到目标树。
                    val expandedSnapshot = state.expandedIds.toSet()
                    // A null tree shows a message, and the return inside run exits the whole
                    // invoke, not just the lambda.
                    val restoredTargetRoots = receiver.buildTree(workspace)
                        ?: run {
                            state.show(App.context.getString(2131887254))
                            return
                        }
                    state.chapterList = restoredTargetRoots
                    state.isPaused = true
                    state.movingItems = emptyList()
                    state.chapterMap = emptyMap()
                    state.scrollToTop = 0
                    receiver.setExpandedIds(expandedSnapshot, reset = false)
                    receiver.selectChapter(currentParentId)
                    return
                }
                if (state.isBusy) return
                val restoredTargetRoots = receiver.buildTree(workspace)
                    ?: run {
                        state.show(App.context.getString(2131887254))
                        return
                    }
                val originalRoots = state.roots
                val originalChapterById = ChapterIdCollector.collectSubtree(originalRoots).associateBy { it.id }
                val targetChapterIds = ChapterIdCollector.collectSubtree(restoredTargetRoots)
                    .map { it.id }
                    .toSet()
                // This holds every original id missing from the target tree, descendants included.
                // For example, originals {1, 2, 3} where 3 is a child of 2, with target {1}, give
                // {2, 3}.
                val deletedRootIds = originalChapterById.keys - targetChapterIds
                // The LinkedHashSet keeps the iteration order of selectedIds for the deleted ids
                // that were selected.
                val selectedTopLevelIds = state.selectedIds
                    .intersect(deletedRootIds)
                    .toCollection(LinkedHashSet())
                // Ids whose parent was also deleted are dropped, so each removed subtree is
                // counted once. In the example above this leaves {2}.
                val deletedTopIds = deletedRootIds
                    .filterNot { originalChapterById.getValue(it).parentChapterId in deletedRootIds }
                // Unselected top ids add their countSubtree to deletedBookCount, and selected ones
                // add theirs to deletedNoteCount. If 2 is unselected, the note count is 0.
                val deletedBookCount = deletedTopIds
                    .filterNot(selectedTopLevelIds::contains)
                    .sumOf { originalChapterById.getValue(it).countSubtree() }
                val deletedNoteCount = deletedTopIds
                    .filter(selectedTopLevelIds::contains)
                    .sumOf { originalChapterById.getValue(it).countSubtree() }
                val selectedChapterList = receiver.buildChapterTree(state.roots)

                // 这里预先占用一个 Structure 租约。
                val lease = receiver.addChapter(ChapterUpdateKind.Structure) ?: return
                receiver.viewModelScope.launch {
                    receiver.deleteChaptersCoroutine(
                        newChapterList = restoredTargetRoots,
                        selectedId = selectedTopLevelIds,
                        chapterList = selectedChapterList,
                        deletedId = deletedRootIds,
                        deletedBookCount = deletedBookCount,
                        deletedChapterCount = deletedNoteCount,
                        lease = lease
                    )
                }
                return
            }
            else -> {
                val movingChapters = receiver.buildSelectionResult()
                // There is nothing to commit when nothing is selected and the workspace is not
                // dirty.
                if (movingChapters.isEmpty() && !workspace.isDirty) return
                val movingIds = movingChapters.map { chapter -> chapter.id }
                // The copy of chapterMap gets the current parent's list replaced with the
                // workspace child ids. The moving ids are inserted at movingBlockIndex, clamped to
                // [0, size]. For example, children [10, 11, 12], index 5 and moving [7] give [10,
                // 11, 12, 7].
                val nextChildItems = state.chapterMap.toMutableMap().apply {
                    this[currentParentId] = workspace.childItems.map { it.chapterId }.toMutableList().apply {
                        if (movingIds.isNotEmpty()) {
                            addAll(workspace.movingBlockIndex.coerceIn(0, size), movingIds)
                        }
                    }
                }
                // A pure reorder expects every id in every parent list to be visible. A move
                // expects only the moved ids.
                val expectedVisibleIds = if (movingChapters.isEmpty()) {
                    nextChildItems.values.flatten().toSet()
                } else {
                    movingIds.toSet()
                }
                val newChapterList = receiver.buildChapterTree(
                    state.roots
                )

                // 提交前先把整个原始顶层子树抬成扁平快照。
                val moveParams = ChapterMoveUndoSnapshot(
                    moveRestoreItems = ChapterIdCollector.collectSubtree(state.roots).map { chapter ->
                        ChapterMoveRestoreItem(
                            chapterId = chapter.id,
                            bookId = chapter.bookId,
                            parentChapterId = chapter.parentChapterId,
                            order = chapter.order
                        )
                    },
                    expectedVisibleIds = expectedVisibleIds
                )

                // 同样先占住 Structure 租约。
                val lease = receiver.addChapter(ChapterUpdateKind.Structure) ?: return
                receiver.viewModelScope.launch {
                    receiver.moveChaptersCoroutine(
                        movingIds = movingIds,
                        targetParentChapterId = if (movingChapters.isEmpty()) null else currentParentId,
                        orderedChildIdsByParentId = nextChildItems,
                        beforeStructure = newChapterList,
                        selected = movingChapters,
                        undoSnapshot = moveParams,
                        writeLease = lease
                    )
                }
            }
        }
    }
}
