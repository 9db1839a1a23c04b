package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import android.widget.Toast
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.dao.RoomTransactionBlock
import com.lorrovik.data.dao.UpdateChapterStarred
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.SendInboxCoroutine
import com.lorrovik.solnoro.R
import com.lorrovik.data.repository.TagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext
import menu.BottomMenuItem
import menu.NoteMenuAction
import kotlin.jvm.internal.Ref

/**
 * View model of one book's note list (NotesFragment): it loads the book's notes, or those of one
 * chapter (with its descendants when asked), sorts them, and keeps the selection, the expand
 * states, the sort sheet, the chapter delete dialog and the dialog flags the fragment saves.
 *
 * Sort types: 1 oldest first, 2 newest first, 3 by position ascending, 4 by position descending.
 * Chapter sort types: 1 chapter order ascending, 2 descending.
 */
class BookNotesViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        /**
         * Adds the id of [chapter] and of every chapter under it to [collected], and puts the title
         * of the chapter's top-level chapter into [rootTitle] (the chapter's own title when it has
         * no path).
         */
        fun collectChapterIds(collected: LinkedHashSet<Long>, rootTitle: Ref.ObjectRef<String>, chapter: Chapter) {
            if ((rootTitle.element as String?) == null) {
                rootTitle.element = chapter.pathTitles.firstOrNull() ?: chapter.title
            }
            // A repeated id is not descended again, so a malformed tree cannot loop.
            if (collected.add(chapter.id)) {
                for (sub in chapter.subChapterList) {
                    collectChapterIds(collected, rootTitle, sub)
                }
            }
        }
    }

    /** Holds the saved state the fragment writes in onSaveInstanceState. */
    class StateHolder(val savedStateHandle: SavedStateHandle)

    val stateHolder = StateHolder(savedStateHandle)

    private val noteRepository by lazy { NoteRepository(App.instance) }
    private val tagRepository by lazy { TagRepository(App.instance) }

    /** The operation running on the list, shown as progress. */
    val bookRepository = NoteOperationState()

    var bookId = 0L
    var chapterId = -1L
    var includeDescendants = false

    // Dialog state the fragment saves and restores.
    var isShowDelNoteDialog = false
    var isShowCopyDialog = false
    var isShowAppListDialog = false
    var tagAddDialogIsShow = false
    var tagListDialogIsShow = false
    var tagKeyword = ""
    var forBatch = false
    var editTag: Tag? = null
    var selectedTagIndexList = IntArray(0)
    var chapterAddDialogIsShow = false
    var chapterListDialogIsShow = false
    var editChapter: Chapter? = null
    var chapterKeyword = ""
    var selectedChapterIndexList = IntArray(0)
    var bookListDialogIsShow = false
    var bookKeyword = ""
    var selectedBookIndexList = IntArray(0)
    var currentNote: Note? = null
    var currentNoteId = 0L

    /** Tags chosen in the tag dialog, for the selected notes. */
    var selectedTags: MutableList<Tag> = ArrayList()

    /** The chapter and tag dialogs were recreated and their selection is to be set up again. */
    var resetImportState = false
    var resetItemState = false

    /** The assistant job started for a note; a new one cancels the old. */
    var noteTaskJob: Job? = null

    val noteLayoutMode: MutableIntState = mutableIntStateOf(0)
    val isSeriesSummary: MutableState<Boolean> = mutableStateOf(false)
    val noteSortType: MutableIntState = mutableIntStateOf(2)
    val chapterSortType: MutableIntState = mutableIntStateOf(1)
    val isSortSheetVisible: MutableState<Boolean> = mutableStateOf(false)
    val showAllSortOptions: MutableState<Boolean> = mutableStateOf(true)
    val isChapterSortDisabled: MutableState<Boolean> = mutableStateOf(false)
    val isNoteSortDisabled: MutableState<Boolean> = mutableStateOf(false)
    val isInitialLoadingState: MutableState<Boolean> = mutableStateOf(false)
    val initialLoadErrorMessage: MutableState<String?> = mutableStateOf(null)
    val isLoadingMore: MutableState<Boolean> = mutableStateOf(false)
    val scrollPosition: MutableIntState = mutableIntStateOf(0)
    internal val chapterDialogState: MutableState<PendingChapterDelete?> = mutableStateOf(null)

    val contentOverflowStateMap: SnapshotStateMap<Long, Boolean> = mutableStateMapOf()
    val contentExpandStateMap: SnapshotStateMap<Long, Boolean> = mutableStateMapOf()
    val ideaExpandStateMap: SnapshotStateMap<Long, Boolean> = mutableStateMapOf()
    val ideaOverflowStateMap: SnapshotStateMap<Long, Boolean> = mutableStateMapOf()

    private var book = Book()
    private val noteList = mutableStateListOf<Note>()
    private val loaded = mutableStateOf(false)
    private val selectMode = mutableStateOf(false)
    private val selectedIds = mutableStateListOf<Long>()

    /** Ids of the selected notes, as the fragment saves them. */
    val selectedNoteIds: LongArray get() = selectedIds.toLongArray()

    fun notes(): List<Note> = noteList

    fun isLoaded(): Boolean = loaded.value

    fun hasContent(): Boolean = noteList.isNotEmpty()

    fun isSelectAll(): Boolean = selectMode.value

    /** A chapter is chosen, so the list shows that chapter's notes. */
    fun isChapterMode(): Boolean = chapterId > 0L

    /** Loads the notes for the first time, with the full-screen loading state. */
    suspend fun loadNotes() {
        isInitialLoadingState.value = true
        initialLoadErrorMessage.value = null
        try {
            reload()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            initialLoadErrorMessage.value = e.message ?: e.toString()
        } finally {
            isInitialLoadingState.value = false
        }
    }

    private suspend fun reload() {
        book = withContext(Dispatchers.IO) { BookRepository(App.instance).loadById(bookId).blockingGet() ?: Book() }
        val all = withContext(Dispatchers.IO) { noteRepository.getAllNotes(bookId).awaitFirst() }
        val chapterIds = chapterFilter(all)
        val shown = if (chapterIds == null) all else all.filter { chapterIds.contains(it.chapter.id) }
        noteList.clear()
        noteList.addAll(sort(shown))
        // Selected notes that are gone are no longer selected.
        selectedIds.retainAll(noteList.map { it.id }.toSet())
        loaded.value = true
    }

    /** The chapter ids whose notes are shown, or null for the whole book. */
    private fun chapterFilter(all: List<Note>): Set<Long>? {
        if (!isChapterMode()) return null
        if (!includeDescendants) return setOf(chapterId)
        val root = all.map { it.chapter }.firstOrNull { it.id == chapterId }
        val ids = LinkedHashSet<Long>()
        if (root != null) collectChapterIds(ids, Ref.ObjectRef(), root) else ids.add(chapterId)
        // Notes of a descendant whose chapter object carries no sub-chapters still count through
        // their parent id.
        do {
            val before = ids.size
            all.forEach { note -> if (ids.contains(note.chapter.parentChapterId)) ids.add(note.chapter.id) }
        } while (ids.size != before)
        return ids
    }

    private fun sort(notes: List<Note>): List<Note> {
        val byNote: Comparator<Note> = when (noteSortType.intValue) {
            1 -> compareBy { it.createdDateTime }
            3 -> compareBy<Note> { it.position.toDoubleOrNull() ?: Double.MAX_VALUE }.thenBy { it.createdDateTime }
            4 -> compareByDescending<Note> { it.position.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY }.thenByDescending { it.createdDateTime }
            else -> compareByDescending { it.createdDateTime }
        }
        if (!isChapterMode()) return notes.sortedWith(byNote)
        // Notes stay grouped by chapter in chapter order; the note sort applies inside a chapter.
        val byChapter: Comparator<Note> = if (chapterSortType.intValue == 2) {
            compareByDescending { it.chapter.order }
        } else {
            compareBy { it.chapter.order }
        }
        return notes.sortedWith(byChapter.then(byNote))
    }

    /** Loads the notes again, keeping what is shown until the new list is there. */
    fun refresh() {
        viewModelScope.launch {
            try {
                reload()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                if (!loaded.value) initialLoadErrorMessage.value = e.message ?: e.toString()
            }
        }
    }

    fun retryInitialLoad() {
        viewModelScope.launch { loadNotes() }
    }

    /** All notes are loaded at once, so there is no further page; the footer is cleared. */
    fun loadMore() {
        isLoadingMore.value = false
    }

    /** A reload event: the notes are read again in the caller's scope. */
    suspend fun collectNoteChanges() {
        reload()
    }

    /** Restores what onSaveInstanceState wrote, then loads the notes. */
    suspend fun restoreState() {
        val state = stateHolder.savedStateHandle
        if (state.get<Boolean>("isSaved") == true) {
            state["isSaved"] = false
            bookId = state.get<Long>("bookId") ?: bookId
            chapterId = state.get<Long>("chapterId") ?: chapterId
            includeDescendants = state.get<Boolean>("includeDescendants") ?: includeDescendants
            isShowDelNoteDialog = state.get<Boolean>("isShowDelNoteDialog") == true
            isShowAppListDialog = state.get<Boolean>("isShowAppListDialog") == true
            isShowCopyDialog = state.get<Boolean>("isShowCopyDialog") == true
            tagAddDialogIsShow = state.get<Boolean>("tagAddDialogIsShow") == true
            tagListDialogIsShow = state.get<Boolean>("tagListDialogIsShow") == true
            tagKeyword = state.get<String>("tagKeyword") ?: ""
            forBatch = state.get<Boolean>("forBatch") == true
            editTag = state.get<Tag>("editTag")
            selectedTagIndexList = state.get<IntArray>("selectedTagIndexList") ?: IntArray(0)
            chapterAddDialogIsShow = state.get<Boolean>("chapterAddDialogIsShow") == true
            chapterListDialogIsShow = state.get<Boolean>("chapterListDialogIsShow") == true
            editChapter = state.get<Chapter>("editChapter")
            chapterKeyword = state.get<String>("chapterKeyword") ?: ""
            selectedChapterIndexList = state.get<IntArray>("selectedChapterIndexList") ?: IntArray(0)
            bookListDialogIsShow = state.get<Boolean>("bookListDialogIsShow") == true
            bookKeyword = state.get<String>("bookKeyword") ?: ""
            selectedBookIndexList = state.get<IntArray>("selectedBookIndexList") ?: IntArray(0)
            state.get<LongArray>("selectedNoteIds")?.let { ids ->
                selectedIds.clear()
                selectedIds.addAll(ids.toList())
                selectMode.value = ids.isNotEmpty()
            }
            state.get<HashMap<Long, Boolean>>("contentExpandStateMap")?.let { contentExpandStateMap.putAll(it) }
            state.get<HashMap<Long, Boolean>>("ideaExpandStateMap")?.let { ideaExpandStateMap.putAll(it) }
        }
        loadNotes()
        val currentId = state.get<Long>("currentSelectedNoteId")
        if (currentId != null) currentNote = noteList.firstOrNull { it.id == currentId }
    }

    /** Select mode on (true) or off (false); turning it off clears the selection. */
    fun selectAll(enabled: Boolean) {
        selectMode.value = enabled
        if (enabled) {
            selectedIds.clear()
            selectedIds.addAll(noteList.map { it.id })
        } else {
            selectedIds.clear()
        }
        noteList.forEach { it.isChecked = selectedIds.contains(it.id) }
    }

    fun toggleNoteSelection(noteId: Long) {
        if (!selectedIds.remove(noteId)) selectedIds.add(noteId)
        noteList.firstOrNull { it.id == noteId }?.let { it.isChecked = selectedIds.contains(noteId) }
    }

    fun onNoteClick(note: Note, position: Int) {
        scrollPosition.intValue = position
        currentNote = note
        currentNoteId = note.id
        if (selectMode.value) toggleNoteSelection(note.id)
    }

    fun onNoteLongClick(note: Note, position: Int) {
        scrollPosition.intValue = position
        currentNote = note
        currentNoteId = note.id
        selectMode.value = true
        toggleNoteSelection(note.id)
    }

    /** The menu entries chosen on this list's cards, for its fragment's handler (HandleNoteMenuClickFunction). */
    val menuClicks = MutableSharedFlow<Pair<BottomMenuItem, Note>>(extraBufferCapacity = 1)

    /** A bottom menu entry chosen for [note]; it is handed to the fragment's menu handler. */
    fun onMenuItemClick(item: BottomMenuItem, note: Note) {
        currentNote = note
        currentNoteId = note.id
        menuClicks.tryEmit(item to note)
    }

    /** The book whose notes the list shows (loaded with them). */
    fun getBook(): Book = book

    /** Sends [note] to flomo and tells the result. */
    suspend fun sendToFlomo(note: Note): Boolean = send {
        val result = noteRepository.createCardRemote(note)
        if (!result.isRecordSuccess) throw Exception(result.message)
        App.instance.getString(R.string.action_hint_send_flomo_completed)
    }

    /** Sends [note] to the inBox address of the settings and tells the result. */
    suspend fun sendToInbox(note: Note): Boolean = send {
        SendInboxCoroutine(noteRepository, note).invoke()
        App.instance.getString(R.string.action_hint_send_inbox_completed)
    }

    /** Sends [note] to Writeathon as a card and tells the result. */
    suspend fun createWriteathonCard(note: Note): Boolean = send {
        noteRepository.createCard(note)
        App.instance.getString(R.string.write_athon_share_success)
    }

    /** Runs a send, then shows its message, or the error that ended it; true when it went through. */
    private suspend fun send(block: suspend () -> String): Boolean {
        val message = try {
            block()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Toast.makeText(App.instance, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            return false
        }
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
        return true
    }

    /** Sends the selected notes (or the current note) to the service titled [target], as the page's picker titles them. */
    fun sendSelectedNotesTo(target: String) {
        val notes = noteList.filter { selectedIds.contains(it.id) }.ifEmpty { listOfNotNull(currentNote) }
        val app = App.instance
        viewModelScope.launch {
            notes.forEach { note ->
                when (target) {
                    app.getString(R.string.title_start_translate) -> sendToFlomo(note)
                    app.getString(R.string.title_start_auto_suggest_book) -> createWriteathonCard(note)
                    app.getString(R.string.tip_autofill_tags) -> sendToInbox(note)
                }
            }
        }
    }

    fun deleteNote(note: Note) {
        viewModelScope.launch {
            bookRepository.run("delete") {
                withContext(Dispatchers.IO) { noteRepository.deleteNote(note.id).await() }
            }
            noteList.removeAll { it.id == note.id }
            selectedIds.remove(note.id)
            LiveEventBus.get<Any>("action_note_changed").post(note)
        }
    }

    /** Deletes [notes] (the ones selected on the page) and leaves select mode. */
    suspend fun deleteNotes(notes: List<Note>) {
        if (notes.isEmpty()) return
        bookRepository.run("delete") {
            withContext(Dispatchers.IO) { noteRepository.deleteNotes(notes.map { it.id }).await() }
        }
        noteList.removeAll { note -> notes.any { it.id == note.id } }
        selectAll(false)
        notes.forEach { LiveEventBus.get<Any>("action_note_changed").post(it) }
    }

    /** Moves [notes] into [chapter], each to the chapter's end (as NoteViewModel3.moveNotesToChapter); the notes pages reload. */
    suspend fun moveNotesToChapter(chapter: Chapter, notes: List<Note>) {
        if (notes.isEmpty()) return
        bookRepository.run("move") {
            withContext(Dispatchers.IO) {
                notes.forEach { note ->
                    note.chapter = chapter
                    // Every moved note gets the same position, with Int.MAX_VALUE in both parts.
                    note.position = "${Int.MAX_VALUE}:${Int.MAX_VALUE}"
                    noteRepository.updateNote(note).await()
                }
            }
        }
        selectAll(false)
        LiveEventBus.get<String>("action_chapter_changed").post("NotesFragment")
    }

    /** Deletes the current note when it belongs to the book [bookId]. */
    suspend fun deleteNote(bookId: Long) {
        val note = currentNote ?: return
        if (note.bookId != bookId) return
        bookRepository.run("delete") {
            withContext(Dispatchers.IO) { noteRepository.deleteNote(note.id).await() }
        }
        noteList.removeAll { it.id == note.id }
        selectedIds.remove(note.id)
        LiveEventBus.get<Any>("action_note_changed").post(note)
    }

    /** Gives the selected notes of the book [bookId] (or the current note) the tags [tags]. */
    suspend fun updateNoteTags(tags: ArrayList<Tag>, bookId: Long) {
        val notes = noteList.filter { selectedIds.contains(it.id) }.ifEmpty { listOfNotNull(currentNote) }
            .filter { it.bookId == bookId }
        bookRepository.run("tag") {
            withContext(Dispatchers.IO) {
                notes.forEach { note ->
                    note.tags = tags
                    noteRepository.updateNote(note).await()
                }
            }
        }
        LiveEventBus.get<Any>("action_batch_tag_changed").post(tags)
        reload()
    }

    /** Saves the edited tag, then reloads the list. */
    fun addTag(tag: Tag, owner: LifecycleOwner) {
        viewModelScope.launch {
            bookRepository.run("tag") {
                withContext(Dispatchers.IO) { tagRepository.updateTag(tag).await() }
            }
            LiveEventBus.get<Any>("action_batch_tag_changed").post(tag)
            reload()
        }
    }

    /** Saves the edited chapter title, then reloads the list. */
    fun addChapter(chapter: Chapter, owner: LifecycleOwner) {
        viewModelScope.launch {
            bookRepository.run("chapter") {
                withContext(Dispatchers.IO) {
                    performBlocking(
                        NoteDatabase.getInstance(App.instance), false, true,
                        RoomTransactionBlock(System.currentTimeMillis(), chapter.id, chapter.title, 7),
                    )
                }
            }
            LiveEventBus.get<Any>("action_chapter_changed").post(chapter)
            reload()
        }
    }

    /** Stores the chapter's starred flag; [onStarChanged] gets the new flag once it is stored. */
    suspend fun updateChapterStarred(chapter: Chapter, starred: Boolean, onStarChanged: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            performBlocking(
                NoteDatabase.getInstance(App.instance), false, true,
                UpdateChapterStarred(System.currentTimeMillis(), starred, chapter.id),
            )
        }
        chapter.isStarred = starred
        onStarChanged(starred)
    }

    /** Stars or unstars the chapter the note belongs to. */
    fun toggleNoteStarred(note: Note) {
        val chapter = note.chapter
        if (chapter.id <= 0L) return
        viewModelScope.launch { updateChapterStarred(chapter, !chapter.isStarred) { refresh() } }
    }

    fun setChapterDeleteMode(mode: ChapterDeleteAction) {
        chapterDialogState.value = chapterDialogState.value?.copy(disposition = mode)
    }

    /** Deletes the chapter of the open delete dialog as its mode says, then reloads. */
    fun confirmChapterDelete() {
        val request = chapterDialogState.value ?: return
        chapterDialogState.value = null
        viewModelScope.launch {
            bookRepository.run("chapter") {
                withContext(Dispatchers.IO) {
                    val notes = noteRepository.getAllNotes(bookId).awaitFirst()
                        .filter { it.chapter.id == request.chapterId }
                    if (request.disposition == ChapterDeleteAction.Delete) {
                        noteRepository.deleteNotes(notes.map { it.id }).await()
                    } else {
                        notes.forEach { note ->
                            note.chapter = Chapter()
                            noteRepository.updateNote(note).await()
                        }
                    }
                }
            }
            LiveEventBus.get<Any>("action_chapter_changed").post(request.chapterId)
            reload()
        }
    }

    /** Applies a sort of the sheet's section [sectionKey] ("chapter" or "note"). */
    suspend fun changeSort(sectionKey: String, value: Int) {
        if (sectionKey == "chapter") chapterSortType.intValue = value else noteSortType.intValue = value
        noteList.toList().let { current ->
            noteList.clear()
            noteList.addAll(sort(current))
        }
    }

    suspend fun changeNoteSort(value: Int) {
        changeSort("note", value)
    }
}
