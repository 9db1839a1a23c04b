/*
 * Turns a click on a view into a call to the review fragment's static card-click handler, passing
 * the fragment given at construction and the clicked view.
 */
package app.note.review.click;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class ApiClient implements View.OnClickListener {
    public final NoteReviewFragment fragment;

    public ApiClient(NoteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NoteReviewFragment.onReviewCardClick(this.fragment, view);
    }
}
