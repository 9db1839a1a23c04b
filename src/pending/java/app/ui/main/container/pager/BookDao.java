/*
 * Runnable that forwards its run to BookContainerFragment.onPostedRun, passing the fragment it was
 * built with. The run method steps through a string-keyed state machine. The state string's hash,
 * mixed with fixed constants, picks a case. Each case either makes the forwarding call, switches
 * to another state or returns.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookDao implements Runnable {
    /**
     * Fragment handed to onPostedRun; set once by the constructor and final afterwards.
     */
    public final BookContainerFragment protoOuter;

    public BookDao(BookContainerFragment bookContainerFragment) {
        this.protoOuter = bookContainerFragment;
    }

    @Override
    public final void run() {
        String x = "\u06e8\u06dc\u06d7\u06da\u06e8\u06e8\u06d8\u06ec\u06e6\u06e7\u06d6\u06d6\u06d8\u06da\u06e1\u06e1\u06d8\u06e0\u06db\u06d8\u06d8\u06ec\u06e8\u06da\u06e5\u06dc\u06eb\u06df\u06e4\u06e6\u06d8\u06e1\u06d8\u06d6\u06d8\u06e6\u06df\u06e1\u06d8\u06d6\u06df\u06e1\u06e4\u06e2\u06e1\u06e6\u06e1\u06eb\u06da\u06da\u06e7\u06e5\u06db\u06dc\u06d7\u06e4\u06d7\u06e1\u06d8\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The four XORs are fixed, so a given state string always lands on the same case
            // label; changing any constant reroutes every state.
            switch ((((x.hashCode() ^ 484) ^ 774) ^ 668) ^ 0x48ea7130) {
                case -7137007:
                    return;
                case 1315510190:
                    x = "\u06ec\u06e4\u06e5\u06d8\u06e6\u06e2\u06e1\u06d8\u06e7\u06df\u06ec\u06e4\u06df\u06dc\u06d8\u06e2\u06e7\u06df\u06da\u06e8\u06dc\u06d8\u06e7\u06e7\u06ec\u06e2\u06e2\u06d7\u06d9\u06dc\u06da\u06e0\u06d9\u06e6\u06d7\u06e2\u06e5\u06d8\u06d8\u06ec\u06e7\u06e5\u06d8\u06d8\u06e8\u06d9\u06d6\u06e8\u06d8\u06ec\u06d8\u06e2";
                    break;
                case 1792704807:
                    // The call does not end the loop by itself; the state is reassigned, and the
                    // method leaves only through the case that returns.
                    BookContainerFragment.onPostedRun(this.protoOuter);
                    x = "\u06db\u06e5\u06d9\u06ec\u06e8\u06d9\u06e8\u06e0\u06d6\u06d8\u06e4\u06e5\u06e1\u06d8\u06d6\u06e8\u06e6\u06d9\u06d8\u06e4\u06d6\u06e8\u06eb\u06da\u06d8\u06e1\u06d7\u06e1\u06e1\u06e2\u06db\u06e8\u06d8\u06da\u06e8\u06dc\u06db\u06db\u06d9\u06e4\u06df\u06e0\u06df\u06df\u06e1\u06d8\u06db\u06e2\u06d6\u06db\u06da\u06e1";
                    break;
            }
        }
    }
}
