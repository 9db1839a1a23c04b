package com.lorrovik.solnoro.mvp.presenter.main.book

import com.lorrovik.common.model.vo.Book
import core.app.ui.book.display.viewmodel.BookDisplayViewModel

/**
 * BookDisplayPresenter's state: the books shown, the books a load brought (refreshBooks moves them into
 * [books]), the book type and the group that a reload asks for again.
 */
class BookModel : BookDisplayViewModel() {
    @JvmField val books: MutableList<Book> = ArrayList()
    @JvmField var newBooks: List<Book> = emptyList()
    @JvmField var bookType: Int = 0
    @JvmField var group: String = ""

    fun setBooks(list: List<Book>) {
        newBooks = list
    }
}
