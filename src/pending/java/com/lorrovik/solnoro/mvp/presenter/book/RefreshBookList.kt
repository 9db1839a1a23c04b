/*
 * Stores freshly loaded book items in the view model, then redraws the edit view's list from the
 * view model's list type, book count, book and items.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookItemVo

class RefreshBookList(
    private val presenter: BookEditPresenter
) : (List<BookItemVo>) -> Unit {

    override fun invoke(list: List<BookItemVo>) {
        presenter.viewModel.setBookItems(list)
        presenter.view?.showBookList(
            presenter.viewModel.listType,
            presenter.viewModel.getBookCount(),
            presenter.viewModel.book,
            presenter.viewModel.getItems(),
        )
    }
}
