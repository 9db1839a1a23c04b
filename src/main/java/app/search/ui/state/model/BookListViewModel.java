/*
 * Holds an in-memory book list and publishes it through live data created on first access; addBook
 * appends a book and then notifies observers.
 */
package app.search.ui.state.model;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.model.vo.Book;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BookListViewModel extends ViewModel {


    // Live list of books, created on first access.
    public final Lazy<MutableLiveData<List<Book>>>
            articleRepository = LazyKt.lazy(BookListViewModelLoader.INSTANCE);

    public Group backupRunnable;

    public long isLoading2;

    public boolean isLoading;

    public int transactionLock = 2;

    public List<Book> books = new ArrayList<>();


    public int pageIndex;

    public final void addBook(final Book book) {

        Intrinsics.checkNotNullParameter(book, "book");

        // Append before publishing so observers see the new book; setValue must run on the main
        // thread, and it hands out this same list object each time.
        books.add(book);

        (articleRepository.getValue()).setValue(books);

    }

}
