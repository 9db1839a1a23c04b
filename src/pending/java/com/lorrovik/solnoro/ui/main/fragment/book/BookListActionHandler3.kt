/*
 * Routes many callbacks of the book list screen through one function object. Each instance is
 * bound to a fragment and a fixed action index, and invoke dispatches on that index, casting its
 * single argument to the type that action expects. Most actions write observable fields of the
 * view model's bookListState, which the screen reacts to by showing dialogs, sheets or messages.
 * Others start a coroutine through launchWithLoading, open an activity or refresh the fragment.
 * invoke returns Unit except for action 18, which returns a Boolean.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.ReadingSummaryItem
import com.lorrovik.solnoro.ui.compose.bottomsheet.Show
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.viewmodel.book.BookListItem
import com.lorrovik.solnoro.viewmodel.book.BookListViewModel
import com.lorrovik.solnoro.viewmodel.book.SaveBookData
import com.lorrovik.solnoro.viewmodel.book.SaveUnpinnedBooks
import com.lorrovik.solnoro.viewmodel.book.SetLoadingFalse
import com.lorrovik.solnoro.viewmodel.book.SetLoadingTrue
import com.lorrovik.solnoro.viewmodel.book.UpdateBookDataCoroutine
import com.lorrovik.solnoro.ui.compose.model.MessageEvent
import app.show.ShowBookIds
import app.show.ShowCurrentSource
import app.show.ShowGroupBooks
import toast.ToastUtils
import app.network2.AppUtils
import util.ResUtils
import java.time.ZoneId

/**
 * Implementing (Any?) -> Any? lets one class stand in for any single-argument lambda. actionIndex
 * is fixed at construction and picks the branch; any index outside 0 to 28 falls through to the
 * else branch.
 */
class BookListActionHandler3(
    val fragment: DefaultBookListFragment,
    val actionIndex: Int,
) : (Any?) -> Any? {
    /**
     * p1 is cast unchecked in each branch, so passing the wrong type for an index throws
     * ClassCastException. Branches that never read p1 accept any value, including null.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionIndex) {
            0 -> {
                // The query is stored in state before filtering, so the search field and the
                // submitted list match. The list is filtered from allBooks, never from the
                // currently shown list.
                val query = p1 as String
                val viewModel = fragment.viewModel
                val state = viewModel.bookListState
                state.searchQuery.value = query
                val filtered = BookListViewModel.filterBooks(query, viewModel.allBooks)
                val setting = viewModel.displaySetting()
                val zoneId = ZoneId.systemDefault()
                viewModel.submitBookList(filtered, setting, zoneId)
            }
            1 -> fragment.viewModel.resetSearch()
            2 -> {
                val viewModel = fragment.viewModel
                // Cases 2 to 4 differ only in the coroutine handed to launchWithLoading. Each
                // passes the same loading text and a null last argument.
                viewModel.launchWithLoading(ResUtils.getString(2131888389), SaveUnpinnedBooks(viewModel, null))
            }
            3 -> {
                val viewModel = fragment.viewModel
                viewModel.launchWithLoading(ResUtils.getString(2131888389), SetLoadingTrue(viewModel, null))
            }
            4 -> {
                val viewModel = fragment.viewModel
                viewModel.launchWithLoading(ResUtils.getString(2131888389), SetLoadingFalse(viewModel, null))
            }
            5 -> {
                val state = fragment.viewModel.bookListState
                val ids = fragment.viewModel.selectedBookIds()
                // The ids are read when the action runs, and writing a new ShowGroupBooks value is
                // what the screen observes.
                state.showGroupBooks.value = ShowGroupBooks(ids, 0L)
            }
            6 -> {
                val items = fragment.viewModel.selectedItems()
                // With nothing selected, a toast appears and no event is published. The fragment's
                // context can be null once detached, so the application context is the fallback.
                if (items.isEmpty()) {
                    val message = fragment.getString(2131888909)
                    ToastUtils.makeText(fragment.context ?: AppUtils.getAppContext(), message, 0).show()
                } else {
                    val state = fragment.viewModel.bookListState
                    state.showBookIds.value = ShowBookIds(items)
                }
            }
            7 -> fragment.askTagWriteMode()
            8 -> {
                val bookList = fragment.viewModel.bookListState.bookList
                // If any entry of the shown list is a Group, the group text is used and the group
                // dialog is shown; otherwise only batchConfirm is set. For example, three books
                // and one group take the first branch.
                if (bookList.any { it is Group }) {
                    val state = fragment.viewModel.bookListState
                    val message = ResUtils.getString(2131887524)
                    state.groupBatchConfirm.value = MessageEvent(message)
                    state.isGroupDialogVisible.value = true
                } else {
                    val state = fragment.viewModel.bookListState
                    val message = ResUtils.getString(2131887525)
                    state.batchConfirm.value = MessageEvent(message)
                }
            }
            // Cases 9 and 25 both copy a Boolean argument straight into the group dialog
            // visibility.
            9 -> fragment.viewModel.bookListState.isGroupDialogVisible.value = p1 as Boolean
            10 -> {
                val viewModel = fragment.viewModel
                // singleId stays null unless exactly one id is selected. With two selected, no
                // book matches, so source is null, while the event still carries both ids.
                val singleId = if (fragment.viewModel.selectedBookIds().size == 1) {
                    fragment.viewModel.selectedBookIds().first() as Long
                } else {
                    null
                }
                // Source of the only selected book, if exactly one is selected
                val matchedBook = viewModel.allBooks.firstOrNull { it is Book && it.id == singleId } as Book?
                val source = matchedBook?.source
                val state = fragment.viewModel.bookListState
                val ids = fragment.viewModel.selectedBookIds()
                state.showCurrentSource.value = ShowCurrentSource(source, ids as ArrayList<Long>)
            }
            11 -> fragment.viewModel.bookListState.showMessage(p1 as String)
            12 -> fragment.viewModel.bookListState.showMessage(p1 as String)
            13 -> fragment.viewModel.bookListState.showMessage(p1 as String)
            14 -> {
                val state = fragment.viewModel.bookListState
                val now = System.currentTimeMillis()
                state.statusSheet.value = Show(null, now, 0)
            }
            15 -> fragment.viewModel.bookListState.showMessage(p1 as String)
            // Case 16 stores an Int index, and case 17 replaces the selection with the given id
            // list.
            16 -> fragment.viewModel.bookListState.selectedIndex.intValue = p1 as Int
            17 -> fragment.viewModel.bookListState.setSelectedItems(p1 as List<Long>)
            18 -> {
                val item = p1 as ReadingSummaryItem
                val viewModel = fragment.viewModel
                val state = viewModel.bookListState
                // Selected only while in selection mode and the item is in the list
                return state.isSelectionMode() && BookListViewModel.indexOfItem(state.bookList, item) != -1
            }
            19 -> {
                val items = fragment.viewModel.selectedItems()
                if (items.isNotEmpty()) {
                    // requireContext throws if the fragment is detached. Unlike case 6, an empty
                    // selection here does nothing and shows no message.
                    BookBatchExportActivity.start(fragment.requireContext(), items)
                }
            }
            20 -> {
                val book = p1 as Book
                // A tap in selection mode toggles the book. Outside it, the tap opens the note
                // manager for that book's id with false as the flag.
                if (fragment.viewModel.bookListState.isSelectionMode()) {
                    fragment.viewModel.toggleSelection(book)
                } else {
                    NoteManagerActivity.start(fragment.requireContext(), book.id, false)
                }
            }
            21 -> {
                val item = p1 as ReadingSummaryItem
                val viewModel = fragment.viewModel
                // Cases 21 and 22 pass the tapped item into their coroutine, whereas cases 2 to 4
                // pass none.
                viewModel.launchWithLoading(ResUtils.getString(2131888389), SaveBookData(viewModel, item, null))
            }
            22 -> {
                val item = p1 as ReadingSummaryItem
                val viewModel = fragment.viewModel
                viewModel.launchWithLoading(ResUtils.getString(2131888389), UpdateBookDataCoroutine(viewModel, item, null))
            }
            23 -> {
                val items = fragment.viewModel.selectedItems()
                if (items.isNotEmpty()) {
                    NoteBatchExportActivity.start(fragment.requireContext(), items)
                }
            }
            24 -> {
                val item = p1 as ReadingSummaryItem
                // This mirrors case 8 for a single item: a Group gets its own text and shows the
                // group dialog, and the item is wrapped with the message in BookListItem.
                if (item is Group) {
                    val state = fragment.viewModel.bookListState
                    val message = ResUtils.getString(2131887529)
                    state.groupItemConfirm.value = BookListItem(message, item)
                    state.isGroupDialogVisible.value = true
                } else {
                    val state = fragment.viewModel.bookListState
                    val message = ResUtils.getString(2131887523)
                    state.itemConfirm.value = BookListItem(message, item)
                }
            }
            25 -> fragment.viewModel.bookListState.isGroupDialogVisible.value = p1 as Boolean
            26 -> {
                val value = p1 as Int?
                if (value != null && value == 1 && fragment.shelfViewModel.currentTab == 0 && fragment.isVisible) {
                    fragment.refresh()
                }
            }
            27 -> {
                // A hidden fragment is not refreshed.
                if (fragment.isVisible) {
                    fragment.refresh()
                }
            }
            28 -> {
                val searching = p1 as Boolean
                // When leaving search, resetSearch runs before isSearching is set to false. When
                // entering search, only the flag changes.
                if (!searching) {
                    fragment.viewModel.resetSearch()
                }
                fragment.viewModel.bookListState.isSearching.value = searching
            }
            else -> {
                // The default branch rebuilds the shown list from allBooks, which drops any search
                // filter. It then recomputes the selection state against the new list.
                val viewModel = fragment.viewModel
                val state = viewModel.bookListState
                state.bookList.clear()
                state.bookList.addAll(viewModel.allBooks)
                viewModel.updateSelectionState()
            }
        }
        return Unit
    }
}
