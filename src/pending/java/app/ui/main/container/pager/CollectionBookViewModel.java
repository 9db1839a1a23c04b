/*
 * Runnable tied to a NoteContainerFragment whose run forwards to NoteContainerFragment.onPostedRun
 * with that fragment. The body loops on a string state. Its hash, XORed with four constants, picks
 * a case that changes the state, makes the call or returns.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class CollectionBookViewModel implements Runnable {
    /**
     * Set once by the constructor; the only data that run uses.
     */
    public final NoteContainerFragment protoOuter;

    public CollectionBookViewModel(NoteContainerFragment noteContainerFragment) {
        this.protoOuter = noteContainerFragment;
    }

    @Override
    public final void run() {
        String x = "\u06e1\u06dc\u06eb\u06e7\u06e8\u06e0\u06df\u06d7\u06e5\u06d8\u06d6\u06e8\u06d9\u06d6\u06db\u06db\u06d6\u06da\u06e4\u06e5\u06e1\u06d7\u06e5\u06e0\u06dc\u06d8\u06ec\u06dc\u06e7\u06e1\u06e4\u06ec\u06d6\u06d8\u06dc\u06d8\u06e6\u06e6\u06e1\u06d8\u06ec\u06e1\u06e5\u06db\u06e8\u06d6\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The mixing constants differ from those in the sibling classes, so state strings and
            // case labels here are tied to this method alone.
            switch ((((x.hashCode() ^ 834) ^ 775) ^ 876) ^ 0xdfc84e6d) {
                case -2058675015:
                    x = "\u06ec\u06e5\u06e1\u06d8\u06e5\u06e6\u06e6\u06e2\u06d8\u06ec\u06d8\u06e8\u06db\u06e0\u06d9\u06e6\u06db\u06dc\u06d6\u06e8\u06e7\u06e4\u06d6\u06d8\u06e4\u06da\u06d8\u06d8\u06dc\u06ec\u06e5\u06ec\u06d8\u06e7\u06d8\u06dc\u06dc\u06da\u06d8\u06e7\u06ec\u06e8\u06e0\u06d8";
                    break;
                case -1713863054:
                    // The state is reassigned after the call; the loop exits only through the case
                    // that returns.
                    NoteContainerFragment.onPostedRun(this.protoOuter);
                    x = "\u06e6\u06e2\u06d6\u06ec\u06e5\u06d6\u06df\u06d9\u06da\u06d7\u06e1\u06d6\u06dc\u06d9\u06e8\u06db\u06e5\u06d6\u06eb\u06e7\u06d7\u06e2\u06df\u06e6\u06d8\u06e8\u06d8\u06d8\u06d7\u06e4\u06d6\u06d8\u06e0\u06e2\u06eb\u06d8\u06e6\u06d9";
                    break;
                case 276037883:
                    return;
            }
        }
    }
}
