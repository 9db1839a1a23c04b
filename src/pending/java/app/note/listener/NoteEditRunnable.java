/*
 * Wraps a NoteEditActivity in a Runnable; run passes it to the static NoteEditActivity.D1 from
 * within a loop that steps through cases chosen by the hash of a state string, and returns when a
 * state selects the exit case.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

public final class NoteEditRunnable implements Runnable{
    /**
     * The only input to D1; set once in the constructor and never reassigned.
     */
    public final NoteEditActivity activity;
    @Override
    public final void run() {
        // Control flow is dispatched on the hash of the state string
        String s = "\u06e8\u06e1\u06d9\u06e7\u06eb\u06d9\u06e8\u06e5\u06e8\u06e1\u06db\u06df\u06e8\u06e7\u06e7\u06ec\u06d8\u06df\u06eb\u06e6\u06e5\u06d8\u06d7\u06ec\u06e4\u06df\u06e2\u06e1\u06ec\u06e2\u06eb";
        while (true) {
            // The XOR constants are part of the case mapping: changing any of them, or any state
            // string, changes which case each state reaches.
            switch (s.hashCode() ^ 0x1a1 ^ 0x3a6 ^ 0x6a ^ 0x8bb496b3) {
                case -1484597920:
                    NoteEditActivity.D1(activity);
                    s = "\u06e4\u06d9\u06d6\u06d8\u06e1\u06eb\u06e2\u06e7\u06d6\u06e4\u06da\u06d7\u06e8\u06e4\u06da\u06e0\u06df\u06eb\u06e4\u06e7\u06da\u06d6\u06df\u06d6\u06e7\u06d6\u06e7\u06eb\u06df\u06ec\u06e1";
                    break;
                case 1777749536:
                    s = "\u06e7\u06da\u06e2\u06e1\u06e6\u06ec\u06d9\u06e8\u06d8\u06d8\u06ec\u06e1\u06dc\u06eb\u06dc\u06e2\u06d9\u06d6\u06e7\u06d8\u06e7\u06e2\u06d9\u06df\u06e4\u06e5\u06d8\u06d9\u06e2\u06e6\u06e7\u06e2\u06ec\u06e2\u06e5\u06d8\u06e7\u06d9\u06d6\u06dc\u06e1\u06da\u06e2\u06e6\u06e4\u06df\u06e5\u06d9\u06ec\u06d8\u06d8";
                    break;
                case -614178638:
                    return;
            }
        }
    }

    public NoteEditRunnable(NoteEditActivity activity) {
        this.activity = activity;
    }
}
