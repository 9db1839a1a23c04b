/*
 * Loads the presses for a book-shelf page and shows them either as letter sections or as one flat
 * list, both filtered by the search keyword. A BookShelfPreparer is wired with four functions. One
 * captures the setting and keyword as load input, and preparePressList reads the repository and
 * sorts the books inside each press. commitInitialSnapshot writes the result into settingState and
 * uiState, and publishLoadFailure records errors. Both loading and failure handling pick the shape
 * by testing whether the sort criteria id is 12. The listener callbacks and the delete dialog
 * return to the preparer through its refresh, load and remove calls.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.AppServiceFactory
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.PressBookRepository
import com.lorrovik.solnoro.helper.book.sortBooksInGroups
import com.lorrovik.solnoro.ui.search.data.ResultComparator
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import callbacks.SelectionCallback
import java.time.ZoneId

class PressBookListViewModel : ViewModel(), BookShelfSettingListener {

    /**
     * 实例Id
     */
    val instanceId = hashCode()

    /**
     * Resolved on first use from the service factory; the cast throws at that moment if the
     * factory returns another type.
     */
    private val pressRepository: PressBookRepository by lazy { AppServiceFactory(8)() as PressBookRepository }
    private val pinyinRepository: PressBookRepository by lazy { AppServiceFactory(8)() as PressBookRepository }

    /**
     * 展示数据的副本
     */
    private val originalPress: ArrayList<BookCollection> = ArrayList()

    /**
     * 首字母索引的副本
     */
    private val firstLetters: ArrayList<AlphabetConfig> = ArrayList()

    /**
     * 当前的展示设置、搜索关键字和加载状态
     */
    private val settingState = BookShelfSettingState(1)

    /** The page's search and display state, as the press cards read it. */
    val searchState: BookShelfSettingState get() = settingState

    /**
     * Built on first access without locking, so it must first be touched from one thread; the four
     * function references tie the preparer's load cycle to this view model.
     */
    private val pagePreparer: BookShelfPreparer by lazy(LazyThreadSafetyMode.NONE) {
        BookShelfPreparer(
            ::captureHomeInput,
            ::preparePressList,
            ::commitInitialSnapshot,
            ::publishLoadFailure
        )
    }

    /**
     * Captures the display setting and keyword at load start; that keyword travels into the
     * snapshot so the commit can tell whether the query changed meanwhile.
     */
    private fun captureHomeInput(): BookShelfLoadInput {
        return settingState.run {
            createBookListParams(6, displaySetting, searchQuery)
        }
    }

    /**
     * The snapshot type decides which state is written: Sections fills sectionState and the letter
     * index, FlatSearchResult fills flatState and clears the letters.
     */
    private fun commitInitialSnapshot(result: InitialSnapshot) {
        settingState.run {
            when (result) {
                is InitialSnapshot.Sections -> {
                    // The unfiltered sections are kept so a later search can refilter without
                    // reloading.
                    firstLetters.clear()
                    result.source
                        .let(firstLetters::addAll)
                    // If the query changed during the load, the full source is searched again with
                    // the current query. For example, if the load used "ab" and the query is now
                    // "abc", searchSections("abc") runs on the source instead of reusing the
                    // result for "ab".
                    val rendered = if (result.searchKeyword == searchQuery) {
                        result.rendered
                    } else {
                        result.source.searchSections(searchQuery)
                    }
                    sectionState.value = SectionsLoaded(rendered)
                    uiState.pressGroupsByAlphabet = rendered.map { it.alphabet to it.pressList }
                    letters.clear()
                    letters.addAll(
                        if (result.searchKeyword == searchQuery) {
                            result.letters
                        } else {
                            rendered.collectLetters()
                        }
                    )
                }

                is InitialSnapshot.FlatSearchResult -> {
                    // The full flat list is kept as the base for later searches.
                    originalPress.clear()
                    result.source
                        .let(originalPress::addAll)
                    val rendered = if (result.searchKeyword == searchQuery) {
                        result.rendered
                    } else {
                        result.source.searchBooks(searchQuery)
                    }
                    flatState.value = PressListResult(rendered)
                    uiState.pressList.value = rendered
                    // A flat list has no letter index, so stale letters from a sectioned load are
                    // removed.
                    letters.clear()
                }
            }
        }
    }

    private fun publishLoadFailure(throwable: Throwable) {
        // Non-Exception throwables are wrapped because both error states take an Exception.
        val failure = throwable as? Exception ?: Exception(throwable)
        settingState.run {
            // The current setting, not the one the load used, decides which state receives the
            // error.
            if (displaySetting.currUsedBookSortCriteria.id == 12) {
                sectionState.value = PressErrorState(failure)
                return
            }
            flatState.value = PressErrorResult(failure)
        }
    }

    /**
     * A loaded press snapshot: letter sections (with their letters) or the flat press list, the
     * part that matches the load-time keyword, and that keyword.
     */
    private sealed class InitialSnapshot {
        class Sections(val source: List<AlphabetConfig>, val rendered: List<AlphabetConfig>, val letters: List<String>, val searchKeyword: String) : InitialSnapshot()
        class FlatSearchResult(val source: List<BookCollection>, val rendered: List<BookCollection>, val searchKeyword: String) : InitialSnapshot()
    }

    companion object {
        /**
         * 排序分组，“未”和“#”分组不参与排序，依次放到末尾
         */
        fun List<AlphabetConfig>.sortSections(groupOrder: Int): List<AlphabetConfig> {
            // The "未" and "#" sections are pulled out and appended after the sorted rest, "未"
            // first. Given [B, 未, A, #] and order 0, the result is [A, B, 未, #]. With neither
            // present, the PRESS_SECTION comparators are used instead of the SECTION ones.
            val hashIndex = indexOfFirst { it.alphabet == "#" }
            val unknownIndex = indexOfFirst { it.alphabet == "未" }
            if (hashIndex == -1 && unknownIndex == -1) {
                return when (groupOrder) {
                    0 -> sortedWith(ResultComparator.PRESS_SECTION_ASC)
                    else -> sortedWith(ResultComparator.PRESS_SECTION_DESC)
                }
            }
            val sortedPress = toMutableList()
            val filledPress = ArrayList<AlphabetConfig>()
            if (unknownIndex != -1) {
                filledPress += sortedPress.removeAt(unknownIndex)
            }
            if (hashIndex != -1) {
                // "#" is searched for again because removing "未" may have shifted its index.
                val index = sortedPress.indexOfFirst { it.alphabet == "#" }
                if (index != -1) {
                    filledPress += sortedPress.removeAt(index)
                }
            }
            return when (groupOrder) {
                0 -> sortedPress.sortedWith(ResultComparator.SECTION_ASC)
                else -> sortedPress.sortedWith(ResultComparator.SECTION_DESC)
            } + filledPress
        }

        fun List<BookCollection>.searchBooks(keyword: String): List<BookCollection> {
            // A blank keyword returns the same list unfiltered.
            if (keyword.isBlank()) return this
            return filter { content ->
                content.name.contains(keyword, ignoreCase = true)
            }
        }

        fun List<AlphabetConfig>.searchSections(keyword: String): List<AlphabetConfig> {
            if (keyword.isBlank()) return this
            // Each section keeps only the presses whose name contains the keyword, ignoring case,
            // and sections left empty are dropped. A section "A" with Alpha and Apex searched for
            // "ph" becomes "A" with only Alpha.
            return mapNotNull { section ->
                section.pressList.filter { book ->
                    book.name.contains(keyword, ignoreCase = true)
                }.takeIf { it.isNotEmpty() }?.let { books ->
                    AlphabetConfig(
                        section.alphabet,
                        books
                    )
                }
            }
        }

        /**
         * Only sections that still hold presses contribute a letter to the index.
         */
        fun List<AlphabetConfig>.collectLetters(): List<String> {
            return filter { section -> section.pressList.isNotEmpty() }
                .map { section -> section.alphabet }
                .toMutableList()
        }
    }

    /**
     * 根据当前的加载参数，具体执行加载数据的动作
     */
    private suspend fun preparePressList(input: BookShelfLoadInput): InitialSnapshot {
        val sortSetting = input.setting.toDisplaySetting()
        val sortCriteriaId = sortSetting.currUsedBookSortCriteria.id
        val groupOrder = sortSetting.bookSortOrder
        val keyword = input.keyword
        if (sortCriteriaId == 12) {
            // This local list shadows the field, which is filled only when the snapshot is
            // committed.
            val firstLetters = pressRepository.loadPinyinSectionedBooks().sortSections(groupOrder)
            val displaySetting = input.subSetting.toDisplaySetting()
            // ZoneId.of throws for an unknown zone id, which ends the load.
            val zone = ZoneId.of(input.zone)
            for (section in firstLetters) {
                // Each press is wrapped in a Group holding a mutable copy of its books so
                // sortBooksInGroups can reorder them.
                val groups = section.pressList.map { collection ->
                    Group().also {
                        it.name = collection.name
                        it.books = collection.books.toMutableList()
                    }
                }
                sortBooksInGroups(groups, 6, displaySetting, zone)
                // The sorted books are written back by index, which relies on groups matching
                // pressList in size and order.
                groups.forEachIndexed { index, group ->
                    section.pressList[index].books = group.books
                }
            }
            val rendered = firstLetters.searchSections(keyword)
            // The source keeps every sorted section, while the letters come only from the filtered
            // part.
            return InitialSnapshot.Sections(
                source = firstLetters.toList(),
                rendered = rendered.toList(),
                letters = rendered.collectLetters(),
                searchKeyword = keyword
            )
        }

        val pressTags = pressRepository.loadBookPressGroups()
            .sortedWith(
                when (groupOrder) {
                    // Order 0 sorts ascending and any other value sorts descending.
                    0 -> ResultComparator.PRESS_ASC
                    else -> ResultComparator.PRESS_DESC
                }
            )
        val displaySetting = input.subSetting.toDisplaySetting()
        val zone = ZoneId.of(input.zone)
        val groups = pressTags.map { collection ->
            Group().also {
                it.name = collection.name
                it.books = collection.books.toMutableList()
            }
        }
        sortBooksInGroups(groups, 6, displaySetting, zone)
        groups.forEachIndexed { index, group ->
            pressTags[index].books = group.books
        }
        // The toList calls give the snapshot its own list instances.
        val rendered = pressTags.searchBooks(keyword)
        return InitialSnapshot.FlatSearchResult(
            source = pressTags.toList(),
            rendered = rendered.toList(),
            searchKeyword = keyword
        )
    }


    /** The press one delete confirmation is up for. */
    sealed class DeletePressConfirmDialogState {
        data class Show(val press: BookCollection) : DeletePressConfirmDialogState()
        object Hidden : DeletePressConfirmDialogState()
    }

    /** What the presses page (PressBookListFragment) shows: the presses, flat or by letter, and the setting. */
    class UiState {
        /**
         * pressList is read through .value, while the properties below are delegated and read
         * directly.
         */
        val pressList = mutableStateOf<List<BookCollection>>(emptyList())
        var pressGroupsByAlphabet by mutableStateOf<List<Pair<String, List<BookCollection>>>>(emptyList())
        var bookListSetting by mutableStateOf(BookShelfDisplaySetting())
        val deletePressConfirmDialogState = mutableStateOf<DeletePressConfirmDialogState>(DeletePressConfirmDialogState.Hidden)
    }

    val uiState = UiState()

    fun showDeletePressConfirmDialog(press: BookCollection) {
        uiState.deletePressConfirmDialogState.value = DeletePressConfirmDialogState.Show(press)
    }

    fun dismissDeletePressConfirmDialog() {
        uiState.deletePressConfirmDialogState.value = DeletePressConfirmDialogState.Hidden
    }

    /** Deletes [press] (the confirm of the delete dialog), closes the dialog and reloads the list. */
    fun deletePress(press: BookCollection) {
        // The list is reloaded only after the delete returns; if the delete throws, the dialog
        // stays open and no reload happens.
        viewModelScope.launch {
            pressRepository.deletePress(press.id)
            dismissDeletePressConfirmDialog()
            onRefreshRequested()
        }
    }

    /** The list's lifecycle events: coming back to the page reloads the presses, as the shelf's lists do. */
    fun onListAction(event: androidx.lifecycle.Lifecycle.Event) {
        // Only ON_RESUME triggers a reload; every other event is ignored.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) onRefreshRequested()
    }

    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // Each holder stores its own copy, so the load state and the UI never share one setting
        // instance.
        settingState.displaySetting = setting.copy()
        uiState.bookListSetting = setting.copy()
    }

    override fun onPageIdChanged(bookId: Long?) {
        // Passes the id, which may be null, straight to the preparer.
        pagePreparer.removeBook(bookId)
    }

    override fun onRefreshRequested() {
        pagePreparer.refresh()
    }

    override fun onSelectionChanged(
        visibleRange: HomePageUiState,
        onError: SelectionCallback,
    ) {
        // The visible range and the error callback go unchanged to the preparer, which runs the
        // load through the functions wired above.
        pagePreparer.loadBooks(visibleRange, onError)
    }
}
