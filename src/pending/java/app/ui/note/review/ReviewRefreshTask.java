/*
 * Wraps a NoteReviewFragment refresh as a Runnable; each run calls the static refresh handler with
 * the fragment held here.
 */
package app.ui.note.review;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class ReviewRefreshTask implements Runnable {

    public final NoteReviewFragment noteReviewFragment;

    public ReviewRefreshTask(NoteReviewFragment fragment) {
        this.noteReviewFragment = fragment;
    }

    @Override
    public final void run() {
        NoteReviewFragment.onReviewRefresh(this.noteReviewFragment);
    }
}
