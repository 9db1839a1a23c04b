/*
 * Loads all books into the view model and shows the book selector, or shows the error text on
 * failure.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.AppUtils

/** 加载书籍列表并交给视图展示, 异常时展示错误信息。 */
internal suspend fun ExportPresenter.loadBookListSuspend() {
    try {
        val bookList = bookRepository.getAllBooks()
        // Clearing first replaces the list, so a reload adds no duplicates.
        viewModel.bookList.clear()
        viewModel.bookList.addAll(bookList)
        viewModel.notifyBooksChanged()
        view?.showBookSelector(viewModel.title, bookList)
    } catch (e: Exception) {
        // Nothing is shown if no message is derived.
        AppUtils.getErrorMessage(e)?.let { errorMessage ->
            view?.onTextChanged(errorMessage)
        }
    }
}
