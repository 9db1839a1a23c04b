package viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrovik.common.model.vo.Book
import search.OnBookItemClickListener

/**
 * The search pages' lists (SearchBookListFragment, the review page's adapter): the books found, the list's
 * change signal, and the searched keyword. The search screen's view model holds them.
 */
interface SearchBookListViewModel : OnBookItemClickListener {
    val books: ArrayList<Book>
    val pagedList: Lazy<MutableLiveData<List<Book>>>
    val searchKeyword: String
}
