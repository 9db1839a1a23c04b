package com.lorrovik.solnoro.mvp.presenter.main.book

import com.lorrovik.common.model.vo.Book
import io.reactivex.functions.Consumer

/** All books loaded: the model takes them and the view shows them (BookDisplayPresenter.refreshBooks). */
class AllBooksConsumer(private val presenter: BookDisplayPresenter) : Consumer<List<Book>> {
    override fun accept(books: List<Book>) {
        presenter.bookModel.setBooks(books)
        BookDisplayPresenter.refreshBooks(presenter)
    }
}

/** A group's books loaded: shown as all books are. */
class GroupBooksConsumer(private val presenter: BookDisplayPresenter) : Consumer<List<Book>> {
    override fun accept(books: List<Book>) {
        presenter.bookModel.setBooks(books)
        BookDisplayPresenter.refreshBooks(presenter)
    }
}

/** A group's books failed to load: the view shows the error (BookDisplayPresenter.handleError). */
class GroupBooksErrorConsumer(private val presenter: BookDisplayPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) = BookDisplayPresenter.handleError(presenter, error)
}

/** All books failed to load: the view shows the error (BookDisplayPresenter.handleError). */
class LoadErrorConsumer(private val presenter: BookDisplayPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) = BookDisplayPresenter.handleError(presenter, error)
}
