package com.lorrovik.solnoro.viewmodel.book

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
import com.lorrovik.data.repository.BookTagUpdateMode
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.book.groupByLastUpdateMonth
import com.lorrovik.solnoro.helper.book.groupByPublishYear
import com.lorrovik.solnoro.helper.book.groupByReadMonth
import com.lorrovik.solnoro.helper.book.sortByAddedOrder
import com.lorrovik.solnoro.helper.book.sortByAddedTime
import com.lorrovik.solnoro.helper.book.sortByLastUpdateTime
import com.lorrovik.solnoro.helper.book.sortByNameOrder
import com.lorrovik.solnoro.helper.book.sortByNoteCount
import com.lorrovik.solnoro.helper.book.sortByPublishDate
import com.lorrovik.solnoro.helper.book.sortByRating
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
import java.util.concurrent.CancellationException

class GroupBooksViewModel : ViewModel() {

    /**
     * Taken once at construction and sent with list-change events to identify this instance.
     */
    val viewModelHash = hashCode()

    // 书架界面状态
    val shelfViewModel = BookShelfViewModel2()


    val bookRepository: BookRepository by lazy {
        DataRepositoryProvider.provideBookRepository()
    }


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


    private var currKeyword = ""

    private val titleStyle = mutableStateOf(App.settings().titleStyle)


    private val showNoteCountBadge = mutableStateOf(App.settings().preferences.getBoolean("noteCountBadgeDisplay", true))

    private val sortRepository by lazy {
        DataRepositoryProvider.provideSortRepository()
    }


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
        try {
            if (keyword.isNotBlank()) {
                val filteredBooks = bookShelfDisplayList.filterTo(ArrayList()) {
                    it.bookDataName.contains(keyword, ignoreCase = true)
                            || it.readStatusName.contains(keyword, ignoreCase = true)
                            || it.bookSourceName.contains(keyword, ignoreCase = true)
                }
                applySort(filteredBooks, shelfViewModel.displaySetting)
                return
            }
            // A blank keyword sorts and shows the full list; the filter above works on a copy, so
            // the full list is never narrowed.
            applySort(bookShelfDisplayList, shelfViewModel.displaySetting)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            HelperUtils.postErrorMessage(e, shelfViewModel)
        }
    }


    /**
     * 使用搜索关键词触发搜索操作
     */
    fun searchBooks(keyword: String, block: (Any?) -> Unit) {
        // UNDISPATCHED runs the block on the calling thread up to its first suspension, so loading
        // starts before this call returns.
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
            if (result.exceptionOrNull() != null) {
                val exception = result.exceptionOrNull()
                exception?.let {
                    HelperUtils.postErrorMessage(it, shelfViewModel)
                    // Falls back to a fixed message when the exception has none, so onMessage
                    // always receives text.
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
        tags: List<Tag>, books: List<Book>, updateMode: BookTagUpdateMode,
    ) {
        val tagIds = tags.map { it.id }
        bookRepository.batchUpdateBookTags(books, tagIds, updateMode)
    }

    /**
     * 刷新所有书籍数据
     */
    fun refreshBooks() {
        viewModelScope.launch {
            // 重新加载书籍数据
            loadBookList(true)
        }
    }

    /**
     * 重新加载书籍列表
     */
    fun reloadWithFlag() {
        viewModelScope.launch {
            loadBookList(true)
        }
    }

    /**
     * 延迟 1 秒后通知书籍列表（以及书单）发生了变化
     */
    private suspend fun notifyBookListChanged(collectionChanged: Boolean) {
        // Listeners are only told after a one-second delay.
        delay(1000L)
        val hash = viewModelHash
        BookListCallbacks.onBookListChanged?.invoke()
        // The hash identifies which GroupBooksViewModel sent the change.
        LiveEventBus.get<Int>("action_book_list_changed").post(hash)
        if (collectionChanged) {
            LiveEventBus.get<String>("action_collection_changed").post("")
        }
    }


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
        // Only a loaded list can be reordered; any other state reports Failed without touching
        // storage.
        if (shelfViewModel.state !is BookListState.Success) return ListUpdateResult.Failed

        try {
            // Works on a copy, so the state's own list is unchanged until the new order has been
            // saved.
            val currList = ArrayList((shelfViewModel.state as BookListState.Success).bookList)
            val deltaList = shelfViewModel.bookList.filter { !it.isPinned }
            // With no unpinned books in bookList there is nothing to move, so nothing is saved or
            // redrawn.
            if (deltaList.isEmpty()) return ListUpdateResult.NoOp

            val (pinnedBooks, unpinnedBooks) = currList.partition { it.isPinned }
            val (currPinList, currUnpinList) = Pair(pinnedBooks.toMutableList(), unpinnedBooks.toMutableList())
            // Each moved book is taken out before being re-added, so it appears once in the
            // result.
            deltaList.forEach { currUnpinList.remove(it) }
            currUnpinList.apply {
                // Example: unpinned [A, B, C, D] with moved [C] gives [C, A, B, D] when isCover is
                // true, and [A, B, D, C] otherwise.
                if (isCover) addAll(0, deltaList) else addAll(deltaList)
            }

            // Pinned books always stay ahead of unpinned ones, whichever way the move goes.
            val newLastList = currPinList + currUnpinList
            // Saved before the in-memory lists change, so a failed save leaves both lists as they
            // were and returns Failed.
            bookRepository.updateBooksOrder(newLastList)
            reorderBooks(newLastList, bookShelfDisplayList)
            shelfViewModel.setBookList(newLastList)
            return ListUpdateResult.Moved
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of being reported as a
            // list error.
            if (e is CancellationException) throw e
            HelperUtils.postErrorMessage(e, shelfViewModel)
            return ListUpdateResult.Failed
        }
    }

    /**
     * 把新的排序值同步到书籍列表中，并按置顶和排序值重新排列
     */
    private fun reorderBooks(sortedBooks: List<Book>, books: ArrayList<Book>) {
        for (sortedBook in sortedBooks) {
            // Matched by id, not by equality; books with no match in sortedBooks keep their old
            // order value.
            val book = books.firstOrNull { it.id == sortedBook.id }
            if (book != null) {
                book.order = sortedBook.order
            }
        }
        val (pinnedBooks, unpinnedBooks) = books.partition { it.pinned }
        books.clear()
        // Pinned books come first, each group ordered by its order value; sortedBy is stable, so
        // equal values keep their relative order.
        books.addAll(pinnedBooks.sortedBy { it.order } + unpinnedBooks.sortedBy { it.order })
    }

    suspend fun loadBookList(
        isForceRefresh: Boolean,
    ) {
        // Starts as the shared full list, so clear and addAll refill bookShelfDisplayList; the
        // keyword filter below then assigns a new list, leaving the full list intact.
        var books = bookShelfDisplayList
        try {
            if (isForceRefresh) {
                // A forced refresh first shows the empty state of whichever view is active,
                // section or page, so stale books are not shown while loading.
                if (shelfViewModel.displaySetting.isEnableSection) shelfViewModel.bookGroupState.value = EmptyBooksState
                else shelfViewModel.bookPageState.value = EmptyState
            }
            val loadedBooks = bookRepository.loadBooks(shelfViewModel.sortOption.intValue, currKeyword)
            books.clear()
            books.addAll(loadedBooks)
            // Counts every loaded book before the name filter; for example, 12 loaded books give
            // "12本" even if the filter keeps 3.
            val statTotal = "${bookShelfDisplayList.size}本"
            shelfViewModel.selectedBookTitle = statTotal

            // 根据搜索文本过滤当前的书籍列表
            if (shelfViewModel.searchKeyword.isNotBlank()) {
                books = books.filterTo(ArrayList()) {
                    it.name.contains(shelfViewModel.searchKeyword, ignoreCase = true)
                }
            }
            applySort(books, shelfViewModel.displaySetting)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (shelfViewModel.displaySetting.isEnableSection) shelfViewModel.bookGroupState.value = ErrorResult(e)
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
        // Sections are reset first so criteria that only set a flat list never show sections left
        // over from an earlier grouping.
        val bookSections = ArrayList<BookSection>()
        shelfViewModel.setBookSections(bookSections)
        val sortOrder = shelfViewModel.displaySetting.bookSortOrder
        // Sort option 0 is passed to every sorter as the default-sort flag.
        val isDefaultSort = shelfViewModel.sortOption.intValue == 0
        val isEnableSection = shelfViewModel.displaySetting.isEnableSection
        // Ids without a branch here leave the book list as it was; only the sections are cleared.
        when (setting.currUsedBookSortCriteria.id) {
            0 -> {
                shelfViewModel.setBookList(sortByValue(books))
            }

            1 -> {
                if (isEnableSection) {
                    // Dates are bucketed in the device's current time zone, so a book can change
                    // group when the zone changes.
                    val zoneId = ZoneId.systemDefault()
                    val firstLetters =
                        sortByReadDate(books, sortOrder, isDefaultSort, zoneId)
                    shelfViewModel.setFirstLetters(firstLetters)
                } else {
                    val sortedList = sortByNameOrder(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            2 -> {
                if (isEnableSection) {
                    val zoneId = ZoneId.systemDefault()
                    val firstLetters =
                        sortByAddedOrder(books, sortOrder, isDefaultSort, zoneId)
                    shelfViewModel.setFirstLetters(firstLetters)
                } else {
                    val sortedList = sortByAddedTime(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            3 -> {
                if (isEnableSection) {
                    val zoneId = ZoneId.systemDefault()
                    val grouped =
                        groupByReadMonth(books, sortOrder, isDefaultSort, zoneId)
                    shelfViewModel.setFirstLetters(grouped.first)
                    shelfViewModel.setBookSections(grouped.second)
                } else {
                    val sortedList = sortByScore(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            4 -> {
                if (isEnableSection) {
                    val grouped = groupByPublishYear(books, sortOrder, isDefaultSort)
                    shelfViewModel.setFirstLetters(grouped.first)
                    shelfViewModel.setBookSections(grouped.second)
                } else {
                    val sortedList = sortByPublishDate(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            5 -> {
                val sortedList = sortByNoteCount(books, sortOrder, isDefaultSort)
                shelfViewModel.setBookList(sortedList)
            }

            6 -> {
                val sortedList = sortByReadingTime(books, sortOrder, isDefaultSort)
                shelfViewModel.setBookList(sortedList)
            }

            7 -> {
                if (isEnableSection) {
                    val zoneId = ZoneId.systemDefault()
                    val grouped = groupByLastUpdateMonth(
                        books,
                        sortOrder,
                        isDefaultSort,
                        zoneId
                    )
                    shelfViewModel.setFirstLetters(grouped.first)
                    shelfViewModel.setBookSections(grouped.second)
                } else {
                    val sortedList = sortByLastUpdateTime(books, sortOrder, isDefaultSort)
                    shelfViewModel.setBookList(sortedList)
                }
            }

            8 -> {
                val sortedList = sortByRating(books, sortOrder, isDefaultSort)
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
        val selectedBooks = shelfViewModel.bookList
        // Type 2 marks group tags; createTag sets the same type, so new groups show up in this
        // list.
        groupSelectorList = tagRepository.queryTagsByType(2).awaitSingle().toMutableList()
        // Existing tags are marked only when exactly one book is selected; with several, none are
        // marked.
        if (selectedBooks.size == 1) {
            val bookTags = shelfRepository.queryTagsByBookId(selectedBooks.single().id).awaitSingle()
            Tag.markSelectedTags(groupSelectorList, bookTags)
        }
        // The same list object is cleared and returned on each call, so a caller holding an
        // earlier result sees it replaced.
        selectorItems.clear()
        selectorItems.addAll(groupSelectorList.map { it.toSelectorItem() })
        return selectorItems
    }

    /**
     * 新建标签分组，同名分组已存在时抛出 [TagExistsException]
     */
    @Throws(TagExistsException::class)
    private suspend fun createTag(tag: Tag): Tag {
        // The type is set before the existence check, so the tag is checked with the group type.
        tag.type = 2
        val exists = tagRepository.isTagExist(tag).awaitSingle()
        if (exists) {
            throw TagExistsException()
        }
        val tagId = tagRepository.insertTag(tag).awaitSingle()
        // Reads the tag back by its new id, so the caller gets the stored row rather than the
        // input object.
        return tagRepository.queryTagById(tagId).awaitSingle()
    }

    /**
     * Moved: the new order was saved and shown. NoOp: there were no unpinned books to move.
     * Failed: the list was not loaded, or saving failed.
     */
    enum class ListUpdateResult {
        Moved,
        NoOp,
        Failed
    }

}
