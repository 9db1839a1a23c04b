package app.feature.note.ui.viewmodel;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Book;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/**
 * Kept across configuration changes; position starts at 0 and books starts empty.
 */
public final class BookListViewModel extends ViewModel {
    /**
     * Nothing here keeps this within the bounds of books.
     */
    public int position;
    public final List<Book> books = new ArrayList();
    // Live data for the book list, created on first access.
    public final Lazy booksLiveData = LazyKt.lazy(BookListProvider.INSTANCE);

}
