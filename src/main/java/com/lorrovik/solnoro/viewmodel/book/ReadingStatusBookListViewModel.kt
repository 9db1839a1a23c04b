/*
 * Loads grouped reading-status books from a repository, sorts the books inside each group, then
 * filters groups by a search keyword and orders them before publishing content or an error state.
 * The listener callbacks forward to a lazily built preparer, which gets this class's functions for
 * capturing input, preparing a snapshot, committing it and reporting failure. A committed
 * snapshot's source groups are kept in books, and the rendered list is pushed to the shared state.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import callbacks.SelectionCallback
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.helper.book.sortBooksInGroups
import com.lorrovik.solnoro.ui.search.data.BookSortComparator
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import java.time.ZoneId

/**
 * @desc : 在读、想读、读过公共VM
 */
class ReadingStatusBookListViewModel : ViewModel(), BookShelfSettingListener {
    /**
     * Built on first access, so no repository exists until the first load runs.
     */
    private val repository by lazy { BookRepository2() }

    /**
     * 源数据
     */
    private val books = ArrayList<Group>()

    private val bookShelfState = BookViewModel()

    /**
     * LazyThreadSafetyMode.NONE means the first access must come from a single thread. The
     * preparer receives function references rather than the state or repository directly.
     */
    private val bookShelfPreparer by lazy(LazyThreadSafetyMode.NONE) {
        BookShelfPreparer(
            state = bookShelfState,
            inputProvider = ::captureHomeInput,
            initialLoadFailureHandler = ::publishInitialLoadFailure,
            snapshotCommitter = ::commitInitialSnapshot,
            prepareBookShelf = ::prepareBookShelf,
        )
    }

    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // Stores a copy instead of the caller's instance.
        val updatedSetting = setting.copy()
        bookShelfState.displaySetting.value = updatedSetting
    }

    override fun onPageIdChanged(collectionId: Long?) {
        bookShelfPreparer.removeBook(collectionId)
    }

    override fun onRefreshRequested() {
        bookShelfPreparer.refresh()
    }

    override fun onSelectionChanged(event: HomePageUiState, callback: SelectionCallback) {
        bookShelfPreparer.loadBooks(event, callback)
    }

    private suspend fun prepareBookShelf(
        input: BookShelfLoadInput,
    ): InitialSnapshot {
        // The main setting orders the groups, while input.subSetting orders the books within each
        // group.
        val displaySetting = input.setting.toDisplaySetting()
        // Made mutable because sortBooksInGroups reorders this list in place; group position 1
        // matches the position captured in captureHomeInput.
        val source = repository
            .loadReadStatusBooks()
            .toMutableList()
        // 在原列表上对分组内图书排序
        sortBooksInGroups(
            groups = source,
            curSelectGroupPosition = 1,
            bookShelfDisplaySetting = input.subSetting.toDisplaySetting(),
            zoneId = ZoneId.of(input.zone),
        )
        // Filtering uses the keyword captured in the input, which commitInitialSnapshot checks
        // again later.
        val rendered = sortBooks(
            group = filterByKeyword(input.keyword, source),
            sortType = displaySetting.currUsedBookSortCriteria.id,
            sortOrder = displaySetting.bookSortOrder,
        )
        // toList() gives the snapshot its own lists, separate from the working lists above.
        return InitialSnapshot(
            source = source.toList(),
            rendered = rendered.toList(),
            searchKeyword = input.keyword,
        )
    }

    private fun captureHomeInput(): BookShelfLoadInput {
        return createBookListParams(
            1,
            bookShelfState.getDisplaySetting(),
            bookShelfState.getKeyword(),
        )
    }

    private fun publishInitialLoadFailure(error: Throwable) {
        // A non-Exception throwable is wrapped so that the Error state always holds an Exception;
        // its message then comes from the wrapped throwable's toString().
        val exception = error as? Exception ?: Exception(error)
        bookShelfState.showError(exception.message.errorMessage())
        bookShelfState.state.value = ReadStatusPageState.Error(exception)
    }

    private fun commitInitialSnapshot(snapshot: InitialSnapshot) {
        // Clearing first makes the new snapshot replace the old source instead of appending to it.
        books.clear()
        books.addAll(snapshot.source)
        // If the keyword changed during loading, the groups are rebuilt from the source using the
        // current keyword and setting. For example, a snapshot made with "" while the user has
        // since typed "sci" is filtered again for "sci".
        val renderedBooks = if (snapshot.searchKeyword == bookShelfState.getKeyword()) {
            snapshot.rendered
        } else {
            sortBooks(
                group = filterByKeyword(bookShelfState.getKeyword(), snapshot.source),
                sortType = bookShelfState.getDisplaySetting().currUsedBookSortCriteria.id,
                sortOrder = bookShelfState.getDisplaySetting().bookSortOrder,
            )
        }
        bookShelfState.state.value = ReadStatusPageState.Content(renderedBooks)
    }

    internal data class InitialSnapshot(
        val source: List<Group>,
        val rendered: List<Group>,
        val searchKeyword: String,
    )

    companion object {
        /**
         * 根据搜索关键字过滤数据
         */
        fun filterByKeyword(keyword: String, group: List<Group>): ArrayList<Group> {
            val books = group.toMutableList()
            val result = ArrayList<Group>()
            // An empty keyword keeps every group, because every name contains "".
            books.forEach {
                // A group is kept when its name contains the keyword, ignoring case.
                if (it.name.contains(keyword, ignoreCase = true)) {
                    result.add(it)
                }
            }
            return result
        }

        /**
         * 图书排序
         */
        fun sortBooks(group: ArrayList<Group>, sortType: Int, sortOrder: Int): List<Group> {
            // Sort type 0 ignores sortOrder. Type 14 sorts by score, and any other id sorts by
            // read time. For example, type 14 with sortOrder 1 uses SCORE_LOW_TO_HIGH. sortedWith
            // returns a new list and leaves group unchanged.
            when (sortType) {
                0 -> {
                    return group.sortedWith(BookSortComparator.LATEST_JOINED_FIRST)
                }

                14 -> {
                    return if (sortOrder == 0) {
                        group.sortedWith(BookSortComparator.SCORE_HIGH_TO_LOW)
                    } else {
                        group.sortedWith(BookSortComparator.SCORE_LOW_TO_HIGH)
                    }
                }

                else -> {
                    return if (sortOrder == 0) {
                        group.sortedWith(BookSortComparator.LATEST_READ_FIRST)
                    } else {
                        group.sortedWith(BookSortComparator.FIRST_READ_FIRST)
                    }
                }
            }
        }
    }
}
