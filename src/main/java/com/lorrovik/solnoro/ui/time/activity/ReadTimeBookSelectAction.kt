/*
 * Serves two book-selection callbacks for ReadTimeRecordActivity through one three-argument
 * function, with index choosing how the arguments are read. Both paths copy the chosen book and
 * its read status into the activity's view model, then call bindBook so the screen shows it.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.common.model.vo.Book
import reading2.BookSource

/** Applies a book chosen for the record screen; [index] selects which callback this serves. */
class ReadTimeBookSelectAction(
    @JvmField val activity: ReadTimeRecordActivity,
    @JvmField val index: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                val bookId = p1 as Int
                val book = p2 as Book
                val source = p3 as BookSource
                val viewModel = activity.viewModel
                // Only the book the screen already holds, from the local source, is applied:
                // bookId 7 against viewModel.bookId 7L with LOCAL updates, while 7 against 8L does
                // nothing.
                if (bookId.toLong() == viewModel.bookId && source == BookSource.LOCAL) {
                    viewModel.book = book
                    viewModel.bookReadStatusId = book.readStatusId
                    activity.bindBook(book)
                }
            }
            else -> {
                val books = p1 as List<*>
                val mode = p2 as Int
                val selectCount = p3 as Int
                // Applies only when mode is 1 and exactly one book was selected, and books[0] must
                // then exist.
                if (mode == 1 && selectCount == 1) {
                    activity.viewModel.book = books[0] as Book
                    activity.viewModel.bookReadStatusId = (books[0] as Book).readStatusId
                    activity.bindBook(books[0] as Book)
                }
            }
        }
    }
}
