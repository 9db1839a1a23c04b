/*
 * Observer that casts each emitted value to String and passes it, along with the NotesFragment it
 * holds, to NotesFragment.onKeywordChanged. onChanged steps through a loop keyed on the current
 * string's hash: one state forwards the value and sets the next string, two states only swap the
 * string, and a return state is the only exit.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NoteEntry implements Observer {
    /**
     * Set once by the constructor, this is what the keyword callback gets as its first argument.
     */
    public final NotesFragment fragment;

    public NoteEntry(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Each state is picked by the hash of the current string; the loop ends at the return state.
        String string = "\u06e2\u06e8\u06dc\u06df\u06eb\u06d9\u06e6\u06d7\u06d8\u06d8\u06d6\u06df\u06d7\u06e1\u06e8\u06e7\u06e8\u06e1\u06e1\u06d8\u06e8\u06ec\u06e1\u06d8\u06dc\u06e6\u06e6\u06e4\u06e4\u06dc\u06d8\u06e1\u06ec\u06e1";
        while (true) {
            // 0x2e0 ^ 0x181 ^ 0x2c7 folds to 0x1a6, making the key hashCode ^ 0x1a6 ^ 0x7aa81cf4.
            switch (string.hashCode() ^ 0x2e0 ^ 0x181 ^ 0x2c7 ^ 0x7aa81cf4) {
                case -1164387575:
                    return;
                case -456437284:
                    // A null value passes the cast unchanged, while any value that is not a String
                    // throws ClassCastException here and the keyword callback is never reached.
                    NotesFragment.onKeywordChanged(this.fragment, (String)object);
                    string = "\u06e5\u06e5\u06d9\u06df\u06d6\u06e6\u06da\u06e6\u06d7\u06d6\u06df\u06e1\u06d8\u06da\u06df\u06df\u06e6\u06e1\u06d6\u06d8\u06e6\u06e6\u06d9\u06e5\u06e8\u06db\u06d8\u06e0\u06e1\u06e4\u06df\u06ec\u06e0\u06eb\u06e1\u06d8\u06e2\u06e7\u06e6\u06d8\u06e0\u06e6\u06d9\u06e2\u06d7\u06e5\u06db\u06d6\u06e1\u06da\u06db\u06df\u06d6\u06d6\u06d8\u06d8\u06d9\u06db\u06e6\u06d8";
                    break;
                case -1865156239:
                    string = "\u06e5\u06e0\u06d7\u06eb\u06eb\u06e1\u06d9\u06d9\u06df\u06df\u06dc\u06e1\u06e0\u06d6\u06e1\u06d8\u06e0\u06da\u06d6\u06d8\u06e0\u06d9\u06d7\u06e5\u06d8\u06da\u06db\u06e7\u06d7\u06d8\u06d8\u06e8\u06e4\u06e7\u06dc\u06df\u06ec\u06e8\u06d6\u06e1\u06d8\u06da\u06eb\u06e5\u06d9\u06e7\u06e6\u06d8\u06d6\u06e7\u06df\u06e5\u06e7\u06d8\u06e5\u06db\u06dc";
                    break;
                case 90366958:
                    string = "\u06e0\u06d7\u06e5\u06d8\u06d9\u06e4\u06e0\u06e5\u06e0\u06e8\u06e2\u06e6\u06d6\u06db\u06e8\u06d8\u06e5\u06e5\u06e2\u06e0\u06d9\u06e7\u06e5\u06db\u06da\u06dc\u06d9\u06ec\u06d7\u06e1\u06e7\u06d8\u06e6\u06d8\u06e6\u06e6\u06e8\u06e5\u06db\u06e5\u06e4\u06db\u06e7\u06e5\u06e8\u06db\u06dc\u06e0\u06d6\u06dc\u06d8\u06db\u06e7\u06ec\u06dc\u06d6\u06e8";
            }
        }
    }
}
