/*
 * Forwards a click on a view to BookInfoBottomSheetFragment.i1, passing the fragment held since
 * construction and the clicked view. onClick runs a loop keyed on a state string. In that loop one
 * state makes the i1 call, other states only replace the string, and one state returns.
 */
package app.book.sheet.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment;

public final class CollectionBookViewModel implements View.OnClickListener {
    /**
     * This is the fragment every click is handed to. It is set once by the constructor and is
     * final, so it never changes.
     */
    public final BookInfoBottomSheetFragment activity2;

    public CollectionBookViewModel(BookInfoBottomSheetFragment bookInfoBottomSheetFragment) {
        this.activity2 = bookInfoBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // flattened control flow: the hash of the current state string selects the next step
        String str = "\u06d6\u06db\u06df\u06e4\u06d6\u06e6\u06db\u06df\u06e6\u06d8\u06e1\u06d8\u06e4\u06e0\u06e2\u06e4\u06e2\u06ec\u06df\u06d8\u06df\u06e5\u06d8\u06e6\u06e1\u06d6\u06eb\u06e2\u06db\u06da\u06e5\u06e2\u06e6\u06df\u06dc\u06e2\u06eb\u06e1\u06d8\u06e7\u06db\u06dc\u06e8\u06d6\u06df\u06e2\u06da\u06d7\u06ec\u06e4\u06d6\u06d8\u06da\u06ec\u06e5\u06d8\u06d7\u06e1";
        while (true) {
            // The key is str.hashCode() XORed with four fixed constants, so each case label
            // matches exactly one hash of str. A key with no label falls to default, which keeps
            // str as it is and loops again, so the method exits only through the return case.
            switch (str.hashCode() ^ 0x27d ^ 0x2d7 ^ 0x49 ^ 0xad109e57) {
                case 681721912:
                    // i1 is static and takes the fragment as its first argument, so this listener
                    // holds no click logic of its own. Any exception thrown by i1 escapes onClick.
                    BookInfoBottomSheetFragment.i1(this.activity2, view);
                    str = "\u06d6\u06dc\u06d6\u06d8\u06e1\u06df\u06dc\u06d8\u06ec\u06e7\u06e8\u06e5\u06da\u06df\u06e4\u06d9\u06d8\u06da\u06e2\u06d9\u06db\u06dc\u06e1\u06da\u06d8\u06da\u06d6\u06dc\u06e6\u06df\u06e8\u06dc\u06d9\u06e7\u06e5\u06d6\u06e7\u06e7\u06e2\u06e6\u06d6\u06eb\u06eb\u06e0\u06db\u06ec\u06e1\u06d8\u06e7\u06dc\u06e7\u06db\u06e6\u06e6\u06d8\u06e2\u06dc\u06e7\u06d8";
                    continue;
                case 1353460276:
                    str = "\u06da\u06eb\u06d8\u06d8\u06e5\u06e1\u06e1\u06d8\u06db\u06e4\u06e1\u06d8\u06dc\u06d9\u06e8\u06e8\u06dc\u06df\u06e0\u06dc\u06dc\u06ec\u06d7\u06e5\u06d8\u06d8\u06e6\u06e2\u06e6\u06e6\u06d8\u06e2\u06da\u06dc\u06d7\u06e4\u06e4\u06eb\u06e8";
                    continue;
                case 1489080669:
                    return;
                case 1654792730:
                    str = "\u06df\u06d7\u06e6\u06e4\u06e5\u06dc\u06ec\u06dc\u06ec\u06e7\u06e6\u06dc\u06d8\u06dc\u06eb\u06e6\u06d8\u06dc\u06da\u06e5\u06d8\u06db\u06e8\u06e6\u06d8\u06e4\u06ec\u06e4\u06e0\u06e8\u06e8\u06d8\u06da\u06e8\u06e5\u06d8\u06e6\u06da\u06e4\u06e7\u06dc\u06d8\u06d8\u06e5\u06e2\u06ec\u06d8\u06e6\u06e7\u06d8\u06ec\u06d8\u06db\u06e0\u06e8\u06e7\u06d8\u06e8\u06e6\u06db\u06e8\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
