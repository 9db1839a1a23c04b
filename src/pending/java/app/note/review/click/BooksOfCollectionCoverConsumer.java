/*
 * Runnable wrapper whose run calls the review fragment's static review-posted handler, passing the
 * fragment stored when the wrapper was built.
 */
package app.note.review.click;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class BooksOfCollectionCoverConsumer implements Runnable {
    public final NoteReviewFragment fragment;

    public BooksOfCollectionCoverConsumer(NoteReviewFragment noteReviewFragment) {
        this.fragment = noteReviewFragment;
    }

    @Override
    public final void run() {
        NoteReviewFragment.onReviewPosted(this.fragment);
    }
}
