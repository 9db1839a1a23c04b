/*
 * Receives each value published to the observer and passes it as a list to BookSearchFragment.V0,
 * with the fragment stored at construction. It uses a loop keyed on a state string, in which one
 * state calls V0 and one state returns.
 */
package app.book.search.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment;

import java.util.List;

public final class BookSearchResultObserver implements Observer {
    /**
     * This fragment is given to V0 as its first argument. It is fixed by the constructor.
     */
    public final BookSearchFragment database;

    public BookSearchResultObserver(BookSearchFragment bookSearchFragment) {
        this.database = bookSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // flattened control flow: the hash of the current state string selects the next step
        String str = "\u06e5\u06d7\u06d7\u06db\u06d6\u06d8\u06d8\u06e0\u06dc\u06dc\u06dc\u06df\u06d8\u06e1\u06e8\u06e1\u06dc\u06ec\u06e2\u06df\u06dc\u06e7\u06d6\u06e6\u06db\u06d9\u06df\u06e2\u06df\u06e7\u06dc\u06d8";
        while (true) {
            // The key is str.hashCode() XORed with four constants. A key that matches no case
            // keeps str and loops again, so the only exit is the return case.
            switch (str.hashCode() ^ 0x36b ^ 0x287 ^ 0x1b2 ^ 0xe605efb9) {
                case -1276080333:
                    // The raw cast means a value that is not a List throws ClassCastException
                    // before V0 runs. null reaches V0 as null.
                    BookSearchFragment.V0(this.database, (List) obj);
                    str = "\u06e7\u06e7\u06d7\u06ec\u06e2\u06eb\u06e8\u06db\u06dc\u06db\u06e8\u06d6\u06e8\u06e4\u06e0\u06eb\u06eb\u06eb\u06df\u06d7\u06e0\u06db\u06ec\u06e5\u06e7\u06dc\u06e5\u06d8\u06e8\u06e7\u06e4\u06ec\u06e1\u06e7\u06e8";
                    continue;
                case -1176314891:
                    str = "\u06ec\u06e1\u06e4\u06d8\u06eb\u06d6\u06d8\u06ec\u06dc\u06da\u06db\u06da\u06ec\u06e0\u06d8\u06e0\u06d9\u06e8\u06d8\u06d7\u06e6\u06e5\u06ec\u06e8\u06e4\u06e0\u06e5\u06d9\u06dc\u06e6\u06d6\u06d8\u06e5\u06df\u06e7\u06d6\u06e0\u06d6\u06d8\u06dc\u06e1\u06e2\u06e1\u06da\u06d6\u06e5\u06e2\u06e8\u06e4\u06dc\u06e5\u06d8\u06db\u06da\u06d8\u06d8\u06db\u06d6\u06d8";
                    continue;
                case 421796540:
                    str = "\u06e4\u06db\u06e1\u06d8\u06ec\u06dc\u06e8\u06e0\u06e4\u06e1\u06e7\u06e2\u06e6\u06da\u06df\u06d7\u06eb\u06ec\u06eb\u06e5\u06da\u06df\u06e7\u06e7\u06e5\u06d6\u06e6\u06eb\u06ec\u06e6\u06d7\u06ec\u06e7\u06e4\u06dc\u06d8\u06dc\u06d8";
                    continue;
                case 872932293:
                    return;
                default:
                    continue;
            }
        }
    }
}
