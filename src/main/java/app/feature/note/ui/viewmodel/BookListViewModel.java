/*
 * Keeps a book list screen's state over re-creation: status flags, a position, book and group
 * lists, and two lazily built live data holders.
 */
package app.feature.note.ui.viewmodel;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BookListViewModel extends ViewModel {
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isEmpty;
    public Group backupRunnable = new Group();

    /**
     * Its own Lazy, so this holder is distinct from booksLiveData even though both use the same
     * provider.
     */
    public final Lazy repository$delegate = LazyKt.lazy(BookListProvider.INSTANCE);
    public final List<Group> bookItems = new ArrayList<>();
    public int position;
    public final List<Book> books = new ArrayList();
    // Live data for the book list, created on first access.
    public final Lazy booksLiveData = LazyKt.lazy(BookListProvider.INSTANCE);

}
