/*
 * Adapts a fragment to the StartListener callback. onStart() moves through string-keyed states
 * until one of them returns, and one of those states hands the stored fragment to the static Y0.
 */
package app.ui.main.container.pager;

import app.common.event.callback.StartListener;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerStartObserver implements StartListener {
    /**
     * Fixed at construction. The observer keeps no other state, so each onStart() call starts over
     * from the same initial string.
     */
    public final BookContainerFragment fragment;

    public BookContainerStartObserver(BookContainerFragment bookContainerFragment) {
        this.fragment = bookContainerFragment;
    }

    @Override
    public final void onStart() {
        // State machine keyed on the hash of the current state string
        String str = "\u06e5\u06d8\u06e5\u06ec\u06d7\u06e8\u06d8\u06e8\u06e7\u06d8\u06d8\u06e1\u06e8\u06ec\u06e4\u06e1\u06e0\u06ec\u06e1\u06e7\u06d8\u06da\u06d9\u06df\u06eb\u06e0\u06eb\u06d7\u06d7\u06d9\u06e5\u06e7\u06d9";
        while (true) {
            // The switch value is the string's hashCode XORed with constants. Each state either
            // replaces str, calls Y0 and then replaces str, or ends the call; there is no default
            // branch.
            switch (str.hashCode() ^ 0x377 ^ 0xa3 ^ 0x122 ^ 0x902d400c) {
                case -1591290210:
                    str = "\u06d9\u06e7\u06e2\u06e4\u06d9\u06e1\u06d8\u06ec\u06e1\u06da\u06e2\u06e2\u06e5\u06d8\u06e7\u06e5\u06e2\u06e8\u06ec\u06d8\u06ec\u06e4\u06da\u06eb\u06d9\u06e5\u06e6\u06e5\u06d7\u06d7\u06dc\u06e8\u06d8\u06e7\u06df\u06e6\u06d8\u06db\u06e5\u06e7\u06e7\u06db\u06e1\u06d8\u06dc\u06e0\u06dc\u06d8";
                    break;
                case 117743421:
                    return;
                case 824397108:
                    BookContainerFragment.Y0(this.fragment);
                    str = "\u06df\u06ec\u06e5\u06d8\u06d6\u06df\u06dc\u06d8\u06e8\u06df\u06e5\u06da\u06d7\u06e1\u06d8\u06e7\u06d9\u06e0\u06e0\u06e6\u06e1\u06ec\u06df\u06e6\u06dc\u06eb\u06ec\u06e1\u06e1\u06d8\u06e5\u06d8\u06d6\u06eb\u06df\u06d7\u06d9\u06e6\u06e2\u06da\u06d7\u06e0\u06e5\u06da";
                    break;
            }
        }
    }
}
