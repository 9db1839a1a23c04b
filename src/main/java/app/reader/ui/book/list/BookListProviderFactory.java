/*
 * Follows the same pattern for lists of Note: invoke delegates to createLiveData, and
 * ListViewModel passes INSTANCE to LazyHelper.lazy for its noteRepository field.
 */
package app.reader.ui.book.list;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.lorrovik.common.model.vo.Note;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class BookListProviderFactory extends Lambda
        implements Function0 {
    public static final BookListProviderFactory INSTANCE = new BookListProviderFactory();

    public BookListProviderFactory() {
        super(0);
    }

    public final MutableLiveData<List<Note>> createLiveData() {
        // Creates a fresh holder on each call, with no value set yet, so observers see nothing
        // until a list is set or posted.
        return new MutableLiveData();
    }

    @Override
    public Object invoke() {
        return this.createLiveData();
    }
}
