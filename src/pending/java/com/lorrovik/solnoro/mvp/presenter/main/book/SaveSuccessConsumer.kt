/*
 * Handles a saved book by storing it in the shared view model, updating the view and hiding
 * loading, then choosing the save tip from the book's id.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book

import com.lorrovik.common.model.vo.Book

class SaveSuccessConsumer(private val presenter: BookPresenter) : (Book) -> Unit {

    override fun invoke(book: Book) = with(presenter) {
        viewModel.book = book
        view?.showBookInfo(viewModel.book.title, viewModel.book.desc)
        if (viewModel.book.isAnnual) {
            view?.showAnnualHint()
        }
        view?.dismissLoading()
        view?.refreshBooks()
        showSaveTip(viewModel.book.id)
    }
}
