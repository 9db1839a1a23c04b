/*
 * Sends a view click to the review fragment's static book-container handler, with the fragment
 * fixed at construction first and the clicked view second.
 */
package app.note.review.click;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class BookContainerStartObserver implements View.OnClickListener {
    public final NoteReviewFragment fragment;

    public BookContainerStartObserver(NoteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NoteReviewFragment.onBookContainerClick(this.fragment, view);
    }
}
