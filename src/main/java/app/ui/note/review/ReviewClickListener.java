/*
 * Forwards each click to NoteReviewFragment's static click handler, together with the fragment
 * held by this listener.
 */
package app.ui.note.review;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class ReviewClickListener implements View.OnClickListener {

    public final NoteReviewFragment noteReviewFragment;

    public ReviewClickListener(NoteReviewFragment fragment) {
        this.noteReviewFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The handler is static, so the stored fragment is passed as its first argument.
        NoteReviewFragment.onReviewClick(this.noteReviewFragment, view);
    }
}
