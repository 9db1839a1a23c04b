package com.lorrovik.solnoro.viewmodel.chapter

import androidx.compose.ui.input.pointer.Wwwwww_2
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.toDisplayMessage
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

class ChapterViewModel : ViewModel() {

    var pendingDeletion: PendingChapterDeletion? = null
    var isLoading = false
    var lastLoadedBookId = 0L
    var mutationSeq = 0L
    var lastMoveSeq = 0L
    var clearUndoToken: ClearChapterUndoToken? = null
    var hasLoadedOnce = false
    var generation = 0L
    var clearPreview: CatalogClearPreview? = null
    var moveUndoSnapshot: ChapterMoveUndoSnapshot? = null
    var activeTransition: ActiveChapterOrganizerStructureTransition? = null

    val chapterState = ChapterState()

    val dataRepository by lazy(RepositoryProvider(28))
    val repository by lazy(RepositoryProvider(29))
    val configHolder = ChapterConfigHolder(20)
    var pendingSelection: Set<Long> = emptySet()

    fun prepareForward(
        movedIds: List<Long>,
        targetParentId: Long,
        index: Int,
        mode: OrganizerMode,
        gesture: OrganizerGesture = OrganizerGesture.Drag,
        movedTree: List<Chapter>? = null
    ) {
        val state = chapterState
        // No move starts while a save is in flight or the tree is empty.
        if (!state.hasChapters() || state.isSaving()) {
            return
        }
        val roots = state.roots()
        val foundChapters = ChapterTreeUtils.findChapters(roots, movedIds.toSet())
        if (foundChapters.isEmpty()) {
            return
        }
        // Keep the requested order, dropping ids that no longer exist in the tree
        val validIds = movedIds.mapNotNull { id ->
            foundChapters.firstOrNull { it.id == id }?.id
        }.distinct()
        val newRoots = movedTree ?: ChapterTreeOps.move(roots, validIds, targetParentId, index)
        if (newRoots == null) {
            state.showMessage(App.getContext().getString(2131887214))
            return
        }
        // Equal signatures mean nothing would change, so no save and no history entry happen.
        if (structureSignature(roots) == structureSignature(newRoots)) {
            return
        }
        val sourceSnapshot = ChapterSnapshotFactory.capture(roots).getOrNull()
        val targetSnapshot = ChapterSnapshotFactory.capture(newRoots).getOrNull()
        // Without both snapshots no move is saved; the state is reset and reloaded instead.
        if (sourceSnapshot == null || targetSnapshot == null) {
            resetAndReload()
            return
        }
        if (mode == OrganizerMode.MultiSelect) {
            activeTransition = null
            clearSelectionIfNone()
        }
        state.dropHintVisible.value = false
        // Sort mode also keeps pendingSelection expanded; pendingSelection is cleared whichever
        // mode is used.
        val expandedIds = if (mode == OrganizerMode.Sort) {
            state.expandedIds() + pendingSelection
        } else {
            state.expandedIds()
        }
        pendingSelection = emptySet()
        // This counts the ids collected from the moved subtrees, not validIds.size, and the same
        // count picks the plural form of the message.
        val movedCount = ChapterSubtrees.collectIds(roots, validIds).size
        var expandedAfter = expandedIds - ChapterSubtrees.collectIds(roots, validIds)
        if (mode == OrganizerMode.MultiSelect && targetParentId != 0L) {
            expandedAfter = expandedAfter + targetParentId
        }
        // Each forward move takes the next sequence number before it is saved.
        val moveSeq = ++lastMoveSeq
        val restoreItems = validIds.map { id ->
            val source = requireNotNull(ChapterTreeOps.findById(id, roots))
            val target = requireNotNull(ChapterTreeOps.findById(id, newRoots))
            ChapterMoveRestoreItem(source.id, source.bookId, source.parentChapterId, source.order, target.order)
        }
        val movedIdSet = validIds.toSet()
        // 0L means the root level. An unknown parent id gives no siblings, so the target becomes
        // START.
        var siblings: List<Chapter> = roots
        if (targetParentId != 0L) {
            val allChapters = ArrayList<Chapter>()
            for (chapter in roots) {
                ChapterTreeUtils.flattenInto(chapter, allChapters)
            }
            siblings = allChapters.firstOrNull { it.id == targetParentId }?.subChapterList ?: emptyList()
        }
        // Insert position among the target parent's children, ignoring the moved chapters
        val remainingSiblings = siblings.filter { !Wwwwww_2.Wwwwwwww(it, movedIdSet) }
        // With 3 remaining siblings, index 5 clamps to 3 and maps to END, and index 2 places the
        // chapters after remaining[1]. With no siblings the 0 branch matches first, so the result
        // is START.
        val insertIndex = index.coerceIn(0, remainingSiblings.size)
        val target: ChapterTarget = when (insertIndex) {
            0 -> ChapterUtils.START
            remainingSiblings.size -> ChapterUtils.END
            else -> AfterChapter(remainingSiblings[insertIndex - 1].id)
        }
        val message = App.getContext().resources.getQuantityString(2131755009, movedCount, movedCount)
        val saveState = SaveState.SavingForward
        // In MultiSelect mode the gesture argument is ignored.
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
        @JvmField
        var globalFlag = false

        @JvmField
        var globalFlagPending = false

        @JvmStatic
        fun moveErrorMessage(error: MoveValidationError): String = when (error) {
            MoveValidationError.SelectedSubtree -> App.getContext().getString(2131887220)
            MoveValidationError.ExceedsMaxDepth -> App.getContext().getString(2131887270, 5)
            MoveValidationError.SameParent -> App.getContext().getString(2131887217)
        }

        @JvmStatic
        fun deleteMessage(chapterCount: Int, noteCount: Int, action: ChapterDeleteAction): String {
            // With no notes the message takes only the chapter count; otherwise it takes both
            // counts.
            val resId = if (noteCount == 0) {
                2131887320
            } else if (action == ChapterDeleteAction.Delete) {
                2131887321
            } else {
                2131887319
            }
            if (noteCount == 0) {
                return App.getContext().getString(resId, chapterCount)
            }
            return App.getContext().getString(resId, chapterCount, noteCount)
        }

        @JvmStatic
        fun reloadCurrentBook(viewModel: ChapterViewModel) {
            viewModel.selectChapter2(viewModel.chapterState.bookId.longValue)
        }

        // Flattened description of the tree layout, used to tell whether a move changes anything
        @JvmStatic
        fun structureSignature(roots: List<Chapter>) = buildList {
            ChapterSignatures.append(this, roots, 0L)
        }

        @JvmStatic
        fun errorMessage(e: Exception): String {
            // A DataStateException anywhere in the cause chain outranks the top-level message.
            for (cause in generateSequence<Throwable>(e) { it.cause }) {
                if (cause is DataStateException) {
                    return App.getContext().getString(2131887249)
                }
            }
            val message = e.message
            if (message != null) {
                val displayMessage = message.toDisplayMessage()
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
            // The add doubles as a visited check, so a chapter reached twice, even as the
            // descendant of another counted chapter, adds its notes once and its subtree is not
            // walked again.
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
            // A positive directNoteCount wins, otherwise noteCount is used, and negatives clamp to
            // 0: direct 4 gives 4, direct 0 with noteCount -1 gives 0.
            val directNoteCount = chapter.directNoteCount.takeIf { it > 0 } ?: chapter.noteCount
            return directNoteCount.coerceAtLeast(0)
        }
    }
}
