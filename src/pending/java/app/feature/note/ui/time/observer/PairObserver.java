/*
 * LiveData observer that forwards each emitted app.util.Pair to the static
 * WhiteNoiseListSheetFragment.onPairChanged, with the fragment held since construction.
 */
package app.feature.note.ui.time.observer;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseListSheetFragment;

import app.util.Pair;

public final class PairObserver implements Observer {
    public final WhiteNoiseListSheetFragment fragment;

    public PairObserver(WhiteNoiseListSheetFragment whiteNoiseListSheetFragment) {
        this.fragment = whiteNoiseListSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw Observer type leaves this cast unchecked until runtime, so a value that is not a
        // Pair fails here.
        WhiteNoiseListSheetFragment.onPairChanged(this.fragment, (Pair) obj);
    }
}
