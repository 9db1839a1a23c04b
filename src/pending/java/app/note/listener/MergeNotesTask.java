/*
 * Packages NotesMergeActivity.mergeNotes as a Runnable bound to one activity instance. Its run()
 * loops over string states selected through a masked hashCode switch. One state performs the merge
 * call and assigns a new state, another assigns a new state with no other effect, and the return
 * state ends the task.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class MergeNotesTask implements Runnable {
    /**
     * The same reference is used by every execution of this task.
     */
    public final NotesMergeActivity activity;

    public MergeNotesTask(NotesMergeActivity notesMergeActivity) {
        this.activity = notesMergeActivity;
    }

    @Override
    public final void run() {
        // State machine keyed on the hash of the current state string.
        String s = "\u06e8\u06e6\u06ec\u06d6\u06da\u06d8\u06d8\u06e1\u06d7\u06e2\u06eb\u06da\u06e1\u06d8\u06d9\u06d6\u06d8\u06d8\u06da\u06dc\u06d6\u06eb\u06e4\u06d9\u06da\u06e1\u06d8\u06e1\u06da\u06e2\u06e2\u06e5\u06e6";
        while (true) {
            // Case labels are compared against the hash after XOR with a combined constant, so
            // changing a state string or any of these constants breaks the match for that state.
            switch (s.hashCode() ^ 0x123 ^ 0x2a9 ^ 0x1e8 ^ 0x6b6701af) {
                case -2123099181:
                    NotesMergeActivity.mergeNotes(this.activity);
                    s = "\u06e6\u06e6\u06d7\u06e7\u06d7\u06e1\u06e6\u06da\u06e6\u06d8\u06eb\u06e7\u06ec\u06eb\u06dc\u06e4\u06e8\u06e8\u06df\u06db\u06e8\u06e5\u06d9\u06e4\u06e1\u06e8\u06e1\u06d8\u06eb\u06e2\u06e8\u06df\u06db\u06eb\u06d8\u06d7\u06e6\u06df\u06da\u06d6\u06d9\u06d7\u06eb\u06d8\u06e4\u06e5\u06da\u06eb\u06d9\u06da\u06e7\u06db\u06e2\u06eb";
                    break;
                case 34859183:
                    s = "\u06dc\u06ec\u06d6\u06d8\u06e0\u06d9\u06df\u06d9\u06e0\u06db\u06df\u06db\u06e8\u06e0\u06e2\u06eb\u06e7\u06ec\u06df\u06e2\u06e5\u06e4\u06d8\u06d7\u06d6\u06d8\u06db\u06e7\u06e5\u06d8\u06d7\u06d6\u06e7\u06dc\u06e5\u06d6\u06d8\u06da\u06da\u06e1\u06d8\u06e6\u06df\u06e8\u06d8\u06d8\u06e7\u06e0\u06e4\u06e1\u06db\u06d9\u06d8\u06d6\u06d8\u06df\u06e0\u06e8\u06e5\u06d9\u06dc";
                    break;
                case 716071455:
                    return;
            }
        }
    }
}
