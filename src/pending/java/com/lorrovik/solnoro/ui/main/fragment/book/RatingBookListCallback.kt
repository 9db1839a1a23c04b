/*
 * Callback with two modes chosen by type: mode 0 treats its argument as a load result and
 * refreshes the shelf, while any other mode treats it as a search keyword and republishes a
 * filtered, sorted book list.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.viewmodel.book.LoadSuccess
import com.lorrovik.solnoro.viewmodel.book.RatingBookListViewModel

class RatingBookListCallback(private val fragment: RatingBookListFragment, private val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when (type) {
            0 -> {
                val loadSuccess = p1 as Int?
                if (loadSuccess == 1) {
                    // Refresh runs only for a result of 1 while the pager is on page 0 and this
                    // fragment is visible; a parent that is not a BookShelfFragment skips its
                    // refresh, but the trigger below still fires.
                    if (fragment.pagerViewModel.pageIndex == 0 && fragment.isVisible) {
                        val shelfFragment = (fragment.parentFragment as? BookShelfFragment)
                        shelfFragment?.refreshBookList()
                        // A new Any() never equals the previous value, so observers of the trigger
                        // see a change every time.
                        fragment.bookViewModel.shelfViewModel.refreshTrigger.value = Any()
                    }
                }
            }

            else -> {
                // A null argument fails this non-null cast.
                val key = p1 as String
                fragment.bookViewModel.shelfViewModel.also {
                    it.keywordState.value = key
                    // The keyword is stored first, then the list is filtered and sorted by the
                    // current criteria id and order before being published.
                    val bookList = RatingBookListViewModel.filterByName(
                        it.keyword,
                        fragment.bookViewModel.bookList
                    )
                    val sortedBookList =
                        RatingBookListViewModel.sortBooks(
                            it.displaySetting.currUsedBookSortCriteria.id,
                            it.displaySetting.bookSortOrder,
                            bookList
                        )
                    it.bookListState.value = LoadSuccess(sortedBookList)
                }
            }
        }
    }
}
