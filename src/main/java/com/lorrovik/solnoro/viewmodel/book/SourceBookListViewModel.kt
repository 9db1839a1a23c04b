/*
 * Builds the grouped book list for a source page and publishes it to a search state. It loads
 * groups with their books from the repository, keeps those whose name starts with the search text,
 * and sorts them. A lazily created preparer is given four callbacks: capture the current input,
 * build a snapshot from it, commit the snapshot, or report a failure. The listener methods forward
 * setting, page, refresh and selection events to the search state or to that preparer.
 * originGroups holds the unfiltered groups from the last committed load.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.helper.book.sortBooksInGroups
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.ui.compose.model.Message
import java.time.ZoneId
import callbacks.SelectionCallback
import com.lorrovik.solnoro.viewmodel.book.createBookListParams as createBookShelfLoadInput

class SourceBookListViewModel : ViewModel(), BookShelfSettingListener {

    /**
     * Holds the unfiltered groups from the last committed snapshot; each commit clears it and
     * refills it in full.
     */
    private val originGroups = ArrayList<Group>()

    private val searchState = BookShelfViewModel6()

    /**
     * NONE skips locking on first access, so the preparer is created without synchronization.
     */
    private val interactor by lazy(LazyThreadSafetyMode.NONE) {
        BookShelfPreparer(
            ::captureHomeInput,
            ::prepareBookShelf,
            ::commitInitialSnapshot,
            ::publishInitialLoadFailure
        )
    }

    /**
     * Matching is a case-insensitive prefix test, so "sc" keeps "Sci-Fi" but not "Classics". A
     * blank keyword returns the same list instance without copying it.
     */
    private fun filterByName(keyword: String, list: ArrayList<Group>): List<Group> {
        val arrayList: List<Group> = if (keyword.isBlank()) {
            list
        } else {
            val tempList = ArrayList<Group>()
            for (group in list) {
                if (group.name.startsWith(keyword, ignoreCase = true)) {
                    tempList.add(group)
                }
            }
            tempList
        }
        return arrayList
    }

    // The group with id 1 always stays in front; only the remaining groups are sorted.
    private fun sortBooks(
        bookSortCriteria: Int,
        bookSortOrder: Int,
        groups: List<Group>
    ): ArrayList<Group> {
        // partition keeps the original order, so several groups with id 1 stay in their loaded
        // order ahead of the sorted rest.
        return groups.partition { it.id.toInt() == 1 }
            .let {
                val staticGroupList = it.first
                val normalGroupList = it.second
                // Criteria 0 always uses custom order and ignores bookSortOrder. Criteria 14 sorts
                // by add time, and any other value uses the default comparator. For both of these,
                // order 0 means descending and any other value means ascending.
                val sortedList = when (bookSortCriteria) {
                    0 -> {
                        normalGroupList.sortedWith(BookShelfComparator.Ascending.sortBookByCustomOrderComparator)
                    }

                    14 -> {
                        when (bookSortOrder) {
                            0 -> {
                                normalGroupList.sortedWith(BookShelfComparator.Descending.sortBookByAddTimeComparator)
                            }

                            else -> {
                                normalGroupList.sortedWith(BookShelfComparator.Ascending.sortBookByAddTimeComparator)
                            }
                        }
                    }

                    else -> {
                        when (bookSortOrder) {
                            0 -> {
                                normalGroupList.sortedWith(BookShelfComparator.Descending.sortBookByDefaultComparator)
                            }

                            else -> {
                                normalGroupList.sortedWith(BookShelfComparator.Ascending.sortBookByDefaultComparator)
                            }
                        }
                    }
                }
                return@let (staticGroupList + sortedList) as ArrayList<Group>
            }
    }

    /**
     * Captures the display setting and search text at this moment, so the load runs on fixed input
     * even if either changes meanwhile.
     */
    private fun captureHomeInput(): BookShelfLoadInput {
        return createBookShelfLoadInput(3, searchState.getDisplaySetting(), searchState.getSearchText())
    }

    /**
     * The steps are load, filter by keyword, sort the groups, then order the books inside each
     * group using the sub-setting and the zone from the input.
     */
    private suspend fun prepareBookShelf(bookShelfLoadInput: BookShelfLoadInput): InitialSnapshot {
        val keyword = bookShelfLoadInput.keyword
        val setting = bookShelfLoadInput.setting.toDisplaySetting()
        val groups = state.loadGroupsWithBooks().toList()
        val filtered = filterByName(
            keyword = keyword,
            list = ArrayList(groups)
        )
        val sorted = sortBooks(
            bookSortCriteria = setting.currUsedBookSortCriteria.id,
            bookSortOrder = setting.bookSortOrder,
            groups = filtered
        )
        sortBooksInGroups(
            sorted,
            3,
            bookShelfLoadInput.subSetting.toDisplaySetting(),
            ZoneId.of(bookShelfLoadInput.zone)
        )
        // originGroups keeps every loaded group, while uiGroups is a copy of the filtered and
        // sorted list.
        return InitialSnapshot(
            originGroups = groups,
            uiGroups = sorted.toList(),
            keyword = keyword
        )
    }

    private fun commitInitialSnapshot(snapshot: InitialSnapshot) {
        originGroups.clear()
        originGroups.addAll(snapshot.originGroups)
        // The keyword may have changed while loading; re-filter the fresh groups in that case.
        val uiGroups = if (snapshot.keyword == searchState.getSearchText()) {
            snapshot.uiGroups
        } else {
            val filtered = filterByName(
                keyword = searchState.getSearchText(),
                list = ArrayList(snapshot.originGroups)
            )
            // Re-sorting reads the display setting from the search state as it is now, not the
            // setting captured for this load.
            sortBooks(
                bookSortCriteria = searchState.getDisplaySetting().currUsedBookSortCriteria.id,
                bookSortOrder = searchState.getDisplaySetting().bookSortOrder,
                groups = filtered
            )
        }
        searchState.uiState = LoadSuccess(uiGroups)
    }

    private fun publishInitialLoadFailure(throwable: Throwable) {
        // A Throwable that is not an Exception is wrapped, so the error state always holds an
        // Exception.
        val e = throwable as? Exception ?: Exception(throwable)
        searchState.uiState = LoadErrorState(e)
        searchState.show(errorMessage(e.message))
    }

    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // Stores a copy, so the stored value is a different instance from the object the caller
        // passed in.
        searchState.displaySetting.value = setting.copy()
    }

    /**
     * A null group id is passed through to the preparer unchanged.
     */
    override fun onPageIdChanged(groupId: Long?) {
        interactor.removeBook(groupId)
    }

    override fun onRefreshRequested() {
        interactor.refresh()
    }

    override fun onSelectionChanged(state: HomePageUiState, event: SelectionCallback) {
        interactor.loadBooks(
            input = state,
            callback = event
        )
    }

    /**
     * Resolved on first use during a load; the cast throws ClassCastException if the module
     * returns any other type.
     */
    private val state by lazy { ModuleManager.bookShelfDataState() as BookRepository2 }

    /** The loaded groups, the filtered and sorted groups shown, and the keyword they were made for. */
    private data class InitialSnapshot(val originGroups: List<Group>, val uiGroups: List<Group>, val keyword: String)
}
