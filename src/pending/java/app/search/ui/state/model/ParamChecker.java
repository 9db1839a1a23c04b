/*
 * Keeps book-search state in a ViewModel: pageIndex (0 until set), hasMore (false until set), a
 * SearchState and a mutable Book list.
 */
package app.search.ui.state.model;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment;

import com.lorrovik.common.model.vo.Book;

import java.util.ArrayList;
import java.util.List;

public final class ParamChecker extends ViewModel {
    public int pageIndex;
    public boolean hasMore;
    public BookSearchSheetFragment.SearchState searchState = new BookSearchSheetFragment.SearchState();
    public List<Book> books = new ArrayList<>();

    public ParamChecker() {

    }

}
