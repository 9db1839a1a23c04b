/*
 * Packages a call to the static NoteContainerFragment.runPosted as a Runnable, bound to the
 * fragment given at construction. Code that accepts a Runnable can hold it and invoke run later,
 * and every run forwards that same fragment.
 */
package app.ui.container.listener;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteContainerTask implements Runnable {
    /**
     * Final, so run always uses the fragment supplied to the constructor.
     */
    public final NoteContainerFragment fragment;

    public NoteContainerTask(NoteContainerFragment fragment) {
        // Stored without validation; a null value is passed on to runPosted when run executes.
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each step is chosen by the hash of the current state string.
        String str = "\u06e7\u06e1\u06e7\u06d8\u06eb\u06dc\u06dc\u06d8\u06eb\u06e4\u06d7\u06db\u06e4\u06e6\u06d8\u06db\u06e0\u06e7\u06e1\u06d9\u06e5\u06d8\u06eb\u06ec\u06d9\u06dc\u06e0\u06d9\u06dc\u06eb\u06d9\u06e2\u06da\u06da\u06da\u06ec\u06d9\u06db\u06df\u06e8\u06d8\u06eb\u06da\u06d6\u06d8\u06dc\u06e7\u06da\u06d8\u06e8\u06e7\u06e5\u06e8\u06d7\u06db\u06e5\u06eb\u06e4\u06e2\u06e8";
        while (true) {
            // Before matching, the hash is XORed with three small constants and then a full-width
            // mask; the labels below are compared with that result.
            switch ((str.hashCode() ^ 917 ^ 574 ^ 255) ^ 0xa7447538) {
                case -930781466:
                    // A step that only replaces the state string.
                    str = "\u06e0\u06da\u06e6\u06e8\u06e5\u06e8\u06d8\u06d9\u06d7\u06d8\u06e0\u06d6\u06e1\u06d8\u06ec\u06d7\u06db\u06e5\u06dc\u06db\u06d6\u06d7\u06e1\u06e4\u06e5\u06e6\u06d8\u06ec\u06e7\u06d9\u06eb\u06d6\u06ec\u06e6\u06d9\u06e4\u06d7\u06e8\u06d8\u06e7\u06ec\u06e2\u06da\u06dc\u06e6\u06e2\u06e2\u06d9\u06e8\u06dc\u06dc\u06d8\u06e7\u06e5\u06d8\u06d6\u06e6\u06d8\u06d8";
                    break;
                case 32260638:
                    // Forwards the stored fragment, then assigns the next state string.
                    NoteContainerFragment.runPosted(this.fragment);
                    str = "\u06e6\u06da\u06db\u06db\u06e1\u06dc\u06d8\u06da\u06e7\u06d8\u06d8\u06e4\u06ec\u06d9\u06e0\u06df\u06eb\u06e0\u06da\u06e6\u06d8\u06d9\u06e8\u06e6\u06d9\u06d7\u06e4\u06da\u06ec\u06df\u06e6\u06e1";
                    break;
                case -1814050384:
                    // The only case that leaves the loop and ends run.
                    return;
                default:
                    // An unmatched key keeps the current string, so the next pass reaches the same
                    // key.
                    break;
            }
        }
    }
}
