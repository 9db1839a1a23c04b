/*
 * Holds the chapter catalog screen's state in a single ChapterState and turns user actions into
 * changes of it: loading and reloading the book's chapter tree, expanding, selecting and locating
 * chapters, deleting chapters with or without their notes, and moving chapters in the organizer. A
 * move runs prepareForward, which builds a ChapterOrganizerMoveTransaction with before and after
 * snapshots, then moveChapter, which checks the live tree against the snapshot, takes the write
 * lease from addChapter(ChapterUpdateKind) and starts an
 * ActiveChapterOrganizerStructureTransition. The settle callbacks advance the shown transition,
 * and applyHistoryAction records the move on the undo or redo stack once it has settled on screen
 * and its write is complete. Only one write lease is open at a time, and onLeaseChanged releases
 * it and reloads the tree. Finished changes are posted on the LiveEventBus keys
 * "action_chapter_changed" and "action_note_changed".
 */
package com.lorrovik.solnoro.viewmodel.chapter

import androidx.compose.ui.input.pointer.SharedSnippets
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.AfterChapter
import com.lorrovik.data.repository.CatalogClearPreview
import com.lorrovik.data.repository.ChapterMoveRestoreItem
import com.lorrovik.data.repository.ChapterTarget
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.DataStateException
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import holder.ChapterConfigHolder
import kotlin.jvm.internal.Ref.IntRef
import signature.ChapterSignatures
import snapshot.ChapterSnapshotFactory
import subtree.ChapterSubtrees
import tree.ChapterTreeOps
import chaptertree.ChapterTreeFlattener
import com.lorrovik.data.repository.ChapterDeletionResult
import java.util.concurrent.CancellationException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import notes.model.EditAction
import hook.NoteChangeHook
import undo.UndoStack
import app.util.lazyInit
import misc.copyRootChapters
import concurrent2.ChapterStructureTransitionApplier as OperationStateFactory
import java.util.ArrayList
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment
import kotlinx.coroutines.launch
import tree.copyRootChapters
import app.network2.AppUtils
import validation.ChapterTreeValidator
import chaptertree.cloneChapters
import chaptertree.copyChapters
import chaptertree.getChildChapters
import chaptertree.moveChapters
import chaptertree.updateRootChapters
import com.lorrovik.web.repository.ChapterRepository
import history.ConfigHolder
import kotlin.jvm.internal.Ref
import concurrent2.ChapterStructureTransitionApplier

/**
 * 描述: 目录页面数据管理类
 */
class ChapterViewModel : ViewModel() {

    var pendingDeletion: PendingChapterDeletion? = null
    var isLoading = false
    var lastLoadedBookId = 0L
    /**
     * Raised by one for each structure transition that moveChapter starts, and the new value
     * becomes that transition's id.
     */
    var mutationSeq = 0L
    /**
     * Raised by one for each forward move that prepareForward builds, and the new value becomes
     * the transaction's id. Because of the pre-increment, the first move gets id 1.
     */
    var lastMoveSeq = 0L
    var clearUndoToken: ClearChapterUndoToken? = null
    var hasLoadedOnce = false
    var generation = 0L
    var clearPreview: CatalogClearPreview? = null
    internal var moveUndoSnapshot: ChapterMoveUndoSnapshot? = null
    /**
     * The structure transition in progress. While it is set, moveChapter starts no other move.
     * applyHistoryAction reads it once it is marked settled on screen and its persistence is
     * complete.
     */
    internal var activeTransition: ActiveChapterOrganizerStructureTransition? = null

    /**
     * Expanded chapters that the organizer's subtree collapse hid, kept so that they are expanded
     * again when the collapse is undone.
     */
    var pendingRestoreIds: Set<Long> = emptySet()

    /**
     * The one state object that every method here reads and writes, and that the screen observes.
     */
    val chapterState = ChapterState()

    val dataRepository by lazy(RepositoryProvider<ChapterRepository>(28))
    val repository by lazy(RepositoryProvider<ChapterRepository>(28))
    // 整理模式下的操作记录（容量 20）。
    val configHolder = ChapterConfigHolder(20)
    /**
     * Ids that the next Sort-mode forward move counts as expanded in its before-state.
     * prepareForward empties the set each time it gets past its checks.
     */
    var pendingSelection: Set<Long> = emptySet()

    /**
     * Builds a forward move and hands it to moveChapter. Nothing happens when the tree is empty or
     * being saved, when none of the ids exist, or when the move leaves the structure as it is. A
     * refused move shows a message. A tree or snapshot that cannot be built triggers a full reset
     * and reload. The ids keep the caller's order, and duplicates and ids missing from the tree
     * are dropped.
     */
    fun prepareForward(
        movedIds: List<Long>,
        targetParentId: Long,
        index: Int,
        mode: OrganizerMode,
        gesture: OrganizerGesture = OrganizerGesture.Drag,
        movedTree: List<Chapter>? = null
    ) {
        val state = chapterState
        if (!state.hasChapters() || state.isSaving()) {
            return
        }
        val roots = state.roots()
        val foundChapters = ChapterIdCollector.findChapters(roots, movedIds.toSet())
        if (foundChapters.isEmpty()) {
            return
        }
        // Keep the requested order, dropping ids that no longer exist in the tree
        val validIds = movedIds.mapNotNull { id ->
            foundChapters.firstOrNull { it.id == id }?.id
        }.distinct()
        // A given movedTree is used as the target tree as it stands. Otherwise ChapterTreeOps.move
        // computes the target, and a null result means the move is refused.
        val newRoots = movedTree ?: ChapterTreeOps.move(roots, validIds, targetParentId, index)
        if (newRoots == null) {
            state.show(App.context.getString(2131887214))
            return
        }
        // Equal signatures mean every chapter stays where it was, so no write and no history entry
        // is made.
        if (structureSignature(roots) == structureSignature(newRoots)) {
            return
        }
        // Both snapshots must be captured. The before snapshot is what moveChapter later compares
        // with the live tree, and the after snapshot is the tree it builds.
        val sourceSnapshot = ChapterSnapshotFactory.capture(roots).getOrNull()
        val targetSnapshot = ChapterSnapshotFactory.capture(newRoots).getOrNull()
        if (sourceSnapshot == null || targetSnapshot == null) {
            resetAndReload()
            return
        }
        // A multi-select move drops any active transition first and clears the quick filters,
        // unless selection mode is still on.
        if (mode == OrganizerMode.MultiSelect) {
            activeTransition = null
            clearSelectionIfNone()
        }
        state.dropHintVisible.value = false
        // Sort mode also counts the pending selection as expanded in the before-state, so undoing
        // the move reopens those chapters.
        val expandedIds = if (mode == OrganizerMode.Sort) {
            state.expandedIds + pendingSelection
        } else {
            state.expandedIds
        }
        pendingSelection = emptySet()
        // Counts every chapter in the moved subtrees, not just the picked ones. For example, one
        // chapter with two children gives 3, and that number chooses the plural form of the
        // success message.
        val movedCount = ChapterSubtrees.collectIds(roots, validIds).size
        // The moved subtrees leave the after-expanded set. A multi-select move into a chapter adds
        // that target parent, so the destination is open after the move.
        var expandedAfter = expandedIds - ChapterSubtrees.collectIds(roots, validIds)
        if (mode == OrganizerMode.MultiSelect && targetParentId != 0L) {
            expandedAfter = expandedAfter + targetParentId
        }
        val moveSeq = ++lastMoveSeq
        // Each valid id was found in roots and must still exist in newRoots, or requireNotNull
        // throws. The item keeps the chapter's old parent and order and its new order, which is
        // enough to put it back.
        val restoreItems = validIds.map { id ->
            val source = requireNotNull(ChapterTreeOps.findById(id, roots))
            val target = requireNotNull(ChapterTreeOps.findById(id, newRoots))
            ChapterMoveRestoreItem(source.id, source.bookId, source.parentChapterId, source.order, target.order)
        }
        val movedIdSet = validIds.toSet()
        // The siblings are the target parent's children in the tree before the move, or the roots
        // for parent 0. An unknown parent gives an empty list, so any index resolves to FIRST.
        var siblings: List<Chapter> = roots
        if (targetParentId != 0L) {
            val allChapters = ArrayList<Chapter>()
            for (chapter in roots) {
                ChapterIdCollector.collectChapters(chapter, allChapters)
            }
            siblings = allChapters.firstOrNull { it.id == targetParentId }?.subChapterList ?: emptyList()
        }
        // Insert position among the target parent's children, ignoring the moved chapters
        val remainingSiblings = siblings.filter { !SharedSnippets.containsChapter(it, movedIdSet) }
        val insertIndex = index.coerceIn(0, remainingSiblings.size)
        // The index counts only the siblings that stay. For siblings A, B, C with B moving,
        // remaining is [A, C]: index 0 gives FIRST, 1 gives AfterChapter(A), and 2 or any larger
        // index (clamped to 2) gives SECOND, the end position.
        val target: ChapterTarget = when (insertIndex) {
            0 -> ChapterTarget.FIRST
            remainingSiblings.size -> ChapterTarget.SECOND
            else -> AfterChapter(remainingSiblings[insertIndex - 1].id)
        }
        val message = App.context.resources.getQuantityString(2131755009, movedCount, movedCount)
        val saveState = ChapterSaveState.SavingForward
        // The transaction carries both snapshots and both expanded sets, so the same object can
        // later be replayed for undo and redo. A multi-select move is always recorded with the
        // MultiSelect gesture, whatever gesture was passed.
        moveChapter(
            ChapterOrganizerMoveTransaction(
                moveSeq,
                sourceSnapshot,
                targetSnapshot,
                validIds,
                restoreItems,
                targetParentId,
                target,
                expandedIds,
                expandedAfter,
                message,
                mode,
                saveState
            ),
            HistoryDirection.Forward,
            if (mode == OrganizerMode.MultiSelect) OrganizerGesture.MultiSelect else gesture
        )
    }

    companion object {
        /**
         * A copy of the chapter tree as it is now, so that work started from it is not changed by
         * later edits of the screen's tree.
         */
        fun buildChapterTree(roots: List<Chapter>): List<Chapter> = copyRootChapters(roots)

        @JvmField
        var globalFlag = false

        @JvmField
        var globalFlagPending = false

        /** Adds the ids of [chapter] and of its descendants that have sub-chapters (the branches) to [ids]. */
        fun addChapterId(ids: MutableSet<Long>, chapter: Chapter) {
            // A leaf ends the walk at once. For example, A{B{C}, D} adds A and B, while C and D
            // add nothing because they have no children.
            if (chapter.subChapterList.isEmpty()) return
            ids.add(chapter.id)
            chapter.subChapterList.forEach { addChapterId(ids, it) }
        }

        /** The branch ids in the subtrees of the chapters in [selectedIds], the ones that collapsing those subtrees closes. */
        fun removeChapterSubtrees(roots: List<Chapter>, selectedIds: List<Long>): Set<Long> {
            // Once a selected chapter is reached, its whole subtree is taken and the walk does not
            // go further into it. Unselected chapters are searched through their children.
            val collapsed = mutableSetOf<Long>()
            fun visit(chapter: Chapter) {
                if (chapter.id in selectedIds) {
                    addChapterId(collapsed, chapter)
                } else {
                    chapter.subChapterList.forEach { visit(it) }
                }
            }
            roots.forEach { visit(it) }
            return collapsed
        }

        @JvmStatic
        fun moveErrorMessage(error: SelectionCheckResult): String = when (error) {
            SelectionCheckResult.SelectedSubtree -> App.context.getString(2131887220)
            SelectionCheckResult.ExceedsMaxDepth -> App.context.getString(2131887270, 5)
            SelectionCheckResult.SameParent -> App.context.getString(2131887217)
        }

        @JvmStatic
        fun deleteMessage(chapterCount: Int, noteCount: Int, action: ChapterDeleteAction): String {
            val resId = if (noteCount == 0) {
                2131887320
            } else if (action == ChapterDeleteAction.Delete) {
                2131887321
            } else {
                2131887319
            }
            if (noteCount == 0) {
                return App.context.getString(resId, chapterCount)
            }
            return App.context.getString(resId, chapterCount, noteCount)
        }

        @JvmStatic
        fun reloadCurrentBook(viewModel: ChapterViewModel) {
            viewModel.selectChapter2(viewModel.chapterState.scrollToChapterId.longValue)
        }

        // Flattened description of the tree layout, used to tell whether a move changes anything
        @JvmStatic
        fun structureSignature(roots: List<Chapter>) = buildList {
            ChapterSignatures.append(this, roots, 0L)
        }

        @JvmStatic
        fun errorMessage(e: Exception): String {
            // A DataStateException anywhere in the cause chain takes precedence over the top-level
            // message.
            for (cause in generateSequence<Throwable>(e) { it.cause }) {
                if (cause is DataStateException) {
                    return App.context.getString(2131887249)
                }
            }
            // The raw message is mapped through the errorMessage extension. A null at either step
            // ends in the fixed fallback text.
            val message = e.message
            if (message != null) {
                val displayMessage = message.errorMessage()
                if (displayMessage != null) {
                    return displayMessage
                }
            }
            return "未知错误"
        }

        @JvmStatic
        fun accumulateNoteCount(
            accountedIds: LinkedHashSet<Long>,
            count: IntRef,
            viewModel: ChapterViewModel,
            chapter: Chapter
        ) {
            if (!accountedIds.add(chapter.id)) {
                return
            }
            count.element += noteCountOf(chapter)
            chapter.subChapterList.forEach { child ->
                accumulateNoteCount(accountedIds, count, viewModel, child)
            }
        }

        @JvmStatic
        fun noteCountOf(chapter: Chapter): Int {
            val directNoteCount = chapter.directNoteCount.takeIf { it > 0 } ?: chapter.noteCount
            return directNoteCount.coerceAtLeast(0)
        }
        @JvmField
        var isAllExpand = false

        @JvmField
        var isFirstEnter = false

        // Applies the starred flag to every copy of the chapter held by the state.
        @JvmStatic
        fun applyChapterStarred(viewModel: ChapterViewModel, chapterId: Long, starred: Boolean) {
            val state = viewModel.chapterState
            val highlightChapter = state.highlightChapter
            state.chapterList = android.support.v4.media.session.AppUtils.updateChapterStarred(chapterId, state.chapterList, starred)
            state.rootChapters = android.support.v4.media.session.AppUtils.updateChapterStarred(chapterId, state.rootChapters, starred)
            val current = state.currentChapter
            state.currentChapter = if (current != null && current.id == chapterId) {
                android.support.v4.media.session.AppUtils.copyChapterWithChildren(current, starred, current.subChapterList)
            } else {
                current
            }
            val highlighted = highlightChapter.value
            highlightChapter.value = if (highlighted != null && highlighted.id == chapterId) {
                android.support.v4.media.session.AppUtils.copyChapterWithChildren(highlighted, starred, highlighted.subChapterList)
            } else {
                highlighted
            }
            state.tocNodes = state.tocNodes.map { node ->
                val chapter = node.chapter
                if (chapter != null && chapter.id == chapterId) {
                    node.copy(chapter = android.support.v4.media.session.AppUtils.copyChapterWithChildren(chapter, starred, chapter.subChapterList))
                } else {
                    node
                }
            }
            viewModel.updateVisibleList()
            reloadCurrentBook(viewModel)
        }

        @JvmStatic
        fun showDeleteSummaryMessage(
            viewModel: ChapterViewModel,
            chapterCount: Int,
            detachedNoteCount: Int,
            deletedNoteCount: Int,
        ) {
            if (chapterCount == 0) {
                return
            }
            val message: String = if (detachedNoteCount == 0 && deletedNoteCount == 0) {
                App.instance.resources.getQuantityString(2131755011, chapterCount, chapterCount)
            } else if (deletedNoteCount > 0 && detachedNoteCount > 0) {
                App.instance.getString(2131887240, chapterCount, deletedNoteCount, detachedNoteCount)
            } else if (deletedNoteCount > 0) {
                App.instance.getString(2131887243, chapterCount, deletedNoteCount)
            } else {
                App.instance.getString(2131887239, chapterCount, detachedNoteCount)
            }
            viewModel.chapterState.show(message)
        }

        @JvmStatic
        fun showNoteActionMessage(viewModel: ChapterViewModel, result: ChapterDeletionResult, action: ChapterDeleteAction) {
            val noteCount = result.noteCount
            val message: String = if (noteCount == 0) {
                App.instance.getString(2131887231)
            } else if (action == ChapterDeleteAction.Detach) {
                App.instance.getString(2131887227, noteCount)
            } else {
                App.instance.getString(2131887225, noteCount)
            }
            viewModel.chapterState.show(message)
        }

        @JvmStatic
        fun showDeleteResultMessage(viewModel: ChapterViewModel, result: ChapterDeletionResult, action: ChapterDeleteAction) {
            val state = viewModel.chapterState
            val noteCount = result.noteCount
            val chapterCount = result.chapterCount
            // Without notes, only the plural chapter text is shown. Otherwise the text depends on
            // the action and takes both counts.
            if (noteCount == 0) {
                val quantityString = App.instance.resources.getQuantityString(2131755011, chapterCount, chapterCount)
                state.show(quantityString)
                return
            }
            val resId = when (action) {
                ChapterDeleteAction.Detach -> 2131887239
                ChapterDeleteAction.Delete -> 2131887243
            }
            val string = App.instance.getString(resId, chapterCount, noteCount)
            state.show(string)
        }

        // Reloads the chapter tree after an earlier load failed; the edit history is only reset
        // when the reloaded structure differs from the one on screen.
        @JvmStatic
        suspend fun reloadAfterLoadFailure(viewModel: ChapterViewModel) {
            val state = viewModel.chapterState
            // Runs only after a failed load, and not while a write is pending.
            if (!viewModel.loadFailed || state.hasPendingWrite()) {
                return
            }
            val previousSnapshot = buildStructureSnapshot(state.rootChapters)
            // The flag is cleared before the load, so a new failure sets it again in the catch.
            viewModel.loadFailed = false
            try {
                val roots = viewModel.repository.loadChapterTree(state.bookId.longValue)
                val currentSnapshot = buildStructureSnapshot(roots)
                viewModel.updateChapterSelection(roots, state.expandedChapterIds, state.selectedChapterIds)
                // An unchanged structure keeps the undo history. A null previous snapshot counts
                // as changed, so the edit flag, history and drag state are reset.
                if (previousSnapshot != null && currentSnapshot == previousSnapshot) {
                    return
                }
                state.isEdited.value = false
                viewModel.clearHistory()
                viewModel.resetDragState()
            } catch (e: Exception) {
                // Rethrown so that cancelling the coroutine is not reported as a load failure.
                if (e is CancellationException) {
                    throw e
                }
                viewModel.loadFailed = true
                state.show(errorMessage(e))
            }
        }

        /**
         * Any exception while flattening gives null, which the caller treats as an unknown
         * structure.
         */
        private fun buildStructureSnapshot(roots: List<Chapter>): ChapterStructureSnapshot? =
            runCatching {
                ChapterStructureSnapshot(
                    ChapterTreeFlattener.flatten(roots).nodes.toList()
                )
            }.getOrNull()
        /**
         * 是否已经加载过数据
         */
        var isLoading = false
    }

    var writeLease: WriteLease? = null

    /**
     * Set when a load fails. reloadAfterLoadFailure, refreshChapters() and handleError read it or
     * set it.
     */
    var loadFailed = false

    var lastClickTime = 0L

    var lastDragTime = 0L

    var switchSession: ChapterSwitchSession? = null

    var lastRefreshTime = 0L

    var catalogClearPreview: CatalogClearPreview? = null

    var deleteWritePreview: ChapterDeleteWritePreview? = null

    var moveWritePreview: ChapterMoveWritePreview? = null

    val chapterRepositoryLazy = lazy(RepositoryProvider<ChapterRepository>(28))

    val noteRepositoryLazy = lazy(RepositoryProvider<Any>(29))

    var cachedItems: Any = emptyList<Any>()

    var targetChapterId: Long = 0L

    var editRequest: ChapterEditRequest? = null

    /** Whether the organizer is in organize mode, as [isOrganizeMode] computes it from the chapter state. */
    @get:JvmName("getOrganizeModeFlag")
    val isOrganizeMode: Boolean get() = isOrganizeMode()

    var parentChapterId: Long = 0L

    internal var deleteUndoSnapshot: ChapterOrganizeDeleteUndoSnapshot? = null

    internal var pendingMoveSnapshot: ChapterMoveUndoSnapshot? = null

    val undoStack = UndoStack(20)

    var lastSelectedIds: Any = emptySet<Long>()

    // Loads the book's chapters and applies the given id sets; returns false when loading fails.
    internal suspend fun loadChapters(expandedIds: Set<Long>, selectedIds: Set<Long>): Boolean {
        return try {
            val result = repository.queryChapterNotes(chapterState.bookId.longValue)
            updateChapterSelection(result, expandedIds, selectedIds)
            true
        } catch (e: Exception) {
            // Cancellation is passed on. Any other failure becomes the screen's error text, and
            // the caller gets false.
            if (e is CancellationException) throw e
            chapterState.setError(errorMessage(e))
            false
        }
    }

    /**
     * Reads the tree again and compares it with chapters through the suspending refreshChapters.
     * If the read fails, the undo/redo history is cleared and no error is shown.
     */
    internal suspend fun deleteChapters(chapters: List<Chapter>) {
        try {
            refreshChapters(chapters)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            clearHistory()
        }
    }

    fun dispatchNoteAction(info: ChapterDeletionResult, action: ChapterDeleteAction) {
        // With no notes affected, no note event is posted. Detach maps to an edit, and Delete maps
        // to a batch delete.
        if (info.noteCount == 0) return
        val noteAction = when (action) {
            ChapterDeleteAction.Detach -> EditAction.EDIT
            ChapterDeleteAction.Delete -> EditAction.BATCH_DELETE
        }
        val note = Note()
        note.bookId = chapterState.bookId.longValue
        val source = ChapterViewModel::class.java.simpleName
        // Notify the registered listener before the change event is posted
        NoteChangeHook.listener?.invoke()
        LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
            .post(Triple(noteAction, note, source))
    }

    /**
     * Keeps the snapshot, puts the moved ids into the quick filters, and reloads the whole tree
     * (refreshChapters(null)). It then posts a chapter change, with this class's simple name as
     * the source.
     */
    internal fun selectChapter(chapter: ChapterMoveUndoSnapshot) {
        pendingMoveSnapshot = chapter
        clearSelectionIfNone()
        val selectedIds = chapter.movedChapterIds
        setExpandedIds(selectedIds, true)
        chapterState.pendingAction = true
        refreshChapters(null)
        val source = ChapterViewModel::class.java.simpleName
        LiveEventBus.get<String>("action_chapter_changed").post(source)
    }

    /**
     * Always leaves selection and drag state and posts a chapter change. A note event follows only
     * when changed is true, as a batch delete when removed is true.
     */
    fun postBatchChange(changed: Boolean, removed: Boolean) {
        clearSelectionIfNone()
        resetDragState()
        resetSelectionState()
        val source = ChapterViewModel::class.java.simpleName
        LiveEventBus.get<String>("action_chapter_changed").post(source)
        if (changed) {
            val action = if (removed) EditAction.BATCH_DELETE else EditAction.EDIT
            val note = Note()
            note.bookId = chapterState.bookId.longValue
            val noteSource = ChapterViewModel::class.java.simpleName
            NoteChangeHook.listener?.invoke()
            LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
                .post(Triple(action, note, noteSource))
        }
    }

    /**
     * Like selectChapter(snapshot), but it also clears the state's chapter set, closes the add
     * dialog, and filters on the given chapters' ids.
     */
    internal fun applySelection(
        chapters: List<Chapter>,
        snapshot: ChapterMoveUndoSnapshot
    ) {
        pendingMoveSnapshot = snapshot
        clearSelectionIfNone()
        chapterState.setChapters(emptySet())
        chapterState.setShowAddDialog(false)
        setExpandedIds(chapters.map { it.id }.toSet(), true)
        chapterState.pendingAction = true
        refreshChapters(null)
        val source = ChapterViewModel::class.java.simpleName
        LiveEventBus.get<String>("action_chapter_changed").post(source)
    }

    val refreshRepository by lazy(RepositoryProvider<ChapterRepository>(28))

    var bookId = 0L

    var bookId2 = 0L

    var isDropPending = false

    // 上次加载失败时再查询一次；第二个值表示是否重新查询过或期间又失败过
    suspend fun refreshChapters(): Pair<List<Chapter>, Boolean> {
        // The first query always runs. After a failed load, a second query replaces its result.
        // For example, with loadFailed true, the tree is read twice and the second value is true.
        val chapterList =
            repository.queryChapterNotes(chapterState.bookId.longValue)
        val shouldRefresh = loadFailed
        loadFailed = false
        val refreshedChapterList =
            if (shouldRefresh) repository.queryChapterNotes(chapterState.bookId.longValue) else chapterList
        val refreshed = shouldRefresh || loadFailed
        return refreshedChapterList to refreshed
    }

    suspend fun handleError(request: ChapterOrganizerDismissEvent, e: Exception) {
        // Only the dismiss event still pending is handled, and only when its request id matches.
        // Stale failures are dropped.
        val pendingRequest = dismissEvent ?: return
        // 请求已过期时忽略
        val activeRequest =
            pendingRequest.takeIf { it.requestId == request.requestId } ?: return
        // If the re-read fails too, the chapters stored in the request are used, and loadFailed is
        // set for a later reload.
        val chapterList = try {
            repository.queryChapterNotes(chapterState.bookId.longValue)
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            loadFailed = true
            // 查询失败时沿用请求中保存的章节
            activeRequest.rawChapters
        }
        updateEmptyFlags()
        dismissEvent = activeRequest.copy(
            chapters = copyRootChapters(chapterList),
            snapshot = activeRequest.rawSnapshot
        )
        // The shown transition is rolled back only when it belongs to this request. Otherwise the
        // factory gets null.
        val activeOperation = chapterState.currentTransition()
        chapterState.setStructureTransition(
            OperationStateFactory.settleFrom(
                if (activeOperation != null && activeOperation.id == request.requestId) activeOperation else null,
                DropSettleStep.StartRollback
            )
        )
        chapterState.show(errorMessage(e))
    }

    var dismissEvent: ChapterOrganizerDismissEvent? = null

    var uiState: ChapterOrganizerUiState? = null

    /**
     * Organize mode works on the organizer's own list, and other modes work on the display list.
     */
    fun getChapterList(): List<Chapter> {
        val organizeMode = isOrganizeMode()
        if (organizeMode) {
            return chapterState.organizerChapterList
        }
        return chapterState.displayChapterList
    }

    /**
     * Keeps only ids that still have children in chapterGroups and visibleSet. For example,
     * visibleSet {1, 5} becomes {1} once chapter 5 has lost its children or is gone. The roots are
     * stored, a separate copy is kept as the order, and the visible rows are rebuilt.
     */
    fun updateChapterList(roots: List<Chapter>) {
        val allChapterList = ArrayList<Chapter>()
        for (chapter in roots) {
            ChapterIdCollector.collectChapters(chapter, allChapterList)
        }

        // 含有子章节的章节id
        val parentIds = allChapterList.filterNot { it.subChapterList.isEmpty() }
            .map { it.id }
            .toSet()

        // 章节层级集合
        chapterState.chapterGroups =
            chapterState.chapterGroups intersect parentIds
        // 原始章节列表
        chapterState.chapterItems = roots
        chapterState.chapterOrder = copyRootChapters(roots)
        // 可见集合
        chapterState.visibleSet =
            chapterState.visibleSet intersect parentIds
        chapterState.isPinned = true
        chapterState.isChecked = false
        updateVisibleList()
    }

    /**
     * The index comes from moveInsertIndex over the current list and pending selection. It becomes
     * both the scroll index and a Structure selection for the chapter.
     */
    fun selectChapter2(chapterId: Long) {
        val pendingIds = getPendingSelection().toSet()
        val index = moveInsertIndex(chapterId, getChapterList(), pendingIds)
        chapterState.apply {
            scrollToChapterId.longValue = chapterId
            scrollIndex = index
            selectedItem = buildChapterListState(index, chapterId)
        }
    }

    fun updateChapterSelection(
        roots: List<Chapter>,
        expandedIds: Set<Long>,
        checkedIds: Set<Long>
    ) {
        // Works on a copy, so later changes to the state's trees do not reach the caller's roots.
        val newplaylist = copyRootChapters(roots)

        val allChapterList = ArrayList<Chapter>()
        for (chapter in newplaylist) {
            ChapterIdCollector.collectChapters(chapter, allChapterList)
        }
        val newChapterList = allChapterList.mapTo(mutableSetOf()) {
            it.id
        }

        this.chapterState.apply {
            // 章节顺序
            chapterOrder = newplaylist
            chapterItems = copyRootChapters(newplaylist)
            // 可见集合
            this.visibleSet =
                expandedIds intersect newChapterList
            // 章节层级集合
            chapterGroups = this.visibleSet
            // Both sets keep only ids that still exist. The checked list keeps the caller's order.
            // For example, checked [9, 3] with only 3 left gives [3].
            checkedChapterList.value =
                checkedIds.filter { newChapterList.contains(it) }
            selectedIds =
                checkedIds intersect newChapterList
            updateVisibleList()
        }
    }

    private var pendingUndoSnapshot: PendingChapterUndo? = null

    /**
     * Book id 0 opens the book search with the current book name instead of syncing. Without a
     * free write lease, nothing starts.
     */
    fun syncChapters(bookId: Int) {
        val state = chapterState
        if (state.isBusy) {
            return
        }
        if (bookId == 0) {
            state.extraInfo = ShowBookSearch(state.bookName.value)
            return
        }
        val token = addChapter(ChapterUpdateKind.Sync) ?: return
        viewModelScope.launch {
            DoubanCatalogLoader(this@ChapterViewModel, bookId, token, Ref.BooleanRef()).load()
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
        val checkedIds = chapterState.checkedIds
        // Collects the checked chapters of the source list. An empty result only shows a tip.
        // Otherwise it leaves selection mode and opens the move-target list for them.
        val idList = ChapterIdCollector.collectSelected(sourceChapters, checkedIds)

        if (idList.isEmpty()) {
            val msg = App.appContext.getString(R.string.tip_chapter_sort_error)
            chapterState.show(msg)
            return
        }
        chapterState.showChapterSortDialog = null
        resetSelectionState()
        chapterState.destinationConfirm = (buildChapterItems(idList))
        chapterState.isVisible = true
    }

    /**
     * The version grows by one on every call, also when the same title comes twice, and the
     * new-version dialog is opened.
     */
    fun addChapter(title: String) {
        val s = chapterState
        s.inputRequestVersion.longValue += 1
        s.inputTitle = title
        s.showNewVersionDialog = true
    }

    /**
     * The draft sits one level below its parent, so a top-level draft has level 1, and it starts
     * with an empty title.
     */
    fun prepareNewChapter(parent: Chapter?) {
        val s = chapterState
        if (s.isBusy) return
        val draft = Chapter()
        draft.bookId = s.bookId.longValue
        draft.parentChapterId = parent?.id ?: 0L
        // 新目录位于父目录的下一级
        draft.level = (parent?.level ?: 0) + 1
        s.newChapter.value = draft
        s.draftTitle.value = ""
    }

    fun deleteChapter(id: Long, removeWithNotes: Boolean) {
        if (chapterState.isBusy) return
        // Ids of 0 or below are refused with a tip before any write lease is taken.
        if (id <= 0) {
            val msg = App.appContext.getString(R.string.tip_delete_error_retry)
            chapterState.show(msg)
            return
        }

        val token = addChapter(ChapterUpdateKind.ChapterMutation) ?: return
        viewModelScope.launch {
            StarChapterAction(this@ChapterViewModel, id, removeWithNotes, token).run()
        }
    }

    /**
     * Saves nothing unless the workspace is in Organize mode with items to move. Otherwise a dirty
     * workspace asks about unsaved changes, and a clean one closes.
     */
    fun confirmOrganize() {
        if (chapterState.isBusy) {
            return
        }
        val structureEditorState = chapterState.moveWorkspace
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
        // Clears the confirmation list, scrolls to the top and selects the workspace's current
        // parent. selectChapter(Long) falls back to 0 when that id is not in the list.
        val targetStructureEditorState = chapterState.moveWorkspace ?: return
        chapterState.destinationConfirm = emptyList()
        chapterState.scrollToTop = 0
        selectChapter(targetStructureEditorState.currentParentId)
    }

    fun showChapterDetail(chapter: Chapter) {
        if (chapterState.isBusy) {
            return
        }
        val descendantIds = LinkedHashSet<Long>()
        ChapterIdCollector.collectDescendantIds(descendantIds, chapter)
        // The chapter's own id is removed, so a leaf gives 0 and only shows the empty-chapter tip.
        val descendantCount = (descendantIds - chapter.id).size
        if (descendantCount == 0) {
            val msg = App.appContext.getString(R.string.tip_book_chapter_empty)
            chapterState.show(msg)
            chapterState.showChapterSortDialog = null
            return
        }
        pendingUndoSnapshot = null
        chapterState.inputTitle = null
        chapterState.showNewVersionDialog = false
        chapterState.showChapterSortDialog = null
        chapterState.selectedChapterForDelete.value = chapter
        chapterState.pendingDeleteInfo.intValue = descendantCount
        // countDescendants sums notes, not chapters, so this is the note count of the children's
        // subtrees. The dialog starts with Detach chosen.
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
        // Counts the notes of the chapter's whole subtree, the chapter included, for the delete
        // dialog that starts with Detach.
        val subChapterCount = countDescendants(kotlin.collections.listOf(chapter))
        chapterState.pendingDeleteSubCount.intValue = subChapterCount
        chapterState.pendingDeleteChapter = ChapterDeleteAction.Detach
        chapterState.isArchived = true
    }

    /**
     * Runs a transaction in one direction. Forward and Redo go from the before snapshot to the
     * after snapshot, and Undo goes the other way, with the expanded sets swapped the same way.
     * The target tree is rebuilt from the snapshot's layout using the live chapters.
     */
    internal fun moveChapter(
        plan: ChapterOrganizerMoveTransaction,
        direction: HistoryDirection,
        settlePhase: OrganizerGesture,
    ) {
        val movedChapterIds = plan.movedChapterIds
        val beforeExpandedIds = plan.beforeExpandedIds
        val afterExpandedIds = plan.afterExpandedIds
        val beforeSnapshot = plan.beforeSnapshot
        val afterSnapshot = plan.afterSnapshot
        // Only one transition at a time, and none while a write is open. A refused call leaves the
        // history as it is.
        if (activeTransition != null || chapterState.isBusy) {
            return
        }
        val fromSnapshot = when (direction) {
            HistoryDirection.Forward,
            HistoryDirection.Redo -> beforeSnapshot
            HistoryDirection.Undo -> afterSnapshot
        }
        val toSnapshot = when (direction) {
            HistoryDirection.Forward,
            HistoryDirection.Redo -> afterSnapshot
            HistoryDirection.Undo -> beforeSnapshot
        }
        val root = chapterState.sourceRoots()
        // the live tree must still match the snapshot this change starts from
        val currentSnapshot = runCatching {
            ChapterStructureSnapshot(ChapterTreeValidator.validateLive(root).nodes.toList())
        }.getOrNull()
        // A live tree that no longer matches the starting snapshot means the tree changed outside
        // this history. In that case the history is dropped and the tree reloaded, instead of
        // applying a stale plan.
        if (currentSnapshot != fromSnapshot) {
            resetAndReload()
            return
        }
        // The snapshot must hold exactly the live chapter ids. Any mismatch or invalid snapshot
        // throws inside runCatching and ends in the same reset and reload.
        val targetRoots = runCatching {
            val snapshotDomain = ChapterTreeValidator.validateSnapshot(toSnapshot.nodes)
            val currentDomain = ChapterTreeValidator.validateLive(root)
            if (snapshotDomain.nodeById.keys != currentDomain.chapterById.keys) {
                throw IllegalArgumentException("Snapshot chapter IDs must exactly match live chapter IDs")
            }
            // 0 is the parent id of the root chapters
            val rootNodes = snapshotDomain.childrenByParentId[0L] ?: emptyList()
            rootNodes.map { node ->
                ChapterStructureSnapshot.buildChapterNode(currentDomain, snapshotDomain, node, 1, emptyList())
            }
        }.getOrNull()
        if (targetRoots == null) {
            resetAndReload()
            return
        }
        // The lease is taken only after both checks pass, so a refused move leaves no write open.
        // Taking it also clears the state's filters and visible set.
        val token = addChapter(ChapterUpdateKind.Structure) ?: return
        mutationSeq += 1
        val fromExpandedIds = when (direction) {
            HistoryDirection.Forward,
            HistoryDirection.Redo -> beforeExpandedIds
            HistoryDirection.Undo -> afterExpandedIds
        }
        val toExpandedIds = when (direction) {
            HistoryDirection.Forward,
            HistoryDirection.Redo -> afterExpandedIds
            HistoryDirection.Undo -> beforeExpandedIds
        }
        val transitionId = mutationSeq
        // One copy of the live roots is passed twice, as the source tree and as the tree shown at
        // the start.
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
        chapterState.selectedItems = emptySet()
        // The screen gets a transition model in the Requested phase, with the first moved chapter
        // as the active one. Its id matches the transition, so the settle callbacks can find it.
        chapterState.transitionUiModel = ChapterOrganizerStructureTransitionUiModel(
            id = transitionId,
            activeChapterId = movedChapterIds.first(),
            movingChapterIds = movedChapterIds,
            phase = DropSettlePhase.Requested,
            origin = settlePhase,
            isRollbackLayoutApplied = false,
        )
        updateEmptyFlags()
    }

    /**
     * Clears the lease only when both id and kind match the finished one. For example, an open (7,
     * Structure) lease stays when (7, Sync) ends. When a lease was cleared, a ChapterLoadCoroutine
     * is created in viewModelScope.
     */
    fun onLeaseChanged(lease: WriteLease) {
        val previousLease = chapterState.currentLease
        // the finished lease is cleared, any other lease stays
        val nextLease = if (previousLease != null && previousLease.id == lease.id &&
            previousLease.kind == lease.kind
        ) null else previousLease
        chapterState.writeStateLive.value = nextLease
        if (previousLease != null && nextLease == null) {
            viewModelScope.launch {
                ChapterLoadCoroutine(this@ChapterViewModel)
            }
        }
    }

    /** The book's id state, under the name the delete step reads it by. */
    val bookIdValue get() = chapterState.bookId

    /** The edit mode flag, which the delete step switches off once the tree is written. */
    val isEditing get() = chapterState.isEditModeValue

    /** A written change leaves no exit waiting on the unsaved-changes question. */
    fun clearExitPending() {
        chapterState.showUnsavedStructureDialog.value = false
    }

    /** The delete summary (see [showDeleteSummaryMessage]) under the name the delete step calls. */
    fun getDeleteMessage(chapterCount: Int, detachedNoteCount: Int, deletedNoteCount: Int) =
        showDeleteSummaryMessage(this, chapterCount, detachedNoteCount, deletedNoteCount)

    /** The screen's message holder (its state), under the name the write steps show their errors through. */
    val message: ChapterState get() = chapterState

    /**
     * The fresh tree is always applied. Only a structure different from beforeStructure turns off
     * the favorite flag, clears the history and resets drag state. It returns whether the
     * structure changed.
     */
    suspend fun refreshChapters(beforeStructure: List<Chapter>): Boolean {
        val freshRoots = repository.queryChapterNotes(chapterState.bookId.longValue)
        val hasChapterChanged = buildChapterTree(freshRoots) != beforeStructure
        updateChapterList(freshRoots)
        if (hasChapterChanged) {
            chapterState.isFavorite = false
            clearHistory()
            resetDragState()
        }
        return hasChapterChanged
    }

    fun selectChapter(id: Long) {
        // 整棵树中找不到该章节时，回退为未选中（0）。
        val nextId = if (id == 0L) {
            0L
        } else {
            val allChapters = ArrayList<Chapter>()
            getChapterList().forEach { root -> ChapterIdCollector.collectIds(root, allChapters) }
            val exists = allChapters.any { candidate -> candidate.id == id }
            if (exists) id else 0L
        }
        chapterState.scrollToChapterId.longValue = nextId
        // A negative scroll index is passed on as 0.
        val currentGroup = chapterState.scrollIndex
        chapterState.updateChapterGroup(if (currentGroup < 0) 0 else currentGroup)
        chapterState.updateSelectedItem(buildChapterListState(chapterState.scrollIndex, nextId))
    }

    /**
     * Walks the roots from depth 1, so only chapters below expanded ones become rows. The
     * parent-to-children map is rebuilt from the same roots.
     */
    fun updateVisibleList() {
        val roots = chapterState.chapterItems
        val expanded = chapterState.visibleSet
        val visible = ArrayList<Chapter>()
        roots.forEach { item ->
            ChapterIdCollector.collectVisible(expanded, visible, item, depth = 1)
        }
        chapterState.sortedChapters = visible
        chapterState.labelMap = childIdsByParent(chapterState.chapterItems)
    }

    /** Each chapter's children ids in tree order, by parent id (0 for the roots). */
    private fun childIdsByParent(roots: List<Chapter>): Map<Long, List<Long>> {
        val result = LinkedHashMap<Long, List<Long>>()
        result[0L] = roots.map { it.id }
        ChapterIdCollector.flatten(roots).forEach { chapter ->
            if (chapter.subChapterList.isNotEmpty()) result[chapter.id] = chapter.subChapterList.map { it.id }
        }
        return result
    }

    /**
     * hasMore is set when either stack has entries, isEmpty when the undo stack has entries, and
     * isRefreshing when the redo stack has entries.
     */
    fun updateEmptyFlags() {
        val removed = historyStack.undo
        val added = historyStack.redo
        val hasPendingChange = removed.isNotEmpty() || added.isNotEmpty()
        chapterState.hasMore = hasPendingChange
        chapterState.isEmpty = historyStack.undo.isNotEmpty()
        chapterState.isRefreshing = added.isNotEmpty()
    }

    /**
     * Sums notes over the subtrees, roots included, counting each chapter once. For example, [A
     * with 2 notes {B with 3}] gives 5.
     */
    fun countDescendants(roots: List<Chapter>): Int {
        val visited = LinkedHashSet<Long>()
        val counter = Ref.IntRef()
        roots.forEach { root -> accumulateNoteCount(visited, counter, this, root) }
        return counter.element
    }

    internal fun buildTree(input: ChapterMoveWorkspaceUiModel): List<Chapter>? {
        // 先按记录的子章节顺序重排各层级，再把选中的章节移动到目标位置。
        var sorted = chapterState.organizerChapterList.copyChapters()
        // For each recorded level, the recorded ids come first in recorded order, then the
        // children not recorded, in their previous order. Duplicates are dropped and unknown ids
        // are ignored. For example, children [1, 2, 3] with record [3, 9, 1] become [3, 1, 2].
        for ((parentId, childIds) in chapterState.childIdsByParent()) {
            sorted = sorted.cloneChapters()
            val parent = sorted.getChildChapters(parentId) ?: return null
            val childrenById = parent.associateBy { item -> item.id }
            val orderedChildren = childIds.distinct().mapNotNull { childId -> childrenById[childId] }
            // A record that names none of the present children leaves that level unchanged. A
            // parent that cannot be found makes the whole result null.
            if (orderedChildren.isEmpty() && parent.isNotEmpty()) {
                sorted.updateRootChapters()
                continue
            }
            val orderedIds = orderedChildren.map { child -> child.id }.toSet()
            val pending = childrenById.values.filterNot { child -> child.id in orderedIds }
            parent.clear()
            parent.addAll(orderedChildren)
            parent.addAll(pending)
            sorted.updateRootChapters()
        }
        // With no pending selection, the reordered tree is returned. Otherwise the selection moves
        // under the workspace's parent at its block index.
        val btoBooks = buildSelectionResult()
        val btoBookIds = btoBooks.map { book -> book.id }
        return if (btoBookIds.isEmpty()) sorted else sorted.moveChapters(btoBookIds, input.currentParentId, input.movingBlockIndex)
    }

    fun onDeleteClicked() {
        if (chapterState.bookId.longValue == 0L) {
            chapterState.show(App.appContext.getString(R.string.delete_chapter_book_nil_tips))
            return
        }
        // Book id 0 is refused with a tip. Otherwise deleteNoteById runs for the book in
        // viewModelScope.
        viewModelScope.launch {
            val bookId = chapterState.bookId.longValue
            repository.deleteNoteById(bookId)
        }
    }

    fun isOrganizeMode(): Boolean = chapterState.mode == ChapterOrganizerMode.Organize

    /**
     * With reset false, the label list is emptied and only the tag filter takes the set.
     */
    fun setExpandedIds(set: Set<Long>, reset: Boolean) {
        chapterState.tagFilter = set
        chapterState.labelList = if (reset) set else emptySet()
    }

    /**
     * Shows the recovered notice first. The reload then replaces the tree in viewModelScope.
     */
    fun resetAndReload() {
        // 清除历史与拖拽状态后，在协程中重新加载章节。
        chapterState.isFavorite = false
        clearHistory()
        resetDragState()
        chapterState.show(App.appContext.getString(R.string.notice_chapter_recovered))
        viewModelScope.launch {
            val chapters = repository.queryChapterNotes(chapterState.bookId.longValue)
            updateChapterList(chapters)
        }
    }

    /**
     * The organizer's undo and redo stacks of move transactions. Forward entries beyond 20 push
     * out the oldest.
     */
    private val historyStack = ConfigHolder(20)

    // 写租约序号，每次开启写入模式时递增
    var operationSeq = 0L

    /**
     * Cleared by cancelPendingOperation, together with the pending preview.
     */
    @set:JvmName("assignDropPending")
    var dropPending = false

    var pendingPreview: CatalogClearPreview? = null

    /**
     * 仅在过渡已稳定且持久化完成后，更新撤销/重做历史并提交结构变化。
     */
    fun applyHistoryAction() {
        // Does nothing until the transition has settled on screen and its write has completed.
        // Each of those two events may call it.
        val activeTransition = activeTransition?.takeIf { it.isUiSettled && it.isPersistenceComplete } ?: return
        val gesture = activeTransition.origin
        val operation = activeTransition.operation
        val transaction = activeTransition.transaction
        // The recorded copy is marked UndoAvailable. Everything else comes from the running
        // transaction.
        val historyTransaction = ChapterOrganizerMoveTransaction(
            id = transaction.id,
            beforeSnapshot = transaction.beforeSnapshot,
            afterSnapshot = transaction.afterSnapshot,
            movedChapterIds = transaction.movedChapterIds,
            restoreItems = transaction.restoreItems,
            targetParentChapterId = transaction.targetParentChapterId,
            destinationPlacement = transaction.destinationPlacement,
            beforeExpandedIds = transaction.beforeExpandedIds,
            afterExpandedIds = transaction.afterExpandedIds,
            successMessage = transaction.successMessage,
            origin = transaction.origin,
            state = ChapterSaveState.UndoAvailable
        )
        val undoStack = historyStack.undo
        val redoStack = historyStack.redo
        // Forward appends, trims to 20 and empties the redo stack. Undo and Redo move the top
        // entry across only when it is this transaction.
        val applied = when (operation) {
            HistoryDirection.Forward -> {
                undoStack.addLast(historyTransaction)
                while (undoStack.size > 20) {
                    undoStack.removeFirst()
                }
                redoStack.clear()
                true
            }

            HistoryDirection.Undo -> {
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
        // A transaction that is not on top of its stack leaves the stacks untouched, and only the
        // drag state is reset.
        if (!applied) {
            viewModelScope.launch {
                resetDragState()
            }
            return
        }
        // Without persisted roots, the selection and visual commit are skipped. By this point the
        // stacks have already changed.
        val structuredRoots = activeTransition.persistedRoots ?: return
        // A drag leaves nothing checked. The other gestures keep the moved chapters checked.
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
        // A forward multi-select move ends selection mode and filters on the moved chapters.
        if (operation == HistoryDirection.Forward && gesture == OrganizerGesture.MultiSelect) {
            resetSelectionState()
            chapterState.chapterOrder = emptyList()
            setExpandedIds(transaction.movedChapterIds.toSet(), reset = true)
        }
        val currentStructureTransition = chapterState.currentTransition()
        // The shown transition is committed only when it is still this transition's visual.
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
        // The pending order comes first, then any other collected chapters in collected order. For
        // example, pending [5, 2] with collected [2, 5, 8] gives [5, 2, 8].
        val selectedChapters = ChapterIdCollector.collect(originChapters, checkedIdSet)
        val resolvedChapters = if (selectedChapters.isEmpty()) {
            emptyList()
        } else if (pendingSelection.isNotEmpty()) {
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
        // The checked ids are written only when they differ, so an unchanged selection does not
        // reassign the state.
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
            chapterState.mode == ChapterOrganizerMode.MoveSelection ->
                chapterState.movingChapterIds.toList()

            else -> emptyList()
        }
    }

    /**
     * 清空历史上下文。
     */
    fun clearHistory() {
        historyStack.undo.clear()
        historyStack.redo.clear()
        // Refreshes the stack flags so the screen shows both actions unavailable.
        updateEmptyFlags()
    }

    /**
     * 回退到非选择态并清理上下文缓存。
     */
    fun resetSelectionState() {
        chapterState.isChecked = false
        chapterState.selectionMode.value = false
        chapterState.isSelectionMode = false
        chapterState.sortedChapters = emptyList()
    }

    /**
     * 仅在确实退出选择态后才清理快捷筛选。
     */
    fun clearSelectionIfNone() {
        if (chapterState.isSelectionMode) {
            return
        }
        chapterState.tagFilter = emptySet()
        chapterState.labelList = emptySet()
    }

    /**
     * 释放拖拽期间的瞬时状态。
     */
    fun resetDragState() {
        chapterState.resetAndReload(null)
        chapterState.isPaused = false
    }

    /**
     * 取消待完成的操作并清理待确认的预览。
     */
    fun cancelPendingOperation() {
        // Raising the sequence makes an in-flight prepareClearCatalog drop its result, because its
        // requestSeq no longer matches.
        operationSeq += 1L
        dropPending = false
        pendingPreview = null
        chapterState.selectedSource.value = null
    }

    /**
     * 构造移动目标条目列表
     *
     * 首项为根节点，其余为章节树展开后的各章节，
     * 禁用节点附带对应的禁用原因文案。
     *
     * @param list 当前选中的待移动章节列表
     * @return 带禁用状态的移动目标条目列表
     */
    fun buildChapterItems(list: List<Chapter>): List<ChapterMoveTargetUiModel> {
        // 任一章节不在根级时根节点可用；全部位于根级时标记为同父级
        val depthFlag = if (list.any { it.parentChapterId != 0L }) null else SelectionCheckResult.SameParent

        // 全部位于根级时，根节点附带同父级禁用文案
        val sameParentReason = if (depthFlag != null) {
            App.context.getString(R.string.chapter_move_disabled_same_parent)
        } else null

        val rootItem = ChapterMoveTargetUiModel(
            key = "root",
            title = App.context.getString(R.string.chapter_move_root_title),
            subtitle = App.context.getString(R.string.chapter_move_root_subtitle),
            disabledReason = sameParentReason
        )

        // 展开章节树，逐项判定禁用状态
        val chapterRoots = chapterState.rootChapters
        // Only the top-level chapters among the selected ones count, since their descendants move
        // with them.
        val allBranchIds = list.map { chapter -> chapter.id }.toSet()
        val selectedBranches = ChapterIdCollector.collectSelectedSubtrees(chapterRoots, allBranchIds)
        val chapterItems = if (selectedBranches.isEmpty()) {
            // 无选中分支时不提供章节目标
            emptyList<ChapterManagerMoveTargetCandidate>()
        } else {
            val selectedBranchIds = selectedBranches.flatMap { ChapterIdCollector.collectIds(it) }.toSet()
            // The deepest selected branch, together with the depth below a target, must fit the
            // limit of 5. A sum of 6 disables the target, and 5 is still allowed.
            val branchHeight = selectedBranches.maxOf { ChapterIdCollector.depthOf(it) }
            ChapterIdCollector.flatten(chapterRoots).map { chapter: Chapter ->
                val flag = when {
                    selectedBranchIds.contains(chapter.id) -> SelectionCheckResult.SelectedSubtree
                    // Reasons are checked in order: inside a moved subtree first, then the current
                    // parent of every branch, then depth.
                    selectedBranches.all { it.parentChapterId == chapter.id } -> SelectionCheckResult.SameParent
                    else -> {
                        val resultingBranchHeight = branchHeight + ChapterIdCollector.maxDepthBelow(chapter, 1)
                        // 最大层级为 5
                        if (resultingBranchHeight > 5) {
                            SelectionCheckResult.ExceedsMaxDepth
                        } else {
                            null
                        }
                    }
                }
                ChapterManagerMoveTargetCandidate(chapter, flag)
            }
        }.map { candidate: ChapterManagerMoveTargetCandidate ->
            val chapter = candidate.chapter
            val flag = candidate.disabledReason
            ChapterMoveTargetUiModel(
                key = "chapter_${chapter.id}",
                title = chapter.title,
                subtitle = App.context.getString(R.string.chapter_move_level_option),
                depth = if (chapter.level <= 0) 1 else chapter.level,
                chapter = chapter,
                disabledReason = flag?.let { moveErrorMessage(it) }
            )
        }

        return listOf(rootItem) + chapterItems
    }

    /**
     * 构造移动工作台单层子节点列表
     *
     * 未选中章节时直接返回父节点下的单层子节点；
     * 否则排除已选章节后构造父节点下的子节点。
     *
     * @param parentChapterId 当前浏览的父章节 ID，0 表示根节点
     * @param selectedChapters 当前已选中的分支章节
     * @return 当前父节点下的单层子节点。
     */
    fun buildTreeNodes(parentChapterId: Long, selectedChapters: List<Chapter>): List<ChapterManagerMoveWorkspaceChildCandidate> {
        if (selectedChapters.isEmpty()) {
            return ChapterIdCollector.childrenOf(
                parentId = parentChapterId,
                roots = getChapterList()
            ).map { ChapterManagerMoveWorkspaceChildCandidate(it, null) }
        }
        return ChapterIdCollector.buildTree(
            parentId = parentChapterId,
            roots = getChapterList(),
            skippedIds = selectedChapters.map { it.id }.toSet()
        )
    }

    /**
     * 开启写入模式并重置相关状态。
     * @param updateKind 本次写入的更新类型
     * @return 已处于写入状态时返回 null，否则返回新的写租约
     */
    fun addChapter(updateKind: ChapterUpdateKind): WriteLease? {
        val state = chapterState
        // One write at a time. A second request gets null and changes nothing.
        if (state.managerWriteState != null) {
            return null
        }
        // Lease ids come from the sequence, so each new lease has a larger id than any before it.
        operationSeq++
        val leaseId = operationSeq
        val lease = WriteLease(id = leaseId, kind = updateKind)
        state.managerWriteState = checkNotNull(
            if (state.managerWriteState != null) null
            else ChapterManagerWriteState(id = leaseId, kind = updateKind)
        )
        // Opening a write clears the labels, visible set and filters.
        state.labelMap = null
        state.visibleSet = emptySet()
        state.tagFilter = emptySet()
        state.labelList = emptyList()
        return lease
    }

    /** Selects every chapter of the tree, in tree order; ignored while a write is open. */
    fun selectAll() {
        val state = chapterState
        if (state.isBusy) return
        val ids = LinkedHashSet<Long>()
        for (chapter in state.roots) {
            ChapterIdCollector.collectChapterIds(ids, chapter)
        }
        state.selectedIds = ids
    }

    /** Clears the selection; ignored while a write is open. */
    fun clearSelection() {
        val state = chapterState
        if (state.isBusy) return
        state.selectedIds = emptySet()
    }

    /** Adds the chapter to the selection, or takes it out when it is already selected. */
    fun toggleSelection(chapter: Chapter) {
        val state = chapterState
        if (state.isBusy) return
        state.selectedIds = if (chapter.id in state.selectedIds) state.selectedIds - chapter.id else state.selectedIds + chapter.id
    }

    /** Leaves sort mode; ignored while a write is open. */
    fun exitSortMode() {
        val state = chapterState
        if (state.isBusy) return
        state.isSortMode = false
    }

    /** The edit dialog's title as it is typed; ignored while loading, as the dialog's other actions are. */
    fun updateEditTitle(title: String) {
        val state = chapterState
        if (state.isLoading) return
        state.editingTitle.value = title
    }

    /** Loads the book's chapter tree in the view model's scope, as a released write lease does. */
    fun loadChapters() {
        viewModelScope.launch {
            ChapterLoadCoroutine(this@ChapterViewModel)
        }
    }

    /** Closes the move workspace (the structure editor) and its unsaved-changes question. */
    fun closeStructureEditor() {
        chapterState.showUnsavedStructureDialog.value = false
        chapterState.moveWorkspace = null
    }

    /** Leaving the workspace: a dirty one asks about its unsaved changes first, as confirmOrganize does. */
    fun dismissMoveWorkspace() {
        if (chapterState.isBusy) {
            return
        }
        if (chapterState.moveWorkspace?.isDirty == true) {
            chapterState.showUnsavedStructureDialog.value = true
        } else {
            closeStructureEditor()
        }
    }

    /** The unsaved-changes question answered with discard: the workspace closes. */
    fun confirmDiscardMoveWorkspace() {
        if (chapterState.isBusy) {
            return
        }
        closeStructureEditor()
    }

    /** The unsaved-changes question dismissed: the workspace stays open. */
    fun dismissDiscardMoveWorkspaceConfirm() {
        chapterState.showUnsavedStructureDialog.value = false
    }

    /** The batch add has been confirmed: the chapter tree is read again so the added chapters show. */
    fun confirmBatchAdd() {
        if (chapterState.isBusy) return
        loadChapters()
    }

    /** The screen has handled its one-off request. */
    fun consumePendingEvent() {
        chapterState.pendingEvent = false
    }

    /** The adjust-position panel confirmed a height for the top chapter; the panel closes. */
    fun onConfirmDisposition(height: Int) {
        chapterState.topChapterItemHeightFromViewTop.intValue = height
        onDismiss()
    }

    /**
     * The organizer's accessibility move of [chapterId] (with the selection when the chapter is part
     * of it): up, down, to the top or bottom among its siblings, into the sibling above (indent) or
     * out after its parent (outdent). It goes through the same Sort path as a drag; outside edit mode
     * and while syncing nothing happens, and a move that has no target tells the user.
     */
    fun moveChapterOrganizerByAccessibility(chapterId: Long, move: ChapterOrganizerAccessibilityMove) {
        val state = chapterState
        if (!state.isEditMode || state.isSyncing) return
        val roots = state.roots
        // Maps each chapter to its parent, with 0 for the roots, so moves can compare parents and
        // find the grandparent.
        val parentOf = HashMap<Long, Long>()
        fun walk(parentId: Long, chapters: List<Chapter>) {
            chapters.forEach { parentOf[it.id] = parentId; walk(it.id, it.subChapterList) }
        }
        walk(0L, roots)
        // The selection is used only when the chapter belongs to it. Otherwise the chapter moves
        // alone.
        val selectedIds = state.selectedChapterIds.takeIf { chapterId in it } ?: setOf(chapterId)
        // Chapters under a chapter that moves too go along with it, so only the topmost move.
        val moving = ChapterIdCollector.collectSelectedSubtrees(roots, selectedIds)
        val parentId = parentOf[chapterId]
        // A chapter that is not in the tree, an empty move set, or moving chapters with different
        // parents gets no target.
        val target = if (parentId == null || moving.isEmpty() || moving.any { parentOf[it.id] != parentId }) {
            null
        } else {
            val movingIds = moving.map { it.id }.toSet()
            val siblings = ChapterIdCollector.childrenOf(parentId, roots)
            val remaining = siblings.filter { it.id !in movingIds }
            // Where the block stands among the siblings that stay.
            val base = siblings.indexOfFirst { it.id in movingIds }
            when (move) {
                // Continuing that example, Up gives index 1, which lands after A. Down gives 3,
                // the end. Top gives 0. Bottom gives 3. Each is refused when the block is already
                // at that edge.
                ChapterOrganizerAccessibilityMove.Up -> if (base > 0) parentId to base - 1 else null
                ChapterOrganizerAccessibilityMove.Down -> if (base < remaining.size) parentId to base + 1 else null
                ChapterOrganizerAccessibilityMove.Top -> if (base > 0) parentId to 0 else null
                ChapterOrganizerAccessibilityMove.Bottom -> if (base < remaining.size) parentId to remaining.size else null
                // Indent goes to the end of the sibling just before the block among those that
                // stay. With nothing before it, the move is refused.
                ChapterOrganizerAccessibilityMove.Indent -> remaining.getOrNull(base - 1)?.let { it.id to it.subChapterList.size }
                // A top-level chapter cannot outdent. Otherwise it lands right after its parent in
                // the grandparent's children.
                ChapterOrganizerAccessibilityMove.Outdent -> if (parentId == 0L) null else {
                    val grandParentId = parentOf[parentId] ?: 0L
                    grandParentId to ChapterIdCollector.childrenOf(grandParentId, roots).indexOfFirst { it.id == parentId } + 1
                }
            }
        }
        if (target == null) {
            state.show(App.context.getString(R.string.desc_bm_chapter_accessibility_move_not_accepted))
            return
        }
        // Sort mode means the pending selection also counts as expanded before the move.
        prepareForward(moving.map { it.id }, target.first, target.second, OrganizerMode.Sort, OrganizerGesture.Accessibility)
    }

    /** The top chapter's height as the adjust-position panel changes it. */
    fun onAdjustTopHeight(height: Int) {
        chapterState.topChapterItemHeightFromViewTop.intValue = height
    }

    /** Closes the adjust-position panel. */
    fun onDismiss() {
        chapterState.showChapterItemAction = false
        chapterState.isAdjustPositionVisible.value = false
    }

    /** The delete dialog's first step (what happens to the notes) goes on to the final confirmation, with the same counts. */
    fun onDispositionNext() {
        if (chapterState.isBusy) return
        val selection = chapterState.selectedSource.value as? Selection ?: return
        chapterState.selectedSource.value = FinalConfirmation(
            chapterCount = selection.chapterCount,
            noteCount = selection.noteCount,
            disposition = selection.disposition,
        )
    }

    /** The sort-mode coachmark of [requestId] has been shown, so it is not shown again. */
    fun consumeSortModeCoachmark(requestId: Long) {
        // The id only grows, so a late call with an older id does not bring back a coachmark
        // already dismissed.
        if (requestId > chapterState.lastDismissedCoachmarkId) {
            chapterState.lastDismissedCoachmarkId = requestId
        }
    }

    /** Opens the move-target sheet for the selected chapters, as adjusting one chapter's position does for it. */
    fun adjustSelectedPosition() {
        val state = chapterState
        if (state.isBusy || state.selectedIds.isEmpty()) return
        state.movingChapterIds = state.selectedIds
        state.isMoveSheetVisible = true
    }

    /** Starts deleting the selected chapters: the dialog first asks what happens to the notes of their subtrees. */
    fun deleteSelected() {
        val state = chapterState
        if (state.isBusy || state.selectedIds.isEmpty()) return
        requestDelete(ChapterIdCollector.collectSelectedSubtrees(state.roots, state.selectedIds))
    }

    /** Starts deleting one chapter (its menu's delete), as deleting a selection does. */
    fun deleteChapter(chapter: Chapter) {
        if (chapterState.isBusy) return
        requestDelete(listOf(chapter))
    }

    /**
     * The delete dialog's final confirmation: the chapters asked for go with their subtrees; their
     * notes are deleted too when the chosen disposition is Delete, else they stay without a chapter.
     */
    fun confirmDeleteChapters() {
        val state = chapterState
        if (state.isBusy) return
        val confirmation = state.selectedSource.value as? FinalConfirmation ?: return
        val chapters = state.deleteChapterList.value
        if (chapters.isEmpty()) return
        // A copy of the tree before the delete, handed on for undo.
        val before = buildChapterTree(state.roots)
        val rootIds = chapters.map { it.id }.toSet()
        // The chapters asked for with their subtrees, each once even when the selection overlaps.
        // For example, selecting A and its child B gives A, B and B's descendants once.
        val subtree = chapters.flatMap { ChapterIdCollector.flatten(listOf(it)) }.distinctBy { it.id }
        val deletedIds = subtree.map { it.id }.toSet()
        val noteCount = subtree.sumOf { noteCountOf(it) }
        val deletesNotes = confirmation.disposition == ChapterDeleteAction.Delete
        // Filters the copy level by level, replacing each kept chapter's children with the
        // filtered ones. Only the copy is changed.
        fun without(list: List<Chapter>): List<Chapter> = list.filter { it.id !in deletedIds }.onEach { chapter ->
            val kept = without(chapter.subChapterList)
            chapter.subChapterList.clear()
            chapter.subChapterList.addAll(kept)
        }
        val remaining = without(buildChapterTree(state.roots))
        // Without a free write lease, nothing is deleted and the dialog stays as it is.
        val lease = addChapter(ChapterUpdateKind.ChapterMutation) ?: return
        state.selectedSource.value = null
        viewModelScope.launch {
            // The notes to delete are looked up by the chosen roots only with Delete. The note
            // count goes to either the detached or the deleted count, the other being 0. For
            // example, 3 notes with Detach gives (3, 0).
            DeleteChaptersAction(
                this@ChapterViewModel, remaining, if (deletesNotes) rootIds else emptySet(), before, deletedIds,
                if (deletesNotes) 0 else noteCount, if (deletesNotes) noteCount else 0, lease,
            ).run()
        }
    }

    /** Set while a clear-catalog request reads what the clear would touch; a second request waits for it. */
    var editing = false

    /**
     * Reads what clearing the book's catalog touches (its chapters and the notes in them) and opens
     * the dialog's first step with those counts, as a delete does. A newer request ([requestSeq] no
     * longer the current [operationSeq]) drops this one's result.
     */
    suspend fun prepareClearCatalog(requestSeq: Long) {
        val result = runCatching {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                repository.getChapterWithNotes(bookIdValue.longValue)
            }
        }
        // Cleared whatever the outcome, so a later request is no longer held back.
        editing = false
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // A newer request or a cancelled operation has raised the sequence, so this result is
        // dropped.
        if (requestSeq != operationSeq) return
        result.onSuccess { preview ->
            clearPreview = preview
            // The dialog starts with the disposition already chosen in the state.
            chapterState.selectedSource.value = Selection(
                chapterCount = preview.chapters.size,
                noteCount = preview.notes.size,
                disposition = chapterState.pendingDeleteChapter,
            )
        }.onFailure { throwable ->
            chapterState.show(throwable.message.orEmpty())
        }
    }

    /**
     * The clear's final step: every chapter of [preview] goes; the notes in them are deleted too when
     * the chosen disposition is Delete, else they stay without a chapter. [rows] is the tree before
     * the clear, for undo; [lease] is handed on to the write.
     */
    internal suspend fun move(preview: CatalogClearPreview, confirmation: FinalConfirmation, rows: List<Chapter>, lease: WriteLease) {
        val deletesNotes = confirmation.disposition == ChapterDeleteAction.Delete
        clearPreview = null
        chapterState.selectedSource.value = null
        // Nothing of the tree remains. With Delete, the root rows' ids select the notes to delete.
        DeleteChaptersAction(
            this, emptyList(), if (deletesNotes) rows.map { it.id }.toSet() else emptySet(), rows,
            preview.chapterIds.toSet(), if (deletesNotes) 0 else preview.notes.size,
            if (deletesNotes) preview.notes.size else 0, lease,
        ).run()
    }

    /**
     * Deletes the chapters below [chapter] from the book, [chapter] itself staying: their notes are
     * deleted too when [actionKind] is Delete, else they stay without a chapter. [chapterMap] is the
     * tree before the delete (kept for undo); [writeLease] is handed on to the write.
     */
    internal suspend fun syncChapterSwitch(
        chapter: Chapter,
        actionKind: ChapterDeleteAction,
        chapterMap: List<Chapter>,
        writeLease: WriteLease,
    ) {
        // The chapter is looked up in the given tree so that its children there are used. The
        // passed chapter is the fallback.
        val target = ChapterIdCollector.flatten(chapterMap).firstOrNull { it.id == chapter.id } ?: chapter
        val removed = ChapterIdCollector.flatten(target.subChapterList)
        val noteCount = removed.sumOf { noteCountOf(it) }
        val deletesNotes = actionKind == ChapterDeleteAction.Delete
        val remaining = buildChapterTree(chapterMap)
        // The children are cleared only in the copy. If the chapter is not found in the copy, the
        // copy stays whole.
        ChapterIdCollector.flatten(remaining).firstOrNull { it.id == chapter.id }?.subChapterList?.clear()
        // With Delete, notes are chosen by the direct children's ids. The counts are split as in
        // confirmDeleteChapters.
        DeleteChaptersAction(
            this, remaining, if (deletesNotes) target.subChapterList.map { it.id }.toSet() else emptySet(), chapterMap,
            removed.map { it.id }.toSet(), if (deletesNotes) 0 else noteCount, if (deletesNotes) noteCount else 0, writeLease,
        ).run()
    }

    private fun requestDelete(chapters: List<Chapter>) {
        val state = chapterState
        // Each chapter is counted once even when the chosen chapters overlap. The dialog starts
        // with the state's current disposition.
        val subtree = chapters.flatMap { ChapterIdCollector.flatten(listOf(it)) }.distinctBy { it.id }
        state.deleteChapterList.value = chapters
        state.selectedSource.value = Selection(
            chapterCount = subtree.size,
            noteCount = subtree.sumOf { noteCountOf(it) },
            disposition = state.pendingDeleteChapter,
        )
    }

    /** Finds the first chapter whose title holds [keyword], opens its parents and scrolls to it. */
    fun locateChapter(keyword: String) {
        val state = chapterState
        val text = keyword.trim()
        if (text.isEmpty()) return
        val chapters = ChapterIdCollector.flatten(state.roots)
        val target = chapters.firstOrNull { it.title.contains(text, ignoreCase = true) } ?: return
        val byId = chapters.associateBy { it.id }
        // Follows parent ids upward until one is missing from the tree, as 0 for the top level is.
        // For example, C under B under A expands B and A.
        val parentIds = generateSequence(byId[target.parentChapterId]) { byId[it.parentChapterId] }.map { it.id }.toSet()
        state.expandedIds = state.expandedIds + parentIds
        state.highlightChapter.value = target
        state.scrollToChapterId.longValue = target.id
    }

    /** Takes the highlight off the chapter a move landed on. */
    fun clearMoveHighlight() {
        chapterState.highlightChapter.value = null
    }

    /** Closes the move-target sheet, unless a move is being saved (the sheet stays open meanwhile). */
    fun dismissMoveTargetSheet() {
        val state = chapterState
        if (state.isMoveInProgress) return
        state.isMoveSheetVisible = false
        state.movingChapterIds = emptySet()
    }

    /** Undoes the newest move of the organizer's history: its plan runs back from its after-snapshot. */
    fun undo() {
        // The stacks do not change here. applyHistoryAction moves the entry once the transition
        // has settled and its write has completed.
        val transaction = historyStack.undo.lastOrNull() ?: return
        moveChapter(transaction, HistoryDirection.Undo, OrganizerGesture.Undo)
    }

    /** Redoes the newest undone move: its plan runs forward again. */
    fun redo() {
        val transaction = historyStack.redo.lastOrNull() ?: return
        moveChapter(transaction, HistoryDirection.Redo, OrganizerGesture.Redo)
    }

    /** Puts the chapter of id [key] into the selection, or takes it out; ignored while a write is open. */
    fun selectChapter(key: String, selected: Boolean) {
        val state = chapterState
        if (state.isBusy) return
        val id = key.toLongOrNull() ?: return
        state.selectedIds = if (selected) state.selectedIds + id else state.selectedIds - id
    }

    /** The move workspace's exit animation has ended: once it is closed, its unsaved-changes question goes too. */
    fun moveWorkspaceExitAnimationFinished() {
        if (!chapterState.isMoveWorkspaceOpen) {
            chapterState.showUnsavedStructureDialog.value = false
        }
    }

    /**
     * Moves the chapters of the move-target sheet under the chosen target (null for the top level),
     * after its present children, through the organizer's move path; the sheet closes.
     */
    fun moveSelectedIntoTarget(targetId: String?) {
        val state = chapterState
        if (state.isBusy) return
        val movedIds = state.movingChapterIds.toList()
        if (movedIds.isEmpty()) return
        // A missing or non-numeric target means the top level.
        val parentId = targetId?.toLongOrNull() ?: 0L
        val siblings = if (parentId == 0L) {
            state.roots
        } else {
            ChapterIdCollector.flatten(state.roots).firstOrNull { it.id == parentId }?.subChapterList ?: return
        }
        // Counting the siblings that stay gives the end position. For example, children [X, Y, Z]
        // with Z moving gives 2.
        val index = siblings.count { it.id !in movedIds }
        state.isMoveSheetVisible = false
        state.movingChapterIds = emptySet()
        prepareForward(movedIds, parentId, index, OrganizerMode.MultiSelect, OrganizerGesture.MultiSelect)
    }

    /**
     * Reloads the chapters without waiting: null reloads the whole tree, as a released write lease
     * does; a tree is compared with the fresh one, as the suspending refreshChapters does.
     */
    fun refreshChapters(roots: List<Chapter>?) {
        if (roots == null) {
            loadChapters()
            return
        }
        viewModelScope.launch {
            refreshChapters(roots)
        }
    }

    /**
     * Organize mode (ConfirmDeleteSubChapters): the stored children of the chapter of [parentChapterId] (0 for
     * the top level) take the parent and order they have in the organizer's tree.
     */
    fun syncChapters(parentChapterId: Long) {
        val roots = chapterState.rootChapters
        // An unknown parent writes nothing. A child list is copied, so later edits of the tree do
        // not change what is written.
        val siblings = if (parentChapterId == 0L) {
            roots
        } else {
            chaptertree.findChapterById(parentChapterId, roots)?.subChapterList?.toList() ?: return
        }
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            repository.updateChapterPositions(parentChapterId, siblings)
        }
    }

    /**
     * Organize mode (ConfirmDeleteSubChapters): what the organizer removed under the chapter of [chapterId] is
     * deleted from the store: each stored chapter below it is marked deleted; the chapter itself stays, as it
     * does in the organizer's tree.
     */
    fun deleteChapter(chapterId: Long) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val descendantIds = ArrayList<Long>()
            // Gathers descendants level by level. Ids already gathered, and the chapter itself,
            // are not gathered again.
            var childIds = ChapterRepository.queryChildChapterIds(listOf(chapterId))
            while (childIds.isNotEmpty()) {
                val fresh = childIds.filterNot { it in descendantIds || it == chapterId }
                descendantIds.addAll(fresh)
                childIds = ChapterRepository.queryChildChapterIds(fresh)
            }
            // Every gathered chapter is marked with the same timestamp.
            ChapterRepository.markChaptersDeleted(System.currentTimeMillis(), descendantIds)
        }
    }

    /** The Douban catalog source (the WenQu book API) that syncChapters loads a book's catalog from. */
    val bookApi = lazy { DoubanCatalogApi(AppUtils.getWenquApi()) }

    /** A copy of the chapter tree as it is now (the companion's buildChapterTree). */
    fun buildChapterTree(roots: List<Chapter>): List<Chapter> = ChapterViewModel.buildChapterTree(roots)

    /** The selection of a place in the structure: the index [dropIndex] under [targetParentId]. */
    fun buildChapterListState(dropIndex: Int, targetParentId: Long): ChapterSelection =
        ChapterSelection(targetParentId, ChapterSelectionKind.Structure, dropIndex)

    /** The visible rows rebuilt from the expanded chapters (updateVisibleList). */
    fun updateVisibleRows() = updateVisibleList()

    /** The chapters of the structure transition in progress; emptied once it is consumed. */
    var transitionChapterIds: Set<Long> = emptySet()

    /** The organizer's layout for transition [id] is ready: the layout is applied. */
    fun onChapterOrganizerStructureTransitionReady(id: Long) = settleTransition(id, DropSettleStep.ApplyLayout)

    /** The applied layout of transition [id] starts settling. */
    fun onChapterOrganizerStructureTransitionSettling(id: Long) = settleTransition(id, DropSettleStep.StartSettling)

    /** The rollback of transition [id] is ready: its rollback layout is applied. */
    fun onChapterOrganizerStructureTransitionRollbackReady(id: Long) = settleTransition(id, DropSettleStep.ApplyRollbackLayout)

    /**
     * Transition [id] has settled on screen: the active transition is marked settled, and the
     * history is updated once its write has completed too (applyHistoryAction).
     */
    fun onChapterOrganizerStructureTransitionSettled(id: Long) {
        // Only the active transition whose visual id matches is marked. Stale ids are ignored.
        val transition = activeTransition?.takeIf { it.visualId == id } ?: return
        activeTransition = transition.copy(isUiSettled = true)
        applyHistoryAction()
    }

    /** Moves the shown transition on by [step] when it is still transition [id]. */
    private fun settleTransition(id: Long, step: DropSettleStep) {
        // A callback for a transition no longer shown does nothing.
        val current = chapterState.currentTransition()?.takeIf { it.id == id } ?: return
        chapterState.setStructureTransition(OperationStateFactory.settleFrom(current, step))
    }

    /** The move feedback [id] has stood long enough: it goes, unless a newer one replaced it. */
    fun dismissMoveFeedback(id: Long) {
        // The feedback is identified by durationMs holding its id, so a different value means
        // newer feedback is showing.
        if (chapterState.durationMs != id) return
        chapterState.isHidden = false
    }

    /** Hides the organizer's operation hint (the drop hint). */
    fun hideOperationHints() {
        chapterState.dropHintVisible.value = false
    }

    /** The book of the remote chapter sync sheet (ChapterRemoteSyncFragment). */
    var syncParams = ChapterRemoteSyncFragment.SyncParams()

    /** The remote chapters that the sync sheet lists, each checked while it is to be saved. */
    @JvmField
    val chapterList = ArrayList<Chapter>()

    val chapterListLiveData = MutableLiveData<List<Chapter>>()
}
