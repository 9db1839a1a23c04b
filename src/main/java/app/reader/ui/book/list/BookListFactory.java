/*
 * Supplies an empty MutableLiveData for lists of MultiItemEntity as a zero-argument function,
 * which ListViewModel passes to LazyHelper.lazy through the shared INSTANCE.
 */
package app.reader.ui.book.list;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class BookListFactory extends Lambda
        implements Function0 {
    public static final BookListFactory INSTANCE = new BookListFactory();

    public BookListFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    public final MutableLiveData<List<MultiItemEntity>> createLiveData() {
        return new MutableLiveData();
    }

    @Override
    public Object invoke() {
        // Builds a new holder on each call; the result is typed Object because Function0 is used
        // raw.
        return this.createLiveData();
    }
}
