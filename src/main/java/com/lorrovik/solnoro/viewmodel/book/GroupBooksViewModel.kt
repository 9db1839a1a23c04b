/*
 * Holds the state and actions of a page that lists the books of one group, score, author, press or
 * tag, picked by the shelf state's display type and a key string. Loading runs through
 * loadBookList. The loadBooks extension filters all books on the IO dispatcher, and the full
 * result is kept in bookShelfDisplayList. Copies narrowed by the shelf search keyword and
 * filterKeyword are then handed to applySort, which writes a flat list or sections into
 * shelfViewModel, and the page's getters read from there. Compose state fields drive the modes,
 * dialogs and picker sheets, and most confirms hide their dialog before acting. Most writes go
 * through launchChange, which runs them on IO, reloads through refresh, and posts change events
 * after a one-second wait.
 */
package com.lorrovik.solnoro.viewmodel.book

import kotlinx.coroutines.rx2.awaitSingleOrNull
import app.selector.SelectorItem
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.BookSection
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.TitleStyle
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.book.groupByLastUpdateMonth
import com.lorrovik.solnoro.helper.book.groupByLastUpdateMonthIndexed
import com.lorrovik.solnoro.helper.book.groupByCreatedMonth
import com.lorrovik.solnoro.helper.book.groupByPublishYear
import com.lorrovik.solnoro.helper.book.groupByReadMonth
import com.lorrovik.solnoro.helper.book.sortByAddedOrder
import com.lorrovik.solnoro.helper.book.sortByAddedTime
import com.lorrovik.solnoro.helper.book.sortByLastUpdateTime
import com.lorrovik.solnoro.helper.book.sortByNameOrder
import com.lorrovik.solnoro.helper.book.sortByNoteCount
import com.lorrovik.solnoro.helper.book.sortByPublishDate
import com.lorrovik.solnoro.helper.book.sortByName
import com.lorrovik.solnoro.helper.book.sortByReadDate
import com.lorrovik.solnoro.helper.book.sortByReadingProgress
import com.lorrovik.solnoro.helper.book.sortByReadingTime
import com.lorrovik.solnoro.helper.book.sortByScore
import com.lorrovik.solnoro.helper.book.sortByValue
import exception.TagExistsException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import listener.BookListCallbacks
import java.time.ZoneId
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.data.repository.AddBooksToCollectionAction
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.data.repository.BookScoreRepository
import com.lorrovik.data.repository.LoadAllGroupsLambda
import com.lorrovik.data.repository.PressBookRepository
import com.lorrovik.data.repository.SaveReadingStatusCoroutine
import com.lorrovik.data.repository.changeBookSource
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheetState
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookGroupPickerSheetState
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookSourcePickerSheetState
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.CollectionPickerSheetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Extends ViewModel, so every coroutine started on viewModelScope here is cancelled when the
 * ViewModel is cleared.
 */
class GroupBooksViewModel : ViewModel() {

    /**
     * Taken once at construction and posted as the payload of the action_book_list_changed event
     * by notifyBookListChanged.
     */
    val viewModelHash = hashCode()

    // 书架界面状态
    val shelfViewModel = BookShelfViewModel2()


    /**
     * Created from the provider on first use; searching, loading, reordering and tag writes go
     * through it.
     */
    val bookRepository: BookRepository by lazy {
        DataRepositoryProvider.provideBookRepository()
    }


    /**
     * Used for the type 2 tag queries of the selectors and for createTag.
     */
    val tagRepository: TagRepository by lazy {
        DataRepositoryProvider.provideTagRepository()
    }


    private val recordRepository by lazy {
        DataRepositoryProvider.provideRecordRepository()
    }

    /**
     * 搜索关键词
     */
    var searchKeyword = ""


    /**
     * The key that loadBooks matches books against, read back through groupId; confirmRename
     * replaces it for author and press lists so the following reload finds the renamed books.
     */
    private var currKeyword = ""

    /**
     * A snapshot of the app setting taken at construction; setTitleStyle changes only this state.
     */
    private val titleStyle = mutableStateOf(App.settings().titleStyle)


    /**
     * Read once from preferences, defaulting to true when the key is absent; getSectionFlowValue
     * returns it.
     */
    private val showNoteCountBadge = mutableStateOf(App.settings().preferences.getBoolean("noteCountBadgeDisplay", true))

    private val sortRepository by lazy {
        DataRepositoryProvider.provideSortRepository()
    }


    /**
     * The repository behind the delete, pin, book source and reading status writes.
     */
    private val shelfRepository: BookRepository2 by lazy { DataRepositoryProvider.provideShelfRepository() }


    /**
     * 标签分组列表
     */
    private var groupSelectorList: MutableList<Tag> = arrayListOf()

    private var keywordBackup = ""

    private var editingTag: Tag = Tag()

    /**
     * 选择的标签分组 id
     */
    private var selectedTagIds = IntArray(0)


    /**
     * 所有书籍数据列表
     */
    private val bookShelfDisplayList: ArrayList<Book> = arrayListOf()


    /**
     * 筛选面板的选择器数据列表
     */
    private val selectorItems = ArrayList<Any>()


    /**
     * Also the page title, because title reads searchKeyword.
     */
    fun setSearchText(keyword: String) {
        searchKeyword = keyword
    }


    fun setCurrentKeyword(keyword: String) {
        currKeyword = keyword
    }

    /**
     * 更新书籍显示配置
     */
    fun setTitleStyle(style: TitleStyle) {
        titleStyle.value = style
    }


    /**
     * 按书籍数据、阅读状态、书籍来源的名称过滤书籍列表
     */
    fun filterBooks(keyword: String) {
        // A blank keyword sorts the whole held list; otherwise only a filtered copy is sorted and
        // shown.
        try {
            if (keyword.isNotBlank()) {
                // matching builds a new ArrayList, so bookShelfDisplayList keeps every loaded book
                // for later reloads and replaceBook.
                val filteredBooks = bookShelfDisplayList.matching(keyword)
                applySort(filteredBooks, shelfViewModel.displaySetting)
                return
            }
            applySort(bookShelfDisplayList, shelfViewModel.displaySetting)
        } catch (e: Exception) {
            // A CancellationException is rethrown rather than shown as an error message.
            if (e is CancellationException) throw e
            HelperUtils.postErrorMessage(e, shelfViewModel)
        }
    }


    /** The books whose book, status or source name contains [keyword], ignoring case. */
    private fun List<Book>.matching(keyword: String): ArrayList<Book> = filterTo(ArrayList()) {
        // Any one of the three names is enough for a match; for example, keyword "SCI" matches a
        // book data name "Science" even when the status and source names do not contain it.
        it.bookDataName.contains(keyword, ignoreCase = true)
                || it.readStatusName.contains(keyword, ignoreCase = true)
                || it.bookSourceName.contains(keyword, ignoreCase = true)
    }

    /**
     * 使用搜索关键词触发搜索操作
     */
    fun searchBooks(keyword: String, block: (Any?) -> Unit) {
        // UNDISPATCHED runs the coroutine body on the caller's thread until its first suspension;
        // block receives whatever withLoading returns, success or failure alike.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val result = PublishersViewModel2.withLoading {
                bookRepository.searchBooks(keyword)
            }
            block(result)
        }
    }


    fun searchBooksWithCallback(
        keyword: String,
        onComplete: (success: Boolean) -> Unit,
        onMessage: (msg: String) -> Unit
    ) {
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val result = PublishersViewModel2.withLoading {
                bookRepository.searchBooks(keyword)
            }
            // On failure the error goes to the shelf state, and its message goes to onMessage, or
            // a fixed fallback text when it has none; onComplete then gets false.
            if (result.exceptionOrNull() != null) {
                val exception = result.exceptionOrNull()
                exception?.let {
                    HelperUtils.postErrorMessage(it, shelfViewModel)
                    onMessage(it.message ?: "搜索书籍发生了未知错误")
                }
                onComplete(false)
                return@launch
            } else {
                onComplete(true)
            }
        }
    }


    /**
     * 批量更新书籍的标签分组
     */
    private suspend fun batchUpdateBookGroup(
        tags: List<Tag>, books: List<Book>, updateMode: ChapterWriteMode,
    ) {
        // Only tag ids are passed on, so addTagsToSelectedBooks can build tags that hold nothing
        // but an id.
        val tagIds = tags.map { it.id }
        bookRepository.batchUpdateBookTags(books, tagIds, updateMode)
    }

    /**
     * 刷新所有书籍数据
     */
    fun refreshBooks() {
        // A forced reload: loadBookList first sets the shown state to empty, unlike refresh, which
        // keeps the list up and toggles isLoading instead.
        viewModelScope.launch {
            // 重新加载书籍数据
            loadBookList(true)
        }
    }

    /**
     * 重新加载书籍列表
     */
    fun reloadWithFlag() {
        // The same forced reload as refreshBooks.
        viewModelScope.launch {
            loadBookList(true)
        }
    }

    /**
     * 延迟 1 秒后通知书籍列表（以及书单）发生了变化
     */
    private suspend fun notifyBookListChanged(collectionChanged: Boolean) {
        // Called at the end of launchChange's coroutine after refresh was launched; delay is
        // cancellable, so clearing the ViewModel during the wait drops the notification.
        delay(1000L)
        val hash = viewModelHash
        // The callback is optional, and nothing is called while it is null.
        BookListCallbacks.onBookListChanged?.invoke()
        LiveEventBus.get<Int>("action_book_list_changed").post(hash)
        if (collectionChanged) {
            // Collection listeners are told only when collectionChanged is true.
            LiveEventBus.get<String>("action_collection_changed").post("")
        }
    }


    /**
     * Returns the note count badge preference read at construction.
     */
    fun getSectionFlowValue(): Boolean {
        return showNoteCountBadge.value
    }


    fun getBookListState(): BookShelfViewModel2 {
        return shelfViewModel
    }

    fun getSearchKeywordValue(): String {
        return searchKeyword
    }

    /**
     * 获取书籍显示配置
     */
    fun getBookShelfSetting(): TitleStyle {
        return titleStyle.value
    }


    fun getCurrentKeyword(): String {
        return currKeyword
    }


    /**
     * 将选中的非置顶书籍移动到非置顶列表的开头或末尾，并保存新的排序
     */
    suspend fun refreshBookList(isCover: Boolean): ListUpdateResult {
        // Only a content state can be reordered; a loading, empty or error state gives Failed
        // without any write.
        if (shelfViewModel.state !is BookListContent) return ListUpdateResult.Failed

        try {
            // A copy, so partitioning and editing it leave the state's own list untouched.
            val currList = ArrayList((shelfViewModel.state as BookListContent).bookList)
            // Selected pinned books stay where they are; when every selected book is pinned, or
            // none is selected, NoOp returns before any write.
            val deltaList = selectedBookList.filter { !it.isPinned }
            if (deltaList.isEmpty()) return ListUpdateResult.NoOp

            val (pinnedBooks, unpinnedBooks) = currList.partition { it.isPinned }
            val (currPinList, currUnpinList) = Pair(pinnedBooks.toMutableList(), unpinnedBooks.toMutableList())
            // Each moved book is taken out before being inserted again, so it appears only once.
            deltaList.forEach { currUnpinList.remove(it) }
            currUnpinList.apply {
                // Example: unpinned [A,B,C,D] with A and C selected (in shown order) gives
                // [A,C,B,D] for isCover and [B,D,A,C] otherwise.
                if (isCover) addAll(0, deltaList) else addAll(deltaList)
            }

            // Pinned books stay ahead, in their old relative order.
            val newLastList = currPinList + currUnpinList
            // The order is stored first; if that throws, neither the held list nor the shown list
            // changes and Failed is returned.
            bookRepository.updateBooksOrder(newLastList)
            // Copies the order values into bookShelfDisplayList, so later sorts, filters and
            // replaceBook see the new order.
            reorderBooks(newLastList, bookShelfDisplayList)
            shelfViewModel.setBookList(newLastList)
            return ListUpdateResult.Moved
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            HelperUtils.postErrorMessage(e, shelfViewModel)
            return ListUpdateResult.Failed
        }
    }

    /**
     * 把新的排序值同步到书籍列表中，并按置顶和排序值重新排列
     */
    private fun reorderBooks(sortedBooks: List<Book>, books: ArrayList<Book>) {
        // Books are matched by id, because the held list may hold other Book instances than
        // sortedBooks; held books missing from sortedBooks keep their order value.
        for (sortedBook in sortedBooks) {
            val book = books.firstOrNull { it.id == sortedBook.id }
            if (book != null) {
                book.order = sortedBook.order
            }
        }
        // Pinned books come first, and each part is sorted ascending by order; sortedBy is stable,
        // so equal orders keep their relative order. Example: pinned [5] and unpinned [3,1] give
        // 5, 1, 3.
        val (pinnedBooks, unpinnedBooks) = books.partition { it.pinned }
        books.clear()
        books.addAll(pinnedBooks.sortedBy { it.order } + unpinnedBooks.sortedBy { it.order })
    }

    suspend fun loadBookList(
        isForceRefresh: Boolean,
    ) {
        // Starts as the held list itself; the filters below replace it with new lists, so
        // bookShelfDisplayList keeps the full loaded set.
        var books = bookShelfDisplayList
        try {
            if (isForceRefresh) {
                // A forced reload empties either the sectioned or the flat result, depending on
                // whether sections are on.
                if (shelfViewModel.displaySetting.isEnableSection()) shelfViewModel.bookGroupState.value = EmptyBooksState
                else shelfViewModel.bookPageState.value = EmptyBooksState
            }
            val loadedBooks = bookRepository.loadBooks(shelfViewModel.sortOption.intValue, currKeyword)
            // Cleared only after loading has succeeded, so a failed load keeps the previous books.
            books.clear()
            books.addAll(loadedBooks)
            // Counted before any filter; for example, 12 loaded books give "12本" even when a
            // search shows only 3 of them.
            val statTotal = "${bookShelfDisplayList.size}本"
            shelfViewModel.selectedBookTitle = statTotal

            // 根据搜索文本过滤当前的书籍列表
            if (shelfViewModel.searchKeyword.isNotBlank()) {
                // This search matches the book name only, while filterKeyword also matches status
                // and source names; when both are set, the filters narrow the list one after the
                // other.
                books = books.filterTo(ArrayList()) {
                    it.name.contains(shelfViewModel.searchKeyword, ignoreCase = true)
                }
            }
            if (filterKeyword.isNotBlank()) {
                books = books.matching(filterKeyword)
            }
            applySort(books, shelfViewModel.displaySetting)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // The error goes to the same result, sectioned or flat, that a forced reload would
            // empty, and a message is shown with the error's text or an unknown-error fallback.
            if (shelfViewModel.displaySetting.isEnableSection()) shelfViewModel.bookGroupState.value = ErrorResult(e)
            else shelfViewModel.bookPageState.value = ExceptionResult(e)
            val errorMsg = e.message
            val display = "书籍列表加载出错了：${errorMsg ?: "未知错误"}"
            shelfViewModel.showMessage(display)
        }
    }

    /**
     * 根据当前的排序标准对书籍列表进行排序, 并更新显示到 UI 中
     */

    private fun applySort(
        books: ArrayList<Book>, setting: BookShelfDisplaySetting,
    ) {
        // Sections are reset to empty first; only the read month, publish year and last update
        // month groupings set new sections below.
        val bookSections = ArrayList<BookSection>()
        shelfViewModel.setBookSections(bookSections)
        val sortOrder = shelfViewModel.displaySetting.bookSortOrder
        // Sort option 0 counts as the default sort, and every helper below except sortByValue is
        // told so.
        val isDefaultSort = shelfViewModel.sortOption.intValue == 0
        val isEnableSection = shelfViewModel.displaySetting.isEnableSection()
        // The criteria id picks the branch; an id without a branch leaves the shown list as it
        // was, with the sections already emptied.
        when (setting.currUsedBookSortCriteria.id) {
            // Id 0 ignores both the sort order and the section setting.
            0 -> {
                shelfViewModel.setBookList(sortByValue(books))
            }

            4 -> {
                if (isEnableSection) {
                    val zoneId = ZoneId.systemDefault()
                    val firstLetters =
                        sortByReadDate(books, sortOrder, isDefaultSort, zoneId)
                    shelfViewModel.setFirstLetters(firstLetters)
                } else {
                    val sortedList = sortByName(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            // When sections are on, books are grouped by created month in the device's time zone;
            // otherwise a flat list sorted by added time is shown.
            1 -> {
                if (isEnableSection) {
                    val zoneId = ZoneId.systemDefault()
                    val firstLetters =
                        groupByCreatedMonth(books, sortOrder, isDefaultSort, zoneId)
                    shelfViewModel.setFirstLetters(firstLetters)
                } else {
                    val sortedList = sortByAddedTime(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            7 -> {
                if (isEnableSection) {
                    val zoneId = ZoneId.systemDefault()
                    val grouped =
                        groupByReadMonth(books, sortOrder, isDefaultSort, zoneId)
                    // groupByReadMonth returns the sections first and the letters second.
                    shelfViewModel.setFirstLetters(grouped.second)
                    shelfViewModel.setBookSections(grouped.first)
                } else {
                    val sortedList = sortByReadDate(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            3 -> {
                if (isEnableSection) {
                    val grouped = groupByPublishYear(books, sortOrder, isDefaultSort)
                    shelfViewModel.setFirstLetters(grouped.second)
                    shelfViewModel.setBookSections(grouped.first)
                } else {
                    val sortedList = sortByPublishDate(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            // Note count, reading time, score and reading progress have no sectioned form and
            // always set a flat list.
            5 -> {
                val sortedList = sortByNoteCount(books, sortOrder, isDefaultSort)
                shelfViewModel.setBookList(sortedList)
            }

            8 -> {
                val sortedList = sortByReadingTime(books, sortOrder, isDefaultSort)
                shelfViewModel.setBookList(sortedList)
            }

            2 -> {
                if (isEnableSection) {
                    val zoneId = ZoneId.systemDefault()
                    val grouped = groupByLastUpdateMonthIndexed(
                        books,
                        sortOrder,
                        isDefaultSort,
                        zoneId
                    )
                    // Unlike the other groupings, this one returns the letters first and the
                    // sections second.
                    shelfViewModel.setFirstLetters(grouped.first)
                    shelfViewModel.setBookSections(grouped.second)
                } else {
                    val sortedList = sortByLastUpdateTime(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            6 -> {
                val sortedList = sortByScore(books, sortOrder, isDefaultSort)
                shelfViewModel.setBookList(sortedList)
            }

            15 -> {
                val sortedList = sortByReadingProgress(books, sortOrder, isDefaultSort)
                shelfViewModel.setBookList(sortedList)
            }
        }
    }

    /**
     * 加载筛选面板的标签选择器数据；只选中一本书时，标记出该书已有的标签
     */
    private suspend fun loadSelectorItems(): ArrayList<Any> {
        // The size check is on shelfViewModel.bookList, the books shown now.
        val selectedBooks = shelfViewModel.bookList
        // Replaces groupSelectorList with the type 2 tags.
        groupSelectorList = tagRepository.queryTagsByType(2).awaitSingle().toMutableList()
        if (selectedBooks.size == 1) {
            // single() holds here because the size is exactly 1.
            val bookTags = tagRepository.queryTagsByBookId(selectedBooks.single().id).awaitSingle()
            Tag.markSelectedTags(groupSelectorList, bookTags)
        }
        // selectorItems is cleared, refilled and returned as the same instance, so a caller that
        // keeps it sees the next load's items.
        selectorItems.clear()
        selectorItems.addAll(groupSelectorList.map { it.toSelectorItem() })
        return selectorItems
    }

    /**
     * 新建标签分组，同名分组已存在时抛出 [TagExistsException]
     */
    @Throws(TagExistsException::class)
    private suspend fun createTag(tag: Tag): Tag {
        // Sets type 2 on the passed tag object itself, before the existence check.
        tag.type = 2
        val exists = tagRepository.isTagExist(tag).awaitSingle()
        if (exists) {
            throw TagExistsException()
        }
        // appendTag yields the new id, and the tag is read back by that id, so the returned object
        // carries the stored fields.
        val tagId = tagRepository.appendTag(tag).awaitSingle()
        return tagRepository.queryTagById(tagId).awaitSingle()
    }


    // ---- The group's books page: what the page (GroupBooksActivity) reads and calls ----

    /** The page's title: the group's name, set from the start intent by [setSearchText]. */
    val title: String get() = searchKeyword

    /** The key of the listed books (group id, author or press name), set by [setCurrentKeyword]. */
    val groupId: String get() = currKeyword

    /** The count text under the title ("12本"). */
    val subtitle: String get() = shelfViewModel.selectedBookTitle

    val displaySetting: BookShelfDisplaySetting get() = shelfViewModel.displaySetting

    /** The books shown now, in their shown order. */
    val books: List<Book> get() = shelfViewModel.bookList

    /**
     * Counts every loaded book, before search and filter.
     */
    val totalCount: Int get() = bookShelfDisplayList.size

    /** The flat list's result and the sectioned list's result (content, empty or error). */
    val bookListRS: Any? get() = shelfViewModel.bookPageState.value
    val bookSectionListRS: Any? get() = shelfViewModel.bookGroupState.value

    /** The last error's text; blank while nothing failed. */
    val errorMessage: String get() = shelfViewModel.message.value.orEmpty()

    /**
     * True while refresh's loadBookList runs; the finally resets it even if the load ends
     * abnormally.
     */
    var isLoading by mutableStateOf(false)
        private set

    /** 0 the plain list; other modes are the top bar's. */
    var pageMode by mutableIntStateOf(0)
        private set

    var isSelectionMode by mutableStateOf(false)
        private set
    var isSearchMode by mutableStateOf(false)
        private set
    /**
     * JvmName gives the generated setter a different JVM name; otherwise it would clash with the
     * setFilterMode function, which has the same signature.
     */
    @set:JvmName("assignFilterMode")
    var isFilterMode by mutableStateOf(false)
        private set

    /** The keyword the list is filtered by in search mode. */
    private var filterKeyword by mutableStateOf("")
    val isFilterApplied: Boolean get() = filterKeyword.isNotBlank()
    /**
     * Sorting is offered only outside selection mode and with at least two shown books.
     */
    val canSort: Boolean get() = !isSelectionMode && books.size > 1

    /**
     * Holds ids rather than Book objects, so a reload that replaces the Book instances keeps the
     * selection.
     */
    val selectedBookIds = mutableStateListOf<Long>()
    /**
     * Follows the shown list's order, and ids that are no longer shown drop out.
     */
    val selectedBookList: List<Book> get() = books.filter { it.id in selectedBookIds }

    /** Whether the pick bar (selection's select-all bar) is up. */
    val bookPickBarVisible: Boolean? get() = isSelectionMode

    /** Keys that change when the list should go back to its top. */
    val scrollKey = mutableIntStateOf(0)
    val scrollToTopEvent = mutableIntStateOf(0)

    /** Events the page runs its handlers on: each is a counter that changes once per event. */
    var uiEvent by mutableStateOf<String?>(null)
        /**
         * launchChange sets it to a failure's text; under mutableStateOf's default equality,
         * setting the same text again does not count as a change.
         */
        private set
    /**
     * Raised after every refresh completes, including one whose load failed, because loadBookList
     * reports its own errors.
     */
    var refreshBooksEvent by mutableIntStateOf(0)
        private set
    /**
     * Raised by confirmRename once the new name and key are set.
     */
    var refreshGroupEvent by mutableIntStateOf(0)
        private set
    /**
     * Raised by refreshCurrentBook when the listed group no longer exists.
     */
    var exitEvent by mutableIntStateOf(0)
        private set
    /** The last change's outcome: null while none ran, else its error text (blank when it worked). */
    var operationState by mutableStateOf<String?>(null)
        private set

    var showDisplaySettingSheet by mutableStateOf(false)
        private set
    var dialogMessageState by mutableStateOf<DialogMessageState>(DialogMessageState.Hidden)
        private set
    private var pendingConfirm: (() -> Unit)? = null
    var singleBookDeleteDialogState by mutableStateOf<SingleBookDeleteDialogShow?>(null)
        private set
    var showDeleteBooksDialog by mutableStateOf(false)
        private set
    /**
     * Same reason as isFilterMode: the setter would clash with setDeleteNotesChecked.
     */
    @set:JvmName("assignDeleteNotesChecked")
    var deleteNotesChecked by mutableStateOf(false)
        private set
    var showOptionDialog by mutableStateOf(false)
        private set
    /**
     * Same reason: the setter would clash with setOptionEnabled.
     */
    @set:JvmName("assignOptionEnabled")
    var optionEnabled by mutableStateOf(false)
        private set
    var showRenameDialog by mutableStateOf(false)
        private set
    var renameInput by mutableStateOf("")
        private set
    var showDescriptionDialog by mutableStateOf(false)
        private set
    var descriptionInput by mutableStateOf("")
        private set
    var showRemoveConfirmDialog by mutableStateOf(false)
        private set
    var showPromptDialog by mutableStateOf(false)
        private set
    var promptInput by mutableStateOf("")
        private set
    var showMoveConfirmDialog by mutableStateOf(false)
        private set
    var bookGroupPickerSheetState by mutableStateOf<BookGroupPickerSheetState>(BookGroupPickerSheetState.Hide)
        private set
    var collectionPickerSheetState by mutableStateOf<CollectionPickerSheetState>(CollectionPickerSheetState.Hide)
        private set
    var bookSourcePickerSheetState by mutableStateOf<BookSourcePickerSheetState>(BookSourcePickerSheetState.Hide)
        private set
    var readingStatusPickerSheetState by mutableStateOf<ReadingStatusPickerSheetState>(ReadingStatusPickerSheetState.Hide)
        private set
    /** The book whose reading status sheet is up; null while it is down. */
    var readStatusBook by mutableStateOf<Book?>(null)
        private set

    /**
     * The books of the page's list, by its display type ([BookShelfViewModel2.displayType]) and key
     * ([groupId]): 0 a group's books, 4 the books of a score, 5 an author's, 6 a press's, and other
     * types the books that carry the tag of that id. The sort option is applied afterwards by applySort.
     */
    private suspend fun BookRepository.loadBooks(sortOption: Int, key: String): List<Book> = withContext(Dispatchers.IO) {
        // Every book is loaded, then filtered in memory by display type.
        val all = BookRepository2().loadAllBooks()
        when (shelfViewModel.displayType) {
            0 -> {
                val repository = BookGroupRepository(App.instance)
                // Each book's group is looked up with blockingGet, which blocks the thread; the
                // whole function runs on Dispatchers.IO. For a non-numeric key the id is null, and
                // then books whose lookup gives null match.
                all.filter { book -> repository.getGroupByBookId(book.id).blockingGet()?.id == key.toLongOrNull() }
            }
            // The books of the score group whose id equals the key, or none when no group matches.
            4 -> BookScoreRepository().getBooksGroupedByScore().firstOrNull { it.id == key.toLongOrNull() }?.books.orEmpty()
            // Example: author "Ann, Bo/Cy" splits into Ann, Bo and Cy, and each part is trimmed
            // and compared exactly, so key "Bo" matches but "bo" does not. The separators are
            // ASCII and full-width commas, the slash and the ideographic enumeration comma.
            5 -> all.filter { book -> book.author.split(',', '，', '/', '、').any { it.trim() == key } }
            // The press name must equal the key exactly.
            6 -> all.filter { it.press == key }
            else -> all.filter { book -> book.tags.any { it.id == key.toLongOrNull() } }
        }
    }

    /** Back in a mode leaves the mode: selection first, then search, then the filter. */
    fun onBackInCurrentMode() {
        // Only one mode is left per back press, and nothing happens when no mode is on.
        when {
            isSelectionMode -> exitSelectionMode()
            isSearchMode -> exitSearchMode()
            isFilterMode -> setFilterMode(false)
        }
    }

    /** The list's lifecycle events: coming back to the page reloads its books, as the shelf's lists do. */
    fun onListEvent(event: androidx.lifecycle.Lifecycle.Event) {
        // Other events are ignored; each resume runs a forced reload that empties the shown list
        // first.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) refreshBooks()
    }

    fun openDisplaySettingSheet() {
        showDisplaySettingSheet = true
    }

    fun hideDisplaySettingSheet() {
        showDisplaySettingSheet = false
    }

    /** Shows the list with the new display setting. */
    fun updateDisplaySetting(newSetting: BookShelfDisplaySetting) {
        // refresh is an unforced reload, so the list stays up while it is sorted again under the
        // new setting.
        shelfViewModel.applyDisplaySetting(newSetting)
        refresh()
    }

    fun dismissDialogMessage() {
        pendingConfirm = null
        dialogMessageState = DialogMessageState.Hidden
    }

    fun confirmDialogMessage() {
        // The action is taken before dismissDialogMessage clears pendingConfirm and is run after
        // the dialog is hidden, so it runs at most once.
        val action = pendingConfirm
        dismissDialogMessage()
        action?.invoke()
    }

    fun requestDeleteBook(book: Book) {
        singleBookDeleteDialogState = SingleBookDeleteDialogShow(book)
    }

    fun hideSingleBookDeleteDialog() {
        singleBookDeleteDialogState = null
    }

    /** Deletes the one book the delete confirmation was up for. */
    fun deleteBook(book: Book) {
        hideSingleBookDeleteDialog()
        // The dialog closes before the write starts, and this single delete passes false for the
        // notes flag.
        launchChange { shelfRepository.deleteBooks(listOf(book.id), false) }
    }

    fun openDeleteBooksDialog() {
        // Does nothing without a selection.
        if (selectedBookIds.isNotEmpty()) showDeleteBooksDialog = true
    }

    fun hideDeleteBooksDialog() {
        showDeleteBooksDialog = false
        // The checkbox is reset each time the dialog closes, so it starts unchecked next time.
        deleteNotesChecked = false
    }

    fun setDeleteNotesChecked(checked: Boolean) {
        deleteNotesChecked = checked
    }

    /** Deletes the selected books (their notes too when checked), then leaves selection mode. */
    fun deleteSelectedBooks() {
        // The ids and the checkbox are copied first, because hideDeleteBooksDialog resets the
        // checkbox and exitSelectionMode clears the ids before the write runs.
        val ids = selectedBookIds.toList()
        val withNotes = deleteNotesChecked
        hideDeleteBooksDialog()
        exitSelectionMode()
        launchChange { shelfRepository.deleteBooks(ids, withNotes) }
    }

    fun hideOptionDialog() {
        showOptionDialog = false
    }

    fun setOptionEnabled(enabled: Boolean) {
        optionEnabled = enabled
    }

    fun confirmOption() {
        hideOptionDialog()
    }

    /** Opens the rename dialog with the current name. */
    fun openRenameDialog() {
        // title is searchKeyword, so the input starts with the page's current name.
        renameInput = title
        showRenameDialog = true
    }

    fun hideRenameDialog() {
        showRenameDialog = false
    }

    fun updateRenameInput(input: String) {
        renameInput = input
    }

    /** Renames what the page lists (the group, author or press) and shows the new name. */
    fun confirmRename() {
        val newName = renameInput.trim()
        val oldName = title
        hideRenameDialog()
        // A blank or unchanged name only closes the dialog, with no write.
        if (newName.isEmpty() || newName == oldName) return
        launchChange {
            when (shelfViewModel.displayType) {
                // The group key must parse as a Long; toLong throws otherwise, and launchChange
                // reports that failure.
                0 -> BookGroupRepository(App.instance).updateGroupName(groupId.toLong(), newName)
                5 -> BookDatabase(App.instance).updateBookAuthorNames(newName, listOf(oldName))
                6 -> PressBookRepository().renamePress(listOf(oldName), newName)
            }
            // These steps run inside the change block on the main dispatcher, so launchChange's
            // refresh afterwards already loads with the new key. Author and press lists use the
            // name as their key; group lists keep their id.
            withContext(Dispatchers.Main) {
                setSearchText(newName)
                if (shelfViewModel.displayType == 5 || shelfViewModel.displayType == 6) setCurrentKeyword(newName)
                refreshGroupEvent++
            }
        }
    }

    fun openDescriptionDialog() {
        showDescriptionDialog = true
    }

    fun hideDescriptionDialog() {
        showDescriptionDialog = false
    }

    fun updateDescriptionInput(input: String) {
        descriptionInput = input
    }

    fun confirmDescription() {
        hideDescriptionDialog()
    }

    fun openRemoveConfirmDialog() {
        if (selectedBookIds.isNotEmpty()) showRemoveConfirmDialog = true
    }

    fun hideRemoveConfirmDialog() {
        showRemoveConfirmDialog = false
    }

    /** Takes the selected books out of the group: they go back to the shelf's top level (group 0). */
    fun confirmRemove() {
        // Copied before exitSelectionMode clears the selection.
        val ids = selectedBookIds.toList()
        hideRemoveConfirmDialog()
        exitSelectionMode()
        launchChange {
            // The same write task as moveSelectedBooksToGroup, with 0 as the target and the
            // current time passed through.
            BookGroupWriteTask(BookGroupRepository(App.instance), 0L, ids, 0L, System.currentTimeMillis()).run()
        }
    }

    fun hidePromptDialog() {
        showPromptDialog = false
    }

    fun updatePromptInput(input: String) {
        promptInput = input
    }

    fun confirmPrompt() {
        hidePromptDialog()
    }

    fun openMoveConfirmDialog() {
        if (selectedBookIds.isNotEmpty()) showMoveConfirmDialog = true
    }

    fun hideMoveConfirmDialog() {
        showMoveConfirmDialog = false
    }

    /** Moves the selected books to the top of the list. */
    fun confirmMove() {
        hideMoveConfirmDialog()
        // Called outside launchChange, so no change events are posted; the selection stays, and
        // refreshBookList reads it.
        viewModelScope.launch { refreshBookList(true) }
    }

    /** Shows the group picker for the selected books, with every group. */
    fun openBookGroupPicker() {
        val ids = selectedBookIds.toList()
        // Nothing opens without a selection.
        if (ids.isEmpty()) return
        viewModelScope.launch {
            // Groups load on IO. The sheet gets the ids copied now and the current group id, which
            // is null when the key is not a number.
            val groups = withContext(Dispatchers.IO) { LoadAllGroupsLambda(BookGroupRepository(App.instance)).invoke() }
            bookGroupPickerSheetState = BookGroupPickerSheetState.Show(ids, groups, groupId.toLongOrNull())
        }
    }

    fun hideBookGroupPicker() {
        bookGroupPickerSheetState = BookGroupPickerSheetState.Hide
    }

    /** A new group is made on the group management screen. */
    fun createGroup() {
        hideBookGroupPicker()
        // Falls back to the application context when no activity is current; starting an activity
        // from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        val context = App.currentActivity ?: App.instance
        context.startActivity(android.content.Intent(context, com.lorrovik.solnoro.ui.group.activity.GroupManageActivity::class.java).apply {
            if (context !is android.app.Activity) addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** Moves the picker's books into the group [targetGroupId]. */
    fun moveSelectedBooksToGroup(targetGroupId: Long) {
        // The ids come from the open sheet, not the current selection; nothing happens while the
        // sheet is hidden.
        val show = bookGroupPickerSheetState as? BookGroupPickerSheetState.Show ?: return
        hideBookGroupPicker()
        exitSelectionMode()
        launchChange {
            BookGroupWriteTask(BookGroupRepository(App.instance), targetGroupId, show.bookIds, 0L, System.currentTimeMillis()).run()
        }
    }

    /** Shows the collection picker for the selected books, with the collections that are not annual. */
    fun openCollectionPicker() {
        val ids = selectedBookIds.toList()
        if (ids.isEmpty()) return
        viewModelScope.launch {
            val collections = withContext(Dispatchers.IO) {
                AnnualReadRepository(App.instance).loadCollectionList(false, false, ZoneId.systemDefault()) {}
            }
            collectionPickerSheetState = CollectionPickerSheetState.Show(ids, collections)
        }
    }

    fun hideCollectionPicker() {
        collectionPickerSheetState = CollectionPickerSheetState.Hide
    }

    /** A new collection is made on the collection screen. */
    fun createCollection() {
        hideCollectionPicker()
        val context = App.currentActivity ?: App.instance
        context.startActivity(android.content.Intent(context, com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity::class.java).apply {
            if (context !is android.app.Activity) addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    fun addSelectedBooksToCollection(collection: Collection2) {
        val show = collectionPickerSheetState as? CollectionPickerSheetState.Show ?: return
        hideCollectionPicker()
        // Selection mode stays on here, unlike the group move.
        launchChange { AddBooksToCollectionAction(collection.id, show.bookIds, AnnualReadRepository(App.instance)).invoke() }
    }

    fun openBookSourcePicker() {
        val ids = selectedBookIds.toList()
        if (ids.isEmpty()) return
        // A source is preset only when all selected books share one; mixed sources give null.
        val sources = books.filter { it.id in ids }.map { it.source }.distinct()
        bookSourcePickerSheetState = BookSourcePickerSheetState.Show(ids, sources.singleOrNull())
    }

    fun hideBookSourcePicker() {
        bookSourcePickerSheetState = BookSourcePickerSheetState.Hide
    }

    /** Gives the picker's books the [source] picked. */
    fun updateBookSource(show: BookSourcePickerSheetState.Show, source: Bookshelf) {
        hideBookSourcePicker()
        launchChange { shelfRepository.changeBookSource(show.bookIds, source.id) }
    }

    /** The status picker for the first selected book, with its status, date and score. */
    fun openReadingStatusPicker() {
        // Only the first selected book in shown order is used, even when several are selected.
        val book = books.firstOrNull { it.id in selectedBookIds } ?: return
        readingStatusPickerSheetState =
            ReadingStatusPickerSheetState.Show(book.id, book.readStatusId, book.readStatusChangedDate, book.score)
    }

    fun hideReadingStatusPicker() {
        readingStatusPickerSheetState = ReadingStatusPickerSheetState.Hide
    }

    /** Marks the status picked in the picker (the sheet shows it checked). */
    fun previewReadingStatus(status: Int) {
        val show = readingStatusPickerSheetState as? ReadingStatusPickerSheetState.Show ?: return
        // copy keeps the book, date and score and replaces only the status; nothing is stored
        // until updateReadingStatus.
        readingStatusPickerSheetState = show.copy(readStatus = status)
    }

    /** Stores the status picked in the picker for its book. */
    fun updateReadingStatus(status: Int, time: Long, progress: Int) {
        val show = readingStatusPickerSheetState as? ReadingStatusPickerSheetState.Show ?: return
        hideReadingStatusPicker()
        // The time from the sheet becomes the record's changed date.
        saveReadStatus(show.bookId, status, time)
    }

    fun openReadStatusSheet(book: Book) {
        readStatusBook = book
    }

    fun hideBookReadingStatusSheet() {
        readStatusBook = null
    }

    fun updateBookReadingStatus(status: Int, time: Long) {
        val book = readStatusBook ?: return
        hideBookReadingStatusSheet()
        saveReadStatus(book.id, status, time)
    }

    private fun saveReadStatus(bookId: Long, statusId: Int, changedTime: Long) {
        // The record carries the book, status and changed time; its other fields keep their
        // defaults.
        val record = BookReadStatusRecord().apply {
            this.bookId = bookId
            this.statusId = statusId
            this.changedDate = changedTime
        }
        // The save runs on IO inside launchChange and gets that coroutine's scope.
        launchChange { SaveReadingStatusCoroutine.create(shelfRepository, record).invoke(this) }
    }

    /** Filters the list by [keyword] (book, status and source names). */
    fun search(keyword: String) {
        // Stored before filtering, so loadBookList applies it again on every later reload.
        filterKeyword = keyword
        filterBooks(keyword)
    }

    fun setFilterMode(expanded: Boolean) {
        isFilterMode = expanded
    }

    fun switchPageMode(mode: Int) {
        pageMode = mode
    }

    fun enterSearchMode() {
        isSearchMode = true
    }

    /** Leaves search mode and shows the whole list again. */
    fun exitSearchMode() {
        isSearchMode = false
        // search("") clears the stored keyword and sorts the full list again.
        search("")
    }

    fun enterSelectionMode() {
        isSelectionMode = true
    }

    fun exitSelectionMode() {
        isSelectionMode = false
        // Clearing the ids also empties selectedBookList.
        selectedBookIds.clear()
    }

    fun selectAll() {
        isSelectionMode = true
        selectedBookIds.clear()
        // Selects every shown book; books hidden by a filter stay unselected.
        selectedBookIds.addAll(books.map { it.id })
    }

    /** Selects the book, or unselects it when it was selected. */
    fun toggleSelection(book: Book) {
        // remove returns false when the id was absent, and only then is it added.
        if (!selectedBookIds.remove(book.id)) selectedBookIds.add(book.id)
    }

    /** Pins or unpins the book. */
    fun togglePin(book: Book) {
        // Writes the opposite of the passed book's pinned flag.
        launchChange { shelfRepository.setBookPinned(book.id, !book.pinned) }
    }

    /** Stores the order the list was dragged into. */
    fun updateBookOrder(books: List<Book>) {
        // The books are stored in the given order, and the reload afterwards shows them.
        launchChange { bookRepository.updateBooksOrder(books) }
    }

    /** The batch bar's pin: the selected books that are not pinned are pinned. */
    fun pinSelectedBooks() {
        // Captured before exitSelectionMode empties selectedBookList; each book is pinned with its
        // own call, in list order.
        val unpinned = selectedBookList.filter { !it.pinned }
        exitSelectionMode()
        launchChange { unpinned.forEach { shelfRepository.setBookPinned(it.id, true) } }
    }

    /** The batch bar's move to the start ([toStart]) or the end: the selected books, in list order, go there. */
    fun moveSelectedBooks(toStart: Boolean) {
        // partition keeps list order in both parts, and pinned books move too. Example: [A,B,C,D]
        // with B and D selected gives [B,D,A,C] for the start and [A,C,B,D] for the end.
        val (selected, others) = books.partition { it.id in selectedBookIds }
        exitSelectionMode()
        updateBookOrder(if (toStart) selected + others else others + selected)
    }

    /** The book tags (type 2) of the batch bar's tag selector; checked as the book has them when one book is selected. */
    suspend fun loadTagSelector(): List<SelectorItem> {
        // A null result gives an empty list.
        val all = tagRepository.queryTagsByType(2).awaitSingleOrNull().orEmpty()
        // Tags are read only when exactly one id is selected; otherwise the set is empty and
        // nothing is checked.
        val checked = selectedBookIds.singleOrNull()?.let { tagRepository.queryTagsByBookId(it).awaitSingleOrNull() }.orEmpty().map { it.id }.toSet()
        // apply sets isChecked on each queried tag object before it is converted.
        return all.map { it.apply { isChecked = id in checked }.toSelectorItem() }
    }

    /** Writes the tags of the checked [items] to the selected books as [mode] says: added to theirs or removed from them. */
    fun addTagsToSelectedBooks(items: List<SelectorItem>, mode: ChapterWriteMode) {
        // Captured before the selection is cleared.
        val picked = selectedBookList
        exitSelectionMode()
        // Each tag is rebuilt from its item's id alone, converted to Long.
        launchChange { batchUpdateBookGroup(items.map { Tag().apply { id = it.id.toLong() } }, picked, mode) }
    }

    /** The whole list is loaded at once, so there is no further page. */
    fun loadMore() {
    }

    fun refresh() {
        viewModelScope.launch {
            // Set on viewModelScope's main dispatcher, so the page sees it change.
            isLoading = true
            try {
                loadBookList(false)
            } finally {
                isLoading = false
            }
            refreshBooksEvent++
        }
    }

    /** Empties the list and its selection before a reload. */
    fun resetState() {
        exitSelectionMode()
        bookShelfDisplayList.clear()
        shelfViewModel.setBookList(emptyList())
        // Bumping scrollKey changes its value, and observers of that value react to it.
        scrollKey.intValue++
    }

    /** The books the list holds. */
    fun getBookShelfBooks(): List<Book?> = bookShelfDisplayList

    /** Puts [book] in place of the book of the same id, and shows the list again. */
    fun replaceBook(book: Book) {
        // A book whose id is not held is ignored.
        val index = bookShelfDisplayList.indexOfFirst { it.id == book.id }
        if (index != -1) replaceBook(index, book)
    }

    fun replaceBook(index: Int, book: Book) {
        // Writes into the full held list, and applySort then gets the whole list.
        bookShelfDisplayList[index] = book
        applySort(bookShelfDisplayList, shelfViewModel.displaySetting)
    }

    /** Reads [book] again from the database into the list. */
    fun updateBook(book: Book) {
        viewModelScope.launch {
            // The blocking read runs on IO; the fresh copy then goes through replaceBook by id on
            // the main thread.
            val stored = withContext(Dispatchers.IO) { bookRepository.loadById(book.id).blockingGet() }
            replaceBook(stored)
        }
    }

    /**
     * Reloads the list after the shelf changed; false when the list's group is gone (the page then
     * has nothing to show).
     */
    fun refreshCurrentBook(): Boolean {
        // Only group lists with a numeric key are checked, and the groups are loaded on the
        // calling thread; for a missing group, exitEvent is raised and no reload runs.
        if (shelfViewModel.displayType == 0 && groupId.toLongOrNull()?.let { id ->
                LoadAllGroupsLambda(BookGroupRepository(App.instance)).invoke().none { it.id == id }
            } == true) {
            exitEvent++
            return false
        }
        refresh()
        return true
    }

    /**
     * Runs a change of the books on the io thread; then the list reloads and the other screens hear of
     * it, or the failure's message is shown.
     */
    private fun launchChange(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        // The write runs on IO. On success, operationState becomes an empty string, refresh starts
        // its own coroutine, and this coroutine then waits in notifyBookListChanged.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, block)
                operationState = ""
                refresh()
                notifyBookListChanged(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure puts its message into operationState, uiEvent and a dialog; no
                // reload or notification follows.
                operationState = e.message.orEmpty()
                uiEvent = e.message.orEmpty()
                dialogMessageState = DialogMessageState.Show(e.message.orEmpty())
            }
        }
    }

    /**
     * The outcome of refreshBookList: Moved after the new order is stored, NoOp when no unpinned
     * book was selected, and Failed when the list was not content or a step threw.
     */
    enum class ListUpdateResult {
        Moved,
        NoOp,
        Failed
    }

}
