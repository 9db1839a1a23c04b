package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.RecordRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingle

class NoteViewModel3 : ViewModel() {

    val noteRepository by lazy { NoteRepository3() }
    private val recordRepository by lazy { RecordRepository() }
    private val bookRepository by lazy { BookRepository2() }
    val tagRepository by lazy { TagRepository() }

    val chapterViewModel = ChapterComposeModel()
    var bookId: Long = -1L
    var book: Book? = null
    var selectedNote: Note? = null

    val lastSelectedId = mutableStateOf<Long?>(null)

    var bookLoading = false
    var isChapterLoaded = false
    var noteIds = longArrayOf()

    val chapterList = mutableStateOf<List<Any>>(listOf())

    // ── MutableState for Compose UI ──
    var loadingState by mutableStateOf(false)
    var errorState2 by mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)
    val noteList: List<Any> get() = chapterList.value
    var positions: IntArray? = null
    var chapterDialogState by mutableStateOf(false)
    var editState by mutableStateOf(false)
    var checkedState by mutableStateOf(false)
    val dialogVisible = mutableStateOf(false)
    val selectorItems = ArrayList<Tag>()
    val expandedIds: SnapshotStateList<Any> = mutableStateListOf()

    suspend fun refreshNote(noteId: Long) {
        startLoading()
        try {
            // The book is fetched only while unset, so later refreshes reuse it and only the
            // chapter and note steps run again.
            if (book == null) book = bookRepository.loadById(bookId).awaitSingle()
            // These steps run one after another, so a failure in any of them skips the ones after
            // it.
            fetchChapters()
            queryHasNotes()
            loadNotes(noteId)
        } catch (e: Exception) {
            // 协程取消不应视为错误
            if (e is CancellationException) {
                // Cancellation skips handleError and showError; the jobs are cancelled first, then
                // the exception is rethrown so the caller's coroutine still ends as cancelled.
                cancelJobs()
                throw e
            }
            handleError(AppUtils.getErrorMessage(e)); showError(e)
        }
    }

    // Loads the type-1 tags; unless forced, marks the ones bound to the selected note.
    suspend fun checkAuthExpiry(forceUpdate: Boolean): List<Tag>? {
        return try {
            // This flag is set before any query runs, so it keeps the new value even when a query
            // fails.
            isChapterLoaded = forceUpdate
            val categoryTags = if (forceUpdate) {
                tagRepository.queryTagsByType(1).awaitSingle()
            } else {
                // With no selected note this returns null before any query and leaves
                // selectorItems untouched.
                val note = selectedNote ?: return null
                val boundTags = tagRepository.queryTagsByBookId(note.id).awaitSingle()
                val allTags = tagRepository.queryTagsByType(1).awaitSingle()
                Tag.checkBoundTags(allTags, boundTags)
                allTags
            }
            updateSelection(categoryTags)
            // The shared selectorItems list is returned, not categoryTags.
            selectorItems
        } catch (e: Exception) {
            // A failure also yields null, the same result as having no selected note.
            showError(e)
            null
        }
    }
}
