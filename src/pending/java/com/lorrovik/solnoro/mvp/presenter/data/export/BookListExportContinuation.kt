/*
 * Loads every book from the repository into the presenter's view model, notifies observers, then
 * opens the activity's book selector; any exception becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity

private suspend fun BookBatchExportPresenter.loadBookList() {
    try {
        val books = bookRepo.list()
        // Clearing first keeps repeated loads from duplicating books.
        viewModel.books.clear()
        viewModel.books += books
        viewModel.notifyBooksChanged()
        view?.let { view ->
            (view as BookBatchExportActivity).showBookSelector(viewModel.exportTitle, books)
        }
    } catch (throwable: Exception) {
        val message = AppUtils.getErrorMessage(throwable)
        // When no message can be derived, the error passes silently.
        if (message != null) {
            view?.showToast(message)
        }
    }
}
