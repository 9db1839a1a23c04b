/*
 * Observes a lifecycle value and hands each new value, cast to a List, to NoteReviewFragment's
 * static list handler with the held fragment.
 */
package app.ui.note.review;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

import java.util.List;

public final class ReviewListObserver implements Observer {

    public final NoteReviewFragment noteReviewFragment;

    public ReviewListObserver(NoteReviewFragment fragment) {
        this.noteReviewFragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Observer delivers Object, so this cast throws ClassCastException for a non-List
        // value, while null passes through unchanged.
        NoteReviewFragment.onReviewListChanged(this.noteReviewFragment, (List) value);
    }
}
