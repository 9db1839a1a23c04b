/*
 * LiveData observer that forwards each emitted list to the static
 * WhiteNoiseListSheetFragment.onListChanged, with the fragment instance captured at construction.
 */
package app.feature.note.ui.time.observer;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseListSheetFragment;

import java.util.List;

public final class ListObserver implements Observer {
    public final WhiteNoiseListSheetFragment fragment;

    public ListObserver(WhiteNoiseListSheetFragment whiteNoiseListSheetFragment) {
        this.fragment = whiteNoiseListSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Observer is used as a raw type, so a value that is not a List only fails at this cast.
        WhiteNoiseListSheetFragment.onListChanged(this.fragment, (List) obj);
    }
}
