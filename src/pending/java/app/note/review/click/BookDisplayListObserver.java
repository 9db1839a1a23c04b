/*
 * Runnable wrapper that calls the tags fragment's static tags-posted handler with the fragment
 * given to its constructor, each time run is called.
 */
package app.note.review.click;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment;

public final class BookDisplayListObserver implements Runnable {
    public final NoteTagsFragment fragment;

    public BookDisplayListObserver(NoteTagsFragment noteTagsFragment) {
        this.fragment = noteTagsFragment;
    }

    @Override
    public final void run() {
        NoteTagsFragment.onTagsPosted(this.fragment);
    }
}
