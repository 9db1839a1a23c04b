/*
 * Relays a dialog's dismissal to NoteReviewFragment's static dismiss handler, passing the fragment
 * given at construction and the dismissed dialog.
 */
package app.ui.note.review;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class ReviewDismissListener implements DialogInterface.OnDismissListener {

    public final NoteReviewFragment noteReviewFragment;

    public ReviewDismissListener(NoteReviewFragment fragment) {
        this.noteReviewFragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // No work is done here; the handler receives the dialog exactly as given.
        NoteReviewFragment.onReviewDialogDismiss(this.noteReviewFragment, dialogInterface);
    }
}
