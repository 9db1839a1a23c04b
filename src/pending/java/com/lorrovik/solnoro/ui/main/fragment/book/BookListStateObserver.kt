/*
 * Acts as one observer callback whose behaviour is fixed at construction by an integer action, and
 * feeds values into the fragment's view-model UI state. Action 0 passes a scroll-to-top request to
 * the parent shelf fragment and the grid. Action 1 stores a search keyword and rebuilds the shown
 * list. Any other action shows the received list as it is. Each branch casts the untyped argument,
 * so the value's type must match the action.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.viewmodel.book.SourceBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.SourceBookListViewModel.BookSourceListState

/**
 * 按 [action] 分派：0 处理回到顶部事件，1 按关键字筛选并排序列表，其它值直接展示收到的列表。
 */
class BookListStateObserver(
    private val fragment: SourceBookListFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Only the value 1 triggers a scroll; null or any other number is ignored.
                val value = p1 as Int?
                if (value != null && value == 1) {
                    // Acts only when the main view model reports page 0 and this fragment is
                    // visible.
                    if (fragment.mainViewModel.currentPage == 0 && fragment.isVisible) {
                        val parent = fragment.parentFragment as? BookShelfFragment
                        parent?.onScrollToTop()
                        // A new Any instance never equals the previous value, so every request
                        // counts as a new event.
                        fragment.viewModel.uiState.scrollToTopEvent.value = Any()
                    }
                }
            }
            1 -> {
                val keyword = p1 as String
                val viewModel = fragment.viewModel
                val uiState = viewModel.uiState
                uiState.keyword.value = keyword
                // Filtering starts from the full allGroups list rather than the shown list, so the
                // new keyword is applied to every group.
                val groups = viewModel.allGroups.toMutableList()
                val filtered = SourceBookListViewModel.filterGroups(uiState.filterCondition(), groups)
                // Sorts by the criteria id and order currently stored in the UI state's sort
                // setting.
                val sorted = SourceBookListViewModel.sortGroups(
                    uiState.sortSetting().currUsedBookSortCriteria.id,
                    uiState.sortSetting().bookSortOrder,
                    filtered,
                )
                uiState.listState.value = BookSourceListState.Success(sorted)
            }
            else -> {
                // The unchecked cast does not verify the element type; a wrong element fails only
                // when it is used.
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Group>
                fragment.viewModel.uiState.listState.value = BookSourceListState.Success(list)
            }
        }
    }

}
