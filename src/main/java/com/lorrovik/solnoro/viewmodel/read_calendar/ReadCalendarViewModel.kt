/*
 * Holds the read-calendar screen's state for Compose as one DailyReadingBookUiState inside a
 * MutableState, and handlers replace it with modified copies so the UI recomposes. Sort, filter,
 * tag rename, check-in and read-amount handlers change that state and then reload the records
 * through loadCalendarRecords in viewModelScope. Repository failures go to handleError, which
 * stores a message in errorMessage rather than rethrowing. Plain fields beside it (selected note,
 * selector tags, flags) are not Compose state, so changing them does not recompose.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.checkBoundTags
import com.lorrovik.data.repository.BookGroupRepository2
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import errors.toErrorMessage
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Each repository is created once per view model instance from the application.
 */
class ReadCalendarViewModel(app: Application) : AndroidViewModel(app) {
    var selectedNote: Note? = null
    val bookRepository = BookRepository2(app)
    val noteRePository3 = NoteRepository3(app)
    val readingRepository = ReadingRepository(app)
    val bookRepository4 = BookRepository4(app)
    val calendarRepository = CalendarRepository(app)
    val bookGroupRepository = BookGroupRepository2(app)
    val tagRepository = TagRepository(app)
    val noteRepository = NoteRepository(app)
    val readTimeRecordRepository = ReadTimeRecordRepository(app)
    val reviewRepository = ReviewRepository(app)
    val preferenceStore: PreferenceStore = PreferenceStore.getInstance(app)
    val resourceStringProvider = ResourceStringProvider(app)

    /**
     * Zero year and month with empty lists stand for nothing loaded yet; the line count and column
     * count are read from App.settings once, when the view model is built.
     */
    private val uiStateHolder: MutableState<DailyReadingBookUiState> = mutableStateOf(
        DailyReadingBookUiState(
            year = 0,
            month = 0,
            book = null,
            dayUnit = "",
            monthUnit = "",
            monthDayLabels = emptyList(),
            monthGroups = emptyList(),
            hasMoreMonthGroup = emptyList(),
            totalPage = 0,
            totalWord = 0,
            initialReadCalenderNoteLines = App.settings.textInListLines,
            initialReadCalenderNoteColumnCount = App.settings.imageWallColumnCount,
            initialReadCalenderNoteInfoConfig = mutableListOf(),
            readCalenderNoteInfoConfig = mutableListOf(),
            readCalenderNoteInfoConfigFirstLine = mutableListOf(),
            readCalenderNoteInfoConfigImageWall = mutableListOf(),
            loading = false,
            selectionMode = false,
            hasReadAmount = false,
            showShareSheet = false,
            showNoteInfoConfigSheet = false,
            errorMessage = null,
            toastMessage = null,
        )
    )
    /**
     * The JvmName keeps this setter from clashing on the JVM with setUiState(newState), which has
     * the same signature.
     */
    @set:JvmName("assignUiState")
    var uiState: DailyReadingBookUiState
        get() = uiStateHolder.value
        set(value) {
            uiStateHolder.value = value
        }
    /**
     * These are plain vars, not MutableState, so writing them does not trigger recomposition.
     */
    var isLoading = false
    var isEmpty = false

    var isSelectionMode = false
    var isReadAmountSet = false


    var selectedTag: Tag = Tag()
    var keyword = ""
    var readAmounts = IntArray(0)
    val selectedItems = ArrayList<Tag>()
    val selectorItems = ArrayList<Any>()

    /**
     * Both lists are cleared first, so repeated calls replace their contents rather than append;
     * selectorItems[i] is always the selector form of selectedItems[i].
     */
    fun updateSelectorItems(list: List<Tag>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(list)
        this.selectorItems.clear()
        this.selectorItems.addAll(list.map { it.toSelectorItem() })
    }


    fun setUiState(newState: DailyReadingBookUiState) {
        uiStateHolder.value = newState
    }

    /**
     * Passed as ::handleError to the onFailure blocks below.
     */
    fun handleError(throwable: Throwable) = handleLoadError(this, throwable)

    companion object {

        @JvmStatic
        fun handleLoadError(viewModel: ReadCalendarViewModel, throwable: Throwable) {
            viewModel.setUiState(
                viewModel.uiState.copy(
                    errorMessage = throwable.toErrorMessage(viewModel.resourceStringProvider)
                )
            )
        }
    }

    /**
     * The check-in dialog's pick on the book's day page: a check-in of [amount] read for [book] on the day shown
     * (today when none), then [onSaved] and the calendar's records reload. [bookId] is the dialog's book.
     */
    fun onRecordClick(bookId: Long, book: com.lorrovik.common.model.vo.Book, amount: Int, onSaved: () -> Unit) {
        // A dayTime of 0 or less means no day is shown, so the check-in is dated now; for example,
        // dayTime = 0 uses System.currentTimeMillis().
        val checkInDate = if (uiState.dayTime > 0L) uiState.dayTime else System.currentTimeMillis()
        // The steps run in order, so onSaved and the reload happen only after saveCheckIn returns;
        // if it throws, neither runs.
        viewModelScope.launch {
            calendarRepository.saveCheckIn(book, amount, checkInDate)
            onSaved()
            loadCalendarRecords()
        }
    }

    fun updateReadAmount() {
        // A bookId of 0 means there is no book: the note-info sheet closes and a toast is shown,
        // with no reload.
        if (uiState.bookId == 0L) {
            setUiState(
                uiState.copy(
                    showNoteInfoConfigSheet = false,
                    toastMessage = getApplication<Application>().getString(R.string.text_no_read_change)
                )
            )
            return
        }
        viewModelScope.launch {
            loadCalendarRecords()
        }
    }



    /**
     * action runs only when the remote call reports isRecordSuccess and the analytics event is
     * logged; error(data.message) throws, so a rejected record reaches handleError just like a
     * failed call.
     */
    suspend fun saveFlomoNote(note: Note, action:() -> Unit) {
        runCatching {
            // 远端保存笔记
            val data = noteRepository.createCardRemote(note)
            if (!data.isRecordSuccess) {
                error(data.message)
            }
            // 埋点
            AnalyticsTracker.logEvent("Flomo")
        }.onSuccess {
            action()
        }.onFailure(::handleError)
    }

    // 加载笔记的标签数据
    private suspend fun loadNoteList(note: Note, action:(List<Tag>)->Unit) {
        // Marks the bound tags among all tags of type 1, fills the selector lists, then gives
        // action selectedItems, which is this view model's own list and not a copy, so a later
        // updateSelectorItems call changes what it holds.
        runCatching {
            // 数据的初始化
            val boundTags = tagRepository.queryTagsByBookId(note.id).awaitSingleOrNull()
            val allTags = tagRepository.queryTagsByType(1).awaitSingleOrNull()
            // If either query yields no value, !! throws and the failure goes to handleError.
            Tag.checkBoundTags(allTags!!, boundTags!!)
            updateSelectorItems(allTags)
            selectedItems
        }.onSuccess {
            action(it)
        }.onFailure(::handleError)
    }


    /** Set while the screen's first load runs, so a second start does not load again. */
    @set:JvmName("assignLoading")
    var loading = false

    /** Formats the screen's texts from resources. */
    val resourceProvider: android.content.Context
        get() = getApplication()

    /** Reloads the book's records of the day. */
    fun refresh() {
        viewModelScope.launch { loadCalendarRecords() }
    }

    /** The note whose action dialog is open; null when none is. */
    @JvmName("selectNote")
    fun setSelectedNote(note: Note?) {
        selectedNote = note
    }

    /** Renames the tag and reloads the records that show it. */
    fun updateTagName(tag: Tag, name: String) {
        // The name is set on the caller's Tag before the update, so that object keeps the new name
        // even when updateTag fails.
        viewModelScope.launch {
            runCatching {
                tag.name = name
                tagRepository.updateTag(tag).await()
            }.onSuccess { refresh() }.onFailure(::handleError)
        }
    }

    /** Sorts the records by the sort menu's [index] entry. */
    fun onSortMenuItemClick(index: Int) {
        // The state is updated before refresh starts the reload.
        setUiState(uiState.copy(selectedSortIndex = index))
        refresh()
    }

    /** Shows all notes (index 0) or only the hidden ones (index 1). */
    fun onFilterMenuItemClick(index: Int, checked: Boolean) {
        // Only the checking event acts; an unchecking event leaves the filter and the records
        // unchanged.
        if (!checked) return
        setUiState(uiState.copy(selectedFilterIndex = index))
        refresh()
    }

    /** Shows the book's notes as a list (0) or an image wall (1). */
    fun changeBookViewType(position: Int) {
        // Only the view type changes; no reload happens.
        setUiState(uiState.copy(bookViewType = position))
    }

    /** Expands or collapses a note's content. */
    fun setNoteExpanded(note: Note, expanded: Boolean) {
        // Adding the pair builds a new map, so the copied state is a new value; the same note id
        // overwrites its earlier entry.
        setUiState(uiState.copy(contentExpandStateMap = uiState.contentExpandStateMap + (note.id to expanded)))
    }
}

