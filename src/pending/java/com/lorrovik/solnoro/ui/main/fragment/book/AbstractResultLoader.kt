/*
 * Bundles four callbacks for the author book list fragment into one function object, with
 * caseIndex choosing the branch: case 0 handles a shelf item refresh signal, case 1 applies a
 * search keyword, case 2 posts an author event, and any other index sets the layout mode. Each
 * branch reads or writes holders on the fragment's viewModel.uiState.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Author
import com.lorrovik.solnoro.viewmodel.book.AuthorBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.AuthorHolder
import com.lorrovik.solnoro.viewmodel.book.BookSortResult
import com.lorrovik.solnoro.viewmodel.book.FilterResult

// caseIndex selects which of the fragment's callbacks this instance implements.
class AbstractResultLoader(val fragment: AuthorBookListFragment, val caseIndex: Int) :
    (Any?) -> Any {
    /**
     * The type p1 must have depends on caseIndex, and a mismatch fails at the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The nullable cast accepts null, which fails the == 1 check and does nothing.
                val shelfBookItemRefreshType = p1 as Int?
                if (shelfBookItemRefreshType == 1) {
                    fragment.apply {
                        // Only display mode 0 goes on; return@apply leaves the apply block, not
                        // invoke, so Unit is still returned.
                        if (bookShelfSettings.displayMode != 0) return@apply
                        if (this.isVisible) {
                            val vm = viewModel
                            // A new Any() is assigned each time, so the value always differs from
                            // the previous one.
                            vm.uiState.stateHolder.value = Any()
                            val parentFragment = parentFragment
                            // The parent list is only refreshed when the fragment is hosted by a
                            // BookShelfFragment.
                            if (parentFragment is BookShelfFragment) {
                                parentFragment.refreshBookList()
                            }
                        }
                    }
                }
            }

            1 -> {
                // Non-null cast: a null keyword throws here.
                val keyword = p1 as String
                val vm = fragment.viewModel
                val search = vm.uiState
                search.keywordState.value = keyword
                val sortCriteria = search.settings.currUsedBookSortCriteria.id
                // Criteria id 11 re-sorts allItems and regroups them by keyword, while every other
                // id filters displayItems.
                if (sortCriteria == 11) {
                    val sortedAuthors = AuthorBookListViewModel.sortAuthors(
                        search.settings.bookSortOrder,
                        vm.allItems,
                    )
                    val result = AuthorBookListViewModel.sortWithHashGroupsLast(keyword, sortedAuthors)
                    search.itemsHolder.value = BookSortResult(result)
                    search.filteredItems.apply {
                        // Clearing first means filteredItems holds only the latest result, never a
                        // mix of old and new entries.
                        clear()
                        addAll(AuthorBookListViewModel.toSortedList(result))
                    }
                } else {
                    val filtered = AuthorBookListViewModel.filterAuthors(
                        keyword,
                        vm.displayItems
                    )
                    search.resultHolder.value = FilterResult(filtered)
                }
            }

            2 -> {
                fragment.viewModel.uiState.eventState.value =
                    AuthorHolder(p1 as Author)
            }

            else -> fragment.viewModel.uiState.layoutMode = p1 as Int
        }
        // Every branch, including the early exit in case 0, ends here.
        return Unit
    }
}
