/*
 * Holds the Compose and plain state behind a note list for one book and runs the operations on it.
 * It loads the book, chapter tree, sort rules and a page of notes from repositories, and replaces
 * the shown list. It also deletes, moves, tags and sends notes, and broadcasts the changes over
 * LiveEventBus. Every list replacement goes through setChapters, which fills NoteList, publishes
 * copies to notesFlow and noteListState, and prunes selection and chapter-id sets to what is still
 * present. noteList, selectedIds, noteIds and the chapter sets are shared by most methods, so the
 * order of steps inside setChapters, removeNotes and updateNoteInList matters. The long-running
 * calls run inside UiHelper.launchDebounced or a confirm wrapper, where a null result counts as
 * failure or decline.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteListConfig
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterDeletionResult
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Job
import callback.ActionCallbacks
import app.network2.StringResources
import app.ui.support.UiHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadProgressRepository
import com.lorrovik.data.repository.TagRepository
import notes.model.EditAction
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.data.repository.NoteRepository4
import kotlinx.coroutines.launch
import app.network2.StringResources.getString
import analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateMapOf
import callback.Action
import com.lorrovik.common.utils.AppUtils
import app.ui.util2.LongSetUtils
import com.lorrovik.data.repository.FilterKind
import kotlinx.coroutines.rx2.await
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.RecordRepository
import kotlinx.coroutines.rx2.awaitSingle
import com.lorrovik.common.utils.getErrorMessage
import event.NoteChangeHooks
import extension.launchDebounced
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import errors.FallbackMessageException
import tagselection.SelectionStatus
import app.ai.TagSuggestion
import app.ai.UiStateHolder2

/**
 * @Description: 笔记控制器
 */
class NoteViewModel3(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Helpers that need no instance state of their own, so they live in the companion: list
     * pruning, spreading a starred flag through chapters, recursive id collection and the text of
     * the delete feedback.
     */
    companion object {

        /**
         * 移除空的章节头（Header 后面没有跟 Content 的），保留有子笔记的章节。
         */
        private fun removeEmptyHeaders(list: ArrayList<SortableItem>): ArrayList<SortableItem> {
            // An empty input returns a new empty list, not the argument, so the caller always gets
            // its own list.
            if (list.isEmpty()) {
                return ArrayList()
            }
            val result = ArrayList<SortableItem>()
            // A single pass: a type-1 entry survives only when the entry right after it is type 2,
            // and every other type is copied unchanged. Example: types [1,2,1,1,2] become
            // [1,2,1,2], because the entry at index 2 is followed by another 1.
            list.forEachIndexed { index, item ->
                when (item.type) {
                    1 -> {
                        // 检查后面是否有笔记内容
                        val next = list.getOrNull(index + 1)
                        // getOrNull gives null past the end, so a type-1 entry in the last
                        // position has no successor and is always dropped.
                        if (next != null && next.type == 2) {
                            result.add(item)
                        }
                        // 没有笔记内容的空章节头被跳过
                    }

                    else -> result.add(item)
                }
            }
            return result
        }

        /**
         * 更新章节树中指定章节的收藏状态。
         * 即父章节收藏/取消收藏时，所有子孙章节同步收藏/取消收藏。
         */
        private fun NoteViewModel3.updateChapterStarred(chapterId: Long, isStarred: Boolean) {
            val chapterList1 = ArrayList<SortableItem>()
            noteList.forEach { sortableItem ->
                // 当父章节收藏以后，其子章节都要发生更新
                val newChapter = sortableItem.chapter?.let { chapter ->
                    if (chapter.id == chapterId) {
                        android.support.v4.media.session.AppUtils.copyChapterWithChildren(chapter, isStarred, chapter.subChapterList)
                    } else {
                        chapter
                    }
                }
                // For a matching note the new chapter is set on the result of note.clone(), not on
                // note itself. The object held by noteList therefore keeps the chapter it had.
                val newNote = sortableItem.note?.let { note ->
                    if (note.chapter.id == chapterId) {
                        val newNoteClone = note.clone()
                        val c = note.chapter
                        newNoteClone.setChapter(
                            android.support.v4.media.session.AppUtils.copyChapterWithChildren(c, isStarred, c.subChapterList)
                        )
                        newNoteClone
                    } else {
                        note
                    }
                }
                // Identity comparison (!==) tells whether either branch built a new object. Items
                // with no match are reused as they are, and only matching rows get a new
                // SortableItem.
                if (newChapter !== sortableItem.chapter || newNote !== sortableItem.note) {
                    chapterList1.add(SortableItem(sortableItem.type, newChapter, newNote))
                } else {
                    chapterList1.add(sortableItem)
                }
            }
            // chapterList is refilled in place with clear then addAll, so any holder of this same
            // ArrayList sees the updated tree.
            val newChapterTree = android.support.v4.media.session.AppUtils.updateChapterStarred(chapterId, chapterList, isStarred)
            chapterList.clear()
            chapterList.addAll(newChapterTree)
            setChapters(chapterList1)
        }

        /**
         * 递归收集章节树中所有章节的 ID，并用 IntRef 计数。
         */
        private fun collectChapterIds(
            ids: LinkedHashSet<Long>,
            count: IntRef,
            chapter: Chapter,
        ) {
            // ids.add returns false for an id already present, which stops the walk, so a chapter
            // id is descended into at most once. count grows once for each sub-chapter listed
            // under a newly added chapter, and the root is not counted. Example: a root with
            // children A and B, where A has one child, ends with count +3.
            if (ids.add(chapter.id)) {
                for (sub in chapter.subChapterList) {
                    count.element++
                    collectChapterIds(ids, count, sub)
                }
            }
        }

        /**
         * 根据删除操作结果显示用户反馈消息。
         * 没有笔记时只显示章节数量，否则按操作类型显示章节和笔记数量。
         */
        private fun showActionToast(
            vm: NoteViewModel3,
            result: ChapterDeletionResult,
            action: ChapterDeleteAction,
        ) {
            // With no notes, the plural resource gets chapterCount both as the quantity and as the
            // format argument. Otherwise the template chosen by action receives chapterCount, then
            // noteCount.
            if (result.noteCount == 0) {
                vm.chapterViewModel.showMessage(
                    App.INSTANCE.resources.getQuantityString(R.plurals.text_chapter_deleted, result.chapterCount, result.chapterCount),
                )
                return
            }
            // Used as an expression, this when must cover every ChapterDeleteAction case. A new
            // case will not compile until it gets its own template here.
            val templateRes = when (action) {
                ChapterDeleteAction.Detach -> R.string.text_delete_chapter_keep_note_detail
                ChapterDeleteAction.Delete -> R.string.text_delete_chapter_with_note_detail
            }
            vm.chapterViewModel.showMessage(
                App.INSTANCE.getString(templateRes, result.chapterCount, result.noteCount),
            )
        }
    }

    /**
     * Plain fields, not snapshot state, so writing them does not trigger recomposition.
     * isFiltering also serves as the busy guard of updateSortRule.
     */
    var isFirstLoad = false
    var isLoading = false
    var isRefreshing = false
    var isSearching = false
    var isFiltering = false
    var isSorting = false
    var loadJob: Job? = null
    var searchJob: Job? = null
    var filterJob: Job? = null
    var countJob: Job? = null
    var isEditing = false
    var isSelecting = false
    var editingNote: Note? = null
    var targetNoteId: Long? = null
    var isChanged = false
    var noteConfig: NoteListConfig? = null
    var isExpanded = false

    /**
     * Sink for the wait text of launchDebounced and for the tips and messages of the delete, move,
     * tag, inbox and Flomo paths. Other paths report through message or chapterComposeModel
     * instead.
     */
    val chapterViewModel = ChapterComposeModel()
    private val stateHolder = NoteStateHolder(savedStateHandle)

    //region ViewModel
    val lazyLabelDao: Lazy<LabelRepository> = kotlin.lazy { LabelRepository() }
    /**
     * Each repository is created on the first .value read, not when the view model is built.
     */
    val lazyCountDao: Lazy<CountRepository> = kotlin.lazy { CountRepository() }
    val lazyReadDao: Lazy<ReadRepository> = kotlin.lazy { ReadRepository() }
    val lazyBookList: Lazy<MutableState<SnapshotStateList<Book>>> = kotlin.lazy { mutableStateOf(mutableStateListOf<Book>()) }
    val lazyChapterList: Lazy<MutableState<List<SortableItem>>> = kotlin.lazy { mutableStateOf(emptyList<SortableItem>()) }
    val lazyNoteList: Lazy<MutableState<List<Note>>> = kotlin.lazy { mutableStateOf(emptyList<Note>()) }
    /**
     * -1 means no filter. chapterId == -1 makes isAllBooks true and turns off chapter filtering in
     * getVisibleNotes and updateNoteInList. loadSelectedIds maps -1 to an empty set and 0 to {0}.
     */
    var bookId: Long = -1
    var chapterId: Long = -1
    /**
     * Always replaced as a whole set, never mutated: by setSelectedIds, toggleNoteSelection and
     * loadSelectedIds, and narrowed in setChapters.
     */
    var selectedIds: Set<Long> = emptySet()

    val editState: MutableState<Boolean?> = mutableStateOf(null)
    /**
     * Rebuilt from NoteList by updateNoteIds, in list order. setChapters reads the old value
     * before it is rebuilt, to carry over selections that still exist.
     */
    var noteIds: LongArray = longArrayOf()
    /**
     * Read by getVisibleNotes, updateNoteInList, removeNotes, hasSpecialItem, handleError and
     * updateChapterStarred as the current rows. Rows of type 2 carry a note.
     */
    val noteList: ArrayList<SortableItem> = ArrayList()

    //endregion ViewModel

    //region 状态
    val lazyErrorState: Lazy<MutableState<Boolean?>> = kotlin.lazy { mutableStateOf<Boolean?>(null) }
    val noteItemsState: MutableState<List<Note>> = mutableStateOf(emptyList())
    val bookState: MutableState<Boolean> = mutableStateOf(false)

    val chapterDialogState: MutableState<Chapter?> = mutableStateOf(null)
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val checkedState: MutableState<Boolean> = mutableStateOf(false)

    val errorState: MutableState<Boolean> = mutableStateOf(false)
    val busyState: MutableState<Boolean> = mutableStateOf(false)
    val completed: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Both keys start at 1. They are integer snapshot state, so changing them recomposes their
     * readers.
     */
    val sortKey: MutableIntState = mutableIntStateOf(1)
    val chapterKey: MutableIntState = mutableIntStateOf(1)
    val requestCounterState: MutableState<Boolean> = mutableStateOf(false)

    val stateHolder2: MutableState<Boolean> = mutableStateOf(false)

    val editStateFlag: MutableIntState = mutableIntStateOf(0)

    // 读取设置失败时使用默认值 3
    val noteLayoutState: MutableIntState = mutableIntStateOf(
        runCatching { App.preferences.noteLayoutMode }.getOrDefault(3),
    )

    /**
     * allItems and selectorItems are kept parallel by updateSelection and addTag, so index i in
     * one matches index i in the other. getSelectedTags depends on that, because it indexes
     * allItems with selectedPositions.
     */
    val selectedList: SnapshotStateList<Note> = mutableStateListOf()
    val selectorItems: SnapshotStateList<SortableItem> = mutableStateListOf()
    val allItems: SnapshotStateList<SortableItem> = mutableStateListOf()
    val expandedIds: SnapshotStateList<Long> = mutableStateListOf()
    //endregion 状态
    var tagSearchKeyword = ""
    var currentTag: Tag = Tag()
    /**
     * Indices into allItems. An index out of range makes getSelectedTags throw.
     */
    var selectedPositions = intArrayOf() // 当前选中的位置
    val selectedTags = ArrayList<Tag>() // 记录选中的标签

    val chapters = ArrayList<Chapter>()
    var currentChapter = Chapter()
    var searchKeyword = ""
    var searchIndexes = intArrayOf()
    val chapterList = ArrayList<Chapter>()
    var firstLetters = ""
    var filterNoteIds: IntArray = intArrayOf()
    val filterNotes = ArrayList<Note>()

    /**
     * 笔记列表 ViewModel（Compose 版）
     */

    val noteRepositoryLazy = lazy { NoteRepository() }
    val tagRepositoryLazy = lazy { TagRepository() }
    val readProgressRepositoryLazy = lazy { ReadProgressRepository() }
    var currentBookId: Long = -1L

    val noteItems = mutableStateListOf<Note>()
    val chapterItems = mutableStateListOf<Chapter>()
    var tagPositions: IntArray? = null

    /**
     * Property delegate over noteRepositoryLazy, so both names share the single NoteRepository
     * instance.
     */
    val noteRepository by noteRepositoryLazy

    /**
     * An empty list returns false before any repository call. The delete runs inside
     * launchDebounced, and a null result is taken as failure.
     */
    suspend fun deleteNotes(book: Book, notes: List<Note>): Boolean {
        if (notes.isEmpty()) return false
        try {
            val result = UiHelper.launchDebounced(chapterViewModel, StringResources.getString(R.string.tip_process_loading)) {
                val startTime = System.currentTimeMillis()
                noteRepository.deleteNotes(book, notes)
                val cost = System.currentTimeMillis() - startTime
                // Pads the operation to at least one second. Example: a 300 ms delete waits 700 ms
                // more, while a 1500 ms delete gives -500, which coerceAtLeast turns into 0, so
                // there is no delay.
                val waitTime = (1000 - cost).coerceAtLeast(0)
                if (waitTime > 0) delay(waitTime)
            }
            val success = result != null
            if (success) {
                // The local list is updated before anything is broadcast, so listeners that
                // re-read the view model see the notes already gone. The note-changed event
                // carries an empty Note(), so it tells only that a delete happened, not which
                // notes.
                val removeIds = notes.map { it.id }.toSet()
                removeNotes(removeIds)
                LiveEventBus.get<String>("action_chapter_changed").post("NotesFragment")
                val action = EditAction.DELETE
                val note = Note()
                ActionCallbacks.onNoteChanged?.invoke()
                LiveEventBus.get<Triple<EditAction, Note, String>>("action_note_changed")
                    .post(Triple(action, note, "NotesFragment"))
            }
            return success
        } catch (e: Exception) {
            // On the JVM the coroutine CancellationException is this same class. Rethrowing it
            // lets cancellation reach the caller instead of showing as an error.
            if (e is CancellationException) throw e
            showError(e)
            return false
        }
    }

    /**
     * chapter supplies the target id written into each note. The chapterId argument is only passed
     * to refreshChapterIds after success.
     */
    suspend fun moveNotesToChapter(chapter: Chapter, chapterId: Long, notes: List<Note>): Boolean {
        if (notes.isEmpty()) return false
        try {
            val result = UiHelper.launchDebounced(chapterViewModel, StringResources.getString(R.string.tip_process_loading)) {
                val startTime = System.currentTimeMillis()
                // The fields are set on the caller's own Note objects before update runs, so they
                // stay changed even if update throws. Each moved note gets position
                // Int.MAX_VALUE:Int.MAX_VALUE.
                notes.forEach { note ->
                    note.chapterId = chapter.id
                    note.position = "${Int.MAX_VALUE}:${Int.MAX_VALUE}"
                }
                noteRepository.update(*notes.toTypedArray())
                val cost = System.currentTimeMillis() - startTime
                val waitTime = (1000 - cost).coerceAtLeast(0)
                if (waitTime > 0) delay(waitTime)
            }
            val success = result != null
            if (success) {
                // Clearing the selection with an empty set also rebuilds noteIds through
                // setSelectedIds.
                updateSelected(emptySet())
                chapterViewModel.showTip(StringResources.getString(R.string.action_move_note_success))
                LiveEventBus.get<String>("action_chapter_changed").post("NotesFragment")
                refreshChapterIds(chapterId)
            }
            return success
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            showError(e)
            return false
        }
    }

    /**
     * Same pattern as the other batch actions: empty input gives false, the call is padded to at
     * least one second, and a null result gives false. bookId goes to refreshChapterIds on
     * success.
     */
    suspend fun addTagsToNotes(tags: List<Tag>, bookId: Long, notes: List<Note>): Boolean {
        if (notes.isEmpty()) return false
        try {
            val result = UiHelper.launchDebounced(chapterViewModel, StringResources.getString(R.string.tip_process_loading)) {
                val startTime = System.currentTimeMillis()
                noteRepository.saveNotesWithTags(notes, tags)
                val cost = System.currentTimeMillis() - startTime
                val waitTime = (1000 - cost).coerceAtLeast(0)
                if (waitTime > 0) delay(waitTime)
            }
            val success = result != null
            if (success) {
                LiveEventBus.get<String>("action_tag_changed").post("")
                refreshChapterIds(bookId)
            }
            return success
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            showError(e)
            return false
        }
    }

    /**
     * Both lists are rebuilt from the same selection in the same order, which keeps their indices
     * aligned.
     */
    fun updateSelection(selection: List<Tag>) {
        allItems.clear()
        allItems.addAll(selection)
        selectorItems.clear()
        selectorItems.addAll(selection.map { it.toSelectorItem() })
    }

    // This file is one excerpt of the class NoteViewModel3: it holds the state and the sort,
    // selection, note-list and chapter-filter logic. Members used here but declared in other parts:
    // fun setSelectedIds(set: Set<Long>)
    // fun isAllBooks(): Boolean
    // fun getNoteList(): List<NoteWithChapterPinned>
    // fun isLoading(): Boolean
    // fun cancelJobs()
    private val draftRepository by lazy { NoteRepository4() }
    private var _bookId: Long = -1
    /**
     * Backing list that setChapters fills. noteListState and notesFlow receive copies of it, never
     * the list itself.
     */
    private val NoteList = ArrayList<NoteWithChapterPinned>()
    /**
     * Lazy, so the LiveData is created on the first setChapters. Setting value on a LiveData must
     * happen on the main thread, which is why loadNotes observes on AndroidSchedulers.mainThread
     * before calling setChapters.
     */
    private val notesFlow = lazy { MutableLiveData<List<NoteWithChapterPinned>>() }
    val noteListState = mutableStateOf<List<NoteWithChapterPinned>>(emptyList())
    private val loading = mutableStateOf<Boolean>(false)
    private val error = mutableStateOf<String?>(null)
    private val isEmpty = mutableStateOf<Boolean>(false)
    /**
     * Current note sort rule, compared in updateSortRule. chapterSort below holds the chapter sort
     * rule for applySortRule.
     */
    private val checked = mutableIntStateOf(0)
    private val chapterSort = mutableIntStateOf(0)
    private val isChapterSortApplying = mutableStateOf<Boolean>(false)
    /**
     * Increased by one after each successful save of a sort rule, so readers can react to the
     * change.
     */
    private val selectionVersion = mutableIntStateOf(0)
    /**
     * These three sets are cut down in setChapters to the chapter ids still present in the new
     * list.
     */
    val chapterIdsState = mutableStateSetOf<Long>()
    private val expandedChapterIds = mutableStateSetOf<Long>()
    private val failedChapterIds = mutableStateSetOf<Long>()
    private var selectedItems = intArrayOf()
    private var hideTimer: Job? = null
    private var showTimer: Job? = null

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
        // Keeps NoteList order and skips entries without a note, so the array can be shorter than
        // the list.
        this.noteIds =
            NoteList.asSequence()
                .mapNotNull { it.note?.id }.toList().toLongArray()
    }

    /**
     * An unchanged rule returns true with no save. A second call while isFiltering is set returns
     * false. The rule is saved first, and only then are checked, selectionVersion and the event
     * updated, so a failed save leaves the state as it was.
     */
    suspend fun updateSortRule(sortRule: Int): Boolean{
        if (sortRule == checked.intValue){
            return true
        }
        if (isFiltering){
            return false
        }
        isFiltering = true
        try {
            draftRepository.saveItem(
                Sort(
                    bookId = _bookId,
                    orderType = 2,
                    rule = sortRule,
                )
            )
            // The finally below clears isFiltering on success, on failure and on cancellation
            // alike.
            this.checked.intValue = sortRule
            selectionVersion.intValue += 1
            LiveEventBus.get("action_sort_rule_changed").post(2)
            return true
        } catch (error: Exception){
            if (error is CancellationException){
                throw error
            }
            chapterComposeModel.show(getString(R.string.sort_failed_retry))
            return false
        } finally {
            isFiltering = false
        }
    }

    /**
     * Replaces the list and re-syncs all dependent state. It first cancels the running jobs, then
     * narrows selections and chapter sets, clears a filter chapter that vanished, relocates
     * selectedNote and finally publishes a copy to noteListState.
     */
    fun setChapters(items: List<NoteWithChapterPinned>) {
        NoteList.clear()
        NoteList.addAll(items)

        notesFlow.value.value = NoteList.toList()

        // Local functions are evaluated again on each call, so they always read the NoteList
        // contents of that moment.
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
        // this.noteIds still holds the old list's ids at this point, because setSelectedIds
        // rebuilds it only afterwards. Example: old ids [5,7] and new note ids {5,6} give a
        // selection of {5}.
        setSelectedIds(this.noteIds.filter { it in currentNoteIds }.toSet())
        // 同步清理章节相关缓存状态。
        val currentChapterIds = chapterIds()
        selectedIds = selectedIds.intersect(currentChapterIds)
        // retainAll keeps only ids present in the new list and drops the rest without notifying
        // anyone else.
        chapterIdsState.retainAll(currentChapterIds)
        expandedChapterIds.retainAll(currentChapterIds)
        failedChapterIds.retainAll(currentChapterIds)
        // 笔记列表已完全替换，本地缓存的笔记 ID 列表也要重建。
        updateNoteIds()
        // 只有当旧章节确实不在新列表里时，才清理过滤上下文。
        val currentChapterId = _chapterId
        // Both branches clear _chapterId and selectedNote. hasChapterFilter is reset only when it
        // was set.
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
        updateCurrentNote()
        // 再次同步笔记 ID 列表。
        updateNoteIds()
        // toList makes a new list, so later changes to NoteList do not alter the list that state
        // readers hold.
        val snapshotNotes = NoteList.toList()
        noteListState.value = snapshotNotes
        loading.value = false
        error.value = null
        isEmpty.value = true
    }

    /**
     * Returns true without saving unless every book is shown and the rule differs.
     * isChapterSortApplying blocks a second call that starts while the first is saving.
     */
    suspend fun applySortRule(sortRule: Int): Boolean {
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

    /**
     * Ids with no type-2 entry in NoteList are ignored. Example: with {3} selected, toggling 3
     * gives {} and toggling 4 gives {3,4}.
     */
    fun toggleNoteSelection(noteId: Long) {
        if (NoteList.isEmpty()) {
            return
        }
        val locatedItem = NoteList
            .firstOrNull { it.type == 2 && it.note?.id == noteId }
            ?: return
        // The set is copied and then replaced as a whole, so setSelectedIds runs and noteIds is
        // rebuilt too.
        val nextSelectedIds = selectedIds.toMutableSet()
        if (nextSelectedIds.contains(noteId)) {
            nextSelectedIds.remove(noteId)
        } else {
            nextSelectedIds.add(noteId)
        }
        setSelectedIds(nextSelectedIds)
    }

    /**
     * Sets selectedNote to the note in NoteList whose id equals _chapterId, or to null when
     * _chapterId is null or nothing matches.
     */
    fun updateCurrentNote() {
        selectedNote = _chapterId?.let { chapterId ->
            NoteList.firstOrNull { noteItem ->
                noteItem.note?.id == chapterId
            }?.note
        }
    }

    /**
     * Both branches launch on viewModelScope. The first shows loading for one second and then
     * marks the list empty. The second clears loading and the empty flag at once.
     */
    fun loadNotes() {
        cancelJobs()
        error.value = null
        if (!isLoading() && getNoteList().isEmpty() && error.value == null) {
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

    var isChapterLoaded = false
    var isNoteLoaded = false
    var batchJob: Job? = null
    val message = ChapterComposeModel()
    val dialogVisible = mutableStateOf(false)
    var tag: Tag? = null
    val displayList = ArrayList<Any>()
    var keyword: String? = null

    /**
     * completed is set only after both steps succeed. Any failure other than cancellation shows
     * one generic load message.
     */
    suspend fun runCoroutineTask() {
        try {
            // 书籍信息与笔记列表视为同一操作链，失败时应集中回退到统一错误态。
            fetchChapters()
            queryHasNotes()
            completed.value = true
        } catch (tr: Exception) {
            if (tr is CancellationException) throw tr
            message.show(getString(R.string.error_data_load_main))
        }
    }

    /**
     * 显示错误提示.
     */
    fun showError(tr: Exception) {
        // Nothing is shown when getErrorMessage returns null.
        AppUtils.getErrorMessage(tr)?.let { message.show(it) }
    }

    /**
     * Without a selectedNote it returns null and does no work. If the edited note cannot be
     * updated in place, it falls back to reloading through refreshNote(id). Any exception,
     * cancellation included, ends here in showError and null.
     */
    suspend fun updateNoteTags(data: ArrayList<Any>, id: Long): Note? {
        val editable = selectedNote ?: return null
        return try {
            val note = UiHelper.launchDebounced(
                message,
                getString(R.string.write_athon_default_trigger_key)
            ) {
                noteRepository.copyWith(note = editable, tagList = data)
            } ?: return null
            // id is passed to updateNoteInList as its tag filter and to refreshNote as its
            // argument.
            if (!updateNoteInList(note, id)) {
                refreshNote(id)
            }
            LiveEventBus.get("action_tag_changed").post("")
            LiveEventBus.get("action_batch_tag_changed")
                .post(Pair("NotesFragment", note))
            note
        } catch (tr: Exception) {
            showError(tr)
            null
        }
    }

    /**
     * 设置选中笔记的标识.
     */
    @JvmName("setSelectedNumberIds")
    fun setSelectedIds(selectedIds: Set<Number>) {
        // Replaced as a whole so ids missing from the new set end up deselected; toLong lets Int
        // and Long ids share one key.
        this.selectedIds = selectedIds.mapTo(mutableSetOf()) { it.toLong() }
        // Every selection change rebuilds noteIds from NoteList as well.
        updateNoteIds()
    }

    /**
     * The message parameter shadows the field, so this.message is the UI sink and message is the
     * text to show. event is the analytics name chosen by the caller.
     */
    suspend fun deleteNotes(
        selectedNotes: List<Note>,
        event: String,
        message: String,
        action: Action
    ): Boolean {
        if (selectedNotes.isEmpty()) {
            return false
        }
        return try {
            UiHelper.launchDebounced(
                this.message,
                getString(R.string.write_athon_default_trigger_key)
            ) {
                noteRepository.deleteByIdIn(selectedNotes, action = action)
            } ?: return false
            AnalyticsTracker.track(event)
            // Shown only after a non-null result and after tracking. A null result returns false
            // silently.
            this.message.show(message)
            true
        } catch (tr: Exception) {
            showError(tr)
            false
        }
    }

    /**
     * A null result from launchDebounced returns false, and every exception returns false after
     * showError.
     */
    suspend fun createWriteathonCard(note: Note): Boolean {
        return try {
            UiHelper.launchDebounced(
                message,
                getString(R.string.write_athon_default_trigger_key)
            ) { noteRepository.createCard(note) } ?: return false
            AnalyticsTracker.track("Writeathon")
            message.show(getString(R.string.write_athon_share_success))
            true
        } catch (tr: Exception) {
            showError(tr)
            false
        }
    }

    var selectedNoteId: Long? = null
    var hasPendingSelection = false

    /**
     * 发送到闪念笔记
     */
    suspend fun sendToInbox(note: Note): Boolean {
        // Uses UiHelper.debounceLaunch with chapterViewModel. A null result means failure and
        // returns false without tracking.
        return try {
            val toInbox = UiHelper.debounceLaunch(chapterViewModel, StringResources.getString(R.string.action_hint_sending)) {
                NoteRepository.toInbox(note)
            } ?: return false

            AnalyticsTracker.trackEvent("InBox")
            chapterViewModel.show(StringResources.getString(R.string.action_hint_send_inbox_completed))
            true
        } catch (e: Exception) {
            showError(e)
            false
        }
    }

    /**
     * 发送到Flomo
     */
    suspend fun sendToFlomo(note: Note): Boolean {
        // A non-null result can still fail. isRecordSuccess decides between the success tip and
        // showing the returned message.
        return try {
            val syncResult = UiHelper.debounceLaunch(chapterViewModel, StringResources.getString(R.string.action_hint_sending)) {
                val syncDto = NoteRepository.sendToFlomo(note)
                syncDto
            } ?: return false
            // The analytics event is tracked only on a recorded success, and the method returns
            // false otherwise.
            if (syncResult.isRecordSuccess) {
                AnalyticsTracker.trackEvent("Flomo")
                chapterViewModel.show(StringResources.getString(R.string.action_hint_send_flomo_completed))
                true
            } else {
                chapterViewModel.show(syncResult.message)
                false
            }
        } catch (e: Exception) {
            showError(e)
            false
        }
    }

    fun getSelectedTags(): List<Tag> {
        // Each position is cast to Tag. A position out of range or a non-Tag item throws.
        return selectedPositions.map { allItems[it] as Tag }
    }

    /**
     * Keeps only type-2 rows with a note. When chapterId is not -1 it also requires the note's
     * chapter id to be in pendingBookId. Example: with chapterId 5 and pendingBookId {5,8}, a note
     * in chapter 8 stays and one in chapter 9 is dropped.
     */
    fun getVisibleNotes(): List<Note> {
        return noteList.asSequence()
            .filter { it.type == 2 }
            .mapNotNull { it.note }
            .filter { chapterId == -1L || pendingBookId.contains(it.chapter.id) }
            .toList()
    }

    /**
     * 更新列表中的笔记，不再符合筛选条件时将其从列表中移除
     */
    fun updateNoteInList(editedNote: Note, tagId: Long): Boolean {
        // Returns false when the note is absent or its chapter changed, and callers then reload.
        // Otherwise it either replaces the row in place or removes the note, and returns the
        // result of removeNotes.
        val index =
            noteList.indexOfFirst { it.type == 2 && it.note?.id == editedNote.id }
        if (index == -1) {
            return false
        }

        val oldNote = noteList[index].note ?: return false
        val isSameChapter = oldNote.chapter.id == editedNote.chapter.id
        if (!isSameChapter) {
            return false
        }

        // 检查是否匹配筛选条件
        // tagId：大于0为标签，-1无标签，-4有标签，-2有想法，-3有图片，其余不筛选
        val matchesFilter = if (
            chapterId == -1L ||
            pendingBookId.contains(editedNote.chapter.id)
        ) {
            // Example: with tagId 12, a note tagged {3,12} matches. With tagId -1, a note with no
            // tags matches, and any other tagId below 1 that is not listed matches anything.
            when {
                tagId > 0 -> editedNote.tags.any { it.id == tagId }
                tagId == -1L -> editedNote.tags.isEmpty()
                tagId == -4L -> editedNote.tags.isNotEmpty()
                tagId == -2L -> editedNote.idea.isNotBlank()
                tagId == -3L -> editedNote.attachImages.isNotEmpty()
                else -> true
            }
        } else false

        // The clone gets the current book attached and keeps the old bookTitle when the new one is
        // blank, so the row does not lose its title.
        return if (matchesFilter) {
            val newNote = editedNote.clone().apply {
                belongBook = getBook()
                if (bookTitle.isBlank()) bookTitle = oldNote.bookTitle
            }
            val newList = noteList.toMutableList() as ArrayList<NoteWithChapterPinned>
            newList[index] = NoteWithChapterPinned(
                2,
                noteList[index].chapter,
                newNote
            )
            setChapters(removeEmptyHeaders(newList))
            true
        } else {
            removeNotes(LongSetUtils.singletonSetOf(editedNote.id))
        }
    }

    /**
     * 批量从列表中移除笔记
     */
    fun removeNotes(noteIds: Set<Long>): Boolean {
        // An empty set returns false before any work is done.
        if (noteIds.isEmpty()) {
            return false
        }
        val filtered = noteList.filterNotTo(ArrayList()) {
            it.type == 2 && noteIds.contains(it.note?.id)
        }
        if (filtered.size == noteList.size) {
            return false
        }
        // Both branches clear the selected note. hasPendingSelection is reset only when it was
        // set.
        if (noteIds.contains(selectedNoteId)) {
            if (hasPendingSelection) {
                hasPendingSelection = false
                selectedNoteId = null
                selectedNote = null
            } else {
                selectedNoteId = null
                selectedNote = null
            }
        }
        // Pruning after removal drops a chapter header whose last note went away. Example: rows
        // [h1,n1,h2,n2] minus n1 give [h1,h2,n2], then [h2,n2].
        setChapters(removeEmptyHeaders(filtered))
        return true
    }

    /**
     * 加载所有分组规则
     */
    suspend fun loadSortRulesAndChapters() {
        // The chapter sort rule is loaded only in the all-books view.
        loadSortRule()
        if (isAllBooks()) {
            loadChapterSortRule()
        }
    }

    var initialized: Boolean = false
    var book: Book? = null
    var enableSort: Boolean = false
    val bookIdKey by lazy { s(BOOK_ID_KEY) }

    val selectedItem = mutableStateOf<Any?>(null)

    val items = ArrayList<Any>()

    val errorMessage: MutableState<String?>
    val messageState: MutableState<Any?>
    val sortRuleState: MutableIntState
    val chapterSortRuleState: MutableIntState
    val menuState: MutableState<Any?>
    val headerState: MutableState<Any?>
    val footerState: MutableState<Any?>
    val hasNotesState: MutableState<Boolean>
    val countState: MutableIntState
    val positionState: MutableIntState
    val expandedItems: androidx.compose.runtime.snapshots.Wwwwwwwwwww_2

    suspend fun refreshNoteSafely(id: Long) {
        // Only cancellation is caught, and it is rethrown after the other jobs stop; any other
        // exception reaches the caller.
        try {
            refreshNote(id)
        } catch (e: CancellationException) {
            // 刷新被取消时停止其余任务
            cancelJobs()
            throw e
        }
    }

    /**
     * The !! throws NullPointerException when the repository gives null, and that reaches the
     * caller.
     */
    suspend fun loadSortRule() {
        val sortRule = noteRepository.getSortRule(2, bookId).await()!!.sortRule
        sortRuleState.intValue = sortRule
    }

    /**
     * A null book short-circuits to false, so requireBook and the query run only when a book
     * exists.
     */
    suspend fun queryHasNotes() {
        hasNotesState.value = book != null && bookRepository.queryFilterKind(
            requireBook().source.toInt(),
            bookId
        ) != FilterKind.NONE
    }

    /**
     * Branch order matters: -1 and 0 are checked before enableSort, so those two values never
     * query the repository.
     */
    suspend fun loadSelectedIds() {
        selectedIds = when {
            chapterId == -1L -> emptySet()
            chapterId == 0L -> setOf(0L)
            enableSort -> repository.getChapterIds(
                bookId,
                chapterId
            )

            else -> setOf(chapterId)
        }
    }

    /**
     * Uses the isAllBooks property, which has the same condition as isAllBooks().
     */
    suspend fun loadChapterSortRule() {
        val sortRule = noteRepository.getSortRule(if (isAllBooks) 6 else 1, bookId).await()!!.sortRule
        chapterSortRuleState.intValue = sortRule
    }

    /**
     * Always stops jobs and clears loading and the dialog. The error text is set only when nothing
     * is loading and the list is empty, so a failed refresh over rows already shown keeps them
     * without an error screen.
     */
    fun handleError(message: String?) {
        cancelJobs()
        loadingState.value = false
        chapterDialogState.value = null
        if (isLoading || noteList.isNotEmpty()) {
            return
        }
        errorMessage.value = message ?: "未知错误"
    }

    // 列表中是否存在 type 为 2 的条目
    fun hasSpecialItem(): Boolean {
        if (noteList.isEmpty()) {
            return false
        }
        noteList.forEach {
            if (it.type == 2) {
                return true
            }
        }
        return false
    }

    /**
     * Reads dialogVisible directly, so it follows that state.
     */
    val isSelectAll: Boolean
        get() = dialogVisible.value

    /**
     * chapterId == -1 means every book. The other checks share this same sentinel.
     */
    val isAllBooks: Boolean
        get() = chapterId == -1L

    private val recordRepository by lazy { RecordRepository() }
    val bookRepository by lazy { BookRepository2() }
    val tagRepository by lazy { TagRepository() }

    val lastSelectedId = mutableStateOf<Long?>(null)

    var bookLoading = false

    var errorState2 by mutableStateOf(false)
    var positions: IntArray? = null

    /**
     * Fixed order: the book is loaded only when still null, because queryHasNotes needs it, then
     * chapters, the has-notes flag and the first page. Cancellation stops the jobs and is
     * rethrown, and other errors go to both handleError and showError.
     */
    suspend fun refreshNote(noteId: Long) {
        startLoading()
        try {
            if (book == null) book = bookRepository.loadById(bookId).awaitSingle()
            fetchChapters()
            queryHasNotes()
            loadNotes(0)
        } catch (e: Exception) {
            // 协程取消不应视为错误
            if (e is CancellationException) {
                cancelJobs()
                throw e
            }
            handleError(AppUtils.getErrorMessage(e)); showError(e)
        }
    }

    // Loads the type-1 tags; unless forced, marks the ones bound to the selected note.
    suspend fun checkAuthExpiry(forceUpdate: Boolean): List<Tag>? {
        // forceUpdate is stored in isChapterLoaded before loading. The method returns the live
        // selectorItems list, not the loaded tags, and without a selected note the unforced path
        // returns null before any query.
        return try {
            isChapterLoaded = forceUpdate
            val categoryTags = if (forceUpdate) {
                tagRepository.queryTagsByType(1).awaitSingle()
            } else {
                val note = selectedNote ?: return null
                val boundTags = tagRepository.getTags(note.id).awaitSingle()
                val allTags = tagRepository.queryTagsByType(1).awaitSingle()
                Tag.checkBoundTags(allTags, boundTags)
                allTags
            }
            updateSelection(categoryTags)
            selectorItems
        } catch (e: Exception) {
            showError(e)
            null
        }
    }

    private var hasPrevPage = false
    private var hasNextPage = false

    /**
     * Built only on the first .value. Each of these factories asks
     * SolnoRoDatabase.getInstance(solnoRoApp) for its database.
     */
    private val chapterAdapterRepositoryLazy = lazy {
        ChapterRepository.Adapter.create(SolnoRoDatabase.getInstance(solnoRoApp))
    }

    private val bookAdapterRepositoryLazy = lazy {
        BookRepository2.create(SolnoRoDatabase.getInstance(solnoRoApp))
    }

    private val bookRepositoryLazy: Lazy<BookRepository2> = lazy {
        BookRepositoryImpl(
            readDao = SolnoRoDatabase.getInstance(solnoRoApp).bookDao,
            readingDao = SolnoRoDatabase.getInstance(solnoRoApp).readingDao,
            chapterDao = SolnoRoDatabase.getInstance(solnoRoApp).chapterDao,
            booklistDao = SolnoRoDatabase.getInstance(solnoRoApp).booklistDao
        )
    }

    /**
     * The locator captures db once. Every method returns a DAO of that same db, even where its
     * name differs, such as noteDao mapping to noteDao2 and readHabitDao to habitDao.
     */
    private val dataRepositoryLazy = lazy {
        val db = SolnoRoDatabase.getInstance(solnoRoApp)
        DataRepositoryImpl(
            ds = db.localDataSource(),
            locator = object : DataDaoLocator {
                override fun dataBackReadingDao() = db.dataBackReadingDao

                override fun bookDao() = db.bookDao

                override fun settingDao() = db.settingDao

                override fun dailySnapshotDao() = db.dailySnapshotDao

                override fun bookSourceDao() = db.bookSourceDao

                override fun syncCheckpointDao() = db.syncCheckpointDao

                override fun attachmentDao() = db.attachmentDao

                override fun noteDao() = db.noteDao2

                override fun annotationRevisionDao() = db.annotationRevisionDao

                override fun annotationRelationDao() = db.annotationRelationDao

                // Calls SolnoRoUnitOfWork.create on every call, not once.
                override fun unitOfWork() = SolnoRoUnitOfWork.create(db)

                override fun readingDao() = db.readingDao

                override fun pendingWorkDao() = db.pendingWorkDao

                override fun chapterDao() = db.chapterDao

                override fun mediaAssetDao() = db.mediaAssetDao

                override fun readHabitDao() = db.habitDao

                override fun assetLinkDao() = db.assetLinkDao

                override fun booklistDao() = db.booklistDao

                override fun tagDao() = db.tagDao

                override fun baseTagDao() = db.baseTagDao

            }
        )
    }

    private val chapterRepositoryLazy: Lazy<ChapterRepository> = lazy {
        ChapterRepositoryImpl(
            readDao = SolnoRoDatabase.getInstance(solnoRoApp).bookDao,
            chapterDao = SolnoRoDatabase.getInstance(solnoRoApp).chapterDao,
            attachmentDao = SolnoRoDatabase.getInstance(solnoRoApp).attachmentDao
        )
    }

    private val readingRepositoryLazy = lazy {
        ReadingRepositoryImpl(
            readingDao = SolnoRoDatabase.getInstance(solnoRoApp).readingDao,
            headingNoteDao = SolnoRoDatabase.getInstance(solnoRoApp).noteDao2,
            chapterDao = SolnoRoDatabase.getInstance(solnoRoApp).chapterDao,
            assetLinkDao = SolnoRoDatabase.getInstance(solnoRoApp).assetLinkDao,
            mediaAssetDao = SolnoRoDatabase.getInstance(solnoRoApp).mediaAssetDao
        )
    }

    private val selectableItemsState = mutableStateOf(emptyList<SelectAbleWeight>())
    private val filteredBooks = arrayListOf<Book>()

    /**
     * chapters is cleared only after the query returns, so a failure leaves the old chapters and
     * gives null after showError.
     */
    private suspend fun loadChapters(): List<ChapterWithReadingVO>? {
        try {
            val chapterList = repository.queryChapterTree(bookId)
            chapters.clear()
            chapters.addAll(chapterList)
            return chapterList
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }

    // All books except the one currently shown.
    private suspend fun loadFilteredBooks(): List<Book>? {
        // The current book is left out by id. On failure filteredBooks keeps its old contents and
        // the result is null.
        try {
            val loadInfos = bookRepositoryLazy.value.loadBookList()
            val filteredInfos = loadInfos.filter {
                it.id != bookId
            }
            filteredBooks.clear()
            filteredBooks.addAll(filteredInfos)
            return filteredInfos
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }

    /**
     * Getter over chapterRepositoryLazy, so the first read builds the repository.
     */
    val repository: ChapterRepository
        get() = chapterRepositoryLazy.value

    var selectedNoteIds: MutableSet<Long> by mutableStateOf(mutableSetOf())

    var chapterId2: Long = -1

    /**
     * loadSelectedIds runs before the query. The query uses chapterId2, and results are observed
     * on the main thread, so setChapters and its LiveData write happen there.
     */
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
                // getBook is called once, and the same book is attached to every note in the page.
                val book = getBook()
                forEach { it.note?.belongBook = book }
            }
            .run { setChapters(this) }
    }

    /**
     * A null from the confirm wrapper means the user declined or the call failed, and gives false
     * with no changes. On success the rows are removed locally, the hooks run, and then the event
     * is posted with an empty Note().
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun deleteNotes(notes: List<Note>): Boolean {
        if (notes.isEmpty()) return false
        return try {
            chapterViewModel.launchDebounced(
                title = StringResources[R.string.action_delete_confirm_message],
                onConfirm = {
                    getBookRepository().deleteNotes(notes).await()
                }
            ) ?: return false
            val noteIds = notes.map { it.id }
            removeNotes(noteIds.toSet())
            chapterViewModel.showMessage(StringResources[R.string.action_success])
            val action = EditAction.DELETE
            val note = Note()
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

    /**
     * Same flow as the list version, but the event carries the deleted note itself.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun deleteNote(note: Note): Boolean {
        return try {
            chapterViewModel.launchDebounced(
                title = StringResources[R.string.action_delete_confirm_message],
                onConfirm = {
                    getBookRepository().deleteNote(note).await()
                }
            ) ?: return false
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

    var bookList: MutableState<Boolean> = mutableStateOf(false)

    lateinit var currentText: String

    lateinit var indices: IntArray

    /**
     * Holds chapter ids despite its name. getVisibleNotes and updateNoteInList test membership in
     * it whenever chapterId is not -1.
     */
    var pendingBookId: Set<Long> =
        emptySet()
    var moveJob: Job? = null

    /**
     * Each job is set to null after cancelling. bookList and chapterDialogState are reset as
     * well.
     */
    fun cancelJobs() {
        moveJob?.cancel()
        moveJob = null
        batchJob?.cancel()
        batchJob = null
        bookList.value = false
        chapterDialogState.value = null
    }

    /**
     * Only suggestions with selected set are applied, by name. When none are selected, the state
     * goes back to Idle and the method returns null.
     */
    suspend fun batchUpdateNotes(
        note: Note,
        suggestions: List<TagSuggestion>,
        currentState: UiStateHolder2,
        noteIdArg: Long,
    ): Note? {
        val selectedTags = suggestions.filter { it.selected }.map { it.name }
        if (selectedTags.isEmpty()) {
            currentState.currentState.value = SelectionStatus.Idle
            return null
        }
        // A null result returns null without resetting to Idle, and an exception shows the error
        // and leaves the state unchanged.
        try {
            val updated = UiHelper.launchDebounced(
                vm = chapterViewModel,
                msg = StringResources.getString(R.string.tip_save_loading),
            ) { NoteTagsUpdateCoroutine(this@NoteViewModel3, selectedTags, note).invoke() }
                ?: return null
            // Idle is restored before the list update, so the UI leaves the selection state even
            // if the later refresh is slow.
            currentState.currentState.value = SelectionStatus.Idle
            if (!updateNoteInList(updated, noteIdArg)) {
                refreshNote(noteIdArg)
            }
            LiveEventBus.get("action_tag_changed").post("")
            LiveEventBus.get("action_batch_tag_changed")
                .post(Pair("NotesFragment", updated))
            return updated
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }

    /**
     * The created tag is appended to both lists at once, which keeps allItems and selectorItems
     * index-aligned for getSelectedTags.
     */
    suspend fun addTag(tag: Tag): Tag? {
        try {
            val created = UiHelper.launchDebounced(
                vm = chapterViewModel,
                msg = StringResources.getString(R.string.tip_save_loading),
            ) {
                TagCreateCoroutine(tag, this@NoteViewModel3).invoke()
            }
            // A null result returns null without touching the lists or posting the tag event.
            if (created != null) {
                allItems.add(created)
                selectorItems.add(created.toSelectorItem())
                LiveEventBus.get("action_tag_changed").post("")
                return created
            }
        } catch (e: Exception) {
            // FallbackMessageException gets a fixed empty-data tip, and any other exception goes
            // through showError.
            when (e) {
                is FallbackMessageException ->
                    chapterViewModel.show(StringResources.getString(R.string.tip_data_is_empty))

                else -> showError(e)
            }
        }
        return null
    }

    /**
     * The saved chapter is appended only to chapters. chapterList and the shown rows are not
     * touched here.
     */
    suspend fun addChapter(chapter: Chapter): Chapter? {
        try {
            val saved = UiHelper.launchDebounced(
                vm = chapterViewModel,
                msg = StringResources.getString(R.string.tip_save_loading),
            ) {
                SaveChapterLambda(chapter, this@NoteViewModel3).invoke()
            }
            // A null result skips the append and the event and returns null.
            if (saved != null) {
                chapters.add(saved)
                LiveEventBus.get("action_chapter_changed").post("NotesFragment")
                return saved
            }
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }
}
