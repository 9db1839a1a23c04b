/*
 * Acts as a three-argument callback whose behavior is picked by index: 0 handles one picked book,
 * any other index handles a list of picked books. In both cases a qualifying book goes to the
 * screen's presenter and Unit is returned.
 */
package com.lorrovik.solnoro.ui.reminder

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanEditPresenter
import reading2.BookSource

class ReadPlanEditBookSelector(@JvmField val activity: ReadPlanEditActivity, @JvmField val index: Int) : (Any, Any, Any) -> Any {

    override fun invoke(intentId: Any, book: Any, source: Any): Any {
        when (index) {
            0 -> {
                // Arguments are cast by position, so a caller passing other types gets a
                // ClassCastException.
                val requestCode = intentId as Int
                val selectedBook = book as Book
                val bookSource = source as BookSource
                // Only handle local selections requested by this screen
                if (requestCode == activity.hashCode() && bookSource == BookSource.LOCAL) {
                    // Picking the book the plan already uses is ignored, so the presenter is not
                    // asked again.
                    if (activity.viewModel.bookId != selectedBook.id) {
                        (activity.lifecycleObserver as ReadPlanEditPresenter).selectBook(selectedBook)
                    }
                }
                return Unit
            }
            else -> {
                val books = intentId as List<*>
                val type = book as Int
                val mode = source as Int
                // Only the first book is used when type and mode are both 1.
                if (type == 1 && mode == 1) {
                    (activity.lifecycleObserver as ReadPlanEditPresenter).selectBook(books[0] as Book)
                }
                return Unit
            }
        }
    }
}
