/*
 * Builds an empty MutableLiveData of Note lists on demand; NoteManagerView hands the single
 * INSTANCE to LazyKt.lazy, so notesLiveData is only created when first accessed.
 */
package app.main.ui.notes.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.common.model.vo.Note;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class NoteManagerView$BookNoteViewModelFactory extends Lambda implements Function0 {
    public static final NoteManagerView$BookNoteViewModelFactory INSTANCE;

    static {
        INSTANCE = new NoteManagerView$BookNoteViewModelFactory();
    }

    public NoteManagerView$BookNoteViewModelFactory() {
        // Arity 0 tells Lambda this matches Function0's no-argument invoke.
        super(0);
    }

    public final MutableLiveData<List<Note>> createLiveData() {
        return new MutableLiveData<>();
    }

    @Override
    public Object invoke() {
        return createLiveData();
    }
}
