/*
 * Wraps NotesMergeActivity.refreshNotes as a Runnable, so the refresh can be handed to anything
 * that accepts one. The call happens on whichever thread runs run(). The run loop steps through
 * string states until it reaches its return case, and the refresh call sits in one of those
 * states, followed by a move to another.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class MergeNotesRefreshTask implements Runnable {
    /**
     * Fixed at construction and passed unchanged as the sole argument to refreshNotes.
     */
    public final NotesMergeActivity activity;

    public MergeNotesRefreshTask(NotesMergeActivity notesMergeActivity) {
        this.activity = notesMergeActivity;
    }

    @Override
    public final void run() {
        // State machine keyed on the hash of the current state string.
        String s = "\u06df\u06e2\u06eb\u06e0\u06eb\u06d8\u06e2\u06ec\u06e6\u06e0\u06e1\u06e1\u06d8\u06d9\u06dc\u06e6\u06d8\u06e2\u06dc\u06e7\u06dc\u06e1\u06da\u06dc\u06e6\u06d9\u06d8\u06ec\u06d8\u06eb\u06da\u06e1\u06da\u06df\u06dc\u06d8\u06ec\u06da\u06dc\u06db\u06ec\u06eb\u06e1\u06e2\u06d6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x31f ^ 0x36 ^ 0x25f ^ 0x14f504fa) {
                case -1674714135:
                    return;
                case 845515533:
                    s = "\u06e5\u06eb\u06e2\u06e7\u06e0\u06dc\u06e6\u06e5\u06e6\u06ec\u06d9\u06e8\u06e4\u06e2\u06e5\u06e0\u06e0\u06d8\u06d8\u06d8\u06db\u06d8\u06d8\u06e6\u06eb\u06db\u06e8\u06ec\u06d8\u06d8\u06e4\u06e0\u06d9\u06e1\u06e1\u06e7\u06d8\u06df\u06d9\u06d8\u06d8\u06e4\u06d9\u06e6\u06d8\u06e7\u06d7\u06e1\u06d8\u06d9\u06d9\u06e6\u06d8\u06e5\u06d7\u06e8\u06d8\u06e5\u06e6\u06d8\u06e0\u06da\u06ec";
                    break;
                case 1475171638:
                    // After the refresh returns, s is replaced and the loop continues. An
                    // exception thrown by refreshNotes escapes run() before any later state is
                    // reached.
                    NotesMergeActivity.refreshNotes(this.activity);
                    s = "\u06d8\u06d7\u06da\u06d7\u06da\u06d8\u06e6\u06ec\u06d6\u06e2\u06e6\u06d8\u06da\u06e6\u06e4\u06e5\u06d7\u06e8\u06d8\u06eb\u06ec\u06d8\u06e6\u06db\u06da\u06e6\u06d9\u06d8\u06d8\u06d6\u06d8\u06e4\u06d6\u06e4\u06d7\u06dc\u06d7\u06d7\u06e7\u06e4\u06d7\u06d8\u06d9\u06e8";
                    break;
            }
        }
    }
}
