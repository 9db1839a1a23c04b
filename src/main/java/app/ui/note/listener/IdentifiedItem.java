/*
 * Observes a lifecycle value and passes each emitted value, cast to List, to the notes-of-tag
 * activity's static list handler together with the captured activity. Observer is used raw, so
 * onChanged receives Object and the cast is the only type step. A value that is not a List raises
 * ClassCastException before the handler runs, while null casts without error and reaches the
 * handler as null.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

import java.util.List;

public final class IdentifiedItem implements Observer {
    /**
     * Receiver of every delegated change, fixed at construction.
     */
    public final NotesOfTagActivity activity;

public IdentifiedItem(NotesOfTagActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String state = "\u06ec\u06d9\u06e8\u06d8\u06ec\u06e8\u06e8\u06d8\u06dc\u06e4\u06e1\u06e1\u06e0\u06dc\u06d8\u06e0\u06e5\u06e2\u06e7\u06e0\u06e8\u06d8\u06e4\u06d8\u06e8\u06d8\u06db\u06eb\u06e6\u06d6\u06ec\u06e1\u06e8\u06e6\u06e8\u06d8\u06ec\u06d7\u06e6\u06d8\u06e2\u06d9\u06e4\u06e5\u06e1\u06e0\u06e8\u06db\u06e1\u06e8\u06e6\u06d8\u06df\u06e2\u06da\u06e4\u06eb\u06e6\u06df\u06e8\u06e4";
        // Steps are chosen by the hash of the current state string
        while (true) {
            // As in the other listeners, the hash XOR a constant selects the step, and string
            // reassignments chain the steps together.
            switch (state.hashCode() ^ -1303148531) {
                case -1104656689:
                    // The raw List cast carries no element type, so element types are checked only
                    // where the handler uses them.
                    NotesOfTagActivity.handleListChanged(this.activity, (List) obj);
                    // The state is replaced after the call, and the loop leaves only through the
                    // case that returns.
                    state = "\u06e7\u06eb\u06e5\u06e1\u06e5\u06d9\u06ec\u06e0\u06df\u06d7\u06da\u06d8\u06d8\u06da\u06d9\u06eb\u06e8\u06d7\u06d9\u06d8\u06d9\u06d9\u06d9\u06dc\u06e7\u06d8\u06e4\u06d8\u06e1\u06d6\u06e8\u06eb";
                    continue;
                case 403112540:
                    state = "\u06e5\u06eb\u06d6\u06e0\u06dc\u06e2\u06e2\u06d6\u06e7\u06d8\u06ec\u06e1\u06dc\u06d8\u06d6\u06e0\u06dc\u06e2\u06d9\u06e8\u06d8\u06e0\u06d6\u06d7\u06db\u06df\u06e5\u06d8\u06e8\u06d6\u06d8\u06e7\u06e7\u06e7\u06e0\u06eb\u06dc\u06dc\u06dc\u06dc\u06d8\u06e5\u06d7\u06e1\u06e7\u06dc\u06db";
                    continue;
                case 1075210829:
                    return;
                case 1233890257:
                    state = "\u06e1\u06d6\u06e1\u06d8\u06e7\u06e8\u06e7\u06d8\u06da\u06e4\u06e6\u06d8\u06d9\u06d7\u06d6\u06d8\u06e0\u06e7\u06e1\u06d7\u06db\u06e5\u06d8\u06e8\u06e6\u06e1\u06d8\u06e4\u06e2\u06d7\u06e7\u06ec\u06e8\u06d8\u06e0\u06d7\u06eb\u06e5\u06df\u06e1\u06e7\u06df\u06d9\u06e0\u06d6\u06d7\u06e5\u06e2\u06e4\u06e0\u06e0\u06d8\u06e6\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
