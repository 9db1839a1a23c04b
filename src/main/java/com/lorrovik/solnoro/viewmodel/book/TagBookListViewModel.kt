/*
 * Builds the tag page of the book shelf by loading tag groups from the repository, filtering them
 * by the search keyword and sorting them by the shelf's display setting. Four callbacks go to a
 * BookShelfPreparer, and their types chain: the BookShelfLoadInput from captureHomeInput feeds
 * prepareBookShelf, and its InitialSnapshot feeds commitInitialSnapshot. publishInitialLoadFailure
 * receives a Throwable. Shelf listener events are forwarded to that preparer, and results are
 * written to shelfState.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import com.lorrovik.solnoro.viewmodel.book.createBookListParams as createBookShelfLoadInput
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.helper.book.sortBooksInGroups
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import java.time.ZoneId
import callbacks.SelectionCallback

/**
 * @desc 标签-书籍列表
 */
class TagBookListViewModel : ViewModel(), BookShelfSettingListener {
    private val repository by lazy { BookRepository2() }
    private val secondary by lazy { app.DataRoomHandle() }
    private val preparer by lazy(LazyThreadSafetyMode.NONE) {
        BookShelfPreparer(
            ::captureHomeInput,
            ::prepareBookShelf,
            ::commitInitialSnapshot,
            ::publishInitialLoadFailure,
        )
    }
    val shelfState = BookShelfViewModel6()
    /**
     * After a commit, this holds every loaded group, unfiltered. The filtered and sorted list
     * lives only in shelfState.uiState.
     */
    val bookList = arrayListOf<Group>()

    private fun captureHomeInput(): BookShelfLoadInput {
        // The keyword and setting are read here, so prepareBookShelf works on these captured
        // values rather than on later edits.
        return createBookShelfLoadInput(2, shelfState.getDisplaySetting(), shelfState.getSearchText())
    }

    private suspend fun prepareBookShelf(load: BookShelfLoadInput): InitialSnapshot {
        val keyword = load.keyword
        val setting = load.setting.toDisplaySetting()
        val allGroups = repository.loadTagGroups().toList()
        val tagBookList = filterByName(keyword, allGroups).sortBooks(
            setting.currUsedBookSortCriteria.id,
            setting.bookSortOrder,
        )
        // Books inside each group are ordered using the sub-setting and load.zone. ZoneId.of
        // throws on an unknown zone id.
        tagBookList.sortBooksInGroups(
            2,
            load.subSetting.toDisplaySetting(),
            ZoneId.of(load.zone),
        )
        return InitialSnapshot(allGroups, tagBookList.toList(), keyword)
    }

    private fun commitInitialSnapshot(snapshot: InitialSnapshot) {
        bookList.clear()
        val groups = snapshot.groups
        bookList.addAll(groups)
        // 加载期间关键词已变化时，按当前关键词和设置重新筛选排序
        val sorted = if (snapshot.keyword == shelfState.getSearchText()) {
            snapshot.sortedGroups
        } else {
            // Only the keyword is compared, so a setting change alone during loading keeps the
            // snapshot's order.
            filterByName(shelfState.getSearchText(), groups).sortBooks(
                shelfState.getDisplaySetting().currUsedBookSortCriteria.id,
                shelfState.getDisplaySetting().bookSortOrder,
            )
        }
        shelfState.uiState = LoadSuccess(sorted)
    }

    private fun publishInitialLoadFailure(throwable: Throwable) {
        // Errors and other non-Exception throwables are wrapped, so LoadErrorState always gets an
        // Exception.
        val exception = throwable as? Exception ?: Exception(throwable)
        shelfState.uiState = LoadErrorState(exception)
        shelfState.show(exception.message.errorMessage())
    }

    private fun filterByName(keyword: String, groups: List<Group>): ArrayList<Group> {
        val source: MutableList<Group> = groups.toMutableList()
        // An empty keyword keeps every group, since every string contains the empty string.
        val filtered = source.filter { it.name.contains(keyword, ignoreCase = true) }
        return ArrayList(filtered)
    }

    /**
     * 根据排序方式和排序顺序对书籍进行排序
     */
    private fun ArrayList<Group>.sortBooks(sortId: Int, sortOrder: Int): List<Group> {
        val source: MutableList<Group> = toMutableList()
        // Only the first group with this name is pulled out. It is always put back at the front,
        // whatever the sort id or order.
        val unsetTagBook = source.find { it.name == "未设置标签" }
        unsetTagBook?.let {
            source.remove(it)
        }
        // Sort id 0 is always ascending by order and ignores sortOrder. Sort id 14 sorts by
        // creation time. Any other id sorts by order in the given direction, so orders 3, 1, 2
        // with sortId 5 and sortOrder 1 become 3, 2, 1.
        val sorted = when (sortId) {
            0 -> source.sortedBy { it.order }

            14 -> {
                if (sortOrder == 0) {
                    source.sortedBy { it.createdDateTime }
                } else {
                    source.sortedByDescending { it.createdDateTime }
                }
            }

            else -> {
                if (sortOrder == 0) {
                    source.sortedBy { it.order }
                } else {
                    source.sortedByDescending { it.order }
                }
            }
        }
        return unsetTagBook?.let { listOf(unsetTagBook) + sorted } ?: sorted
    }

    /**
     * 监听书架设置的变化
     */
    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // copy stores a new instance, so the held setting is not the caller's object.
        shelfState.displaySetting.value = setting.copy()
    }

    override fun onPageIdChanged(pageId: Long?) {
        preparer.removeBook(pageId)
    }

    override fun onRefreshRequested() {
        preparer.refresh()
    }

    override fun onSelectionChanged(uiState: HomePageUiState, onEvent: SelectionCallback) {
        preparer.loadBooks(uiState, onEvent)
    }

    /** The loaded groups, the filtered and sorted groups shown, and the keyword they were made for. */
    private data class InitialSnapshot(val groups: List<Group>, val sortedGroups: List<Group>, val keyword: String)
}
