/*
 * Adds the book ids to one collection via the presenter's repository, then closes the sheet; any
 * failure is printed and, unless it is a cancellation, shown with its message.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.Collection2 as CollectionVo
import java.util.concurrent.CancellationException

class AddBooksToCollectionSuspend(
    private val presenter: PickCollectionSheetPresenter,
    private val bookIds: List<Long>,
    private val collection: CollectionVo
) {
    suspend operator fun invoke() {
        try {
            presenter.repository.addBooks(bookIds, collection.id)
            // Reached only when addBooks returns normally, so the sheet stays open after a
            // failure.
            presenter.view.dismiss()
        } catch (e: Exception) {
            val view = presenter.view
            e.printStackTrace()
            // a cancelled coroutine is not reported to the user
            if (e !is CancellationException) {
                val message = e.message
                // A failure with no message is printed but never shown.
                if (message != null && view != null) {
                    view.showError("出错了：$message")
                }
            }
        }
    }
}
