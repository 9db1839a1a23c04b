/*
 * Keeps mutable state for note management in an androidx ViewModel: boolean flags, the selected
 * note with its index, a note record, a bitmap, the current day, id and date, and two in-memory
 * lists of notes and note entries. Callers read and write the public fields directly. The two live
 * data holders are built lazily by the provider singletons. The two setters reject null values.
 */
package app.main.ui.notes.manager;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import app.main.data.local.entity.NoteRecord;
import com.lorrovik.common.model.vo.Note;
import app.main.data.model.note.NoteEntry;
import app.main.data.model.state.PayResult;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class NoteManagerView extends ViewModel {
    public Pair<Integer, Note> indexedNote;
    public boolean loading;
    public NoteRecord noteRecord;
    public Note note;
    public boolean entries;
    public boolean editMode;
    public boolean noteExists;
    public boolean createUncertain;
    public boolean enterViewShown;
    public boolean sheetShown;
    public boolean loadingMore;
    public Bitmap bitmap;
    public PayResult currentDay = PayResult.LOADING;
    public long currentId = 1L;
    public String currentDate = "";
    public final List<Note> notes = new ArrayList<>();
    public final List<NoteEntry> noteEntries = new ArrayList<>();
    // Live data holders, created on first access.
    public final Lazy notesLiveData = LazyKt.lazy(NoteManagerView$BookNoteViewModelFactory.INSTANCE);
    public final Lazy noteEntriesLiveData = LazyKt.lazy(NoteManagerView$ListLiveDataProvider.INSTANCE);

    public final void setCurrentDay(PayResult payResult) {
        // Throws when payResult is null, so this setter never stores null; the field starts as
        // LOADING.
        Intrinsics.checkNotNullParameter(payResult, "<set-?>");
        this.currentDay = payResult;
    }

    public final void setCurrentDate(String str) {
        // Throws when str is null, so this setter never stores null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.currentDate = str;
    }
}
