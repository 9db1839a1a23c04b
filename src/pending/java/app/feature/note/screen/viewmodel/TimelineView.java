/*
 * ViewModel holding a timeline screen's current note, its note list, a loading flag and a lazily
 * built live data for that list.
 */
package app.feature.note.screen.viewmodel;

import kotlin.LazyKt;
import app.feature.common.data.model.NoteEntry;

import app.main.core.util.LazyValue;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TimelineView extends ViewModel {

    /**
     * Starts as a note with four empty strings, not null.
     */
    public NoteEntry noteState = new NoteEntry("", "", "", "");

    public final List<NoteEntry> notes = new ArrayList<>();

    public boolean isLoading;

    // Lazily creates the live data holding the note list.
    public final LazyValue groupListSupplier = LazyKt.lazy(GroupListSupplier.INSTANCE);
}
