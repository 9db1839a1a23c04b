package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.CatalogClearPreview
import history.ConfigHolder
import kotlinx.coroutines.launch
import concurrent2.ChapterStructureTransitionApplier

internal class ChapterViewModel : ViewModel() {
    val chapterState = ChapterState()
    private val historyStack = ConfigHolder(20)
    var operationSeq = 0L

    var dropPending = false
    var activeTransition: ActiveChapterOrganizerStructureTransition? = null
    var pendingPreview: CatalogClearPreview? = null

    /**
     * 仅在过渡已稳定且持久化完成后，更新撤销/重做历史并提交结构变化。
     */
    fun applyHistoryAction() {
        // Both flags must be true before history changes, so calls made while the UI is still
        // animating or the save is still running do nothing.
        val activeTransition = activeTransition?.takeIf { it.isUiSettled && it.isPersistenceComplete } ?: return
        val gesture = activeTransition.origin
        val operation = activeTransition.operation
        val transaction = activeTransition.transaction
        val historyTransaction = ChapterOrganizerMoveTransaction(
            id = transaction.id,
            beforeSnapshot = transaction.beforeSnapshot,
            afterSnapshot = transaction.afterSnapshot,
            movedChapterIds = transaction.movedChapterIds,
            restoreItems = transaction.restoreItems,
            targetParentChapterId = transaction.targetParentChapterId,
            siblingPlacement = transaction.siblingPlacement,
            beforeExpandedIds = transaction.beforeExpandedIds,
            afterExpandedIds = transaction.afterExpandedIds,
            successMessage = transaction.successMessage,
            origin = transaction.origin,
            state = ChapterSaveState.UndoAvailable
        )
        val undoStack = historyStack.undo
        val redoStack = historyStack.redo
        val applied = when (operation) {
            HistoryDirection.Forward -> {
                undoStack.addLast(historyTransaction)
                // Keeps at most 20 undo entries by dropping the oldest first.
                while (undoStack.size > 20) {
                    undoStack.removeFirst()
                }
                // Any new forward action invalidates the redo branch.
                redoStack.clear()
                true
            }

            HistoryDirection.Undo -> {
                // The entry only moves when it is the top of the undo stack, so a stale undo does
                // not shuffle history. The comparison uses the incoming transaction, not the
                // UndoAvailable copy.
                if (undoStack.last() == transaction) {
                    redoStack.addLast(undoStack.removeLast())
                    true
                } else {
                    false
                }
            }

            HistoryDirection.Redo -> {
                if (redoStack.last() == transaction) {
                    undoStack.addLast(redoStack.removeLast())
                    true
                } else {
                    false
                }
            }
        }
        // On a history mismatch only the drag state is released; selection, expansion and the
        // structure transition are left unchanged.
        if (!applied) {
            viewModelScope.launch {
                resetDragState()
            }
            return
        }
        val structuredRoots = activeTransition.persistedRoots ?: return
        // A drag commits with nothing checked; every other gesture leaves the moved chapters
        // checked.
        val committedSelection = when (gesture) {
            OrganizerGesture.Accessibility,
            OrganizerGesture.MultiSelect -> transaction.movedChapterIds.toSet()

            OrganizerGesture.Drag -> emptySet()
            OrganizerGesture.Undo,
            OrganizerGesture.Redo -> transaction.movedChapterIds.toSet()
        }
        updateChapterSelection(
            roots = structuredRoots,
            checkedIds = committedSelection,
            expandedIds = activeTransition.targetExpandedIds
        )
        // A forward multi-select move leaves selection mode and expands the moved chapters.
        if (operation == HistoryDirection.Forward && gesture == OrganizerGesture.MultiSelect) {
            resetSelectionState()
            chapterState.chapterOrder.value = emptyList()
            setExpandedIds(transaction.movedChapterIds.toSet(), expanded = true)
        }
        val currentStructureTransition = chapterState.currentTransition()
        // The visual transition is settled only if it still has this transition's id; otherwise
        // null is passed.
        val settledVisual = currentStructureTransition?.takeIf { it.id == activeTransition.visualId }
        chapterState.setStructureTransition(ChapterStructureTransitionApplier.settleFrom(settledVisual, DropSettleStep.Commit))
        updateEmptyFlags()
        resetDragState()
    }

    /**
     * 构建选中结果，并同步勾选的章节 ID。
     */
    fun buildSelectionResult(): List<Chapter> {
        val pendingSelection = getPendingSelection()
        if (pendingSelection.isEmpty()) {
            return emptyList()
        }
        val originChapters = getChapterList()
        val checkedIdSet = pendingSelection.toSet()
        val selectedChapters = ChapterIdCollector.collect(originChapters, checkedIdSet)
        val resolvedChapters = if (selectedChapters.isEmpty()) {
            emptyList()
        } else if (pendingSelection.isNotEmpty()) {
            // Pending order comes first, then ids the collector added in its own order. For
            // example, pending [3, 1] with collected [1, 2, 3] gives [3, 1, 2].
            val selectedByIdMap = selectedChapters.associateBy { it.id }
            val orderedSelectedIds = pendingSelection.filter { selectedByIdMap.containsKey(it) }
            val extraIds = selectedChapters
                .map { it.id }
                .filterNot { orderedSelectedIds.contains(it) }
            (orderedSelectedIds + extraIds).mapNotNull { selectedByIdMap[it] }
        } else {
            selectedChapters
        }
        val resolvedCheckedIds = resolvedChapters
            .map { it.id }
        // Checked ids are written only when they differ, which avoids a redundant state update.
        if (chapterState.checkedIds() != resolvedCheckedIds) {
            chapterState.setCheckedIds(resolvedCheckedIds)
        }
        return resolvedChapters
    }

    /**
     * 解析当前待识别的章节选择。
     * 勾选优先，其次是移动模式，最后返回空。
     */
    fun getPendingSelection(): List<Long> {
        return when {
            chapterState.checkedIds().isNotEmpty() -> chapterState.checkedIds()
            chapterState.selectionMode() == ChapterSelectionMode.MoveSelection ->
                chapterState.movingIds().toList()

            else -> emptyList()
        }
    }

    /**
     * 清空历史上下文。
     */
    fun clearHistory() {
        historyStack.undo.clear()
        historyStack.redo.clear()
        updateEmptyFlags()
    }

    /**
     * 回退到非选择态并清理上下文缓存。
     */
    fun resetSelectionState() {
        chapterState.isChecked.value = false
        chapterState.moveSelection.value = false
        chapterState.tagList.value = false
        chapterState.setSortedChapters(emptyList())
    }

    /**
     * 仅在确实退出选择态后才清理快捷筛选。
     */
    fun clearSelectionIfNone() {
        // Filters are kept while any selection mode is still active.
        if (chapterState.isSelectionActive()) {
            return
        }
        chapterState.tagFilter.value = emptySet()
        chapterState.labelList.value = emptySet()
    }

    /**
     * 释放拖拽期间的瞬时状态。
     */
    fun resetDragState() {
        chapterState.resetAndReload(null)
        chapterState.setIsPaused(false)
    }

    /**
     * 取消待完成的操作并清理待确认的预览。
     */
    fun cancelPendingOperation() {
        // Bumping the sequence makes any previously captured operationSeq value differ from the
        // current one.
        operationSeq += 1L
        dropPending = false
        pendingPreview = null
        chapterState.selectedSource.value = null
    }

}
