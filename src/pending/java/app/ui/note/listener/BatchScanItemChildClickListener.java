/*
 * LiveData Observer that treats each emitted value as a String and hands it, with the
 * NotesFragment it holds, to NotesFragment.onTitleChanged. The callback runs a string-keyed state
 * loop in which one state makes the call, two others only swap the string, and a return state ends
 * it. Each delivery starts over from the same fixed starting string.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class BatchScanItemChildClickListener implements Observer {
    /**
     * Fixed at construction and given as the first argument to onTitleChanged.
     */
    public final NotesFragment fragment;

    public BatchScanItemChildClickListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Each state is picked by the hash of the current string; the loop ends at the return state.
        String string = "\u06e4\u06df\u06dc\u06d8\u06ec\u06e8\u06d9\u06e0\u06d7\u06e1\u06d8\u06ec\u06e0\u06e5\u06e0\u06e1\u06e1\u06dc\u06e0\u06e1\u06d8\u06db\u06eb\u06da\u06d7\u06d6\u06e1\u06e1\u06e7\u06d8\u06df\u06e4\u06d8\u06d8\u06df\u06db\u06e7\u06db\u06dc\u06e7\u06ec\u06db\u06e7\u06dc\u06e2\u06e1\u06d8";
        while (true) {
            // 8 ^ 0xa ^ 0x174 folds to 0x176, so the key is hashCode ^ 0x176 ^ 0x62d4ecea.
            switch (string.hashCode() ^ 8 ^ 0xa ^ 0x174 ^ 0x62d4ecea) {
                case -2100576776:
                    return;
                case -2006660763:
                    string = "\u06e0\u06ec\u06d7\u06ec\u06e6\u06e6\u06d8\u06da\u06dc\u06e1\u06d8\u06e8\u06db\u06e7\u06e7\u06e8\u06e7\u06db\u06e6\u06e5\u06d8\u06ec\u06e1\u06d8\u06d8\u06ec\u06ec\u06e8\u06e8\u06e0\u06e8\u06d8\u06e4\u06e0\u06e1\u06e1\u06d9\u06e4\u06d6\u06da\u06d8\u06d8\u06e5\u06e6\u06eb\u06e7\u06e7";
                    break;
                case -1081533652:
                    // The cast lets a null value through, but a value that is not a String throws
                    // ClassCastException before the fragment is called.
                    NotesFragment.onTitleChanged(this.fragment, (String)object);
                    string = "\u06e4\u06e5\u06e5\u06d8\u06ec\u06da\u06e0\u06ec\u06db\u06ec\u06eb\u06d8\u06d7\u06e2\u06d9\u06d9\u06d9\u06e2\u06d6\u06d7\u06df\u06df\u06df\u06ec\u06e4\u06e5\u06d9\u06dc\u06d8\u06d8\u06df\u06eb\u06e5\u06d8\u06d6\u06d7\u06e7\u06dc\u06e0\u06dc\u06dc\u06e4\u06dc\u06d8\u06db\u06eb\u06e5\u06d8\u06ec\u06e0\u06d9\u06e5\u06e1\u06e4\u06df\u06e6\u06e8\u06d8";
                    break;
                case 257127352:
                    string = "\u06e0\u06e5\u06df\u06e1\u06d9\u06e4\u06d8\u06e8\u06e8\u06d8\u06d6\u06dc\u06dc\u06db\u06e1\u06e7\u06d8\u06df\u06df\u06db\u06e8\u06d7\u06eb\u06df\u06e6\u06e4\u06db\u06e6\u06d8\u06e5\u06e7\u06e4\u06d9\u06d8\u06e1\u06e0\u06d8\u06dc\u06d8\u06d6\u06e7\u06d9\u06e1\u06e1\u06d8";
            }
        }
    }
}
