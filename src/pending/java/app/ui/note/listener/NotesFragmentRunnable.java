/*
 * Wraps one NotesFragment as a Runnable so that running it calls the fragment's static a1 helper
 * on that instance. run loops on a string state: each pass hashes it, and the matching case either
 * replaces the string, calls a1 and then replaces it, or returns.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesFragmentRunnable implements Runnable {

    /**
     * The instance handed to a1. It is set once in the constructor and is not null-checked here.
     */
    public final NotesFragment notesFragment;

    public NotesFragmentRunnable(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void run() {
        String str = "\u06e8\u06d7\u06eb\u06db\u06e8\u06e8\u06d8\u06df\u06d6\u06da\u06d9\u06e0\u06e0\u06e2\u06e7\u06e8\u06e1\u06e8\u06d8\u06db\u06db\u06e2\u06e5\u06eb\u06dc\u06e8\u06db\u06e7\u06ec\u06ec\u06d8\u06e7\u06d8\u06d8\u06e8\u06db\u06dc";
        while (true) {
            // The case is picked from str.hashCode() XORed with four fixed constants, so only the
            // current value of str decides the next step.
            switch ((((str.hashCode() ^ 0xa0) ^ 0x2ec) ^ 0x302)
                ^ 0x73451909) {
                case -916011166:
                    return;
                case -851152050:
                    // Replacing str after the call moves the loop on to a different case on its
                    // next pass.
                    NotesFragment.a1(this.notesFragment);
                    str =
                        "\u06df\u06d9\u06e5\u06d8\u06e7\u06e7\u06db\u06e4\u06e8\u06e1\u06d8\u06eb\u06da\u06e6\u06d8\u06e2\u06d6\u06da\u06dc\u06df\u06e8\u06d8\u06e7\u06e2\u06d7\u06da\u06da\u06e7\u06d8\u06d6\u06d8\u06d9\u06d8\u06e4";
                    break;
                case 87958320:
                    str = "\u06d7\u06e6\u06dc\u06d8\u06dc\u06e2\u06e8\u06d9\u06d8\u06e8\u06d8\u06e5\u06e2\u06eb\u06d7\u06d6\u06ec\u06ec\u06e5\u06e8\u06d8\u06ec\u06e5\u06d9\u06d9\u06dc\u06d8\u06e1\u06d6\u06e1\u06d8\u06e6\u06e0\u06d8\u06d8";
                    break;
            }
        }
    }
}
