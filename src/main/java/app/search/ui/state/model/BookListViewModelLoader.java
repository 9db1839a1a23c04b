/*
 * Supplies the factory that the view model's lazy delegate calls once to build an empty live data
 * holder for the book list; invoke simply forwards to createBooksLiveData.
 */
package app.search.ui.state.model;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookListViewModelLoader
        extends Lambda<MutableLiveData<List<Book>>>
        implements Function0<MutableLiveData<List<Book>>>

{

    public static final BookListViewModelLoader INSTANCE =
            new BookListViewModelLoader();
    public BookListViewModelLoader() {
        // Arity zero, since invoke takes no arguments.
        super(0);
    }


    public final MutableLiveData<List<Book>> createBooksLiveData()
    {

        return new MutableLiveData<>();
    }


    @Override
    public MutableLiveData<List<Book>> invoke()
    {

        return createBooksLiveData();

    }

}
