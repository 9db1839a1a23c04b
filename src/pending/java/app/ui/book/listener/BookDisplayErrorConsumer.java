/*
 * Relays app bar offset changes to a static handler on the book list activity, passing the stored
 * activity, the app bar and the offset unchanged. onOffsetChanged runs a loop that chooses a case
 * from the hash code of a string state mixed by XOR with a fixed mask. Five labels are handled:
 * three only swap in the next state, one calls the handler and one returns.
 */
package app.ui.book.listener;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

// Forwards app bar offset changes to the collection's book list screen.
public final class BookDisplayErrorConsumer implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Fixed at construction and used for every offset callback the app bar reports.
     */
    public final BooksOfCollectionActivity activity;

    public BookDisplayErrorConsumer(BooksOfCollectionActivity booksOfCollectionActivity) {
        this.activity = booksOfCollectionActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        String state = "\u06e7\u06e0\u06d7\u06eb\u06db\u06e1\u06e6\u06e7\u06e0\u06e4\u06da\u06d6\u06d7\u06db\u06e1\u06e0\u06e4\u06d6\u06db\u06e1\u06ec\u06ec\u06ec\u06e6\u06d8\u06e7\u06d6\u06d6\u06d8\u06e4\u06e2";
        while (true) {
            // Each pass recomputes the case from the current state. Cases that set a new state
            // break out of the switch only, and the while loop then selects the next case.
            switch (state.hashCode() ^ 0x761a8ef6) {
                case -676565345:
                    // AppBarLayout reports its vertical offset here, 0 when fully expanded and
                    // negative as it collapses, for example -120 once it has scrolled 120 pixels
                    // up. The value is forwarded without change.
                    BooksOfCollectionActivity.handleAppBarOffsetChanged(this.activity, appBarLayout, i);
                    state = "\u06db\u06e4\u06d6\u06d8\u06db\u06da\u06d7\u06e0\u06d7\u06d8\u06ec\u06e0\u06e1\u06e7\u06da\u06ec\u06d7\u06e8\u06e4\u06e6\u06dc\u06d7\u06d6\u06db\u06db\u06e4\u06da\u06d6\u06d8\u06df\u06d7\u06d6\u06d8\u06e2\u06e5\u06e8\u06ec\u06da\u06df\u06db\u06e2\u06d8\u06d8\u06dc\u06dc\u06d8\u06e2\u06df\u06d6\u06d8\u06df\u06e1\u06e8\u06d8\u06e8\u06d6\u06d6\u06da\u06dc\u06d7";
                    break;
                case -588480666:
                    state = "\u06e6\u06e2\u06e6\u06d8\u06e7\u06d8\u06ec\u06d7\u06d6\u06e4\u06e6\u06e7\u06d9\u06da\u06e5\u06d8\u06d8\u06d9\u06e8\u06da\u06d7\u06d7\u06d8\u06d8\u06ec\u06d9\u06e8\u06df\u06da\u06e6\u06d8\u06db\u06d8\u06d8\u06e1\u06df\u06e4\u06e4\u06d7\u06d8";
                    break;
                case -65316833:
                    return;
                case 247079300:
                    state = "\u06eb\u06d7\u06eb\u06db\u06eb\u06e1\u06d8\u06d8\u06db\u06e8\u06e1\u06d7\u06e8\u06e8\u06dc\u06e8\u06d8\u06d6\u06dc\u06e0\u06e7\u06e8\u06e2\u06d9\u06e6\u06e1\u06d8\u06e0\u06e2\u06d6\u06d8\u06e0\u06d7\u06e8\u06d8\u06e1\u06d6\u06eb\u06e4\u06ec\u06e2\u06e1\u06ec\u06d8\u06d8\u06eb\u06dc\u06d6";
                    break;
                case 2061446536:
                    state = "\u06d6\u06d9\u06dc\u06e7\u06db\u06e8\u06d8\u06d8\u06d7\u06ec\u06e2\u06df\u06d6\u06eb\u06e0\u06eb\u06dc\u06d9\u06df\u06e6\u06db\u06e1\u06d8\u06e0\u06da\u06e5\u06d8\u06df\u06e6\u06d6\u06df\u06df\u06eb\u06e2\u06df\u06d8\u06d8\u06d9\u06e7\u06e5";
                    break;
            }
        }
    }
}
