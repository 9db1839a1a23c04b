package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterDeletionResult
import com.lorrovik.data.repository.CatalogClearPreview
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import notes.model.EditAction
import hook.NoteChangeHook
import undo.UndoStack
import util.lazyInit
import java.util.concurrent.CancellationException

class ChapterViewModel : ViewModel() {
    var targetChapterId: Long = 0L
    var editRequest: ChapterEditRequest? = null
    var isOrganizeMode: Boolean = false
    var parentChapterId: Long = 0L
    var catalogClearPreview: CatalogClearPreview? = null
    var deleteUndoSnapshot: ChapterOrganizeDeleteUndoSnapshot? = null
    var pendingMoveSnapshot: ChapterMoveUndoSnapshot? = null
    val chapterState = ChapterStateHolder()
    val chapterRepositoryLazy = lazyInit(RepositoryProvider(28))
    val noteRepositoryLazy = lazyInit(RepositoryProvider(29))
    val undoStack = UndoStack(20)
    var lastSelectedIds: Any = emptySet<Long>()

    // Loads the book's chapters and applies the given id sets; returns false when loading fails.
    internal suspend fun loadChapters(expandedIds: Set<Long>, selectedIds: Set<Long>): Boolean {
        return try {
            val result = getRepository().queryChapterNotes(chapterState.bookId.longValue)
            updateChapterSelection(result, expandedIds, selectedIds)
            true
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // shown as a load error.
            if (e is CancellationException) throw e
            chapterState.setError(getErrorText(e))
            false
        }
    }

    internal suspend fun deleteChapters(chapters: List<Any>) {
        try {
            refreshChapters(chapters)
        } catch (e: Exception) {
            // Cancellation still propagates; any other failure clears the history rather than
            // reporting an error.
            if (e is CancellationException) throw e
            clearHistory()
        }
    }

    private fun dispatchNoteAction(info: ChapterDeletionResult, action: ChapterDeleteAction) {
        // No note event is posted when the deleted chapters held no notes.
        if (info.noteCount == 0) return
        // Detach keeps the notes, so listeners get an EDIT; Delete removes them, so they get a
        // BATCH_DELETE.
        val noteAction = when (action) {
            ChapterDeleteAction.Detach -> EditAction.EDIT
            ChapterDeleteAction.Delete -> EditAction.BATCH_DELETE
        }
        // Only the book id is set here, so the event names the affected book rather than a single
        // note.
        val note = Note()
        note.bookId = chapterState.bookId.longValue
        val source = ChapterViewModel::class.java.simpleName
        // Notify the registered listener before the change event is posted
        NoteChangeHook.listener?.invoke()
        LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
            .post(Triple(noteAction, note, source))
    }

    private fun selectChapter(chapter: ChapterMoveUndoSnapshot) {
        pendingMoveSnapshot = chapter
        clearSelectionIfNone()
        val selectedIds = chapter.movedChapterIds
        setExpandedIds(selectedIds, true)
        chapterState.pendingAction.value = true
        createChapter(null)
        val source = ChapterViewModel::class.java.simpleName
        LiveEventBus.get<String>("action_chapter_changed").post(source)
    }

    /**
     * The chapter change event is always posted; a note event follows only when notes changed.
     */
    private fun postBatchChange(changed: Boolean, removed: Boolean) {
        clearSelectionIfNone()
        resetDragState()
        resetSelectionState()
        val source = ChapterViewModel::class.java.simpleName
        LiveEventBus.get<String>("action_chapter_changed").post(source)
        if (changed) {
            // removed picks BATCH_DELETE over EDIT, matching the delete path in
            // dispatchNoteAction.
            val action = if (removed) EditAction.BATCH_DELETE else EditAction.EDIT
            val note = Note()
            note.bookId = chapterState.bookId.longValue
            val noteSource = ChapterViewModel::class.java.simpleName
            NoteChangeHook.listener?.invoke()
            LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
                .post(Triple(action, note, noteSource))
        }
    }

    private fun applySelection(
        chapters: List<Chapter>,
        snapshot: ChapterMoveUndoSnapshot
    ) {
        pendingMoveSnapshot = snapshot
        clearSelectionIfNone()
        // Chapters are cleared and the add dialog hidden before the moved chapters are expanded.
        chapterState.setChapters(emptySet())
        chapterState.setShowAddDialog(false)
        setExpandedIds(chapters.map { it.id }.toSet(), true)
        chapterState.pendingAction.value = true
        createChapter(null)
        val source = ChapterViewModel::class.java.simpleName
        LiveEventBus.get<String>("action_chapter_changed").post(source)
    }
}
