/*
 * LiveData observer that forwards each emitted Boolean to the static
 * WhiteNoiseListSheetFragment.onFlagChanged, with the fragment captured at construction.
 */
package app.feature.note.ui.time.observer;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseListSheetFragment;

public final class NoteManagerView implements Observer {
    public final WhiteNoiseListSheetFragment fragment;

    public NoteManagerView(WhiteNoiseListSheetFragment whiteNoiseListSheetFragment) {
        this.fragment = whiteNoiseListSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null emission passes through as a null Boolean, while a non-Boolean value throws
        // ClassCastException.
        WhiteNoiseListSheetFragment.onFlagChanged(this.fragment, (Boolean) obj);
    }
}
