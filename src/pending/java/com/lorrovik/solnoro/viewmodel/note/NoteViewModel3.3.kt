package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.data.repository.NoteRepository4
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resources.getString
import java.util.concurrent.CancellationException

// This file is one excerpt of the class NoteViewModel3: it holds the state and the sort,
// selection, note-list and chapter-filter logic. Members used here but declared in other parts:
// fun setSelectedIds(set: Set<Long>)
// fun isAllBooks(): Boolean
// fun getNoteList(): List<NoteWithChapterPinned>
// fun isLoading(): Boolean
// fun cancelJobs()
class NoteViewModel3(
) : ViewModel() {
    private val draftRepository by lazy { NoteRepository4() }
    private var _bookId: Long = -1
    val bookState = mutableStateOf<Any?>(null)
    private var noteIds: LongArray = longArrayOf()
    private val NoteList = ArrayList<NoteWithChapterPinned>()
    private val notesFlow = lazy { MutableLiveData<List<NoteWithChapterPinned>>() }
    val noteListState = mutableStateOf<List<NoteWithChapterPinned>>(emptyList())
    private val loading = mutableStateOf<Boolean>(false)
    private val error = mutableStateOf<String?>(null)
    private val isEmpty = mutableStateOf<Boolean>(false)
    private val checked = mutableIntStateOf(0)
    private val chapterSort = mutableIntStateOf(0)
    private val isFiltering = mutableStateOf<Boolean>(false)
    private val isChapterSortApplying = mutableStateOf<Boolean>(false)
    private val selectionVersion = mutableIntStateOf(0)
    private val selectedIds = mutableStateSetOf<Long>()
    private val chapterIdsState = mutableStateSetOf<Long>()
    private val expandedChapterIds = mutableStateSetOf<Long>()
    private val failedChapterIds = mutableStateSetOf<Long>()
    private var selectedItems = intArrayOf()
    private var hideTimer: Job? = null
    private var showTimer: Job? = null
    var currentChapter: Chapter? = null

    var selectedNote: Note? = null
    var _chapterId: Long? = null
    var hasChapterFilter = false
    val chapterComposeModel = ChapterComposeModel()

    private var searchKeyWords: String? = null
    private var sr: IntArray? = null
    private var resetSublist = false
    private var oneLoad = false
    private val topChapters = ArrayList<Chapter>()
    private var lastText: String? = null

    /**
     * 同步笔记id列表
     */
    fun updateNoteIds() {
        // Ids follow NoteList order. Items without a note are skipped.
        this.noteIds =
            NoteList.asSequence()
                .mapNotNull { it.note?.id }.toList().toLongArray()
    }

    suspend fun updateSortRule(sortRule: Int): Boolean{
        if (sortRule == checked.intValue){
            return true
        }
        // Guards against overlapping saves: a second call during a save returns false and writes
        // nothing. The finally block clears the flag on success, failure and cancellation alike.
        if (isFiltering.value){
            return false
        }
        isFiltering.value = true
        try {
            draftRepository.saveItem(
                Sort(
                    bookId = _bookId,
                    orderType = 2,
                    rule = sortRule,
                )
            )
            // The rule and version change only after the save returns, so a failed save leaves the
            // previous rule in place.
            this.checked.intValue = sortRule
            selectionVersion.intValue += 1
            LiveEventBus.get("action_sort_rule_changed").post(2)
            return true
        } catch (error: Exception){
            // Rethrown so cancelling the calling coroutine ends it, instead of being reported to
            // the user as a failed sort.
            if (error is CancellationException){
                throw error
            }
            chapterComposeModel.show(getString(R.string.sort_failed_retry))
            return false
        } finally {
            isFiltering.value = false
        }
    }

    fun setChapters(items: List<NoteWithChapterPinned>) {
        NoteList.clear()
        NoteList.addAll(items)

        // The first access here creates the LiveData.
        notesFlow.value.value = NoteList.toList()

        fun noteIds(): Set<Long> =
            NoteList
                .filterIsInstance<NoteWithChapterPinned>()
                .mapNotNullTo(mutableSetOf()) { it.note?.id }
        fun chapterIds(): Set<Long> =
            NoteList
                .filterIsInstance<NoteWithChapterPinned>()
                .mapNotNullTo(mutableSetOf()) { item ->
                    item.chapter?.id
                }
        cancelJobs()
        // 只保留仍在新列表中的笔记 ID。
        val currentNoteIds = noteIds()
        // Must run before updateNoteIds below: this.noteIds still holds the previous list's ids
        // here, so only earlier selections that survive in the new list are kept.
        setSelectedIds(this.noteIds.filter { it in currentNoteIds }.toSet())
        // 同步清理章节相关缓存状态。
        val currentChapterIds = chapterIds()
        selectedIds.retainAll(currentChapterIds)
        chapterIdsState.retainAll(currentChapterIds)
        expandedChapterIds.retainAll(currentChapterIds)
        failedChapterIds.retainAll(currentChapterIds)
        // 笔记列表已完全替换，本地缓存的笔记 ID 列表也要重建。
        updateNoteIds()
        // 只有当旧章节确实不在新列表里时，才清理过滤上下文。
        val currentChapterId = _chapterId
        // Filter context is cleared only when the chapter left the list. A null _chapterId leaves
        // everything untouched.
        if (currentChapterId != null && currentChapterId !in currentChapterIds) {
            if (hasChapterFilter) {
                hasChapterFilter = false
                _chapterId = null
                selectedNote = null
            } else {
                // 章节已不在列表中，清空选中状态。
                _chapterId = null
                selectedNote = null
            }
        }
        // Runs after _chapterId may have been reset, so selectedNote is rebuilt from the new list,
        // or becomes null.
        updateCurrentNote()
        // 再次同步笔记 ID 列表。
        updateNoteIds()
        // Published as a copy, so later changes to NoteList do not change the list the UI already
        // holds.
        val snapshotNotes = NoteList.toList()
        noteListState.value = snapshotNotes
        loading.value = false
        error.value = null
        isEmpty.value = true
    }

    suspend fun applySortRule(sortRule: Int): Boolean {
        // Outside all-books mode this reports success without saving or changing chapterSort. A
        // repeated rule is also treated as already applied.
        if (!isAllBooks() || sortRule == chapterSort.intValue) {
            return true
        }
        if (isChapterSortApplying.value) {
            return false
        }
        isChapterSortApplying.value = true
        try {
            draftRepository.saveItem(
                Sort(
                    bookId = _bookId,
                    orderType = if (isAllBooks()) 6 else 1,
                    rule = sortRule
                )
            )
            chapterSort.intValue = sortRule
            selectionVersion.intValue += 1
            val source =
                if (isAllBooks()) 6 else 1
            LiveEventBus.get("action_sort_rule_changed").post(source)
            return true
        } catch (error: Exception) {
            if (error is CancellationException) {
                throw error
            }
            chapterComposeModel.show(getString(R.string.sort_failed_retry))
            return false
        } finally {
            isChapterSortApplying.value = false
        }
    }

    fun toggleNoteSelection(noteId: Long) {
        if (NoteList.isEmpty()) {
            return
        }
        // Only type 2 items with a matching note id can be toggled. An unknown id returns without
        // changing the selection.
        val locatedItem = NoteList
            .firstOrNull { it.type == 2 && it.note?.id == noteId }
            ?: return
        // Toggles a copy and passes the whole new set on, rather than editing selectedIds in
        // place.
        val nextSelectedIds = selectedIds.toMutableSet()
        if (nextSelectedIds.contains(noteId)) {
            nextSelectedIds.remove(noteId)
        } else {
            nextSelectedIds.add(noteId)
        }
        setSelectedIds(nextSelectedIds)
    }

    fun updateCurrentNote() {
        selectedNote = _chapterId?.let { chapterId ->
            NoteList.firstOrNull { noteItem ->
                noteItem.note?.id == chapterId
            }?.note
        }
    }

    fun loadNotes() {
        cancelJobs()
        error.value = null
        if (!isLoading() && getNoteList().isEmpty() && error.value == null) {
            // With an empty list, loading shows for 1000 ms, then the list is marked empty. The
            // job is kept in hideTimer so it can be cancelled.
            hideTimer = viewModelScope.launch {
                loading.value = true
                kotlinx.coroutines.delay(1000)
                loading.value = false
                isEmpty.value = true
                error.value = null
            }
        } else {
            showTimer = viewModelScope.launch {
                loading.value = false
                error.value = null
                isEmpty.value = false
            }
        }
    }
}
