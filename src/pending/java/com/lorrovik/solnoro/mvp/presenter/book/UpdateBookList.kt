/*
 * Stores loaded book items in the view model, then updates the view's book count and redraws its
 * list.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookItemVo

class UpdateBookList(
    private val presenter: BookEditPresenter
) : (List<BookItemVo>) -> Unit {
    override fun invoke(list: List<BookItemVo>) {
        // Runs before both view calls, so each one reads the view model after the new items are
        // set.
        presenter.viewModel.setBookItems(list)
        presenter.view?.showBookCount(presenter.viewModel.getBookCount())
        presenter.view?.showBookList(
            presenter.viewModel.listType,
            presenter.viewModel.getBookCount(),
            presenter.viewModel.book,
            presenter.viewModel.getItems(),
        )
    }
}
