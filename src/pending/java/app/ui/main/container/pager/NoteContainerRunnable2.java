/*
 * Wraps a fragment in a Runnable whose run() steps through string-keyed states. The one state with
 * an effect passes the fragment to the static V0, and another state ends the call.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteContainerRunnable2 implements Runnable {
    /**
     * This is the only state the runnable holds. It is final, so every run() targets the fragment
     * given at construction.
     */
    public final NoteContainerFragment fragment;

    public NoteContainerRunnable2(NoteContainerFragment noteContainerFragment) {
        this.fragment = noteContainerFragment;
    }

    @Override
    public final void run() {
        // State machine keyed on the hash of the current state string
        String str = "\u06e7\u06d7\u06d8\u06e6\u06ec\u06da\u06e5\u06e4\u06dc\u06d8\u06eb\u06db\u06d6\u06d8\u06e6\u06dc\u06ec\u06db\u06e7\u06dc\u06ec\u06dc\u06e7\u06e6\u06e8\u06e0\u06eb\u06e8\u06d8\u06e2\u06e6\u06dc\u06db\u06e8\u06d7\u06e2\u06e0\u06dc\u06e6\u06d7\u06d7\u06d8\u06d8\u06da\u06e2\u06d9\u06df\u06e7\u06d6\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x70 ^ 0x322 ^ 0x7b ^ 0x7f71696a) {
                case -2076573884:
                    return;
                case -508342415:
                    // After V0 returns, str is replaced before the break, so the next pass
                    // switches on a new string's hash. An exception from V0 leaves run() without
                    // reaching the return case.
                    NoteContainerFragment.V0(this.fragment);
                    str = "\u06e5\u06dc\u06dc\u06e0\u06d7\u06ec\u06dc\u06dc\u06d8\u06d9\u06db\u06ec\u06db\u06db\u06e0\u06e6\u06e8\u06e7\u06d8\u06da\u06eb\u06e1\u06d8\u06d8\u06d9\u06e4\u06e1\u06e5\u06df\u06ec\u06e0\u06d6\u06d8";
                    break;
                case 1032288739:
                    str = "\u06dc\u06e8\u06e4\u06e7\u06e5\u06e7\u06d8\u06e2\u06d7\u06d8\u06da\u06e5\u06ec\u06e2\u06e0\u06e2\u06e4\u06ec\u06d8\u06e5\u06d7\u06e1\u06d8\u06d6\u06eb\u06da\u06ec\u06e6\u06d6\u06e1\u06d9\u06d8\u06d7\u06e6\u06e1\u06e5\u06d8\u06e8";
                    break;
            }
        }
    }
}
