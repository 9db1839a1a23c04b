/*
 * Forwards a click on a view to BookSearchSheetFragment.h1, passing the sheet fragment held since
 * construction and the clicked view. onClick steps through a loop keyed on a state string, with
 * four labelled states. Two of them only replace the string, one makes the h1 call and one
 * returns.
 */
package app.book.sheet.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment;

public final class CategoryContentDao implements View.OnClickListener {
    /**
     * This is the sheet fragment every click goes to. It is public and final, set once in the
     * constructor, so other code can read it but not replace it.
     */
    public final BookSearchSheetFragment activity2;

    public CategoryContentDao(BookSearchSheetFragment bookSearchSheetFragment) {
        this.activity2 = bookSearchSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // flattened control flow: the hash of the current state string selects the next step
        String str = "\u06e6\u06dc\u06d8\u06e0\u06e0\u06d9\u06df\u06dc\u06e1\u06e5\u06db\u06d8\u06e8\u06db\u06dc\u06e6\u06e2\u06e0\u06dc\u06db\u06db\u06d8\u06eb\u06e8\u06da\u06e8\u06d8\u06e4\u06e1\u06e7\u06eb\u06df\u06db\u06ec\u06df\u06d6\u06d8\u06e5\u06eb\u06e2\u06d9\u06d7\u06e8\u06d8\u06e7\u06eb\u06e6\u06d8\u06db\u06dc";
        while (true) {
            // The key mixes the state string's hash with four fixed constants. Unlisted keys fall
            // to default, which leaves str unchanged, so onClick exits only through the return
            // case.
            switch (str.hashCode() ^ 0x99 ^ 0x304 ^ 0x2f ^ 0xb5116bd5) {
                case -836017585:
                    str = "\u06eb\u06e2\u06df\u06d9\u06d7\u06e8\u06d8\u06d7\u06e8\u06e6\u06d8\u06d6\u06e1\u06e6\u06d8\u06e2\u06db\u06e8\u06d7\u06e7\u06da\u06d8\u06e1\u06e7\u06d8\u06d7\u06d9\u06e8\u06e7\u06da\u06dc\u06d8\u06d8\u06d7\u06d7\u06e8\u06eb\u06db\u06da\u06e8\u06e6\u06e2\u06e5\u06e8\u06d8\u06da\u06e6\u06e6\u06d8\u06e2\u06e4\u06e4\u06d6\u06df\u06dc\u06d8";
                    continue;
                case 50467177:
                    str = "\u06d6\u06d6\u06e2\u06dc\u06dc\u06dc\u06d8\u06d7\u06eb\u06d6\u06d8\u06d6\u06e1\u06e5\u06e4\u06e0\u06e0\u06d7\u06d6\u06e8\u06d8\u06e0\u06e7\u06d7\u06e6\u06e2\u06db\u06d9\u06d6\u06dc\u06d8\u06eb\u06e8\u06db\u06df\u06db\u06d8\u06e2\u06dc\u06d7\u06e1\u06eb\u06e8\u06ec\u06e5\u06d8\u06e1\u06e5\u06db\u06db\u06e5\u06e6\u06d8";
                    continue;
                case 255920367:
                    // h1 is static and takes the fragment first. The listener adds nothing beyond
                    // this call, so click behaviour is changed in h1, and any exception thrown by
                    // h1 escapes onClick.
                    BookSearchSheetFragment.h1(this.activity2, view);
                    str = "\u06e2\u06d8\u06e2\u06e2\u06e6\u06e7\u06d8\u06eb\u06d6\u06ec\u06eb\u06e4\u06e5\u06d8\u06e7\u06d7\u06e0\u06e4\u06e1\u06e7\u06d8\u06d9\u06db\u06df\u06e6\u06da\u06d7\u06d7\u06e6\u06d6\u06d8\u06e6\u06da\u06d9\u06e0\u06dc\u06dc\u06df\u06db\u06e1\u06d8\u06d6\u06d6\u06dc\u06e0\u06e2\u06da\u06e5\u06eb\u06e6\u06d8\u06e8\u06dc\u06d8\u06da\u06e5\u06e6\u06ec\u06eb\u06ec";
                    continue;
                case 884826284:
                    return;
                default:
                    continue;
            }
        }
    }
}
