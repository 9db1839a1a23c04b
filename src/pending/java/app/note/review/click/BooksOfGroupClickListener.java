/*
 * Listens for a dialog being shown and passes that dialog, together with the stored review
 * fragment, to the fragment's static dialog-show handler.
 */
package app.note.review.click;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class BooksOfGroupClickListener implements DialogInterface.OnShowListener {
    public final NoteReviewFragment fragment;

    public BooksOfGroupClickListener(NoteReviewFragment noteReviewFragment) {
        this.fragment = noteReviewFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        NoteReviewFragment.onReviewDialogShow(this.fragment, dialogInterface);
    }
}
