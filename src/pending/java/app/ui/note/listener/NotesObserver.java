/*
 * Feeds each emitted value to NotesFragment's static setLoading, cast to Boolean, together with
 * the fragment captured at construction. onChanged runs a loop keyed on a number computed from a
 * local string's hash. Branches reassign the string, make the setLoading call, or return. The
 * final fragment field is the only state.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesObserver implements Observer {
    /**
     * Fragment whose loading state is updated, fixed when the observer is created.
     */
    public final NotesFragment notesFragment;


    public NotesObserver(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }


    @Override
    public final void onChanged(Object object) {
        String state = "\u06d6\u06d9\u06e5\u06d8\u06e2\u06d9\u06ec\u06da\u06d7\u06e2\u06e4\u06e7\u06e7\u06d9\u06da\u06d9\u06d7\u06e8\u06d8\u06e0\u06da\u06e6\u06d8\u06e4\u06df\u06eb\u06db\u06e2\u06df\u06e4\u06eb\u06eb\u06e1\u06ec\u06e5\u06d8\u06e7\u06e2\u06d8\u06d8\u06e6\u06e4\u06d9\u06eb\u06df\u06e8\u06d8\u06d8\u06e1\u06d6\u06dc\u06e8\u06dc";
        // Control flow is driven by the hash of the state string.
        while (true) {
            // XOR with constants is one-to-one, so every case label stands for a single hash
            // value.
            switch ((((state.hashCode() ^ 0x94) ^ 0x1c0) ^ 0x340) ^ 0x196c4df3) {
                case -1684990359:
                    state = "\u06d6\u06e4\u06dc\u06d8\u06d9\u06e2\u06d6\u06d8\u06dc\u06e7\u06d6\u06d8\u06ec\u06e7\u06e0\u06dc\u06df\u06d7\u06db\u06d6\u06d8\u06e6\u06e0\u06d9\u06eb\u06ec\u06ec\u06e2\u06e7\u06d8\u06d8\u06df\u06eb\u06e2\u06e2\u06d7\u06e1\u06e7\u06e5\u06d8\u06d8\u06e5\u06e4\u06e4\u06d9\u06e1\u06d8";
                    break;
                case -1347260938:
                    // The only exit from the loop.
                    return;
                case -1200819749:
                    // The Boolean cast throws ClassCastException for any other type; null passes
                    // the cast and goes to setLoading unchanged.
                    NotesFragment.setLoading(this.notesFragment, (Boolean) object);
                    state = "\u06d6\u06e6\u06e8\u06db\u06ec\u06e5\u06d8\u06e4\u06e2\u06e1\u06d8\u06d8\u06d6\u06eb\u06e7\u06e6\u06d8\u06e0\u06d9\u06e6\u06d8\u06eb\u06d9\u06eb\u06e8\u06e7\u06e4\u06e8\u06d8\u06e0\u06d7\u06e4\u06e7\u06d9\u06e0\u06d8\u06d8\u06e4\u06d9\u06e0\u06dc\u06d6\u06e0\u06e1\u06db\u06e7";
                    break;
                case -1179336575:
                    state = "\u06ec\u06d6\u06d6\u06d9\u06e1\u06dc\u06d8\u06db\u06e0\u06db\u06db\u06ec\u06e6\u06d8\u06eb\u06d6\u06ec\u06d7\u06e0\u06dc\u06d8\u06d9\u06ec\u06d8\u06d8\u06df\u06e1\u06e0\u06ec\u06df\u06e1\u06d7\u06e4\u06e5\u06d8\u06e5\u06e6\u06dc\u06d7\u06e7\u06d9";
                    break;
                default:
            }
        }
    }
}
