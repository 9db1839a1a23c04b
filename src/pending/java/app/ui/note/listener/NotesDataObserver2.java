/*
 * Hands each value from an androidx Observer to the notes fragment as a List. The fragment is set
 * once in the constructor. onChanged then runs a string-hash switch where one case forwards the
 * value and replaces the string, and only the return case ends the loop.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

import java.util.List;

public final class NotesDataObserver2 implements Observer {
    /**
     * Kept for the observer's lifetime, so while the observer is registered it holds a strong
     * reference to this fragment.
     */
    public final NotesFragment notesFragment;

    public NotesDataObserver2(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "\u06e0\u06db\u06e6\u06e0\u06da\u06e5\u06d7\u06db\u06e1\u06da\u06db\u06d8\u06e0\u06da\u06e2\u06e1\u06df\u06d8\u06d8\u06e1\u06da\u06da\u06d9\u06d7\u06e7\u06e6\u06d8\u06d8\u06e6\u06e2\u06e0";
        // Flattened control flow: the hash of the current string selects the next step.
        while (true) {
            // The Java specification defines String.hashCode, so the same string gives the same
            // int on every JVM and the case labels stay valid.
            int hashCode = str.hashCode();
            // XOR is associative, so the constants fold into one mask: 0xa3 ^ 0x176 = 0x1d5, then
            // ^ 0x31a = 0x2cf, and with 0x51888808 that gives 0x51888ac7.
            switch (hashCode ^ 0xa3 ^ 0x176 ^ 0x31a ^ 0x51888808) {
                case -1995988043:
                    // The raw Observer type delivers an Object, so a value that is not a List
                    // throws ClassCastException here, before the fragment is reached.
                    NotesFragment.updateNotes(this.notesFragment, (List) obj);
                    str = "\u06dc\u06df\u06e0\u06d7\u06df\u06ec\u06d9\u06e7\u06e1\u06d8\u06e5\u06da\u06e5\u06eb\u06e8\u06e6\u06d7\u06e6\u06d8\u06e2\u06d8\u06e7\u06d8\u06e7\u06d8\u06df\u06e2\u06df\u06dc\u06e1\u06d6\u06e8";
                    continue;
                case -1187472075:
                    str = "\u06e0\u06e2\u06e1\u06e7\u06e5\u06d8\u06e7\u06d6\u06e1\u06d8\u06e1\u06e8\u06e5\u06d8\u06e4\u06df\u06e4\u06d6\u06da\u06e2\u06d7\u06da\u06dc\u06d8\u06d9\u06d7\u06d6\u06e7\u06d7\u06e8\u06d8\u06ec\u06e5\u06db";
                    continue;
                case -92331120:
                    return;
                case 1198386110:
                    str = "\u06d6\u06e2\u06d7\u06dc\u06e7\u06da\u06e8\u06e2\u06e2\u06da\u06e0\u06df\u06eb\u06ec\u06ec\u06e2\u06d7\u06e7\u06eb\u06e7\u06d7\u06d6\u06ec\u06e2\u06d8\u06e5\u06d8\u06ec\u06e7\u06e2\u06eb\u06dc\u06df\u06e0\u06eb\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
