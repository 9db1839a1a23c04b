/*
 * Handles taps on items of a BaseQuickAdapter list by forwarding the adapter, the tapped view and
 * the position to BookSearchFragment.U0, together with the fragment held since construction. The
 * handler runs a loop keyed on a state string, with six labelled states. Four of them only replace
 * the string, one makes the U0 call and one returns.
 */
package app.book.search.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment;

public final class BookSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * This is the search fragment that receives every forwarded tap. It is assigned only in the
     * constructor.
     */
    public final BookSearchFragment database;

    public BookSearchItemClickListener(BookSearchFragment bookSearchFragment) {
        this.database = bookSearchFragment;
    }

    /**
     * i is the adapter position supplied by BaseQuickAdapter. It goes to U0 unchanged, with no
     * range check in this class.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // flattened control flow: the hash of the current state string selects the next step
        String str = "\u06e6\u06e5\u06e0\u06dc\u06db\u06e1\u06e8\u06dc\u06dc\u06e6\u06d9\u06ec\u06e0\u06db\u06dc\u06d6\u06e5\u06d7\u06d6\u06e6\u06e6\u06ec\u06d6\u06eb\u06d9\u06d6\u06e6\u06d8\u06d8\u06d7\u06e6\u06d8";
        while (true) {
            // XOR with 0 leaves the key unchanged. The other constants are fixed, so each case
            // label matches one hash of str, and default re-enters the loop with str untouched.
            switch (str.hashCode() ^ 0x3ca ^ 0x3a5 ^ 0 ^ 0x5362474) {
                case -962122136:
                    return;
                case -281725473:
                    str = "\u06d8\u06e5\u06d6\u06d8\u06da\u06e1\u06e5\u06e7\u06db\u06eb\u06d9\u06e8\u06d8\u06d8\u06e7\u06d9\u06db\u06dc\u06db\u06e8\u06d8\u06e4\u06d9\u06d6\u06d8\u06e7\u06db\u06e0\u06db\u06d8\u06e7\u06e7\u06e4\u06db\u06e2\u06ec\u06db\u06d9\u06df\u06e5";
                    continue;
                case -264657715:
                    str = "\u06d7\u06e2\u06e5\u06d8\u06d9\u06e8\u06e5\u06d8\u06d9\u06e6\u06d9\u06df\u06dc\u06dc\u06dc\u06e8\u06d8\u06d8\u06db\u06eb\u06e0\u06e2\u06da\u06e8\u06d8\u06d7\u06e8\u06e2\u06da\u06d6\u06e2\u06e6\u06d7\u06e4\u06d7\u06e8\u06ec\u06e0\u06e8\u06d6\u06d8";
                    continue;
                case 982106562:
                    str = "\u06e5\u06d7\u06e6\u06d8\u06e0\u06e1\u06d8\u06d9\u06e2\u06dc\u06d8\u06d6\u06da\u06e1\u06d8\u06e4\u06d8\u06d8\u06e0\u06eb\u06d7\u06d6\u06e6\u06e7\u06d8\u06dc\u06ec\u06e1\u06e4\u06ec\u06e6\u06e8\u06eb\u06da\u06e4\u06e8\u06e4\u06e0\u06e4\u06e8\u06d8";
                    continue;
                case 1017541149:
                    // U0 is static and takes the fragment first, so all item-tap behaviour lives
                    // in the fragment. The adapter, view and position are passed exactly as
                    // received.
                    BookSearchFragment.U0(this.database, baseQuickAdapter, view, i);
                    str = "\u06e6\u06d7\u06e4\u06d6\u06dc\u06dc\u06e1\u06d6\u06d8\u06d8\u06e7\u06df\u06e5\u06d8\u06e4\u06e0\u06db\u06eb\u06dc\u06d6\u06d8\u06e7\u06df\u06e4\u06e7\u06da\u06e8\u06d8\u06e6\u06d9\u06e0\u06df\u06e5\u06e5\u06d8\u06dc\u06ec\u06d6\u06d6\u06db\u06d8";
                    continue;
                case 1331387163:
                    str = "\u06dc\u06e5\u06e0\u06e7\u06da\u06e1\u06d8\u06d9\u06d7\u06d6\u06d8\u06dc\u06eb\u06e8\u06e6\u06e5\u06dc\u06d8\u06d8\u06e1\u06da\u06d9\u06e5\u06e2\u06e0\u06d7\u06e2\u06d6\u06e4\u06e6\u06e4\u06d8\u06db\u06e8\u06e8\u06dc\u06d8\u06e6\u06e8\u06d7\u06d8\u06df\u06d6\u06e2\u06d6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
