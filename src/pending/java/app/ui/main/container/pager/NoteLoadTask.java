/*
 * A Runnable that, when run, calls the static NoteContainerFragment.loadNote for a position fixed
 * when the task was built. run uses a labelled loop over a hashed key string. One case makes the
 * call and sets the next key, one only sets the key, and one breaks out of the labelled loop.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteLoadTask implements Runnable {
    /**
     * Stored by the constructor and never changed, so running the same task again reuses this
     * position.
     */
    public final int position;
    public final NoteContainerFragment fragment;

    public NoteLoadTask(int position, NoteContainerFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // String-keyed state machine: one state calls into the fragment, another ends the loop.
        String state = "\u06db\u06e7\u06e6\u06db\u06da\u06e4\u06e7\u06df\u06db\u06e6\u06d7\u06e5\u06e6\u06e1\u06d8\u06d6\u06db\u06dc\u06e7\u06e2\u06da\u06e6\u06e7\u06e6\u06d8\u06e0\u06e0\u06da\u06e5\u06d8\u06e6\u06d8\u06e5\u06d6\u06e4\u06db\u06da\u06ec\u06dc\u06e5\u06e4\u06e6\u06e4\u06e8\u06db\u06e7\u06d9\u06da\u06e8\u06d8\u06ec\u06da\u06d8\u06db\u06eb";
        // The label lets the exit case leave the while loop. A plain break inside the switch would
        // end only the switch.
        loop:
        while (true)
            switch (state.hashCode() ^ 0x22d ^ 0x179 ^ 0x40 ^ 0x446fcdcc) {
                case -1960879048: {
                    // Arguments go position first, then fragment, which is the reverse of the
                    // constructor's field order.
                    NoteContainerFragment.loadNote(position, fragment);
                    state = "\u06eb\u06e0\u06e6\u06d7\u06eb\u06e5\u06e1\u06ec\u06da\u06e5\u06d7\u06db\u06e5\u06e1\u06e4\u06d9\u06e0\u06e1\u06eb\u06e5\u06e7\u06d6\u06e1\u06e5\u06d8\u06e2\u06ec\u06dc\u06e6\u06ec\u06df\u06e0\u06db\u06e5\u06e2\u06ec\u06e7\u06df\u06d9\u06da\u06e1\u06db\u06e5\u06d8\u06db\u06e5\u06ec\u06d8\u06e0\u06dc\u06d8\u06df\u06d7\u06e7\u06e5\u06e8\u06dc";
                    continue;
                }

                case -1662370039: {
                    state = "\u06d8\u06e2\u06d8\u06d8\u06da\u06e7\u06d6\u06d7\u06df\u06e0\u06e8\u06e4\u06d9\u06d6\u06d9\u06e1\u06d8\u06d8\u06e1\u06d6\u06d8\u06db\u06e6\u06e6\u06d9\u06eb\u06e5\u06e8\u06d9\u06df\u06e8\u06dc\u06d8\u06eb\u06eb\u06dc\u06d8\u06ec\u06ec\u06da\u06e6\u06e2\u06ec\u06df\u06eb\u06e5\u06d8\u06e1\u06e2\u06d6\u06e8\u06da\u06df";
                    continue;
                }

                case -603699964: {
                    break loop;
                }
            }
    }
}
