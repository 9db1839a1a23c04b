/*
 * Handles one event type per index: 0 reacts to a refresh signal, 1 applies a search keyword to
 * the book list, and any other index installs a ready-made list as the group state.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.solnoro.viewmodel.book.BookGroupState
import com.lorrovik.solnoro.viewmodel.book.ReadingStatusBookListViewModel

/**
 * 根据 index 处理不同的事件
 */
class ReadingStatusEventHandler(
    private val fragment: ReadingStatusBookListFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // Only a value of 1 acts, and only while tab 0 is selected and the fragment is
                // visible; layoutMode then gets a new Any() each time, even when the parent is not
                // a BookShelfFragment and no refresh runs.
                if (it as Int? == 1 && fragment.recordViewModel.tabIndex == 0 && fragment.isVisible) {
                    (fragment.parentFragment as? BookShelfFragment)?.refreshBookList()
                    fragment.bookListViewModel.bookShelfState.layoutMode.value = Any()
                }
            }

            1 -> {
                // Throws ClassCastException when the event for this index is not a String; the
                // List cast in the default branch behaves the same way.
                it as String
                fragment.bookListViewModel.run {
                    bookShelfState.keyword.value = it
                    val filterBooks = ReadingStatusBookListViewModel.filterBooks(bookShelfState.sourceBooks, this@run.books)
                    val sortBooks = ReadingStatusBookListViewModel.sortBooks(
                        filterBooks,
                        bookShelfState.displaySetting.currUsedBookSortCriteria.id,
                        bookShelfState.displaySetting.bookSortOrder
                    )
                    bookShelfState.groupListState.value = BookGroupState(sortBooks)
                }
            }

            else -> {
                it as List<*>
                fragment.bookListViewModel.bookShelfState.groupListState.value = BookGroupState(it)
            }
        }
    }
}
