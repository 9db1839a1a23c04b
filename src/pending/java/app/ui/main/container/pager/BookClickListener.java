/*
 * Routes a view click to the static BookContainerFragment.handleClick, passing the fragment given
 * to the constructor and the clicked view. onClick runs a loop that hashes a key string and
 * matches the result against fixed case values. Depending on the match, a branch swaps the key,
 * makes the call and swaps the key, or returns.
 */
package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor and final afterwards, so every click goes to the same fragment.
     * Nothing here checks it for null before passing it on.
     */
    public final BookContainerFragment fragment;

    public BookClickListener(BookContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // String-keyed state machine: one state calls into the fragment, another returns.
        String state = "\u06da\u06e7\u06e1\u06d8\u06e2\u06d9\u06d6\u06d8\u06e6\u06df\u06e1\u06d8\u06d9\u06e5\u06d8\u06e8\u06e1\u06e2\u06e7\u06e1\u06d7\u06e4\u06e2\u06df\u06e1\u06e0\u06d9\u06e5\u06e5\u06ec\u06e4\u06e4\u06e8\u06d8\u06ec\u06df\u06d6\u06d8\u06d7\u06e8\u06d8\u06d8\u06e2\u06e8\u06d7\u06e0\u06d8\u06e1\u06d8\u06e7\u06d7\u06db\u06da\u06e6\u06e8\u06e7\u06d8\u06d6\u06e8\u06ec\u06e6";
        // String.hashCode is defined by the Java spec from the characters alone, so a given key
        // selects the same case on every run. The XORed constants fold to one value: 0x53 ^ 0x172
        // = 0x121, then ^ 0xda = 0x1fb, then ^ 0xef9b3e0 = 0xef9b21b.
        while (true)
            switch (state.hashCode() ^ 0x53 ^ 0x172 ^ 0xda ^ 0xef9b3e0) {
                case 256372625: {
                    state = "\u06e7\u06ec\u06da\u06df\u06e8\u06e0\u06da\u06e1\u06e7\u06d7\u06e2\u06d6\u06db\u06d6\u06e1\u06e7\u06e8\u06e1\u06dc\u06dc\u06e2\u06da\u06d6\u06e1\u06e4\u06e0\u06ec\u06e8\u06ec\u06e6\u06d6\u06da\u06e8\u06d9\u06e8\u06d9";
                    continue;
                }

                case 584384025: {
                    // The fragment is passed explicitly because handleClick is static. The key is
                    // replaced only after the call returns, so an exception thrown by handleClick
                    // leaves onClick without reaching the return case.
                    BookContainerFragment.handleClick(fragment, view);
                    state = "\u06e4\u06e0\u06e0\u06dc\u06d6\u06e2\u06da\u06d8\u06d7\u06e0\u06e2\u06db\u06d8\u06d7\u06e2\u06e1\u06e4\u06d7\u06e4\u06e2\u06dc\u06db\u06d7\u06e8\u06e6\u06e5\u06db\u06ec\u06df\u06e1\u06e2\u06e7\u06e0\u06dc\u06d8\u06e2\u06ec\u06e8\u06da\u06dc\u06e6\u06ec\u06e2\u06e5\u06e6\u06dc\u06e1\u06d7\u06ec\u06ec\u06ec\u06e6\u06df";
                    continue;
                }

                case 1266892937: {
                    return;
                }

                case 1993818691: {
                    state = "\u06e1\u06dc\u06dc\u06e2\u06db\u06e4\u06ec\u06e8\u06d7\u06dc\u06d7\u06e2\u06e0\u06e8\u06e5\u06e0\u06d9\u06e2\u06ec\u06e1\u06e4\u06e0\u06e0\u06db\u06db\u06e5\u06eb\u06dc\u06d6\u06e7\u06d8\u06e6\u06dc\u06eb\u06dc\u06dc\u06d6\u06e4\u06eb\u06e1\u06dc\u06dc\u06e1\u06e7\u06ec\u06e6\u06e1\u06db\u06e4\u06e8\u06e2\u06e5\u06d8\u06e5\u06e7\u06e8";
                    continue;
                }

                // A hash that matches no case leaves the key unchanged and goes round the loop
                // again.
                default:
                    continue;
            }
    }
}
