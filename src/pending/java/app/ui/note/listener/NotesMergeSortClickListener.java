/*
 * Handles a click by calling NotesMergeSortDialogFragment's static onSortClicked with the dialog
 * fragment held here and the clicked View. onClick loops on a branch number derived from a local
 * string's hash. Branches reassign the string, make the call, or return. The only stored state is
 * the final dialog fragment reference.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.NotesMergeSortDialogFragment;

public final class NotesMergeSortClickListener implements View.OnClickListener {
    /**
     * Dialog fragment that receives the click, set once through the constructor.
     */
    public final NotesMergeSortDialogFragment dialogFragment;

    public NotesMergeSortClickListener(NotesMergeSortDialogFragment notesMergeSortDialogFragment) {
        this.dialogFragment = notesMergeSortDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06da\u06d8\u06d8\u06e6\u06e7\u06eb\u06d7\u06e4\u06e4\u06e0\u06e2\u06e8\u06eb\u06d9\u06d6\u06d8\u06da\u06e7\u06e6\u06df\u06e5\u06d7\u06e1\u06e5\u06e1\u06d8\u06d9\u06ec\u06e4\u06d7\u06ec\u06e1\u06df\u06d8\u06e7\u06eb\u06e2\u06e5\u06d8";
        // Control flow is driven by the hash of the state string.
        while (true) {
            // Fixed XOR constants turn the hash into a case key without collisions between
            // distinct hashes.
            switch ((((state.hashCode() ^ 0x2eb) ^ 0x377) ^ 0x1a4) ^ 0x95bbbc1d) {
                case -1552676321:
                    // Sole exit from the loop; the click handling ends here.
                    return;
                case -513846070:
                    // Passing the View lets onSortClicked work with the exact view that was
                    // tapped.
                    NotesMergeSortDialogFragment.onSortClicked(this.dialogFragment, view);
                    state = "\u06db\u06e0\u06e1\u06db\u06df\u06e1\u06d8\u06d9\u06db\u06db\u06e8\u06d8\u06db\u06e4\u06d8\u06d9\u06d9\u06d7\u06e6\u06dc\u06d9\u06e6\u06e7\u06df\u06db\u06eb\u06e1\u06e4\u06e5\u06eb\u06e8";
                    break;
                case 332751795:
                    state = "\u06e4\u06e1\u06ec\u06e2\u06e1\u06e7\u06d8\u06db\u06da\u06e6\u06d8\u06e6\u06e7\u06e6\u06d6\u06ec\u06d8\u06d8\u06ec\u06e8\u06e6\u06d9\u06ec\u06d8\u06d8\u06db\u06db\u06dc\u06d8\u06e1\u06e8\u06d8\u06d8\u06df\u06e8\u06d7\u06e1\u06df\u06e5\u06d8\u06d7\u06d7\u06d9";
                    break;
                case 1483945790:
                    state = "\u06df\u06db\u06d6\u06ec\u06db\u06e7\u06db\u06e1\u06dc\u06e6\u06ec\u06d6\u06d8\u06df\u06e5\u06eb\u06e6\u06dc\u06d9\u06e1\u06d7\u06db\u06db\u06d8\u06df\u06df\u06e8\u06d6\u06d8\u06e1\u06e4\u06df";
                    break;
                default:
            }
        }
    }
}
