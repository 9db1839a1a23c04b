/*
 * Holds screen state for a book list: two lists of books, flags, a search keyword, and a LiveData
 * that is created on first use. uncheckAll is the only logic here, and it touches only
 * deleteAdapter.
 */
package app.feature.note.ui.viewmodel;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Book;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

public final class NoteViewModel extends ViewModel {
    public final List<Book> bookList = new ArrayList<>();
    public final List<Book> deleteAdapter = new ArrayList<>();
    public boolean isLoading2;
    public long transactionLock;
    public int BookDao;
    public String keyword = "";
    /**
     * Built on first access by activity2.INSTANCE, so each view model gets its own new, empty
     * MutableLiveData of books.
     */
    public final Lazy repository = LazyKt.lazy(activity2.INSTANCE);

    /**
     * Stores the flag, then clears the checked state of every book in deleteAdapter; bookList is
     * left as it is.
     */
    public final void uncheckAll(boolean loading) {
        isLoading2 = loading;
        Iterator<Book> iterator = deleteAdapter.iterator();
        while (iterator.hasNext()) {
            iterator.next().setChecked(false);
        }
    }
}
