/*
 * Holds a zero-argument Kotlin function object whose every call returns a new, empty
 * MutableLiveData for a BookSource list, shared through one static instance so it can act as a
 * lazy initializer.
 */
package app.search.ui.state.model;

import reading2.BookSource;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookSourceListProvider extends Lambda implements Function0 {
    public static final BookSourceListProvider INSTANCE = new BookSourceListProvider();

    public BookSourceListProvider() {
        // Arity zero matches Function0, so callers invoke it with no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a separate holder, so results are never shared between calls.
        return createSourceListLiveData();
    }

    public final MutableLiveData<List<BookSource>> createSourceListLiveData() {
        return new MutableLiveData<>();
    }
}
