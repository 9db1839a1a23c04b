/*
 * Supplies a new, empty MutableLiveData each time it is invoked; handed to LazyKt.lazy, it gives
 * each Lazy one holder, built on first access.
 */
package app.feature.note.ui.viewmodel;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the live data that holds the book list.
 */
public final class BookListProvider extends Lambda<MutableLiveData<List<Group>>> implements Function0<MutableLiveData<List<Group>>> {
    public static final BookListProvider INSTANCE = new BookListProvider();

    public BookListProvider() {
        // Arity 0 marks this as a no-argument Kotlin function.
        super(0);
    }

    public final MutableLiveData<List<Book>> createLiveData() {
        return new MutableLiveData();
    }

    @Override
    public final MutableLiveData<List<Group>> invoke() {
        return new MutableLiveData<>();
    }
}
