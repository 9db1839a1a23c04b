/*
 * Dialog dismiss listener that hands the dismissed DialogInterface, with the NoteViewFragment it
 * holds, to NoteViewFragment.onDialogDismissed. The handler walks a state loop keyed on a string:
 * one state makes that call and sets the next string, two states only replace the string, and one
 * state returns.
 */
package app.ui.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment;

public final class BackupStepConsumer implements DialogInterface.OnDismissListener {
    /**
     * Set once in the constructor, this is the first argument of every forwarded dismiss call.
     */
    public final NoteViewFragment fragment;

    public BackupStepConsumer(NoteViewFragment noteViewFragment) {
        this.fragment = noteViewFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Each state is picked by the hash of the current string; the loop ends at the return state.
        String string = "\u06d6\u06e1\u06e7\u06e5\u06e5\u06e2\u06e0\u06e7\u06d9\u06e1\u06e4\u06dc\u06d7\u06d8\u06e5\u06eb\u06e7\u06e8\u06e6\u06e1\u06eb\u06d6\u06d6\u06d6\u06e1\u06eb\u06e8\u06e1\u06da\u06e7\u06e5\u06dc\u06d8\u06e8\u06e2\u06e6\u06d8\u06dc\u06e2\u06d6\u06d8\u06e7\u06db\u06d9\u06db\u06e6\u06db\u06ec\u06df\u06e2\u06e5\u06e0\u06d6\u06eb\u06e6";
        while (true) {
            // The three small constants fold to 0x26e ^ 0x35 ^ 0x10a = 0x351, which leaves the key
            // as hashCode ^ 0x351 ^ 0x2d10506b.
            switch (string.hashCode() ^ 0x26e ^ 0x35 ^ 0x10a ^ 0x2d10506b) {
                case -810953932:
                    // The dialog given to onDismiss is passed on unchanged, so the fragment sees
                    // the same instance the framework dismissed.
                    NoteViewFragment.onDialogDismissed(this.fragment, dialogInterface);
                    string = "\u06eb\u06d9\u06d9\u06da\u06dc\u06d6\u06d9\u06e6\u06da\u06e5\u06e1\u06d8\u06da\u06e6\u06e6\u06d6\u06e8\u06d8\u06d8\u06d9\u06d9\u06df\u06e8\u06da\u06e6\u06d8\u06df\u06d8\u06d8\u06d8\u06e7\u06e2\u06e0\u06db\u06df\u06eb\u06e4\u06e4\u06da\u06e1\u06d8\u06e7\u06d8\u06e6\u06d6\u06d8\u06d7\u06e6\u06dc\u06e0\u06da\u06d9";
                    break;
                case 1573961560:
                    // This is the only exit of the loop, and nothing is returned to the dialog.
                    return;
                case -440617904:
                    string = "\u06ec\u06db\u06e4\u06e1\u06d8\u06e8\u06d8\u06e7\u06d9\u06e5\u06ec\u06db\u06d6\u06d8\u06db\u06e8\u06d9\u06dc\u06ec\u06e6\u06d8\u06e1\u06d9\u06e1\u06e1\u06e0\u06e6\u06d7\u06d9\u06e1\u06d8\u06da\u06da\u06e8\u06e5\u06e1\u06d6\u06d7\u06e4\u06da\u06e8\u06e5\u06e6\u06d8\u06d7\u06d8";
                    break;
                case -103648666:
                    string = "\u06dc\u06db\u06e1\u06d7\u06d6\u06d8\u06d8\u06df\u06d6\u06d8\u06df\u06ec\u06d6\u06db\u06ec\u06dc\u06d8\u06d6\u06db\u06da\u06e6\u06d8\u06d7\u06e8\u06e2\u06dc\u06d8\u06e5\u06e0\u06e6\u06d8\u06e0\u06e5\u06d8";
                    break;
            }
        }
    }
}
