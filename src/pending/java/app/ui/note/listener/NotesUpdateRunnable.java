/*
 * Wraps a deferred fragment update as a Runnable. run loops over a switch keyed on a string's hash
 * until its returning case. Along the way, one case calls NotesFragment.runDeferredUpdate on the
 * stored fragment.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesUpdateRunnable implements Runnable {
    /**
     * This is the only state the runnable holds. It is set once by the constructor.
     */
    public final NotesFragment fragment;

    public NotesUpdateRunnable(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = "\u06e7\u06dc\u06d7\u06e1\u06ec\u06e4\u06da\u06e8\u06d6\u06d8\u06db\u06e2\u06eb\u06df\u06df\u06e8\u06eb\u06e0\u06e2\u06db\u06e4\u06e2\u06e0\u06e4\u06e4\u06ec\u06dc\u06e1\u06d8\u06e4\u06e5\u06e5\u06eb\u06db\u06e6\u06e7\u06e8\u06eb\u06da\u06dc\u06e5\u06d8\u06df\u06e8\u06d6";
        while (true) {
            // The case is chosen by the key string's hashCode XORed with fixed constants.
            // Reassigning the string is the only way to move between cases.
            switch (str.hashCode() ^ 0x14d ^ 0x3a4 ^ 0xe5 ^ 0x11b34e0c) {
                case 129628597:
                    return;
                case 336988432:
                    str = "\u06eb\u06d8\u06e7\u06d8\u06e8\u06d8\u06d9\u06e5\u06e0\u06d8\u06e7\u06e1\u06d6\u06d8\u06da\u06d7\u06e4\u06e0\u06e0\u06d8\u06d8\u06df\u06da\u06d6\u06d8\u06e5\u06d7\u06e6\u06eb\u06d6\u06e6\u06df\u06eb\u06da\u06df\u06da\u06dc\u06db\u06e1\u06e8\u06db\u06d6\u06d8\u06db\u06e4\u06dc\u06eb\u06e1\u06e5\u06e8\u06e1";
                    continue;
                case 1862740192:
                    // The fragment itself goes to a static helper, so the helper decides what the
                    // update touches.
                    NotesFragment.runDeferredUpdate(this.fragment);
                    str = "\u06df\u06df\u06eb\u06db\u06e6\u06e0\u06e1\u06ec\u06e6\u06d8\u06e8\u06e8\u06d9\u06d9\u06e8\u06e8\u06ec\u06e6\u06dc\u06d8\u06e4\u06eb\u06e8\u06da\u06da\u06e0\u06da\u06e1\u06e8\u06e7\u06e7\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
