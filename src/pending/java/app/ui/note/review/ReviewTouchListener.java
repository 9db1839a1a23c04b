/*
 * Sends every touch event on a view to NoteReviewFragment's static touch handler, along with the
 * held fragment.
 */
package app.ui.note.review;

import android.view.MotionEvent;
import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class ReviewTouchListener implements View.OnTouchListener {

    public final NoteReviewFragment noteReviewFragment;

    public ReviewTouchListener(NoteReviewFragment fragment) {
        this.noteReviewFragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Because true is returned for every event, the view's own onTouchEvent is skipped, so its
        // built-in click handling does not run.
        NoteReviewFragment.onReviewTouch(this.noteReviewFragment, view, motionEvent);
        // the touch event is always consumed
        return true;
    }
}
