/*
 * Publishes a loaded book to the view model, then redraws the edit view's list with it.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookVo

class UpdateBookValue(
    private val presenter: BookEditPresenter
) : (BookVo) -> Unit {
    override fun invoke(book: BookVo) {
        // Both the live data and the plain field are set, so observers and the showBookList call
        // below see the same book.
        presenter.viewModel.bookLiveData.value = book
        presenter.viewModel.book = book
        presenter.view?.showBookList(
            presenter.viewModel.listType,
            presenter.viewModel.getBookCount(),
            presenter.viewModel.book,
            presenter.viewModel.getItems(),
        )
    }
}
