/*
 * Relays a dialog's dismiss event to NotesFragment's static onDismissed, passing the fragment
 * captured at construction and the dismissed DialogInterface. onDismiss loops, choosing a branch
 * from a number computed from a local string. Its branches reassign the string, make the relay
 * call, or return. No state is shared beyond the final fragment field.
 */
package app.ui.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Fragment handed to the static onDismissed call, fixed for the life of this listener.
     */
    public final NotesFragment notesFragment;

    public NotesDismissListener(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String state = "\u06e2\u06ec\u06db\u06e7\u06d8\u06d6\u06e0\u06dc\u06e6\u06df\u06df\u06e0\u06e2\u06e1\u06e2\u06d7\u06dc\u06dc\u06e8\u06df\u06e4\u06da\u06df\u06d6\u06e8\u06d8\u06e2\u06e5\u06e4\u06e7\u06e2\u06d6\u06ec\u06da\u06ec\u06da\u06e0\u06e8\u06dc\u06df\u06e1";
        // Control flow is driven by the hash of the state string.
        while (true) {
            // The chain of XORs only remaps the hash one-to-one, so each case label matches one
            // specific hash value.
            switch ((((state.hashCode() ^ 0x2c5) ^ 0x169) ^ 0xa3) ^ 0x6193376a) {
                case -1430318342:
                    // The DialogInterface is passed through as received, so onDismissed can tell
                    // which dialog closed.
                    NotesFragment.onDismissed(this.notesFragment, dialogInterface);
                    state = "\u06e0\u06e2\u06e1\u06e0\u06e1\u06e1\u06e2\u06e2\u06e6\u06dc\u06d6\u06da\u06d6\u06dc\u06e6\u06d8\u06db\u06dc\u06eb\u06eb\u06ec\u06e7\u06d7\u06d7\u06dc\u06d8\u06d8\u06d6\u06e8\u06d7\u06d9\u06e1";
                    break;
                case -1230992695:
                    state = "\u06d9\u06da\u06d6\u06ec\u06e8\u06dc\u06d8\u06df\u06d6\u06e7\u06d8\u06e6\u06db\u06d6\u06d8\u06d7\u06e4\u06d7\u06eb\u06e8\u06d6\u06e6\u06d9\u06d8\u06e4\u06dc\u06e5\u06df\u06e8\u06e8\u06d8\u06d9\u06e0\u06d8\u06e5\u06df\u06e5\u06d8\u06df\u06db\u06e2\u06e7\u06e5\u06e7\u06df\u06dc\u06e1";
                    break;
                case -818700411:
                    // Only return in this loop; the listener finishes once this branch is reached.
                    return;
                case 849363787:
                    state = "\u06ec\u06d6\u06d8\u06d8\u06e1\u06e0\u06d7\u06df\u06df\u06df\u06dc\u06e1\u06e8\u06d7\u06df\u06db\u06e6\u06e2\u06d9\u06e7\u06e1\u06da\u06e7\u06d9\u06ec\u06df\u06d7\u06e4\u06df\u06d9\u06da\u06e4\u06e0\u06d6\u06d8\u06db\u06d7\u06ec\u06e1\u06d8\u06e1\u06df\u06d6\u06e5\u06d8";
                    break;
                default:
            }
        }
    }
}
