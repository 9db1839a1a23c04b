/*
 * Relays book-list updates from a lifecycle Observer into BookSelectorDialog. Each value the
 * observer receives is cast to a List and passed, together with the dialog captured at
 * construction, to the dialog's static onBooksLoaded. The observer keeps no state besides that
 * dialog reference, so one instance serves exactly one dialog.
 */
package app.ui.chapter;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

import java.util.List;

public final class BookSelectorChangeObserver implements Observer {

    /**
     * The dialog that onBooksLoaded receives. It is final, so a different dialog needs its own
     * observer.
     */
    public final BookSelectorDialog dialog2;

    public BookSelectorChangeObserver(BookSelectorDialog dialog) {
        this.dialog2 = dialog;
    }

    /**
     * Runs a switch loop keyed on the state string's hash, XOR-ed with fixed constants. A matching
     * branch either swaps in another state string, makes the book-list call, or returns. A key
     * that matches no branch loops again with the string unchanged.
     */
    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: the hash of each state string selects the next step
        String s = "\u06e1\u06d7\u06d6\u06eb\u06e7\u06dc\u06d8\u06d9\u06df\u06e8\u06eb\u06d9\u06e1\u06d8\u06e1\u06df\u06eb\u06ec\u06da\u06d7\u06e4\u06e0\u06e6\u06e1\u06e1\u06d8\u06e1\u06e4\u06df\u06da\u06eb\u06e1\u06da\u06d9\u06d9\u06da\u06d8\u06d8\u06d8\u06eb\u06e5\u06d7\u06d7\u06e5\u06d8\u06e0\u06df\u06ec\u06e8\u06d8\u06e2\u06df\u06eb\u06e4\u06db\u06d7\u06e8\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0xdc ^ 0x1e0 ^ 0x248 ^ 0x4bf2578f) {
                case -542315687:
                    s = "\u06df\u06d6\u06df\u06e4\u06ec\u06d8\u06d8\u06e7\u06e8\u06d6\u06d8\u06e7\u06d8\u06d8\u06e6\u06eb\u06d8\u06d8\u06df\u06e6\u06e4\u06db\u06e1\u06e1\u06e8\u06df\u06d6\u06d8\u06e2\u06d8\u06e6\u06d8\u06d9\u06eb\u06e4\u06d8\u06e2\u06d6\u06db\u06d7\u06dc\u06e6\u06eb\u06dc\u06d8\u06d8\u06da\u06db\u06d6\u06e7\u06e6\u06e1\u06e1\u06db\u06dc\u06e7\u06d7\u06dc\u06d8\u06d6\u06d8";
                    continue;
                case 1881266245:
                    // The method's only normal exit. Everything else either continues the loop or
                    // throws.
                    return;
                case -1028239583:
                    // The raw cast throws ClassCastException if the emitted value is not a List. A
                    // null value passes the cast and reaches onBooksLoaded as null.
                    BookSelectorDialog.onBooksLoaded(dialog2, (List) obj);
                    s = "\u06da\u06d6\u06e8\u06d6\u06e5\u06eb\u06da\u06e4\u06d8\u06d8\u06e8\u06dc\u06e2\u06e2\u06e0\u06e2\u06e5\u06d6\u06e5\u06d8\u06df\u06db\u06e1\u06d8\u06e7\u06ec\u06da\u06e6\u06e4\u06e1\u06d8\u06d7\u06db\u06e5";
                    continue;
                case 1609454108:
                    s = "\u06eb\u06da\u06df\u06ec\u06eb\u06e2\u06e0\u06df\u06e8\u06d8\u06d9\u06df\u06d6\u06e8\u06d7\u06da\u06e7\u06db\u06e5\u06d8\u06db\u06d8\u06d6\u06eb\u06ec\u06db\u06dc\u06e5\u06e4\u06db\u06d8\u06e0\u06d9\u06db\u06e5\u06dc\u06ec\u06e5\u06e5\u06df\u06d7\u06e2\u06da\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
