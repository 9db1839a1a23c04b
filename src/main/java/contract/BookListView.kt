package contract

import com.lorrovik.common.model.vo.Book
import fragment.TextListener

/** The import screen's list of books, driven by BookListPresenter. */
interface BookListView : TextListener {
    /** Shows these books in place of the ones shown. */
    fun setBookList(bookList: ArrayList<Book>)
}
