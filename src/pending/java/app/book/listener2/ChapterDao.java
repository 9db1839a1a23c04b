/*
 * Notifies the book edit activity when a dialog closes by calling its static dismiss handler with
 * the stored activity and the dismissed dialog.
 */
package app.book.listener2;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class ChapterDao implements DialogInterface.OnDismissListener {
    public final EditOrAddBookActivity activity;

    public ChapterDao(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity = editOrAddBookActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Android calls this on every dismissal, cancels included.
        EditOrAddBookActivity.onDialogDismissed(this.activity, dialogInterface);
    }
}
