/*
 * Loads the authors of the book database, either grouped under index letters (sort criterion id
 * 11) or as one flat list, sorts each author's books, filters authors by a keyword, and publishes
 * the result to loadState and to the Compose-backed uiState. Requests from the shelf listener go
 * to a lazily built BookShelfPreparer. The preparer is given captureHomeInput to build the load
 * request, prepareAuthorList to do the load, and commitInitialSnapshot or publishLoadFailure for
 * the outcome. loadState.setting and loadState.keyword are the shared state: the request is built
 * from them, and the commit checks them again. The delete-confirmation and sort dialogs are plain
 * flags in UiState, changed only by the show and dismiss methods.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.App
import com.lorrovik.AppServiceFactory
import com.lorrovik.solnoro.helper.book.sortBooksInGroups
import com.lorrovik.solnoro.viewmodel.book.createBookListParams as createBookShelfLoadInput
import java.time.ZoneId
import kotlinx.coroutines.launch
import callbacks.SelectionCallback

/**
 * 作者分组视图 ViewModel。
 *
 * 维护两份作者快照：
 * - [allItems]：按作者索引加载得到的完整作者分组
 * - [filteredItems]：作者列表模式下加载得到的完整作者列表
 *
 * 筛选结果与加载状态发布到 [loadState]。
 */
class AuthorBookListViewModel(
) : ViewModel(), BookShelfSettingListener {

    /**
     * Both services are looked up on first use. The `as` cast throws ClassCastException if the
     * factory returns some other type.
     */
    private val repository: BookDatabase by lazy { AppServiceFactory(18)() as BookDatabase }
    private val bookShelf: BookRepository2 by lazy { AppServiceFactory(13)() as BookRepository2 }

    val identity: Int = hashCode()
    /**
     * Replaced as a whole on each letter-index commit with the unfiltered groups. A commit in list
     * mode leaves it as it is.
     */
    val allItems: ArrayList<AlphabetAuthors> = ArrayList()
    /**
     * Filled on each list-mode commit with the full author list, before any keyword filter is
     * applied.
     */
    val filteredItems: ArrayList<Author> = ArrayList()
    val loadState = BookShelfLoadStateStore()

    /** 书架加载准备器，首次使用时创建。 */
    private val preparer by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE there is no locking, so the first call that touches the
        // preparer must not race another thread. The first touch comes from onPageIdChanged,
        // onRefreshRequested or onSelectionChanged.
        BookShelfPreparer(
            viewModelScope,
            ::captureHomeInput,
            ::prepareAuthorList,
            ::commitInitialSnapshot,
            ::publishLoadFailure,
        )
    }


    /** The author one delete confirmation is up for. */
    sealed class DeleteAuthorConfirmDialogState {
        data class Show(val author: Author) : DeleteAuthorConfirmDialogState()
        object Hidden : DeleteAuthorConfirmDialogState()
    }

    /** What the authors page (AuthorBookListFragment) shows: the authors, flat or by letter, and the setting. */
    class UiState {
        val authors = mutableStateOf<List<Author>>(emptyList())
        /**
         * Each pair holds a group's letter and that group's authors. It is written only by the
         * letter-index commit.
         */
        var authorGroupsByAlphabet by mutableStateOf<List<Pair<String, List<Author>>>>(emptyList())
        val deleteAuthorConfirmDialogState = mutableStateOf<DeleteAuthorConfirmDialogState>(DeleteAuthorConfirmDialogState.Hidden)
        /** Whether the sort dialog (opened from the page's sort bar) is up. */
        val sortDialogVisible = mutableStateOf(false)
        /**
         * Kept private so that the setting is read through currentSetting and changed through
         * updateSetting.
         */
        private val setting = mutableStateOf(BookShelfDisplaySetting())
        fun currentSetting(): BookShelfDisplaySetting = setting.value
        fun updateSetting(newSetting: BookShelfDisplaySetting) { setting.value = newSetting }
    }

    val uiState = UiState()

    fun showDeleteAuthorConfirmDialog(author: Author) {
        // A second call replaces the author already shown; it does not stack dialogs.
        uiState.deleteAuthorConfirmDialogState.value = DeleteAuthorConfirmDialogState.Show(author)
    }

    fun dismissDeleteAuthorConfirmDialog() {
        uiState.deleteAuthorConfirmDialogState.value = DeleteAuthorConfirmDialogState.Hidden
    }

    /** Opens the sort dialog: it offers the sort criteria of the page's display setting. */
    fun showSortDialog() {
        uiState.sortDialogVisible.value = true
    }

    fun dismissSortDialog() {
        uiState.sortDialogVisible.value = false
    }

    /**
     * The sort dialog's pick: [criteria] becomes the one criterion in use (the others are switched
     * off, as the shelf's SortCriteriaSetter does), the authors' setting (shelf type 5) is stored as
     * the shelf stores a display setting, and the list loads anew with it.
     */
    fun applySortCriteria(criteria: BookShelfDisplaySetting.BookSortCriteria) {
        val setting = uiState.currentSetting().copy()
        // Exactly the entries whose id equals criteria.id stay enabled. For example, picking id 11
        // turns every other entry off. If no entry has that id, all entries end up disabled.
        setting.bookSortCriteriaList.forEach { it.isEnable = it.id == criteria.id }
        App.appSettings().setBookDisplaySetting(5, setting)
        dismissSortDialog()
        // This must run before the refresh: captureHomeInput reads loadState.setting, so the
        // reload would otherwise be built from the old criterion.
        onSettingChanged(setting)
        onRefreshRequested()
    }

    /** Deletes [author] (the confirm of the delete dialog), closes the dialog and reloads the list. */
    fun deleteAuthor(author: Author) {
        // The dialog is closed and the list reloaded only after deleteAuthor finishes without
        // throwing.
        viewModelScope.launch {
            repository.deleteAuthor(author.id)
            dismissDeleteAuthorConfirmDialog()
            onRefreshRequested()
        }
    }

    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // Separate copies go to loadState and uiState, so the two holders never share one setting
        // instance.
        loadState.setting = setting.copy()
        uiState.updateSetting(setting.copy())
    }

    override fun onPageIdChanged(pageId: Long?) {
        preparer.removeBook(pageId)
    }

    override fun onRefreshRequested() {
        preparer.refresh()
    }

    override fun onSelectionChanged(uiState: HomePageUiState, callback: SelectionCallback) {
        preparer.loadBooks(uiState, callback)
    }

    /** 根据当前设置与关键词生成作者页的加载参数。 */
    private fun captureHomeInput(): BookShelfLoadInput {
        // Uses shelf type 5, the same type under which applySortCriteria stores the authors'
        // setting.
        return createBookShelfLoadInput(5, loadState.setting, loadState.keyword)
    }

    /**
     * 将作者数据库返回的数据一次性转换为按当前排序组织好的 UI 快照。
     * 排序方式为 11 时读取作者索引分组，否则读取作者列表。
     */
    private suspend fun prepareAuthorList(request: BookShelfLoadInput): InitialSnapshot {
        // The main setting chooses the author grouping and order. request.subSetting, read further
        // down, orders the books within each author.
        val sortSetting = request.setting.toDisplaySetting()
        val sortCriteriaId = sortSetting.currUsedBookSortCriteria.id
        val bookSortOrder = sortSetting.bookSortOrder
        val keyword = request.keyword
        return when (sortCriteriaId) {
            11 -> {
                val list = sortWithHashGroupsLast(bookSortOrder, repository.loadAuthorIndex())
                val setting = request.subSetting.toDisplaySetting()
                // ZoneId.of throws DateTimeException for an unknown zone id, and that makes the
                // load fail.
                val zoneId = ZoneId.of(request.zone)
                for (group in list) {
                    // Each author is wrapped in a Group so that the shared sortBooksInGroups can
                    // sort its books.
                    val bookGroups = group.authors.map { author ->
                        Group().apply {
                            name = author.name
                            books = author.books
                        }
                    }
                    sortBooksInGroups(bookGroups, 5, setting, zoneId)
                    // 把排好序的书籍写回对应作者
                    var index = 0
                    for (bookGroup in bookGroups) {
                        group.authors[index].books = bookGroup.books
                        index++
                    }
                }
                // Filtering uses the keyword as it was when the request was captured.
                // commitInitialSnapshot filters again if the keyword has changed since.
                val filtered = filterGroupsByName(keyword, list)
                InitialSnapshot.AuthorIndex(
                    authors = list.toList(),
                    filtered = filtered.toList(),
                    nonEmptyKeys = getNonEmptyGroupKeys(filtered),
                    keyword = keyword,
                )
            }

            else -> {
                var list = repository.loadAuthorGroups()
                // bookSortOrder 0 sorts ascending and any other value sorts descending. Names
                // compare case-sensitively, so "Ann", "Bo", "al" is the ascending order.
                list = if (bookSortOrder == 0) {
                    list.sortedBy { it.name }
                } else {
                    list.sortedByDescending { it.name }
                }
                val setting = request.subSetting.toDisplaySetting()
                val zoneId = ZoneId.of(request.zone)
                val bookGroups = list.map { author ->
                    Group().apply {
                        name = author.name
                        books = author.books
                    }
                }
                sortBooksInGroups(bookGroups, 5, setting, zoneId)
                // 把排好序的书籍写回对应作者
                var index = 0
                for (bookGroup in bookGroups) {
                    // This is the same positional write-back as in the letter-index branch, here
                    // over the flat list.
                    list[index].books = bookGroup.books
                    index++
                }
                val filtered = filterAuthorsByName(keyword, list)
                InitialSnapshot.AuthorList(
                    authors = list.toList(),
                    filtered = filtered.toList(),
                    keyword = keyword,
                )
            }
        }
    }

    /** 保存完整快照；若关键词在加载期间发生变化，则按最新关键词重新筛选。 */
    private fun commitInitialSnapshot(snapshot: InitialSnapshot) {
        when (snapshot) {
            is InitialSnapshot.AuthorIndex -> {
                allItems.clear()
                allItems.addAll(snapshot.authors)
                // keys is the live loadState.indexKeys list, not a copy, so clearing and filling
                // it changes loadState directly.
                val keys = loadState.indexKeys
                // The keyword may have changed while the load ran. The load-time result is used
                // only if the keyword still matches.
                val filtered = if (snapshot.keyword == loadState.keyword) {
                    snapshot.filtered
                } else {
                    filterGroupsByName(loadState.keyword, snapshot.authors)
                }
                loadState.authorIndexState.value = AuthorIndexLoaded(filtered)
                uiState.authorGroupsByAlphabet = filtered.map { it.alphabet to it.authors }
                // The keys are refilled after the UI has been set. They name only the groups that
                // still hold authors after filtering.
                keys.clear()
                // A matching keyword reuses the keys taken from the load-time filtered groups;
                // otherwise the keys come from the re-filtered groups.
                keys.addAll(
                    if (snapshot.keyword == loadState.keyword) snapshot.nonEmptyKeys
                    else getNonEmptyGroupKeys(filtered)
                )
            }

            is InitialSnapshot.AuthorList -> {
                filteredItems.clear()
                filteredItems.addAll(snapshot.authors)
                val filtered = if (snapshot.keyword == loadState.keyword) {
                    snapshot.filtered
                } else {
                    filterAuthorsByName(loadState.keyword, snapshot.authors)
                }
                loadState.authorListState.value = AuthorListLoaded(filtered)
                uiState.authors.value = filtered
                // A flat list has no letter groups, so any keys left from an earlier letter-index
                // load are dropped.
                loadState.indexKeys.clear()
            }
        }
    }

    /** 按当前排序方式把加载失败发布到对应的状态。 */
    private fun publishLoadFailure(throwable: Throwable) {
        // A Throwable that is not an Exception, such as an Error, is wrapped so that it fits the
        // Error state.
        val exception = throwable as? Exception ?: Exception(throwable)
        // The mode is taken from the current setting, not from the failed request. If the setting
        // changed mid-load, the failure is reported in the new mode's state.
        if (loadState.setting.currUsedBookSortCriteria.id == 11) {
            loadState.authorIndexState.value = Error(exception)
            return
        }
        loadState.authorListState.value = Error(exception)
    }

    /**
     * A loaded author snapshot: the letter-index groups or the plain author list, the part that
     * matches the load-time keyword, and that keyword.
     */
    private sealed class InitialSnapshot {
        class AuthorIndex(val authors: List<AlphabetAuthors>, val filtered: List<AlphabetAuthors>, val nonEmptyKeys: List<String>, val keyword: String) : InitialSnapshot()
        class AuthorList(val authors: List<Author>, val filtered: List<Author>, val keyword: String) : InitialSnapshot()
    }

    companion object {

        /**
         * 将一组作者分组整理为稳定展示顺序。
         * 字母分组按照升降序排序，而 `未` 与 `#` 两组统一折叠到列表尾部。
         */
        fun sortWithHashGroupsLast(
            bookSortOrder: Int,
            groups: List<AlphabetAuthors>,
        ): List<AlphabetAuthors> {
            // For example, the alphabets ["B","#","A","未"] with order 0 give A, B, 未, #. With any
            // other order they give B, A, 未, #. Only the first "#" and the first "未" are moved to
            // the end.
            val hashIndex = groups.indexOfFirst { it.alphabet == "#" }
            val noAuthorIndex = groups.indexOfFirst { it.alphabet == "未" }
            // With neither special group present, the result is a plain sort by alphabet.
            if (hashIndex == -1 && noAuthorIndex == -1) {
                return if (bookSortOrder == 0) {
                    groups.sortedBy { it.alphabet }
                } else {
                    groups.sortedByDescending { it.alphabet }
                }
            }
            val mutableGroups = groups.toMutableList()
            val hashGroups = mutableListOf<AlphabetAuthors>()
            if (noAuthorIndex != -1) hashGroups.add(mutableGroups.removeAt(noAuthorIndex))
            if (hashIndex != -1) {
                // "#" is looked up again because removing "未" first may have shifted its index.
                val hIndex = mutableGroups.indexOfFirst { it.alphabet == "#" }
                if (hIndex != -1) hashGroups.add(mutableGroups.removeAt(hIndex))
            }
            val alphabetGroups = when (bookSortOrder) {
                0 -> mutableGroups.sortedBy { it.alphabet }
                else -> mutableGroups.sortedByDescending { it.alphabet }
            }
            // Within the tail, "未" always comes before "#", whatever the sort order.
            return alphabetGroups + hashGroups
        }

        /** 按作者名（忽略大小写）过滤作者列表；关键词为空白时原样返回。 */
        fun filterAuthorsByName(name: String, authors: List<Author>): List<Author> {
            // A blank name returns the same list instance. Otherwise the match is the whole name,
            // ignoring case: "ann" matches "Ann" but not "Annie".
            if (name.isBlank()) return authors
            val authorList = ArrayList<Author>()
            for (item in authors) {
                if (item.name.equals(name, true)) authorList.add(item)
            }
            return authorList
        }

        /** 在原始作者分组的基础上按作者名过滤生成 UI 快照，过滤后为空的分组被丢弃。 */
        fun filterGroupsByName(keyword: String, source: List<AlphabetAuthors>): List<AlphabetAuthors> {
            // A blank keyword returns source itself. Otherwise new AlphabetAuthors objects are
            // built that hold only the matching authors.
            if (keyword.isBlank()) return source
            val groups = ArrayList<AlphabetAuthors>()
            for (group in source) {
                val authors = filterAuthorsByName(keyword, group.authors)
                if (authors.isNotEmpty()) {
                    groups.add(AlphabetAuthors(group.alphabet, authors))
                }
            }
            return groups
        }

        /** 读取当前仍包含作者的分组 key。 */
        fun getNonEmptyGroupKeys(source: List<AlphabetAuthors>): ArrayList<String> {
            val keys = ArrayList<String>()
            // The keys come out in the order of source. For example, groups A (2 authors), B (0)
            // and C (1) give ["A","C"].
            source.filter { it.authors.isNotEmpty() }.forEach { keys.add(it.alphabet) }
            return keys
        }
    }
}
