/*
 * Observes a value and hands each delivered list to BookInfoBottomSheetFragment.g1, along with the
 * fragment stored at construction. It steps through a loop keyed on a state string, in which one
 * state makes the g1 call and one state returns.
 */
package app.book.sheet.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment;

import java.util.List;

public final class EditOrAddBookView implements Observer {
    /**
     * This is the bottom-sheet fragment passed as the first argument to g1. It is assigned only in
     * the constructor.
     */
    public final BookInfoBottomSheetFragment database;

    public EditOrAddBookView(BookInfoBottomSheetFragment bookInfoBottomSheetFragment) {
        this.database = bookInfoBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // flattened control flow: the hash of the current state string selects the next step
        String str = "\u06e1\u06eb\u06e8\u06d8\u06e6\u06e0\u06d9\u06df\u06d6\u06e1\u06e5\u06dc\u06eb\u06e1\u06da\u06d8\u06d8\u06eb\u06d8\u06da\u06eb\u06da\u06e6\u06eb\u06e6\u06e1\u06d8\u06e7\u06e7\u06dc\u06d8\u06df\u06d7\u06db\u06e4\u06db\u06dc\u06dc\u06d6\u06d8\u06e6\u06e2\u06e2\u06db\u06db\u06e2\u06e7\u06e8\u06d6\u06eb\u06e2\u06e7\u06d6\u06e6\u06d6\u06d8\u06d7\u06e5\u06d8\u06d8";
        while (true) {
            // The key is the state string's hash XORed with four constants. Unlisted keys keep str
            // unchanged through default, so control leaves only through the return case.
            switch (str.hashCode() ^ 0x175 ^ 0x31 ^ 0x22c ^ 0x4358f050) {
                case -1511483701:
                    str = "\u06e7\u06e2\u06e6\u06d8\u06d6\u06db\u06dc\u06e7\u06da\u06e2\u06d7\u06d8\u06dc\u06d8\u06e7\u06e6\u06d6\u06d8\u06e6\u06e7\u06e0\u06dc\u06e2\u06e6\u06d8\u06da\u06ec\u06ec\u06df\u06ec\u06e4\u06e1\u06e4\u06db\u06e0\u06e1\u06d8\u06dc\u06d8\u06da\u06d9\u06e6\u06d9\u06e5\u06d8";
                    continue;
                case -851139894:
                    return;
                case 106710786:
                    // obj is cast to a raw List without a check. A value that is not a List throws
                    // ClassCastException here, while null passes through to g1 as null.
                    BookInfoBottomSheetFragment.g1(this.database, (List) obj);
                    str = "\u06e8\u06eb\u06dc\u06e8\u06e4\u06e5\u06d8\u06dc\u06db\u06dc\u06d8\u06d7\u06df\u06e6\u06d8\u06e5\u06da\u06dc\u06d8\u06d6\u06df\u06d8\u06e2\u06e4\u06e5\u06d8\u06da\u06d9\u06d8\u06d8\u06dc\u06e5\u06e8\u06eb\u06e5\u06d6";
                    continue;
                case 1951408041:
                    str = "\u06e1\u06d7\u06d7\u06e4\u06d9\u06e8\u06d8\u06d7\u06df\u06e4\u06eb\u06e1\u06d8\u06d8\u06e8\u06d7\u06d8\u06dc\u06df\u06dc\u06e1\u06da\u06da\u06d6\u06d6\u06d8\u06d6\u06e5\u06e6\u06ec\u06e2\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
