/*
 * Observes a value and forwards each change, cast to a List, with the stored tags fragment to the
 * fragment's static tags-changed handler.
 */
package app.note.review.click;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment;

import java.util.List;

public final class CollectionClickListener implements Observer {
    public final NoteTagsFragment fragment;

    public CollectionClickListener(NoteTagsFragment noteTagsFragment) {
        this.fragment = noteTagsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw cast throws ClassCastException for a non-List value, while null passes through
        // unchanged.
        NoteTagsFragment.onTagsChanged(this.fragment, (List) obj);
    }
}
