/*
 * Takes a book id, stores it on the presenter's book and signals save success to any attached
 * view.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book

class BookIdConsumer(private val presenter: BookPresenter) : (Long) -> Unit {

    override fun invoke(bookId: Long) {
        presenter.viewModel.book.id = bookId
        presenter.view?.showSaveSuccess()
    }
}
