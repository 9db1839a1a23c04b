/*
 * Adapts a NotesMergeActivity into a LiveData Observer whose updates are cast to String and passed
 * with the activity to the static NotesMergeActivity.D1. The work happens inside a loop that
 * hashes a state string, XORs in fixed constants, and switches on the result; the case that calls
 * D1 then installs a new state, two others only swap states, and one returns.
 */
package app.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class NotesMergeTitleObserver implements Observer {
    public final NotesMergeActivity activity;
    @Override
    public final void onChanged(Object o) {
        // Control flow is dispatched on the hash of the state string
        String s = "\u06d8\u06e1\u06ec\u06dc\u06d6\u06d8\u06e0\u06d8\u06eb\u06e8\u06ec\u06e7\u06eb\u06df\u06eb\u06df\u06da\u06e0\u06e2\u06dc\u06eb\u06d8\u06e1\u06e1\u06d8\u06e4\u06d9\u06e0\u06da\u06e1\u06e1\u06d8\u06d8\u06e8\u06dc\u06d8\u06e8\u06d9\u06d6\u06d6\u06e4\u06eb\u06ec\u06ec\u06ec\u06d6\u06df\u06e8\u06d9\u06db\u06e1";
        while (true) {
            switch (s.hashCode() ^ 0x37b ^ 0x79 ^ 0x19e ^ 0x50210261) {
                case -2022090316:
                    // A non-String update throws ClassCastException at this cast; a null update
                    // passes the cast and reaches D1 as null.
                    NotesMergeActivity.D1(activity, (String) o);
                    s = "\u06eb\u06dc\u06e4\u06e8\u06eb\u06e5\u06d8\u06d7\u06df\u06e4\u06d9\u06e1\u06e8\u06d8\u06e5\u06da\u06e0\u06e2\u06e7\u06d7\u06ec\u06e6\u06d8\u06d8\u06df\u06e1\u06e5\u06d6\u06db\u06e1\u06e2\u06e2\u06e7\u06d7\u06db\u06d8\u06e5\u06dc\u06e4\u06e1\u06e1\u06d9\u06e6\u06eb\u06e7\u06e2\u06db\u06e1\u06d8\u06e4\u06e4\u06d7";
                    break;
                case 926393598:
                    return;
                case 1037419338:
                    s = "\u06d6\u06eb\u06e6\u06e2\u06e6\u06d6\u06d8\u06df\u06d6\u06e8\u06dc\u06d9\u06e1\u06e2\u06da\u06e5\u06e0\u06e2\u06ec\u06d8\u06dc\u06da\u06e6\u06e0\u06e1\u06d8\u06e7\u06e2\u06e2\u06e5\u06df\u06e5\u06d8\u06df\u06e5\u06e6\u06e8\u06eb";
                    break;
                case 1478324690:
                    s = "\u06e0\u06eb\u06d7\u06d9\u06dc\u06d8\u06d7\u06df\u06eb\u06e5\u06e5\u06e0\u06dc\u06e2\u06dc\u06e4\u06d6\u06e1\u06d9\u06df\u06e7\u06eb\u06e2\u06e1\u06d8\u06db\u06d6\u06d6\u06d8\u06e2\u06d9\u06dc\u06eb\u06ec\u06d9\u06e8\u06e8\u06e4\u06d6\u06dc\u06d6\u06d8\u06dc\u06e8\u06e7\u06d8";
                    break;
            }
        }
    }

    /**
     * The activity is the only state, so each instance targets exactly one activity.
     */
    public NotesMergeTitleObserver(NotesMergeActivity activity) {
        this.activity = activity;
    }
}
