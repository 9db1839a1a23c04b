/*
 * Hands each click on a view to BookShelfFragment.onViewClick, passing the fragment given at
 * construction and the clicked view. The fragment is the listener's only state, so one instance
 * can be set on several views and they all report to the same fragment. The handler loops over a
 * switch keyed on a string's hash and leaves only through its returning case.
 */
package app.book.fab;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment;

public final class BookContainerRunnable implements View.OnClickListener {
    /**
     * Assigned once by the constructor and final, so every click this listener receives targets
     * the same fragment.
     */
    public final BookShelfFragment bookShelfFragment;

    public BookContainerRunnable(BookShelfFragment bookShelfFragment) {
        this.bookShelfFragment = bookShelfFragment;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: forwards the click to the fragment once, then returns.
        String s = "\u06e0\u06e1\u06e0\u06d6\u06d9\u06da\u06ec\u06e4\u06d8\u06dc\u06db\u06df\u06ec\u06ec\u06d6\u06d8\u06e7\u06dc\u06d8\u06e7\u06db\u06e2\u06dc\u06d6\u06e4\u06d7\u06ec\u06e0\u06ec\u06d9\u06e2";
        while (true) {
            // The case key is the current string's hashCode XORed with fixed constants, and
            // String.hashCode depends only on the characters, so a given string always selects the
            // same case.
            switch (s.hashCode() ^ 0xe2 ^ 0x3ec ^ 0x1df ^ 0xca1fa62e) {
                case -1430529769:
                    // The fragment is passed explicitly to a static method, not called on as an
                    // instance. The string is then replaced so that the next pass selects a
                    // different case.
                    BookShelfFragment.onViewClick(this.bookShelfFragment, view);
                    s = "\u06e5\u06e4\u06e8\u06eb\u06db\u06d8\u06d8\u06eb\u06e5\u06db\u06e7\u06e7\u06d6\u06ec\u06d6\u06e8\u06d8\u06db\u06e4\u06e6\u06d8\u06d9\u06e6\u06da\u06d6\u06e6\u06e5\u06e7\u06e8\u06ec\u06d6\u06ec\u06df\u06e0\u06e5\u06e1\u06d8\u06d8\u06d9\u06e2\u06d8\u06da\u06e2\u06d9\u06e7\u06e5\u06d8\u06e5\u06d9\u06e1\u06e7\u06ec\u06e2\u06e1\u06da\u06e1\u06d8\u06da\u06e0\u06dc\u06d8";
                    break;
                case -528681704:
                    // The only way out of the loop; the click produces no return value.
                    return;
                case 423945552:
                    s = "\u06e4\u06e5\u06d6\u06e7\u06e2\u06e4\u06e2\u06da\u06d9\u06db\u06dc\u06d8\u06da\u06d7\u06d8\u06e4\u06e1\u06e1\u06d8\u06da\u06e6\u06d7\u06e4\u06d9\u06e1\u06e2\u06da\u06e1\u06d8\u06dc\u06d6\u06e5\u06e7\u06e5\u06e1\u06d8\u06e0\u06d7\u06e7\u06d7\u06df\u06d6\u06d8\u06e4\u06e8\u06dc";
                    break;
                case 1749127670:
                    s = "\u06e6\u06d7\u06e2\u06e7\u06da\u06e6\u06e8\u06e5\u06d8\u06d8\u06e1\u06e5\u06d6\u06d8\u06eb\u06d7\u06d6\u06d8\u06e8\u06e6\u06dc\u06d8\u06e5\u06eb\u06dc\u06e6\u06d6\u06db\u06e0\u06e0\u06db\u06e5\u06e0\u06e8\u06d6\u06d8\u06d8\u06ec\u06e0\u06e6\u06e8\u06e6\u06e8\u06e8\u06e5\u06d8\u06ec\u06d8\u06e8\u06d8\u06ec\u06e2\u06e1\u06d9\u06db\u06d8\u06e1\u06e5\u06dc\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
