package com.lorrovik.solnoro.mvp.presenter.data

import androidx.fragment.app.FragmentActivity
import app.observer2.ImportBookListRequest
import contract.BookListView
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import com.lorrovik.solnoro.mvp.presenter.data.BookSelectCallback
import fragment.ListeningFragmentPresenter

class BookListPresenter(fragment: FragmentActivity) :
    ListeningFragmentPresenter(), BookSelectCallback {

    /**
     * Scoped to the fragment, so this presenter and the fragment share one ImportViewModel that
     * survives configuration changes.
     */
    val viewModel = ViewModelProviders.of(fragment).get(ImportViewModel::class.java)

    /**
     * 更新当前界面书籍列表的选中状态
     */
    fun updateBookSelectStates(bookList: MutableList<Book>) {
        bookList.forEach {
            it.updateBookSelectState()
        }
    }


    /** A book chosen in the list: its notes are what the note list shows next. */
    fun onSelectedBookChanged(book: Book?) {
        viewModel.book = book
    }

    override fun invoke(book: Any?) = onSelectedBookChanged(book as Book?)

    /**
     * The books an import source posted on "action_import_book_list": an ImportBookListRequest or
     * a Triple whose first item is the book list. They replace the list shown.
     */
    fun onImportBookList(request: Any?) {
        val books = when (request) {
            is ImportBookListRequest -> request.books
            is Triple<*, *, *> -> (request.first as List<*>).filterIsInstance<Book>()
            else -> return
        }
        viewModel.allBookList.clear()
        viewModel.allBookList.addAll(books)
        (view as BookListView?)?.setBookList(ArrayList(books))
    }

    /**
     * Selects every note of the books whose name holds [keyword] (every book when it is blank), as the
     * list's select-all menu does, and redraws the list.
     */
    fun selectAllNotes(keyword: String) {
        booksMatching(keyword).forEach { it.selectAllNotes() }
        viewModel.bookListLiveData.value = viewModel.bookList
    }

    /** Clears the note selection of the books whose name holds [keyword] (every book when it is blank). */
    fun cancelSelectAllNotes(keyword: String) {
        booksMatching(keyword).forEach { it.cancelSelectAllNotes() }
        viewModel.bookListLiveData.value = viewModel.bookList
    }

    private fun booksMatching(keyword: String): List<Book> =
        viewModel.allBookList.filter { keyword.isBlank() || it.name.contains(keyword, ignoreCase = true) }
}
