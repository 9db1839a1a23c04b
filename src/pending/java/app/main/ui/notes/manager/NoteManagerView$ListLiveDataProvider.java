/*
 * Builds an empty MutableLiveData of NoteEntry lists on demand; NoteManagerView hands the single
 * INSTANCE to LazyKt.lazy, so noteEntriesLiveData is only created when first accessed.
 */
package app.main.ui.notes.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.main.data.model.note.NoteEntry;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class NoteManagerView$ListLiveDataProvider extends Lambda implements Function0 {
    public static final NoteManagerView$ListLiveDataProvider INSTANCE;

    static {
        INSTANCE = new NoteManagerView$ListLiveDataProvider();
    }

    public NoteManagerView$ListLiveDataProvider() {
        super(0);
    }

    public final MutableLiveData<List<NoteEntry>> createLiveData() {
        return new MutableLiveData<>();
    }

    @Override
    public Object invoke() {
        // Returns a new holder on every call, so one shared value depends on the Lazy wrapper
        // running this initializer once.
        return createLiveData();
    }
}
