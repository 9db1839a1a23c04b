package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selector.SelectorItem
import callbacks.SelectionCallback
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheetState
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.ChapterWriteMode
import navigation.BookExportNavigator
import navigation.NoteExportNavigator
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressResult
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.Lifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.AddBooksToCollectionAction
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.data.repository.LoadAllGroupsLambda
import com.lorrovik.data.repository.SaveReadingStatusCoroutine
import com.lorrovik.data.repository.changeBookSource
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusEditData
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookGroupPickerSheetState
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookSourcePickerSheetState
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.CollectionPickerSheetState
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookshelfListItem
import com.lorrovik.solnoro.ui.main.fragment.book.BookListAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.ZoneId
import com.lorrovik.solnoro.helper.book.groupByCreatedMonth
import com.lorrovik.solnoro.helper.book.groupByInitialLetter
import com.lorrovik.solnoro.helper.book.groupByLastUpdateMonth
import com.lorrovik.solnoro.helper.book.groupByPublishYear
import com.lorrovik.solnoro.helper.book.groupByReadMonth
import com.lorrovik.solnoro.helper.book.sortBooksInGroups

/**
 * The bookshelf's default list (every book): the shelf page creates it for the default list type,
 * and the list page (DefaultBookListFragment) shares it through the shelf page.
 */
class DefaultBookListViewModel : ViewModel(), BookShelfSettingListener {
    private val repository by lazy { BookRepository2() }
    private val tagRepository by lazy { TagRepository() }

    /** Whether a delete confirmation for one item (a book or a group) is up, for which item and message. */
    sealed class SingleDataDeleteDialogState {
        data class Show(val data: Any, val message: String) : SingleDataDeleteDialogState()

        object Hidden : SingleDataDeleteDialogState()
    }

    /** The list page's Compose state: the list results and which dialog or sheet is up. */
    class UiState {
        /** The plain list's result, read directly by the page. */
        var bookListState by mutableStateOf<BookListResult>(BookListLoading)
        val sectionListState = mutableStateOf<SectionListResult>(SectionListLoading)

        /** The last list event; the page handles it each time it changes to an unequal value. */
        var listEvent by mutableStateOf<Any?>(null)

        val messageDialogState = mutableStateOf<DialogMessageState>(DialogMessageState.Hidden)
        val deleteConfirmDialogState = mutableStateOf<DialogMessageState>(DialogMessageState.Hidden)

        /** The check box of the delete dialogs. */
        var isDeleteChecked by mutableStateOf(false)
        val singleDataDeleteDialogState = mutableStateOf<SingleDataDeleteDialogState>(SingleDataDeleteDialogState.Hidden)
        val groupDeleteDialogState = mutableStateOf<SingleDataDeleteDialogState>(SingleDataDeleteDialogState.Hidden)
        val readingStatusPickerSheetState = mutableStateOf<ReadingStatusPickerSheetState>(ReadingStatusPickerSheetState.Hide)
        val bookGroupPickerSheetState = mutableStateOf<BookGroupPickerSheetState>(BookGroupPickerSheetState.Hide)
        val collectionPickerSheetState = mutableStateOf<CollectionPickerSheetState>(CollectionPickerSheetState.Hide)
        val bookSourcePickerSheetState = mutableStateOf<BookSourcePickerSheetState>(BookSourcePickerSheetState.Hide)

        /** The book whose reading progress the progress sheet updates; null while the sheet is down. */
        val updateProgressBook = mutableStateOf<Book?>(null)

        /** The reading status being edited in the edit sheet; null while the sheet is down. */
        val readingStatusEditData = mutableStateOf<ReadingStatusEditData?>(null)

        /** The first letters of the sectioned list's headers (the index bar's letters). */
        val indexLetters = mutableStateListOf<String>()

        /** Edit (selection) mode, the ids of the selected books and how many there are. */
        val editMode = mutableStateOf(false)
        val selectedIds = mutableStateListOf<Long>()
        val countState = mutableIntStateOf(0)

        /** The book action menu's visible items (the page sets them from the settings on each resume). */
        val selectedItems = mutableStateOf<List<BookActionMenuSettingItem>>(emptyList())

        fun isEditMode(): Boolean = editMode.value
    }

    val uiState = UiState()

    /** Display setting (the default list's, shelf type 0, as the shelf stores it), search text and refresh trigger of the list. */
    val bookListState = BookShelfViewModel6().apply { displaySetting.value = App.getSetting().getBookShelfDisplaySetting(0) }

    /** The books of the last load, filtered by the search text. */
    val books = ArrayList<Book>()

    /** The tags offered by the list's tag selector, and their selector rows. */
    val tags = mutableListOf<Tag>()
    val selectorItems = mutableListOf<SelectorItem>()

    /** The rows checked in the list's item selector. */
    var selectedIndices = IntArray(0)

    private var loadJob: Job? = null
    private var loadRequestId: Long? = null

    /** Saves a new tag (appended last) and hands it back with its id. */
    suspend fun addTag(tag: Tag): Tag {
        tag.id = tagRepository.appendTag(tag).toSingle().await()
        return tag
    }

    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // The copy keeps later changes to the caller's object from reaching the stored setting.
        bookListState.displaySetting.value = setting.copy()
        bookListState.scrollBackTopEvent.value = (bookListState.scrollBackTopEvent.value as Int) + 1
        refresh()
    }

    override fun onPageIdChanged(value: Long?) {
        // The request went dormant: its running load stops.
        if (value != null && value == loadRequestId) {
            loadJob?.cancel()
        }
    }

    override fun onRefreshRequested() = refresh()

    /** The directive of the last load, which a refresh loads again. */
    private var loadState: HomePageUiState? = null

    /**
     * Loads the books for the page's directive, in the order of the list's display setting (pinned books first),
     * and in its sections when they are on (BookGrouping); [callback] hears the failure, or null when done.
     */
    override fun onSelectionChanged(state: HomePageUiState, callback: SelectionCallback) {
        loadJob?.cancel()
        loadRequestId = state.directive.requestId
        loadState = state
        loadJob = viewModelScope.launch {
            try {
                val keyword = bookListState.getSearchText()
                val setting = displaySetting
                val zone = ZoneId.systemDefault()
                val loaded = repository.loadAllBooks()
                    .filter { keyword.isBlank() || it.name.contains(keyword, ignoreCase = true) }
                val shelf = Group().apply { books = loaded.toMutableList() }
                val sections = withContext(Dispatchers.Default) {
                    sortBooksInGroups(listOf(shelf), 0, setting, zone)
                    if (setting.isEnableSection()) sectionsOf(loaded, setting, zone) else null
                }
                if (!state.isAttached()) return@launch
                books.clear()
                books.addAll(shelf.books)
                uiState.bookListState = BookListLoaded(shelf.books)
                if (sections != null) uiState.sectionListState.value = SectionListLoaded(sections)
                callback(null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.bookListState = BookListFailed(e.message)
                uiState.sectionListState.value = SectionListFailed(e.message)
                callback(e)
            }
        }
    }

    /** The sections of the criterion in use (added, updated or read month, publishing year, initial letter). */
    private fun sectionsOf(books: List<Book>, setting: BookShelfDisplaySetting, zone: ZoneId): List<BookShelfSectionVO> {
        val order = setting.bookSortOrder
        return when (setting.getCurrUsedBookSortCriteria().id) {
            1 -> groupByCreatedMonth(books, order, true, zone)
            2 -> groupByLastUpdateMonth(books, order, true, zone)
            3 -> groupByPublishYear(books, order, true, zone).first
            4 -> groupByInitialLetter(books, order, true).first
            7 -> groupByReadMonth(books, order, true, zone).first
            else -> emptyList()
        }
    }

    /** The list's display setting (the shelf's, as the display-setting listener last handed it). */
    val displaySetting: BookShelfDisplaySetting get() = bookListState.getDisplaySetting()

    /** Whether the list had finished loading once; the home page's first-screen check reads it. */
    var isBookshelfReady = false
        private set

    /** Books that a confirmed message dialog acts on (a delete asked for in the message). */
    private var pendingConfirm: (() -> Unit)? = null

    fun onBookshelfReady() {
        isBookshelfReady = true
    }

    /** Handles the last list event: a message is shown in the message dialog; the event is then spent. */
    fun handleListEvent() {
        val event = uiState.listEvent ?: return
        if (event is String && event.isNotEmpty()) {
            uiState.messageDialogState.value = DialogMessageState.Show(event)
        }
        uiState.listEvent = null
    }

    fun dismissMessageDialog() {
        pendingConfirm = null
        uiState.messageDialogState.value = DialogMessageState.Hidden
    }

    fun confirmMessageDialog() {
        val action = pendingConfirm
        dismissMessageDialog()
        action?.invoke()
    }

    fun dismissDeleteConfirmDialog() {
        uiState.deleteConfirmDialogState.value = DialogMessageState.Hidden
        uiState.isDeleteChecked = false
    }

    fun setDeleteChecked(checked: Boolean) {
        uiState.isDeleteChecked = checked
    }

    /** Deletes the selected books (their notes too when checked), then leaves selection mode. */
    fun confirmDelete() {
        val ids = uiState.selectedIds.toList()
        val withNotes = uiState.isDeleteChecked
        dismissDeleteConfirmDialog()
        exitSelection()
        deleteBooks(ids, withNotes)
    }

    fun dismissSingleDataDeleteDialog() {
        uiState.singleDataDeleteDialogState.value = SingleDataDeleteDialogState.Hidden
    }

    /** Deletes the one book (or group) the single delete dialog was opened for. */
    fun deleteData(data: Any) {
        dismissSingleDataDeleteDialog()
        when (data) {
            is Group -> deleteGroup(data)
            else -> bookIdOf(data)?.let { deleteBooks(listOf(it), false) }
        }
    }

    fun dismissGroupDeleteDialog() {
        uiState.groupDeleteDialogState.value = SingleDataDeleteDialogState.Hidden
        uiState.isDeleteChecked = false
    }

    /** Deletes the group; its books are deleted with it when the dialog's check box is on. */
    fun deleteGroup(group: Group) {
        val withBooks = uiState.isDeleteChecked
        dismissGroupDeleteDialog()
        launchChange {
            if (withBooks) deleteBookIds(group.books.map { it.id }, false)
            BookGroupRepository(App.instance).deleteGroups(listOf(group.id)).await()
        }
    }

    fun dismissBookGroupPickerSheet() {
        uiState.bookGroupPickerSheetState.value = BookGroupPickerSheetState.Hide
    }

    /** Moves the picker's books into the group [groupId], after its last book. */
    fun moveToGroup(groupId: Long) {
        val show = uiState.bookGroupPickerSheetState.value as? BookGroupPickerSheetState.Show ?: return
        dismissBookGroupPickerSheet()
        launchChange {
            BookGroupWriteTask(BookGroupRepository(App.instance), groupId, show.bookIds, 0L, System.currentTimeMillis()).run()
        }
    }

    /** Opens the group management screen, where groups are created. */
    fun showCreateGroupDialog() {
        dismissBookGroupPickerSheet()
        val context = screenContext()
        context.startActivity(Intent(context, GroupManageActivity::class.java).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** Shows the group picker for [bookIds], with every group. */
    fun showBookGroupPickerSheet(bookIds: List<Long>) {
        viewModelScope.launch {
            val groups = withContext(Dispatchers.IO) { LoadAllGroupsLambda(BookGroupRepository(App.instance)).invoke() }
            uiState.bookGroupPickerSheetState.value = BookGroupPickerSheetState.Show(bookIds, groups, null)
        }
    }

    fun dismissCollectionPickerSheet() {
        uiState.collectionPickerSheetState.value = CollectionPickerSheetState.Hide
    }

    /** Shows the collection picker for [bookIds], with the collections that are not annual. */
    fun showCollectionPickerSheet(bookIds: List<Long>) {
        viewModelScope.launch {
            val collections = withContext(Dispatchers.IO) {
                AnnualReadRepository(App.instance).loadCollectionList(false, false, ZoneId.systemDefault()) {}
            }
            uiState.collectionPickerSheetState.value = CollectionPickerSheetState.Show(bookIds, collections)
        }
    }

    /** Adds the picker's books to [collection]. */
    fun addToCollection(collection: Collection2) {
        val show = uiState.collectionPickerSheetState.value as? CollectionPickerSheetState.Show ?: return
        launchChange {
            AddBooksToCollectionAction(collection.id, show.bookIds, AnnualReadRepository(App.instance)).invoke()
        }
    }

    fun dismissBookSourcePickerSheet() {
        uiState.bookSourcePickerSheetState.value = BookSourcePickerSheetState.Hide
    }

    /** Gives the picker's books the [source] picked. */
    fun updateBookSource(show: BookSourcePickerSheetState.Show, source: Bookshelf) {
        launchChange { repository.changeBookSource(show.bookIds, source.id) }
    }

    /** Stores the progress sheet's reading position (and the total of pages or positions) for its book, in the book's unit. */
    fun saveReadProgress(result: UpdateBookProgressResult) {
        uiState.updateProgressBook.value = null
        launchChange {
            val book = repository.bookDao.getBookById(result.book.id) ?: return@launchChange
            book.readPosition = result.readPosition
            book.currentPositionUnit = result.book.positionUnit
            result.totalValue?.let { if (book.currentPositionUnit == 2) book.totalPagination = it else book.totalPosition = it }
            book.updatedDate = System.currentTimeMillis()
            repository.bookDao.updateBook(book)
        }
    }

    /** Stores the status picked in the status picker for its book. */
    fun updateReadStatus(readStatus: Int, changedTime: Long, score: Int) {
        val show = uiState.readingStatusPickerSheetState.value as? ReadingStatusPickerSheetState.Show ?: return
        saveStatus(show.bookId, readStatus, changedTime)
    }

    fun dismissReadingStatusPickerSheet() {
        uiState.readingStatusPickerSheetState.value = ReadingStatusPickerSheetState.Hide
    }

    /** Opens the edit sheet for the status just picked, with the picker's date. */
    fun showReadingStatusEditSheet(readStatus: Int) {
        val show = uiState.readingStatusPickerSheetState.value as? ReadingStatusPickerSheetState.Show ?: return
        uiState.readingStatusEditData.value =
            ReadingStatusEditData(show.bookId, readStatus, show.changedTime ?: System.currentTimeMillis())
    }

    /** Stores the status and date of the edit sheet for its book. */
    fun saveReadStatus(readStatus: Int, changedTime: Long) {
        val data = uiState.readingStatusEditData.value ?: return
        saveStatus(data.bookId, readStatus, changedTime)
    }

    fun dismissReadingStatusEditSheet() {
        uiState.readingStatusEditData.value = null
    }

    fun onReadingStatusEditChanged(changed: ReadingStatusEditData) {
        uiState.readingStatusEditData.value = changed
    }

    /** The list reloads each time its screen comes back to the front. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) refresh()
    }

    fun refresh() {
        bookListState.refreshTrigger.value = Any()
        loadState?.let { onSelectionChanged(it) {} }
    }

    /** Whether the book (by id or as a book) is selected. */
    fun isSelected(item: Any): Boolean = bookIdOf(item)?.let { it in uiState.selectedIds } ?: false

    /** In selection mode a tap selects or unselects the book. */
    fun onBookClick(item: Any) {
        if (uiState.isEditMode()) onBookSelected(item)
    }

    /** A long press starts selection mode with the book selected. */
    fun onBookLongClick(item: Any) {
        uiState.editMode.value = true
        if (!isSelected(item)) onBookSelected(item)
    }

    /** Opens the group's books. */
    fun onGroupClick(item: Any) {
        val group = item as? Group ?: return
        BookActivityLauncher.startGroupBooksActivity(screenContext(), group.name, group.id.toString(), 0)
    }

    /** A long press on a group asks whether to delete it. */
    fun onGroupLongClick(item: Any) {
        val group = item as? Group ?: return
        uiState.groupDeleteDialogState.value = SingleDataDeleteDialogState.Show(group, group.name)
    }

    /** Opens the book's notes. */
    fun openBook(context: Context, item: Any) {
        val id = bookIdOf(item) ?: return
        if (!uiState.isEditMode()) com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity.start(context, id, false)
    }

    fun selectAll() {
        uiState.editMode.value = true
        uiState.selectedIds.clear()
        uiState.selectedIds.addAll(books.map { it.id })
        uiState.countState.intValue = uiState.selectedIds.size
    }

    fun exitSelection() {
        uiState.editMode.value = false
        uiState.selectedIds.clear()
        uiState.countState.intValue = 0
    }

    /** Selects the book, or unselects it when it was selected. */
    fun onBookSelected(item: Any) {
        val id = bookIdOf(item) ?: return
        if (!uiState.selectedIds.remove(id)) uiState.selectedIds.add(id)
        uiState.countState.intValue = uiState.selectedIds.size
    }

    /** The user's book tags (type 2) and their selector rows for the tag selector, checked as book [bookId] has them (none when null). */
    suspend fun loadTagSelector(bookId: Long?) {
        val all = tagRepository.queryTagsByType(2).awaitSingleOrNull().orEmpty()
        val checked = bookId?.let { tagRepository.queryTagsByBookId(it).awaitSingleOrNull() }.orEmpty().map { it.id }.toSet()
        all.forEach { it.isChecked = it.id in checked }
        tags.clear()
        tags.addAll(all)
        selectorItems.clear()
        selectorItems.addAll(all.map { it.toSelectorItem() })
    }

    /** Gives the books [bookIds] the tags of the checked [items] as [mode] says: added to theirs, in their place, or removed from them. */
    fun setBookTags(bookIds: List<Long>, items: List<SelectorItem>, mode: ChapterWriteMode) {
        val picked = books.filter { it.id in bookIds }
        if (mode != ChapterWriteMode.REPLACE) exitSelection()
        launchChange { BookRepository(App.instance).batchUpdateBookTags(picked, items.map { it.id.toLong() }, mode) }
    }

    /** The book menu's actions that the list itself runs: groups, collections, sources, status, deletion. */
    fun onBookMenuClick(item: Any) {
        val (menuItem, book) = item as? Pair<*, *> ?: return
        val id = bookIdOf(book ?: return) ?: return
        when ((menuItem as? BookActionMenuSettingItem)?.id) {
            "pin" -> {
                val pinned = books.firstOrNull { it.id == id }?.pinned ?: false
                launchChange { repository.setBookPinned(id, !pinned) }
            }
            "move_group" -> showBookGroupPickerSheet(listOf(id))
            "organize_books" -> showCollectionPickerSheet(listOf(id))
            "reading_status" -> uiState.readingStatusPickerSheetState.value = ReadingStatusPickerSheetState.Show(bookId = id)
            "update_progress" -> uiState.updateProgressBook.value = books.firstOrNull { it.id == id }
            "delete_book" -> uiState.singleDataDeleteDialogState.value =
                SingleDataDeleteDialogState.Show(book, books.firstOrNull { it.id == id }?.name.orEmpty())
        }
    }

    /**
     * The main screen's requests (its edit bar, sort and selection), handed on by the fragment: each
     * goes to the member that does that job for the selected books.
     */
    fun handleAction(action: BookListAction) {
        val ids = uiState.selectedIds.toList()
        when (action) {
            is BookListAction.Load, is BookListAction.BookCountChanged -> refresh()
            is BookListAction.SortChanged -> {
                bookListState.bookSortOrder.value = action.sort
                refresh()
            }
            BookListAction.GridMenuToggle ->
                bookListState.sheetVisible.value = !(bookListState.sheetVisible.value as Boolean)
            BookListAction.GridToggle ->
                bookListState.scrollBackTopEvent.value = (bookListState.scrollBackTopEvent.value as Int) + 1
            is BookListAction.SelectionStateChanged ->
                if (action.selecting) uiState.editMode.value = true else exitSelection()
            is BookListAction.PinnedFilterChanged ->
                launchChange { ids.forEach { repository.setBookPinned(it, true) } }
            is BookListAction.TrashFilterChanged -> if (ids.isNotEmpty()) showBookGroupPickerSheet(ids)
            is BookListAction.FavoriteFilterChanged -> if (ids.isNotEmpty()) showCollectionPickerSheet(ids)
            // The status picker edits one book: the first one selected.
            is BookListAction.DraftFilterChanged -> ids.firstOrNull()?.let {
                uiState.readingStatusPickerSheetState.value = ReadingStatusPickerSheetState.Show(bookId = it)
            }
            is BookListAction.StarredFilterChanged -> if (ids.isNotEmpty()) {
                uiState.bookSourcePickerSheetState.value = BookSourcePickerSheetState.Show(ids, null)
            }
            is BookListAction.ShadowStyleChanged -> if (ids.isNotEmpty()) {
                uiState.deleteConfirmDialogState.value = DialogMessageState.Show(ids.size.toString())
            }
            is BookListAction.HiddenFilterChanged -> if (ids.isNotEmpty()) launchChange { moveBooks(ids, true) }
            is BookListAction.ArchivedFilterChanged -> if (ids.isNotEmpty()) launchChange { moveBooks(ids, false) }
            // Tagging is the page's tag selector; exporting opens the batch export of the notes or of the books.
            is BookListAction.RecentFilterChanged -> Unit
            is BookListAction.SharedFilterChanged -> if (ids.isNotEmpty()) NoteExportNavigator.startNoteBatchExport(screenContext(), ids, 4)
            is BookListAction.LocalFilterChanged -> if (ids.isNotEmpty()) BookExportNavigator.startBookBatchExport(screenContext(), ids, 4)
        }
    }

    /**
     * Gives the books [ids], in their selection order, the orders just before the shelf's first place
     * ([toStart]) or just after its last one.
     */
    private fun moveBooks(ids: List<Long>, toStart: Boolean) {
        val first = if (toStart) repository.getMinSortOrder(0) - ids.size else repository.getMaxSortOrder(0) + 1
        ids.forEachIndexed { index, id -> repository.bookDao.updateSortOrder(first + index, id) }
    }

    /** The id of a book handed on by the list: an id, a book, or a list row. */
    private fun bookIdOf(item: Any): Long? = when (item) {
        is Long -> item
        is Book -> item.id
        is BookshelfListItem.Book -> item.book.id
        else -> null
    }

    private fun deleteBooks(ids: List<Long>, withNotes: Boolean) {
        launchChange { deleteBookIds(ids, withNotes) }
    }

    /** Deletes the books [ids] (with their notes when [withNotes]). */
    private suspend fun deleteBookIds(ids: List<Long>, withNotes: Boolean) {
        if (ids.isNotEmpty()) repository.deleteBooks(ids, withNotes)
    }

    private fun saveStatus(bookId: Long, statusId: Int, changedTime: Long) {
        val record = BookReadStatusRecord().apply {
            this.bookId = bookId
            this.statusId = statusId
            this.changedDate = changedTime
        }
        launchChange { SaveReadingStatusCoroutine.create(repository, record).invoke(this) }
    }

    /**
     * Runs a change of the books on the io thread; then the list reloads and the other screens hear of
     * it, or the failure's message is shown.
     */
    private fun launchChange(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, block)
                refresh()
                LiveEventBus.get<Any>("action_book_info_changed").post("")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.messageDialogState.value = DialogMessageState.Show(e.message.orEmpty())
            }
        }
    }

    /** The screen in front, for the screens this view model opens itself. */
    private fun screenContext(): Context = App.currentActivity ?: App.instance
}
