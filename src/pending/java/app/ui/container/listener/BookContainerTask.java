/*
 * Wraps a call to the static BookContainerFragment.runPosted in a Runnable, so any API that
 * accepts a Runnable can run it later. The fragment is fixed at construction, and each run passes
 * that same fragment.
 */
package app.ui.container.listener;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerTask implements Runnable {
    /**
     * Stored once; it is read on every run and handed to runPosted as its only argument.
     */
    public final BookContainerFragment fragment;

    public BookContainerTask(BookContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each step is chosen by the hash of the current state string.
        String str = "\u06db\u06d9\u06df\u06dc\u06e8\u06d6\u06d8\u06ec\u06d7\u06d7\u06e2\u06e2\u06d8\u06d8\u06e0\u06db\u06e5\u06d8\u06d7\u06d6\u06d9\u06da\u06dc\u06dc\u06e8\u06e0\u06ec\u06e6\u06ec\u06e0\u06e7\u06eb\u06d6";
        while (true) {
            // Three XOR constants and then a fourth mask are applied to the hash; only the
            // combined result is compared with the labels below.
            switch ((str.hashCode() ^ 902 ^ 370 ^ 500) ^ 0x94cfd3) {
                case 184020072:
                    // The only case that ends run.
                    return;
                case 1796455186:
                    str = "\u06e4\u06e8\u06e8\u06d8\u06dc\u06dc\u06d6\u06e0\u06da\u06d8\u06da\u06eb\u06e6\u06eb\u06e1\u06e5\u06d7\u06e0\u06d7\u06d9\u06e8\u06df\u06d8\u06eb\u06d9\u06e2\u06db\u06d9\u06e4\u06db\u06e2\u06e8\u06d8\u06d8\u06e6\u06dc\u06dc\u06d8";
                    break;
                case -1507489966:
                    // Forwards the stored fragment, then moves to a new state string for the
                    // following pass.
                    BookContainerFragment.runPosted(this.fragment);
                    str = "\u06df\u06e6\u06dc\u06d8\u06e1\u06d9\u06e4\u06d7\u06ec\u06d6\u06db\u06e1\u06e8\u06d8\u06d6\u06da\u06da\u06e6\u06e6\u06ec\u06d8\u06da\u06d6\u06e6\u06e8\u06e0\u06e1\u06e4\u06e2\u06e5\u06d8\u06d8\u06df\u06e5\u06e4\u06ec\u06e1\u06da";
                    break;
                // An unmatched key keeps the same string, so the loop repeats with an identical
                // key.
                default:
                    break;
            }
        }
    }
}
