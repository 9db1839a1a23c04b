/*
 * Wraps a fragment so work on it can be handed to anything that accepts a Runnable. run() walks
 * through string-keyed states until one of them returns, and the fragment is touched only by
 * passing it to the static W0.
 */
package app.ui.main.container.pager;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerRunnable implements Runnable {
    /**
     * Assigned once in the constructor. Nothing checks for null, so a null fragment is handed to
     * W0 unchanged.
     */
    public final BookContainerFragment fragment;

    public BookContainerRunnable(BookContainerFragment bookContainerFragment) {
        this.fragment = bookContainerFragment;
    }

    @Override
    public final void run() {
        // State machine keyed on the hash of the current state string
        String str = "\u06df\u06e4\u06eb\u06db\u06db\u06e8\u06e6\u06da\u06ec\u06eb\u06e0\u06d9\u06d6\u06e2\u06df\u06e5\u06eb\u06e1\u06d8\u06e0\u06db\u06d6\u06e1\u06e8\u06e1\u06d8\u06dc\u06da\u06e6\u06e7\u06db\u06e6\u06d8\u06da\u06d9\u06e1\u06e1\u06e6\u06dc\u06d8\u06e1\u06e6\u06d8\u06eb\u06e0\u06dc\u06d8";
        while (true) {
            // Each pass hashes str and XORs the hash with fixed constants. A value that matches no
            // case leaves str as it is, so the loop switches on the same value again.
            switch (str.hashCode() ^ 0x5f ^ 0x6f ^ 0x108 ^ 0x63f630c6) {
                case 428284649:
                    return;
                case 712925677:
                    BookContainerFragment.W0(this.fragment);
                    str = "\u06da\u06dc\u06e5\u06d6\u06e7\u06d6\u06d8\u06e8\u06e7\u06e0\u06e2\u06e8\u06dc\u06d6\u06df\u06da\u06ec\u06d8\u06e8\u06d8\u06da\u06d9\u06e6\u06e6\u06e8\u06e7\u06dc\u06d7\u06e7\u06e5\u06d8\u06d6\u06eb\u06d7\u06e4\u06d6\u06eb\u06da\u06e0\u06db\u06e4\u06dc\u06d8\u06e4\u06d8\u06e8\u06e6\u06e0\u06e4";
                    break;
                case 1152264646:
                    str = "\u06dc\u06d6\u06db\u06e4\u06e7\u06d6\u06da\u06db\u06e6\u06e1\u06e2\u06e7\u06ec\u06e1\u06dc\u06eb\u06e8\u06df\u06e2\u06ec\u06e6\u06d8\u06db\u06e5\u06db\u06d9\u06ec\u06db\u06da\u06dc\u06e4\u06e5\u06d8\u06e8\u06d8\u06d9\u06e8\u06e1\u06d8\u06d9\u06da\u06d7\u06e1\u06df\u06d8\u06d8\u06e0\u06d7\u06d8\u06d8\u06e6\u06e4\u06da\u06e4\u06e4\u06d9\u06e7\u06dc";
                    break;
            }
        }
    }
}
