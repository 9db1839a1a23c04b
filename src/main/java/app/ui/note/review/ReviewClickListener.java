package app.ui.note.review;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

/**
 * Clicks of the review card's menu (NoteReviewItemHandler): {@code kind} 7 is its edit entry ({@code arg} the card's
 * view), 8 its WeRead entry ({@code arg} the card's note); the fragment tells them apart by the view clicked.
 */
public final class ReviewClickListener implements View.OnClickListener {

    public final NoteReviewFragment noteReviewFragment;
    public final int kind;
    public final Object arg;

    public ReviewClickListener(NoteReviewFragment fragment) {
        this(0, fragment, null);
    }

    public ReviewClickListener(int kind, NoteReviewFragment fragment, Object arg) {
        this.kind = kind;
        this.noteReviewFragment = fragment;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on, so one listener can serve several views.
        NoteReviewFragment.onReviewClick(this.noteReviewFragment, view);
    }
}
