/*
 * Loads score-grouped books, narrows them by the search keyword, orders them, and publishes the
 * result as UI state on a shared delegate. A preparer is wired with four callbacks from this
 * class. One reads the current display setting and search text, a suspend one fetches and shapes
 * the groups, one commits the snapshot, and one publishes a failure. The listener overrides
 * forward settings, page, refresh and selection events to the delegate or the preparer.
 * ratingGroupList keeps the last unfiltered groups from a commit.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.coordinatorlayout.widget.ItemOrderComparator
import androidx.lifecycle.ViewModel
import com.lorrovik.solnoro.viewmodel.book.createBookListParams as createLoadInput
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BookScoreRepository
import com.lorrovik.solnoro.helper.book.sortBooksInGroups
import com.lorrovik.solnoro.ui.search.data.CameraInitTask
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import java.time.ZoneId
import callbacks.SelectionCallback

class RatingBookListViewModel : ViewModel(), BookShelfSettingListener {

    /**
     * Holds the display setting, search text and uiState that loads read from and write to.
     */
    private val bookShelfViewModelDelegate = BookShelfViewModel6()
    private val bookRepository: BookScoreRepository by lazy { BookScoreRepository() }
    /**
     * Cleared and refilled with the unfiltered repository groups on each commit.
     */
    private val ratingGroupList = ArrayList<Group>()

    // 负责加载书架数据，并把结果或失败交回给本 ViewModel
    private val loadPreparer by lazy(LazyThreadSafetyMode.NONE) {
        // The function references are handed over in this order: input capture, preparation,
        // commit, failure.
        BookShelfPreparer(
            ::captureHomeInput,
            ::prepareBookShelf,
            ::commitInitialSnapshot,
            ::publishInitialLoadFailure,
        )
    }

    /**
     * 根据关键字过滤分组列表.
     */
    private fun filterByName(
        keyword: String,
        totalGroups: List<Group>,
    ): List<Group> {
        // A blank keyword keeps every group. Otherwise a group is kept if its name contains the
        // keyword, ignoring case.
        return if (keyword.isBlank()) totalGroups
        else totalGroups.filter { group: Group ->
            group.name.contains(keyword, ignoreCase = true)
        }
    }

    /**
     * 根据排序条件对数据进行排序.
     */
    private fun sortBooks(
        currentCriteriaId: Int,
        sortOrder: Int,
        totalGroups: List<Group>,
    ): List<Group> {
        // 复制对象，避免改动原始数据
        val copiedGroups = totalGroups.toMutableList()
        // This aliases the same mutable copy, so removing the default group below also drops it
        // from sortedGroups before any sort.
        var sortedGroups: List<Group> = copiedGroups
        val defaultGroup =
            copiedGroups.firstOrNull { group: Group -> group.id == 0L }
        // Only the first group with id 0 is lifted out; any later group with id 0 stays in place
        // and is sorted with the rest.
        if (defaultGroup != null) {
            copiedGroups.remove(defaultGroup)
        }
        // Example: ids [3, 0, 5] with criteria 6 and order 0 sort [3, 5] with
        // ItemOrderComparator(25) and then return 0 first. Any other criteria id, or an order
        // other than 0 or 1, keeps [3, 5] in input order, giving [0, 3, 5].
        when (currentCriteriaId) {
            6 -> {
                sortedGroups = when (sortOrder) {
                    0 -> {
                        sortedGroups.sortedWith(ItemOrderComparator(25))
                    }

                    1 -> {
                        sortedGroups.sortedWith(CameraInitTask(21))
                    }

                    else -> sortedGroups
                }
            }

            14 -> {
                sortedGroups = when (sortOrder) {
                    0 -> {
                        sortedGroups.sortedWith(CameraInitTask(20))
                    }

                    1 -> {
                        sortedGroups.sortedWith(CameraInitTask(22))
                    }

                    else -> sortedGroups
                }
            }

            else -> {
                // This is the same list sortedGroups already holds, with the default group
                // removed.
                sortedGroups = copiedGroups
            }
        }
        // 将 id 为 0 的分组提前
        return if (defaultGroup != null) listOf(defaultGroup) + sortedGroups else sortedGroups
    }

    private suspend fun prepareBookShelf(parameters: BookShelfLoadInput): InitialSnapshot {
        val keyword = parameters.keyword
        val bookShelfDisplaySetting = parameters.setting.toDisplaySetting()
        val totalGroups = bookRepository.getBooksGroupedByScore()
            .toList()
        // Filtering runs before sorting, so sortBooks only sees matching groups; no matches gives
        // an empty rendered list.
        val filteredGroups = filterByName(keyword, totalGroups)
        val sortedGroups = sortBooks(
            currentCriteriaId = bookShelfDisplaySetting.currUsedBookSortCriteria.id,
            sortOrder = bookShelfDisplaySetting.bookSortOrder,
            totalGroups = filteredGroups
        )
        val displaySetting =
            parameters.subSetting.toDisplaySetting()
        // ZoneId.of throws for an invalid or unknown zone id string.
        val localZone = ZoneId.of(parameters.zone)
        // Orders books within each group using the sub-setting and the local zone, after the
        // groups themselves have been ordered.
        sortedGroups.sortBooksInGroups(
            layoutType = 4,
            displaySetting = displaySetting,
            localZone = localZone
        )
        // source stays unfiltered so a commit can refilter it.
        return InitialSnapshot(
            source = totalGroups,
            rendered = sortedGroups.toList(),
            searchKeyword = keyword,
        )
    }

    private fun captureHomeInput(): BookShelfLoadInput {
        return createLoadInput(
            4,
            bookShelfViewModelDelegate.getDisplaySetting(),
            bookShelfViewModelDelegate.getSearchText()
        )
    }

    private fun commitInitialSnapshot(snapshot: InitialSnapshot) {
        ratingGroupList.clear()
        ratingGroupList.addAll(snapshot.source)
        // 加载期间关键字变化时，按当前关键字和排序重新计算
        val renderedGroups = if (snapshot.searchKeyword == bookShelfViewModelDelegate.getSearchText()) {
            snapshot.rendered
        } else {
            val filteredGroups = filterByName(bookShelfViewModelDelegate.getSearchText(), snapshot.source)
            sortBooks(
                currentCriteriaId = bookShelfViewModelDelegate.getDisplaySetting().currUsedBookSortCriteria.id,
                sortOrder = bookShelfViewModelDelegate.getDisplaySetting().bookSortOrder,
                totalGroups = filteredGroups
            )
        }
        bookShelfViewModelDelegate.uiState = LoadSuccess(renderedGroups)
    }

    private fun publishInitialLoadFailure(throwable: Throwable) {
        // A Throwable that is not an Exception is wrapped, so LoadErrorState always gets an
        // Exception. The wrapper's message is then the wrapped throwable's toString().
        val exception = throwable as? Exception ?: Exception(throwable)
        bookShelfViewModelDelegate.uiState = LoadErrorState(exception)
        bookShelfViewModelDelegate.show(exception.message.errorMessage())
    }

    override fun onSettingChanged(setting: BookShelfDisplaySetting) {
        // A copy is stored, so the delegate does not share the caller's instance.
        bookShelfViewModelDelegate.displaySetting.value = setting.copy()
    }

    override fun onPageIdChanged(pageId: Long?) {
        // Page, refresh and selection events go straight to the preparer; the selection callback
        // is passed on unchanged.
        loadPreparer.removeBook(pageId)
    }

    override fun onRefreshRequested() {
        loadPreparer.refresh()
    }

    override fun onSelectionChanged(
        state: HomePageUiState,
        onResolved: SelectionCallback,
    ) {
        loadPreparer.loadBooks(state, onResolved)
    }

    /** The loaded groups, the filtered and sorted groups shown, and the keyword they were made for. */
    private data class InitialSnapshot(val source: List<Group>, val rendered: List<Group>, val searchKeyword: String)
}
