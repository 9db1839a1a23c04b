package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch
import tree.copyRootChapters
import app.network2.AppUtils
import validation.ChapterTreeValidator

/**
 * 描述: 目录页面数据管理类
 */
class ChapterViewModel : ViewModel() {

    companion object {
        var isLoading = false

    }

    private var mutationSeq = 0L
    private var activeTransition: ActiveChapterOrganizerStructureTransition? = null
    private var pendingUndoSnapshot: PendingChapterUndo? = null
    val chapterState = ChapterState()

    fun syncChapters(bookId: Int) {
        val state = chapterState
        if (state.isBusy) {
            return
        }
        // A book id of 0 has no catalog to sync, so the book search is shown instead.
        if (bookId == 0) {
            state.extraInfo.value = ChapterExtraInfoVO.ShowBookSearch(state.bookName.value)
            return
        }
        val token = beginModalMutation(MutationKind.Sync) ?: return
        viewModelScope.launch {
            DoubanCatalogLoader(this@ChapterViewModel, bookId, token)
        }
    }

    /**
     * 根据用户选择的目录id列表，构建要排序的目录数据
     */
    fun refreshChapterList() {
        if (chapterState.isBusy) {
            return
        }
        val sourceChapters = chapterState.sourceList
        val checkedIds = chapterState.checkChapterIdList
        val idList = ChapterIdCollector.collectSelected(sourceChapters, checkedIds)

        // With nothing selected, the sort dialog and selection are left as they were.
        if (idList.isEmpty()) {
            val msg = App.appContext.getString(R.string.tip_chapter_sort_error)
            chapterState.showMessage(msg)
            return
        }
        chapterState.showChapterSortDialog = null
        resetSelectionState()
        chapterState.sortedChapters = (buildChapterItems(idList))
        chapterState.isVisible.value = true
    }

    fun addChapter(title: String) {
        val s = chapterState
        // The version is bumped on every call, so two requests with the same title still differ.
        s.inputRequestVersion.longValue += 1
        s.inputTitle = title
        s.showNewVersionDialog = true
    }

    fun prepareNewChapter(parent: Chapter?) {
        val s = chapterState
        if (s.isBusy) return
        val draft = Chapter()
        draft.bookId = s.bookId.longValue
        // With no parent, the draft becomes a root chapter with parent id 0 and level 1; under a
        // level 2 parent it gets level 3.
        draft.parentChapterId = parent?.id ?: 0L
        // 新目录位于父目录的下一级
        draft.level = (parent?.level ?: 0) + 1
        s.newChapter.value = draft
        s.draftTitle.value = ""
    }

    fun deleteChapter(id: Long, removeWithNotes: Boolean) {
        if (chapterState.isBusy) return
        // Ids of 0 or below have no stored chapter to delete.
        if (id <= 0) {
            val msg = App.appContext.getString(R.string.tip_delete_error_retry)
            chapterState.showMessage(msg)
            return
        }

        val token = beginModalMutation(MutationKind.ChapterMutation) ?: return
        viewModelScope.launch {
            StarChapterAction(this@ChapterViewModel, id, removeWithNotes, token)
        }
    }

    fun confirmOrganize() {
        if (chapterState.isBusy) {
            return
        }
        val structureEditorState = chapterState.moveWorkspace
        // With nothing to move, a dirty editor asks about unsaved changes and a clean one just
        // closes.
        if (structureEditorState == null || structureEditorState.mode != ChapterOrganizerMode.Organize ||
            structureEditorState.movingItems.isEmpty()
        ) {
            if (structureEditorState?.isDirty == true) {
                chapterState.showUnsavedStructureDialog.value = true
            } else if (!chapterState.isBusy) {
                closeStructureEditor()
            }
            return
        }
        val targetStructureEditorState = chapterState.moveWorkspace ?: return
        chapterState.destinationConfirm = emptyList()
        chapterState.scrollToTop = 0
        selectParentChapter(targetStructureEditorState.currentParentId)
    }

    fun showChapterDetail(chapter: Chapter) {
        if (chapterState.isBusy) {
            return
        }
        val descendantIds = LinkedHashSet<Long>()
        ChapterIdCollector.collectDescendantIds(descendantIds, chapter)
        // The chapter itself is removed from the set, so a chapter with two children and one
        // grandchild counts 3.
        val descendantCount = (descendantIds - chapter.id).size
        // A chapter without descendants gets a message instead of the delete dialog.
        if (descendantCount == 0) {
            val msg = App.appContext.getString(R.string.tip_book_chapter_empty)
            chapterState.showMessage(msg)
            chapterState.showChapterSortDialog = null
            return
        }
        // Starting a delete drops any pending undo snapshot and closes the other dialogs first.
        pendingUndoSnapshot = null
        chapterState.inputTitle = null
        chapterState.showNewVersionDialog = false
        chapterState.showChapterSortDialog = null
        chapterState.selectedChapterForDelete.value = chapter
        chapterState.pendingDeleteInfo.intValue = descendantCount
        val subChapterCount = countDescendants(chapter.subChapterList)
        chapterState.pendingDeleteSubCount.intValue = subChapterCount
        chapterState.pendingDeleteChapter = ChapterDeleteAction.Detach
        chapterState.showDeleteDialog.value = true
    }

    fun loadSubChapters(chapter: Chapter) {
        if (chapterState.isBusy) {
            return
        }
        pendingUndoSnapshot = null
        chapterState.inputTitle = null
        chapterState.showNewVersionDialog = false
        chapterState.showChapterSortDialog = null
        chapterState.deleteChapterList.value = kotlin.collections.listOf(chapter)
        val subChapterCount = countDescendants(kotlin.collections.listOf(chapter))
        chapterState.pendingDeleteSubCount.intValue = subChapterCount
        chapterState.pendingDeleteChapter = ChapterDeleteAction.Detach
        chapterState.isArchived.value = true
    }

    fun moveChapter(
        plan: ChapterOrganizerStructureResult,
        direction: ChapterOrganizerHistoryDirection,
        settlePhase: DropSettlePhase,
    ) {
        val movedChapterIds = plan.movedChapterIds
        val beforeExpandedIds = plan.beforeExpandedIds
        val afterExpandedIds = plan.afterExpandedIds
        val beforeSnapshot = plan.beforeSnapshot
        val afterSnapshot = plan.afterSnapshot
        // A change is applied only when no structure transition is running and no modal mutation
        // holds the screen; the call is dropped otherwise.
        if (activeTransition != null || chapterState.isBusy) {
            return
        }
        // Apply and Redo go from the before-snapshot to the after-snapshot, and Rollback goes the
        // other way, so one plan serves undo and redo.
        val fromSnapshot = when (direction) {
            ChapterOrganizerHistoryDirection.Apply,
            ChapterOrganizerHistoryDirection.Redo -> beforeSnapshot
            ChapterOrganizerHistoryDirection.Rollback -> afterSnapshot
        }
        val toSnapshot = when (direction) {
            ChapterOrganizerHistoryDirection.Apply,
            ChapterOrganizerHistoryDirection.Redo -> afterSnapshot
            ChapterOrganizerHistoryDirection.Rollback -> beforeSnapshot
        }
        val root = chapterState.sourceRoots()
        // the live tree must still match the snapshot this change starts from
        val currentSnapshot = runCatching {
            ChapterStructureSnapshot(ChapterTreeValidator.validateLive(root).nodes.Sssssssssss())
        }.getOrNull()
        // If validation fails, currentSnapshot is null and never equals fromSnapshot, so a broken
        // live tree also leads to a full reload.
        if (currentSnapshot != fromSnapshot) {
            resetAndReload()
            return
        }
        // The target tree is rebuilt from live chapters in the shape of toSnapshot; any added or
        // removed chapter makes the ID sets differ, and the throw turns into null.
        val targetRoots = runCatching {
            val snapshotDomain = ChapterTreeValidator.validateSnapshot(toSnapshot.nodes)
            val currentDomain = ChapterTreeValidator.validateLive(root)
            if (snapshotDomain.chapterById.keys != currentDomain.chapterById.keys) {
                throw IllegalArgumentException("Snapshot chapter IDs must exactly match live chapter IDs")
            }
            // 0 is the parent id of the root chapters
            val rootNodes = snapshotDomain.childrenByParentId[0L] ?: emptyList()
            // Rebuilt roots start at level 1, matching the level given to new top-level chapters.
            rootNodes.map { node ->
                ChapterStructureSnapshot.restoreChildren(currentDomain, snapshotDomain, node, 1, emptyList())
            }
        }.getOrNull()
        if (targetRoots == null) {
            resetAndReload()
            return
        }
        // The sequence number grows only after the mutation token is granted, so a refused change
        // uses no transition id.
        val token = beginModalMutation(MutationKind.Structure) ?: return
        mutationSeq += 1
        val fromExpandedIds = when (direction) {
            ChapterOrganizerHistoryDirection.Apply,
            ChapterOrganizerHistoryDirection.Redo -> beforeExpandedIds
            ChapterOrganizerHistoryDirection.Rollback -> afterExpandedIds
        }
        val toExpandedIds = when (direction) {
            ChapterOrganizerHistoryDirection.Apply,
            ChapterOrganizerHistoryDirection.Redo -> afterExpandedIds
            ChapterOrganizerHistoryDirection.Rollback -> beforeExpandedIds
        }
        val transitionId = mutationSeq
        val sourceRoots = root.copyRootChapters()
        val transition = ActiveChapterOrganizerStructureTransition(
            transitionId,
            token,
            plan,
            direction,
            settlePhase,
            sourceRoots,
            targetRoots.copyRootChapters(),
            fromExpandedIds,
            toExpandedIds,
            sourceRoots,
            fromExpandedIds,
            false,
            false,
            null,
        )
        activeTransition = transition
        // The selection is cleared so that no item stays selected while the tree is being
        // rearranged.
        chapterState.selectedItems = emptySet()
        chapterState.transitionUiModel = ChapterOrganizerStructureTransitionUiModel(
            id = transitionId,
            movedChapterId = movedChapterIds.IIllll(),
            movedChapterIds = movedChapterIds,
            phase = TransitionPhase.Requested,
            settlePhase = settlePhase,
            reducedMotion = false,
        )
        updateEmptyFlags()
    }

    fun onLeaseChanged(lease: WriteLease) {
        val previousLease = chapterState.currentLease
        // the finished lease is cleared, any other lease stays
        val nextLease = if (previousLease != null && previousLease.id == lease.id &&
            previousLease.kind == lease.kind
        ) null else previousLease
        chapterState.writeStateLive.value = nextLease
        // Chapters reload only when a held lease was actually released, not when there was none.
        if (previousLease != null && nextLease == null) {
            viewModelScope.launch {
                ChapterLoadCoroutine(this@ChapterViewModel)
            }
        }
    }

}
