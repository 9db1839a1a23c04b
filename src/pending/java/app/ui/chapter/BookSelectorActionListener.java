/*
 * Turns a click on a view into a call to BookSelectorDialog.onActionClicked, passing the dialog
 * stored at construction so that dialog's handling can be attached as a View.OnClickListener. In
 * onClick, a loop computes a key from the current string and switches on it. Each matching case
 * either replaces the string and loops, makes the forwarding call, or returns.
 */
package app.ui.chapter;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

public final class BookSelectorActionListener implements View.OnClickListener {
    /**
     * Assigned once in the constructor and final, so a listener always forwards to the same dialog
     * instance.
     */
    public final BookSelectorDialog dialog;

    public BookSelectorActionListener(BookSelectorDialog bookSelectorDialog) {
        this.dialog = bookSelectorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Control flow is driven by the hash of the current state string.
        String str = "\u06da\u06e5\u06dc\u06d8\u06e5\u06df\u06df\u06dc\u06e7\u06df\u06e0\u06e1\u06e5\u06e2\u06d7\u06db\u06eb\u06e5\u06e2\u06d7\u06e4\u06e5\u06d8\u06dc\u06eb\u06d7\u06df\u06d7\u06e6\u06d7";
        while (true) {
            // The key is str.hashCode() XORed with four constants. XOR is associative, so this
            // equals the hash XORed with one combined constant, and changing any constant changes
            // which case every string reaches.
            switch ((((str.hashCode() ^ 0x198) ^ 0x39c) ^ 0xed) ^ 0xfaad71fd) {
                case -1745196876:
                    // The clicked view is passed through unchanged; the listener keeps no state
                    // besides the dialog.
                    BookSelectorDialog.onActionClicked(this.dialog, view);
                    str = "\u06ec\u06e5\u06e8\u06e5\u06e8\u06e8\u06e2\u06d6\u06e7\u06d8\u06df\u06e6\u06db\u06e5\u06db\u06e7\u06e6\u06ec\u06e6\u06d8\u06e6\u06ec\u06da\u06e0\u06dc\u06d6\u06d8\u06d9\u06eb\u06e1\u06d8\u06e2\u06d6\u06d6\u06d8\u06d9\u06e1\u06e4\u06eb\u06df\u06e7\u06e7\u06d8\u06db\u06e0\u06ec\u06e8\u06d8\u06d6\u06e2\u06dc\u06e7\u06d6\u06dc\u06d8\u06e5\u06e1\u06da\u06dc\u06e0\u06d9";
                    continue;
                case -863971440:
                    return;
                case 1093378503:
                    str = "\u06e4\u06e7\u06e6\u06d8\u06da\u06e0\u06e8\u06e0\u06e0\u06df\u06e2\u06d9\u06e7\u06e7\u06db\u06e8\u06eb\u06d8\u06ec\u06e6\u06d7\u06ec\u06e0\u06db\u06e6\u06e1\u06df\u06d7\u06e6\u06e6\u06e0";
                    continue;
                case 2132433365:
                    str = "\u06e6\u06e8\u06ec\u06e5\u06df\u06d9\u06df\u06df\u06e8\u06d8\u06dc\u06e2\u06e5\u06d7\u06e0\u06e0\u06d8\u06eb\u06df\u06d6\u06e6\u06da\u06e5\u06d8\u06e2\u06eb\u06d7\u06e0\u06e1\u06d6\u06e7\u06d8\u06e0\u06dc\u06d8\u06d8\u06e4\u06ec\u06d6\u06d9\u06dc\u06e6\u06d8\u06e7\u06ec\u06d9";
                    continue;
                // An unmatched key leaves str unchanged, so the same key is computed again; any
                // string assigned in a case must hash to one of the listed keys.
                default:
                    continue;
            }
        }
    }
}
