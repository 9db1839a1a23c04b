/*
 * Bridges an androidx.lifecycle Observer callback to NotesFragment. The constructor stores the
 * fragment, and onChanged casts each delivered value to Integer and hands it, with that fragment,
 * to the static NotesFragment.handleCountChanged. Inside onChanged, a loop switches on a key
 * derived from the current string's hashCode, so the step taken next is set by the string the
 * previous case stored.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesCountObserver implements Observer {
    /**
     * Fragment given at construction. It is final, so every callback forwards to that same
     * instance.
     */
    public final NotesFragment notesFragment;

    public NotesCountObserver(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Dispatch loop keyed on string hashes; forwards the value once, then returns
        String id = "\u06e8\u06dc\u06ec\u06e8\u06d6\u06d8\u06e5\u06ec\u06d8\u06d8\u06e6\u06db\u06d8\u06d8\u06d8\u06d8\u06e8\u06e8\u06e5\u06eb\u06e5\u06e6\u06e4\u06df\u06d9\u06e8\u06dc\u06e5\u06d7\u06da\u06e5\u06e6\u06e5\u06eb\u06e8\u06d8\u06d9\u06d8\u06e6\u06df\u06db\u06e0\u06d6";
        while (true) {
            // The key is id.hashCode() XORed with four fixed constants. Each numbered case either
            // returns or stores a new id and continues, so the next pass tests that string's hash;
            // the loop is left only through the case that returns.
            switch (id.hashCode() ^ 0x391 ^ 0x49 ^ 0xf6 ^ 0xddc4cca9) {
                case 306915664:
                    id = "\u06e1\u06e4\u06e6\u06d8\u06da\u06dc\u06e4\u06e1\u06eb\u06d8\u06d8\u06df\u06d9\u06df\u06e6\u06e2\u06e0\u06e2\u06e1\u06e4\u06eb\u06d6\u06d7\u06e1\u06d7\u06eb\u06eb\u06e1\u06e5\u06e0\u06df\u06e2\u06d7\u06db\u06d9\u06d6\u06e7\u06eb";
                    continue;
                case 1331752573:
                    // The raw Observer type hands over an Object. The cast to Integer throws
                    // ClassCastException for any other type, while null passes through the cast
                    // unchanged.
                    NotesFragment.handleCountChanged(this.notesFragment, (Integer) obj);
                    id = "\u06e8\u06df\u06e8\u06e1\u06da\u06d9\u06d6\u06e1\u06dc\u06d8\u06e7\u06eb\u06d8\u06dc\u06e8\u06dc\u06d8\u06e4\u06e0\u06db\u06dc\u06d8\u06e7\u06dc\u06d9\u06e1\u06df\u06d6\u06d8\u06e7\u06e5\u06e0\u06e8\u06e2\u06e5\u06d8\u06e0\u06d6\u06d8\u06d9\u06df\u06e1\u06d9\u06ec\u06e7";
                    continue;
                case 1503333398:
                    id = "\u06d7\u06e0\u06d9\u06e4\u06eb\u06d6\u06d8\u06dc\u06e8\u06d9\u06e8\u06e4\u06eb\u06d7\u06df\u06db\u06e0\u06e1\u06e1\u06eb\u06db\u06e0\u06e2\u06e8\u06ec\u06d8\u06e6\u06e4\u06ec\u06e7\u06ec\u06db\u06e8\u06d8\u06d8\u06e8\u06ec\u06d7\u06ec\u06e1\u06ec\u06eb\u06da\u06e7\u06e2\u06eb\u06e1\u06e1\u06dc\u06df";
                    continue;
                case 2092084668:
                    return;
                default:
                    continue;
            }
        }
    }
}
