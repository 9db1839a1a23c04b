package com.lorrovik.solnoro.viewmodel.chapter

import android.support.v4.media.session.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.lifecycle.ViewModel
import chaptertree.ChapterTreeFlattener
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.CatalogClearPreview
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterDeletionResult
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import java.util.concurrent.CancellationException

class ChapterViewModel : ViewModel() {
    var writeLease: WriteLease? = null
    var loadFailed = false
    var lastClickTime = 0L
    var lastDragTime = 0L
    var switchSession: ChapterSwitchSession? = null
    var lastRefreshTime = 0L
    var catalogClearPreview: CatalogClearPreview? = null
    var deleteWritePreview: ChapterDeleteWritePreview? = null
    var moveWritePreview: ChapterMoveWritePreview? = null
    val chapterState = ChapterState()
    val chapterRepositoryLazy = lazy(RepositoryProvider(28))
    val noteRepositoryLazy = lazy(RepositoryProvider(29))
    var cachedItems: Any = emptyList<Any>()

    companion object {
        @JvmField
        var isAllExpand = false

        @JvmField
        var isFirstEnter = false

        // Applies the starred flag to every copy of the chapter held by the state.
        @JvmStatic
        fun applyChapterStarred(viewModel: ChapterViewModel, chapterId: Long, starred: Boolean) {
            val state = viewModel.chapterState
            val highlightChapter = state.highlightChapter
            state.chapterList = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(chapterId, state.chapterList, starred)
            state.rootChapters = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(chapterId, state.rootChapters, starred)
            val current = state.currentChapter
            // Only a matching chapter is replaced, and its existing sub-chapters are carried over.
            state.currentChapter = if (current != null && current.id == chapterId) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(current, starred, current.subChapterList)
            } else {
                current
            }
            val highlighted = highlightChapter.value
            highlightChapter.value = if (highlighted != null && highlighted.id == chapterId) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(highlighted, starred, highlighted.subChapterList)
            } else {
                highlighted
            }
            // Nodes without a chapter pass through unchanged.
            state.tocNodes = state.tocNodes.map { node ->
                val chapter = node.chapter
                if (chapter != null && chapter.id == chapterId) {
                    node.copy(chapter = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(chapter, starred, chapter.subChapterList))
                } else {
                    node
                }
            }
            // Runs after every copy has been updated, so the visible list never mixes old and new
            // starred flags.
            viewModel.updateVisibleList()
            loadCurrentBook(viewModel)
        }

        @JvmStatic
        fun showDeleteSummaryMessage(
            viewModel: ChapterViewModel,
            chapterCount: Int,
            detachedNoteCount: Int,
            deletedNoteCount: Int,
        ) {
            // Deleting zero chapters shows no message at all.
            if (chapterCount == 0) {
                return
            }
            // The message is chosen by which note counts are non-zero; both zero falls back to the
            // chapter-only plural text.
            val message: String = if (detachedNoteCount == 0 && deletedNoteCount == 0) {
                App.instance.resources.getQuantityString(2131755011, chapterCount, chapterCount)
            } else if (deletedNoteCount > 0 && detachedNoteCount > 0) {
                App.instance.getString(2131887240, chapterCount, deletedNoteCount, detachedNoteCount)
            } else if (deletedNoteCount > 0) {
                App.instance.getString(2131887243, chapterCount, deletedNoteCount)
            } else {
                App.instance.getString(2131887239, chapterCount, detachedNoteCount)
            }
            viewModel.chapterState.showMessage(message)
        }

        @JvmStatic
        fun showNoteActionMessage(viewModel: ChapterViewModel, result: ChapterDeletionResult, action: ChapterDeleteAction) {
            val noteCount = result.noteCount
            // With zero notes the same message is shown whatever the action.
            val message: String = if (noteCount == 0) {
                App.instance.getString(2131887231)
            } else if (action == ChapterDeleteAction.Detach) {
                App.instance.getString(2131887227, noteCount)
            } else {
                App.instance.getString(2131887225, noteCount)
            }
            viewModel.chapterState.showMessage(message)
        }

        @JvmStatic
        fun showDeleteResultMessage(viewModel: ChapterViewModel, result: ChapterDeletionResult, action: ChapterDeleteAction) {
            val state = viewModel.chapterState
            val noteCount = result.noteCount
            val chapterCount = result.chapterCount
            // With no notes affected, the action does not matter and only the chapter count is
            // reported.
            if (noteCount == 0) {
                val quantityString = App.instance.resources.getQuantityString(2131755011, chapterCount, chapterCount)
                state.showMessage(quantityString)
                return
            }
            val resId = when (action) {
                ChapterDeleteAction.Detach -> 2131887239
                ChapterDeleteAction.Delete -> 2131887243
            }
            val string = App.instance.getString(resId, chapterCount, noteCount)
            state.showMessage(string)
        }

        // Reloads the chapter tree after an earlier load failed; the edit history is only reset
        // when the reloaded structure differs from the one on screen.
        @JvmStatic
        suspend fun reloadAfterLoadFailure(viewModel: ChapterViewModel) {
            val state = viewModel.chapterState
            // Nothing to retry unless the last load failed, and no reload is attempted while a
            // write is still pending.
            if (!viewModel.loadFailed || state.hasPendingWrite()) {
                return
            }
            // Taken before the reload so the comparison is against the tree that was on screen.
            val previousSnapshot = buildStructureSnapshot(state.rootChapters)
            // Cleared before the call so a successful reload leaves it cleared; the catch block
            // sets it again on failure.
            viewModel.loadFailed = false
            try {
                val roots = viewModel.getRepository().loadChapterTree(state.bookIdState.longValue)
                val currentSnapshot = buildStructureSnapshot(roots)
                viewModel.updateChapterSelection(roots, state.expandedChapterIds, state.selectedChapterIds)
                // A null previous snapshot counts as changed, so the edit history is reset
                // whenever the old tree could not be flattened.
                if (previousSnapshot != null && currentSnapshot == previousSnapshot) {
                    return
                }
                state.isEdited.value = false
                viewModel.clearHistory()
                viewModel.resetDragState()
            } catch (e: Exception) {
                // Cancellation is rethrown so it ends the coroutine instead of being shown as a
                // load error.
                if (e is CancellationException) {
                    throw e
                }
                viewModel.loadFailed = true
                state.showMessage(getErrorText(e))
            }
        }

        // Returns null instead of throwing when flattening fails.
        private fun buildStructureSnapshot(roots: List<Chapter>): ChapterStructureSnapshot? =
            runCatching {
                ChapterStructureSnapshot(
                    kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssssss(ChapterTreeFlattener.flatten(roots).nodes)
                )
            }.getOrNull()
    }
}
