/*
 * Relays a start event to a note review fragment together with one note item. Both objects are
 * captured at construction. When onStart fires, they are passed to the static
 * NoteReviewFragment.onNoteItemStart from inside a loop that chooses each step by hashing the
 * current string, and the loop ends at the return case.
 */
package app.core.ui.main.fragment.listener.note;

import app.core.data.model.note.NoteItem;
import app.widget.view.listener.OnStartListener;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewLifecycleListener implements OnStartListener {
    /**
     * Fragment that receives the start event, fixed for the life of this listener.
     */
    public final NoteReviewFragment fragment;
    /**
     * Note item handed to the fragment alongside it. It is stored unchanged, so the item passed at
     * construction is the one the fragment sees on every start.
     */
    public final NoteItem noteItem;

    /**
     * The parameter named itemNoteListRoot is stored in the field noteItem, so callers pass the
     * note item here.
     */
    public NoteReviewLifecycleListener(NoteReviewFragment noteReviewFragment, NoteItem itemNoteListRoot) {
        this.fragment = noteReviewFragment;
        this.noteItem = itemNoteListRoot;
    }

    @Override
    public final void onStart() {
        // String-hash state machine that ends up forwarding the start event to the fragment
        String string = "\u06d9\u06d7\u06d8\u06d8\u06ec\u06e1\u06e8\u06d8\u06d6\u06d9\u06d7\u06e2\u06d9\u06df\u06e7\u06dc\u06db\u06e5\u06d8\u06e6\u06e6\u06e5\u06dc\u06d8\u06dc\u06eb\u06d8\u06d8\u06e4\u06da\u06dc\u06e4\u06ec\u06da\u06e6\u06d7\u06e8\u06d8\u06dc\u06d6\u06d8\u06d8";
        while (true) {
            // The switch key is the string's hash XORed with three small constants and one large
            // constant, so the branch taken depends only on the current string's content.
            switch (string.hashCode() ^ 0x29E ^ 0x121 ^ 0x1B7 ^ 0xE22AFE40) {
                case -1956020419: {
                    return;
                }
                case -786920109: {
                    // This is the only branch that calls into the fragment. Afterwards the string
                    // is reassigned, so the following iteration is decided by the new string's
                    // hash.
                    NoteReviewFragment.onNoteItemStart(fragment, noteItem);
                    string = "\u06db\u06df\u06e0\u06e7\u06e8\u06db\u06e2\u06e8\u06e6\u06e2\u06e8\u06d8\u06ec\u06e7\u06eb\u06d8\u06db\u06eb\u06e2\u06e7\u06e0\u06dc\u06d8\u06d8\u06d8\u06d6\u06e8\u06d6\u06d8\u06eb\u06e6\u06e1\u06d8";
                    break;
                }
                case -719788291: {
                    string = "\u06e0\u06e5\u06e7\u06e5\u06e1\u06d8\u06e8\u06dc\u06eb\u06dc\u06dc\u06e1\u06e0\u06eb\u06e2\u06e1\u06dc\u06d8\u06e5\u06dc\u06e8\u06d8\u06e1\u06e5\u06dc\u06d8\u06da\u06e6\u06e6\u06d8\u06d6\u06da\u06db\u06d6\u06e8\u06eb\u06da\u06d9\u06eb\u06e5\u06e4\u06e6\u06e6\u06e2\u06e7\u06eb\u06e0\u06d8\u06d8\u06e0\u06e1\u06d6\u06db\u06d6\u06e7\u06df\u06d8\u06df";
                    break;
                }
            }
        }
    }
}
