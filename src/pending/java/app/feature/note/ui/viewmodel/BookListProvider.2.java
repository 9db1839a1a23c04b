package app.feature.note.ui.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.common.model.vo.Book;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class BookListProvider extends Lambda implements Function0 {
    public static final BookListProvider INSTANCE;

    public BookListProvider() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    public final MutableLiveData<List<Book>> createLiveData() {
        return new MutableLiveData();
    }

    @Override
    public Object invoke() {
        // Every call returns a new MutableLiveData with no value yet; the shared INSTANCE holds no
        // state.
        return createLiveData();
    }

    static {
        BookListProvider bookListProvider = new BookListProvider();
        INSTANCE = bookListProvider;
    }
}
