/*
 * Produces an empty MutableLiveData of NoteEntry lists as a Function0, and its INSTANCE feeds
 * ListViewModel's listRepository through LazyHelper.lazy.
 */
package app.reader.ui.book.list;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.reader.data.model.entity.NoteEntry;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ChapterListFactory extends Lambda
        implements Function0 {
    public static final ChapterListFactory INSTANCE = new ChapterListFactory();

    public ChapterListFactory() {
        super(0);
    }

    public final MutableLiveData<List<NoteEntry>> createLiveData() {
        return new MutableLiveData();
    }

    @Override
    public Object invoke() {
        // Returned as Object because Function0 is raw here, so callers cast it back to
        // MutableLiveData.
        return this.createLiveData();
    }
}
