/*
 * Relays a dialog's show event to a static handler on NotesFragment, passing the fragment held by
 * this listener and the dialog that was shown. onShow runs a switch loop over a string key whose
 * only side effect is that relay. The other cases just replace the key, and the method leaves only
 * through the returning case.
 */
package app.ui.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class BackupConsumer implements DialogInterface.OnShowListener {
    /**
     * The target fragment is fixed at construction, so every show event from a dialog this
     * listener is attached to goes to the same instance.
     */
    public final NotesFragment notesFragment;

    public BackupConsumer(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Flattened control flow: the key's hash selects the next step until the return case is reached.
        String key = "\u06e4\u06db\u06db\u06e1\u06eb\u06e5\u06dc\u06e6\u06e6\u06dc\u06e8\u06d6\u06e0\u06e7\u06e6\u06d8\u06e6\u06da\u06e2\u06e1\u06df\u06d9\u06e1\u06da\u06eb\u06e6\u06e0\u06e5\u06db\u06d6\u06dc\u06d8\u06d8\u06eb\u06e6\u06d8\u06df\u06e4\u06dc";
        while (true) {
            // Because the XOR constants combine into one fixed mask, the key literal alone decides
            // the matching case. Key literals and case labels must therefore be changed together.
            switch (key.hashCode() ^ 0x11d ^ 0x2df ^ 0x3b9 ^ 0x987a10a1) {
                case 120073811:
                    // The dialog interface is forwarded unmodified, so the handler acts on the
                    // exact dialog instance that fired the event.
                    NotesFragment.onDialogShown(notesFragment, dialogInterface);
                    key = "\u06e8\u06e4\u06e5\u06d8\u06e5\u06e5\u06e8\u06db\u06e4\u06d7\u06dc\u06df\u06dc\u06e4\u06e7\u06e2\u06e2\u06dc\u06e1\u06d9\u06d9\u06dc\u06d8\u06e2\u06e5\u06df\u06df\u06d9\u06db\u06e5\u06e8\u06d6\u06df\u06e8\u06e5\u06ec\u06e6\u06e1\u06e8\u06d8\u06d6\u06d8\u06e5\u06d8";
                    break;
                case 164170637:
                    key = "\u06d7\u06e2\u06d9\u06db\u06d8\u06e4\u06ec\u06e2\u06dc\u06e2\u06d8\u06da\u06e8\u06d8\u06e1\u06e6\u06d9\u06e6\u06d8\u06d8\u06da\u06da\u06db\u06ec\u06d6\u06d8\u06df\u06e7\u06e8\u06d8\u06db\u06e7\u06e8\u06d8\u06d8\u06eb\u06e5\u06d8\u06e5\u06d8\u06e5\u06df\u06e1\u06e6\u06e0\u06da\u06e1\u06d8";
                    break;
                case 291389708:
                    return;
                case 1861016211:
                    key = "\u06e6\u06e7\u06e5\u06d8\u06e2\u06e4\u06eb\u06da\u06e4\u06d8\u06d8\u06e5\u06e4\u06e5\u06d8\u06d9\u06d7\u06db\u06e4\u06eb\u06e4\u06e5\u06d8\u06e0\u06d9\u06dc\u06e2\u06d7\u06da\u06e6\u06df\u06db\u06d9\u06e5\u06da\u06d9\u06d8\u06df\u06d7";
                    break;
                default:
                    break;
            }
        }
    }
}
