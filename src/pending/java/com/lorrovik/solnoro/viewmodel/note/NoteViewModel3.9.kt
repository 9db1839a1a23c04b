package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import event.NoteChangeHooks
import extension.launchDebounced
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import notes.model.EditAction
import app.network2.StringResources
import java.util.concurrent.CancellationException

class NoteViewModel3 : ViewModel() {
    var hasPrevPage = false

    val chapters: SnapshotStateList<NoteWithChapterPinned> = mutableStateListOf()
    var selectedNote: Note? = null
    var selectedNoteIds: MutableSet<Long> by mutableStateOf(mutableSetOf())
    val selectorItems = ArrayList<NoteWithChapterPinned>()
    val items = ArrayList<Any>()
    var chapterId: Long? = null
    var enableSort = false
    val chapterViewModel = ChapterComposeModel()
    val isFiltering = mutableStateOf(false)
    val chapterDialogState = mutableStateOf<ChapterDialogState?>(null)
    var bookId: Long = -1

    var chapterId2: Long = -1

    var noteIds: LongArray = LongArray(0)

    suspend fun loadNotes(curPageIndex: Long) {
        loadSelectedIds()
        getBookRepository()
            .noteList(
                bookId = bookId,
                chapterId = chapterId2,
                offset = curPageIndex,
                enableSort = enableSort,
                sortField = if (isAllBooks()) 6 else 1
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .await()!!
            .apply {
                if (chapterId != null) {
                    // 在结果中重新定位选中的笔记，找不到则置空
                    selectedNote = null
                    for (note in this) {
                        if (note.note?.id == chapterId) {
                            selectedNote = note.note
                            break
                        }
                    }
                }
                // getBook() runs once per page, and every note on the page gets that same book.
                val book = getBook()
                forEach { it.note?.belongBook = book }
            }
            .run { setChapters(this) }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun deleteNotes(notes: List<Note>): Boolean {
        // An empty list returns false before any confirmation or repository call.
        if (notes.isEmpty()) return false
        return try {
            // A null result skips local removal, the message and both notifications, and the call
            // returns false.
            chapterViewModel.launchDebounced(
                title = StringResources[R.string.action_delete_confirm_message],
                onConfirm = {
                    getBookRepository().deleteNotes(notes).await()
                }
            ) ?: return false
            // This local set shadows the noteIds property, which stays unchanged.
            val noteIds = notes.map { it.id }
            // Local rows are removed only after the repository delete has completed without
            // throwing.
            removeNotes(noteIds.toSet())
            chapterViewModel.showMessage(StringResources[R.string.action_success])
            val action = EditAction.DELETE
            // The event holds one Note, so a bulk delete posts a blank Note rather than the
            // deleted ones.
            val note = Note()
            // 先通知已注册的回调，再广播笔记变更事件
            NoteChangeHooks.onNoteChanged?.invoke()
            // Subscribers must use the same key and Triple type to receive this event.
            LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
                .post(Triple(action, note, "NotesFragment"))
            true
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so the caller's scope stops normally instead of
            // showing it as a delete error.
            if (e is CancellationException) throw e
            showError(e)
            false
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun deleteNote(note: Note): Boolean {
        return try {
            chapterViewModel.launchDebounced(
                title = StringResources[R.string.action_delete_confirm_message],
                onConfirm = {
                    getBookRepository().deleteNote(note).await()
                }
            ) ?: return false
            // The single-note event carries the deleted note itself, unlike the bulk path.
            removeNotes(noteIds = setOf(note.id))
            chapterViewModel.showMessage(StringResources[R.string.action_success])
            val action = EditAction.DELETE
            // 先通知已注册的回调，再广播笔记变更事件
            NoteChangeHooks.onNoteChanged?.invoke()
            LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
                .post(Triple(action, note, "NotesFragment"))
            true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            showError(e)
            false
        }
    }

}
