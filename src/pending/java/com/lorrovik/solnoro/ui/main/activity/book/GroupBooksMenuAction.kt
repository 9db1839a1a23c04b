/*
 * Handles taps on the group books screen as a one-argument callback. When index is 0 the argument
 * is treated as a Book; any other index treats it as a BookShelfAction from the selection menu.
 * Each branch reads the current selection from bookShelfViewModel and passes the work to that view
 * model, to groupBooksViewModel, to the activity, or to an export or note activity started from
 * appContext. Nothing is kept between calls, so each invoke sees the selection as it is at that
 * moment.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.content.Context
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.Show
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.viewmodel.book.BookMoveLambda
import com.lorrovik.solnoro.viewmodel.book.FilterUnpinnedBooksCoroutine
import com.lorrovik.solnoro.viewmodel.book.MoveResultLambda
import com.lorrovik.solnoro.viewmodel.book.RefreshBookStateCoroutine
import com.lorrovik.solnoro.viewmodel.book.ReloadAllLambda
import com.lorrovik.solnoro.viewmodel.book.UpdatePinnedStateCoroutine
import error.MessageException
import app.label.SqlUtil
import reading2.BookShelfAction
import app.show.ShowGroupBooks
import app.network2.StringResources

/**
 * The index is fixed when the object is built, so one instance serves one role. An argument of the
 * wrong type for that role fails the cast with a ClassCastException.
 */
class GroupBooksMenuAction(
    val groupBooksActivity: GroupBooksActivity,
    val appContext: Context,
    val index: Int,
) : (Any) -> Unit {
    override fun invoke(action: Any) {
        // 0: a book item was clicked; otherwise: an action from the selection menu
        when (index) {
            0 -> {
                val book = action as Book
                // In multi-select mode a tap only toggles the book's selection; the note manager
                // opens only outside that mode.
                if (groupBooksActivity.bookShelfViewModel.isMultiSelectMode()) {
                    groupBooksActivity.bookShelfViewModel.toggleBookSelectState(book)
                } else {
                    NoteManagerActivity.openNoteManagerWithTiming(
                        context = appContext,
                        bookId = book.id,
                        fromInternalBook = false,
                    )
                }
            }

            else -> when (action as BookShelfAction) {
                BookShelfAction.EXPORT_NOTE -> {
                    // The ids are copied from the selection when the action fires, so later
                    // selection changes do not alter the list handed to the export.
                    val bookList = groupBooksActivity.bookShelfViewModel.selectedBooks.map { it.id }
                    NoteBatchExportActivity.startBatchExport(appContext, bookList)
                }

                BookShelfAction.EXPORT_BOOK -> {
                    val bookList = groupBooksActivity.bookShelfViewModel.selectedBooks.map { it.id }
                    BookBatchExportActivity.startBookExport(appContext, bookList)
                }

                BookShelfAction.BOOK_PIN -> {
                    // The pin branch and both move branches follow one pattern: the same prompt,
                    // plus a filter object and an action object built on groupBooksViewModel with
                    // a null second argument. Only those two objects differ between the branches.
                    groupBooksActivity.groupBooksViewModel.searchBooksWithCallback(
                        prompt = StringResources.getString(R.string.blank_content_label),
                        filter = FilterUnpinnedBooksCoroutine(groupBooksActivity.groupBooksViewModel, null),
                        action = UpdatePinnedStateCoroutine(groupBooksActivity.groupBooksViewModel, null),
                    )
                }

                BookShelfAction.MOVE_BOOK_TO_START -> {
                    groupBooksActivity.groupBooksViewModel.searchBooksWithCallback(
                        prompt = StringResources.getString(R.string.blank_content_label),
                        filter = BookMoveLambda(groupBooksActivity.groupBooksViewModel, null),
                        action = RefreshBookStateCoroutine(groupBooksActivity.groupBooksViewModel, null),
                    )
                }

                BookShelfAction.MOVE_BOOK_TO_END -> {
                    groupBooksActivity.groupBooksViewModel.searchBooksWithCallback(
                        prompt = StringResources.getString(R.string.blank_content_label),
                        filter = MoveResultLambda(groupBooksActivity.groupBooksViewModel, null),
                        action = ReloadAllLambda(groupBooksActivity.groupBooksViewModel, null),
                    )
                }

                BookShelfAction.DELETE -> {
                    // Nothing is deleted here; the view model is only asked for a confirmation
                    // that carries this message.
                    groupBooksActivity.bookShelfViewModel.requestDeleteConfirm(MessageException("所选书籍中包含的所有数据都将被删除，要继续吗？"))
                }

                BookShelfAction.ADD_TO_BOOK_LIST -> {
                    groupBooksActivity.bookShelfViewModel.openAddToBookList(
                        groupBooksActivity.bookShelfViewModel.selectedBooks.map { book -> book.id }
                    )
                }

                BookShelfAction.ADD_TAG -> {
                    if (groupBooksActivity.bookShelfViewModel.selectedBooks.isEmpty()) {
                        // A duration of 0 is the short toast length.
                        android.widget.Toast.makeText(groupBooksActivity, R.string.book_select_count_empty_message, 0).show()
                        // This leaves invoke before any dialog is built, so
                        // askTagWriteMode never gets an empty selection from here.
                        return
                    }
                    groupBooksActivity.askTagWriteMode()
                }

                BookShelfAction.MOVE_BOOK_TO_GROUP -> {
                    // A bookId that is not a number falls back to group 0, so "42" gives 42L but
                    // "abc" gives 0L.
                    groupBooksActivity.bookShelfViewModel.setBookGroup(
                        groupId = groupBooksActivity.groupBooksViewModel.bookId.toLongOrNull() ?: 0L,
                        bookList = groupBooksActivity.bookShelfViewModel.selectedBooks.map { book -> book.id },
                    )
                }

                BookShelfAction.MOVE_BOOK_OUT_FROM_GROUP -> {
                    // Only a flag is raised here; whatever observes moveOutBookTrigger does the
                    // actual work.
                    groupBooksActivity.bookShelfViewModel.moveOutBookTrigger.value = true
                }

                BookShelfAction.EXIT -> {
                    // Leaving selection also resets the search keyword to empty in both view
                    // models, not just the selection state.
                    groupBooksActivity.bookShelfViewModel.exitSelectMode()
                    groupBooksActivity.bookShelfViewModel.setSearchKeyword("")
                    groupBooksActivity.groupBooksViewModel.setKeyword("")
                }

                BookShelfAction.BACK_TO_TOP -> {
                    groupBooksActivity.bookShelfViewModel.backToTop()
                }

                BookShelfAction.SET_BOOK_READ_STATUS -> {
                    // The status is built with the current time in milliseconds, taken at the
                    // moment of the tap.
                    groupBooksActivity.bookShelfViewModel.setBookStatus(
                        Show(null, System.currentTimeMillis(), 0),
                    )
                }

                BookShelfAction.SET_BOOK_SOURCE -> {
                    // Unlike the group move, a bad id here gives null rather than 0. The id is
                    // parsed only when groupType is 3, and if toLong throws on input such as
                    // "abc", the exception is caught and turned into null.
                    val selectedGroupBookId = if (groupBooksActivity.bookShelfViewModel.groupType.intValue == 3) {
                        try {
                            groupBooksActivity.groupBooksViewModel.bookId.toLong()
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    groupBooksActivity.bookShelfViewModel.setBookSource(
                        ShowGroupBooks(
                            selectedGroupBookId = selectedGroupBookId,
                            bookList = groupBooksActivity.bookShelfViewModel.selectedBooks.map { book -> book.id },
                        )
                    )
                }

                else -> Unit
            }
        }
    }
}
