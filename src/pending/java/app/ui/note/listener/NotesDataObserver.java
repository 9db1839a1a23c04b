/*
 * Connects a LiveData-style Observer to the notes fragment. onChanged runs a loop in which a local
 * key string selects a switch case. One case casts the observed value to String and passes it,
 * with the stored fragment, to the static NotesFragment.onObservedStringChanged.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesDataObserver implements Observer {
    public final NotesFragment fragment;

    public NotesDataObserver(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The key string is the loop's state. Its hashCode, XORed with fixed constants, picks a
        // case. Each case either swaps in a new string, makes the call, or returns.
        String str = "\u06df\u06d7\u06ec\u06d7\u06da\u06dc\u06e7\u06e2\u06dc\u06d8\u06e4\u06eb\u06d6\u06e4\u06e1\u06da\u06ec\u06e4\u06e0\u06d7\u06e1\u06d8\u06dc\u06e0\u06d8\u06d8\u06e5\u06db\u06e6\u06d8\u06d6\u06db\u06e6\u06d8\u06dc\u06e2\u06eb\u06e0\u06df\u06e2";
        while (true) {
            switch (str.hashCode() ^ 0x18b ^ 0x20d ^ 0x199 ^ 0x91a1d8d7) {
                case -1971612733:
                    // This is the only return, so it is the only way out of the loop.
                    return;
                case -42240871:
                    str = "\u06dc\u06d8\u06e0\u06e0\u06e5\u06dc\u06ec\u06db\u06e5\u06e6\u06e4\u06e6\u06d8\u06e5\u06e8\u06dc\u06d8\u06db\u06df\u06e2\u06e7\u06e5\u06e6\u06d8\u06dc\u06e2\u06d6\u06d8\u06da\u06d7\u06df\u06e4\u06da\u06da";
                    continue;
                case 155024912:
                    // The cast throws ClassCastException for a non-null value that is not a
                    // String. A null value passes through the cast unchanged.
                    NotesFragment.onObservedStringChanged(this.fragment, (String) obj);
                    str = "\u06e5\u06e6\u06d7\u06d7\u06d6\u06e2\u06d7\u06e5\u06eb\u06dc\u06e4\u06dc\u06d8\u06e6\u06e7\u06da\u06e0\u06ec\u06e0\u06eb\u06db\u06db\u06e2\u06dc\u06d9\u06e0\u06e4\u06d7\u06e2\u06d8\u06e2\u06da\u06dc\u06eb\u06df\u06e5\u06ec\u06e6\u06da\u06e6\u06df\u06df\u06e4";
                    continue;
                case 1097289806:
                    str = "\u06eb\u06e2\u06db\u06d9\u06e4\u06da\u06e2\u06d6\u06e8\u06d9\u06dc\u06db\u06e7\u06e1\u06df\u06da\u06d9\u06e0\u06df\u06e4\u06e6\u06d8\u06e8\u06eb\u06e8\u06d8\u06e8\u06d7\u06e8\u06e6\u06e7\u06e5\u06e8\u06e5\u06e5\u06e1\u06d8\u06db\u06db\u06d7\u06e2\u06eb\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
