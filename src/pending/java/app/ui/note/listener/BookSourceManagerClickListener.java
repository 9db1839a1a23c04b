/*
 * Relays a dialog's show event to NotesFragment's static onOtherDialogShown, passing the fragment
 * captured at construction and the shown dialog. Its shape matches BackupConsumer in this package,
 * but it calls a different handler. The switch loop in onShow has that relay as its only side
 * effect and exits only through the returning case.
 */
package app.ui.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class BookSourceManagerClickListener implements DialogInterface.OnShowListener {
    /**
     * Set once in the constructor, so each show event is reported against this fragment.
     */
    public final NotesFragment notesFragment;

    public BookSourceManagerClickListener(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Flattened control flow: the key's hash selects the next step until the return case is reached.
        String key = "\u06d8\u06ec\u06d6\u06d8\u06db\u06e0\u06e6\u06d7\u06e0\u06e8\u06d8\u06e0\u06df\u06e8\u06e1\u06df\u06db\u06d6\u06d6\u06d8\u06eb\u06e2\u06e6\u06d8\u06e8\u06d6\u06d8\u06df\u06e7\u06e8\u06e5\u06e4\u06e5\u06d6\u06d8\u06e5\u06e7\u06e1";
        while (true) {
            // The case labels are fixed results of key.hashCode() XORed with the combined mask.
            // Any change to a key literal or a constant must be matched by a change to its label.
            switch (key.hashCode() ^ 0x14c ^ 0x38b ^ 0x23e ^ 0x56c0033e) {
                case -1629965871:
                    key = "\u06ec\u06eb\u06d7\u06e6\u06df\u06e1\u06d8\u06d9\u06d6\u06d9\u06ec\u06d8\u06e0\u06df\u06e5\u06e1\u06d8\u06e6\u06d6\u06e7\u06d8\u06d9\u06dc\u06d6\u06d8\u06d7\u06e5\u06d8\u06d8\u06e0\u06d7\u06e4\u06db\u06da\u06e4\u06e8\u06e1\u06ec\u06d8\u06e2\u06d7\u06e7\u06e5\u06db\u06e7\u06d8\u06d8\u06e7\u06e8\u06e7\u06e2\u06da\u06e6\u06d8";
                    break;
                case -633839263:
                    return;
                case 196119829:
                    // Passes the dialog as received, together with the stored fragment, to the
                    // static handler.
                    NotesFragment.onOtherDialogShown(notesFragment, dialogInterface);
                    key = "\u06e0\u06e4\u06d6\u06e1\u06df\u06ec\u06da\u06d6\u06eb\u06eb\u06e1\u06e6\u06e0\u06da\u06dc\u06e1\u06da\u06d8\u06d8\u06dc\u06e5\u06dc\u06d7\u06da\u06e2\u06e4\u06d6\u06d8\u06d8\u06d8\u06ec\u06d6";
                    break;
                case 1207639076:
                    key = "\u06e7\u06dc\u06e7\u06d8\u06e5\u06e0\u06e1\u06d8\u06da\u06dc\u06dc\u06d8\u06e7\u06ec\u06e8\u06d7\u06e4\u06e5\u06d8\u06e1\u06d9\u06e6\u06e4\u06e4\u06e5\u06e7\u06e5\u06ec\u06e0\u06e4\u06e7\u06e7\u06e1\u06e5\u06d8\u06da\u06d8\u06eb\u06ec\u06ec\u06e5\u06d8\u06db\u06e1\u06e1\u06d8\u06e0\u06d7\u06e6\u06d8\u06e0\u06ec\u06e8\u06d8\u06e1\u06d7\u06e4";
                    break;
                default:
                    break;
            }
        }
    }
}
