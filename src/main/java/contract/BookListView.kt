package contract

import com.lorrovik.common.model.vo.Book
import fragment.TextListener

/** A page listing books: the import screen's list (driven by BookListPresenter), the search screen's book page. */
interface BookListView : TextListener {
    /**
     * Shows these books in place of the ones shown. The search screen's book page lists its view model's
     * books instead, and takes none here.
     */
    fun setBookList(bookList: ArrayList<Book>) {}
}
