/*
 * Forwards a view click to BookSelectorDialog.onViewClicked together with the dialog captured at
 * construction, so the dialog's handler can be registered as a View.OnClickListener. onClick loops
 * over a switch keyed on the current string's hash. Matching cases either assign the next string,
 * make the forwarding call and then assign a string, or return.
 */
package app.ui.chapter;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

public final class BookSelectorClickListener implements View.OnClickListener {
    /**
     * Final and set only by the constructor, it is the first argument of every forwarded call.
     */
    public final BookSelectorDialog dialog;

    public BookSelectorClickListener(BookSelectorDialog bookSelectorDialog) {
        this.dialog = bookSelectorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Control flow is driven by the hash of the current state string.
        String str = "\u06d9\u06eb\u06e5\u06d8\u06e5\u06e7\u06da\u06da\u06e8\u06db\u06e7\u06d8\u06d8\u06ec\u06ec\u06e2\u06e2\u06d7\u06dc\u06e1\u06e5\u06d8\u06d8\u06d8\u06e6\u06e5\u06d6\u06df\u06dc\u06ec\u06df\u06d9\u06e8\u06e7\u06db\u06e1\u06e6\u06e8\u06d7\u06e8\u06e7\u06d8\u06dc\u06ec\u06e0";
        while (true) {
            // Folding the four XOR constants into one gives the same key, since XOR is
            // associative. Each case label is compared against that result, not against the raw
            // hash.
            switch ((((str.hashCode() ^ 0x110) ^ 0xf2) ^ 0x37f) ^ 0x3cb7846a) {
                case -1393952131:
                    return;
                case 1060323224:
                    // The dialog comes first and the view second, and the static handler receives
                    // exactly what onClick was given.
                    BookSelectorDialog.onViewClicked(this.dialog, view);
                    // After the call, the loop continues only through this new string, so it alone
                    // decides what follows the forwarded click.
                    str = "\u06d9\u06e8\u06d6\u06d8\u06d7\u06db\u06e5\u06e2\u06e0\u06d7\u06ec\u06dc\u06e0\u06e7\u06eb\u06dc\u06d8\u06e2\u06d9\u06d6\u06d9\u06da\u06e6\u06d6\u06e4\u06eb\u06d8\u06e5\u06eb\u06dc\u06d8";
                    continue;
                case 1411604503:
                    str = "\u06e5\u06e4\u06e8\u06d8\u06da\u06e7\u06e8\u06d8\u06ec\u06db\u06df\u06e8\u06ec\u06ec\u06dc\u06d6\u06e6\u06d8\u06e4\u06df\u06d8\u06d8\u06e4\u06d7\u06df\u06df\u06da\u06e6\u06e1\u06e6\u06e8\u06e7\u06eb\u06df\u06da\u06ec\u06da\u06df\u06db\u06e8\u06e1\u06d6\u06e5\u06e4\u06e2\u06e1\u06e4\u06d9\u06e6\u06e5\u06eb\u06db\u06da\u06d9\u06ec\u06db\u06da";
                    continue;
                case 1891652132:
                    str = "\u06e1\u06e2\u06db\u06e7\u06e4\u06d8\u06d8\u06da\u06db\u06e6\u06d8\u06d7\u06d9\u06e6\u06d8\u06df\u06dc\u06e6\u06d8\u06e7\u06d7\u06e5\u06e6\u06e2\u06da\u06e6\u06d7\u06d9\u06e4\u06db\u06e8\u06d8\u06d7\u06e7\u06df\u06d7\u06db\u06e0\u06d8\u06e6\u06d7\u06e6\u06df\u06e0\u06eb\u06e7\u06d8\u06e2\u06e6\u06d6\u06e0\u06e4\u06d6\u06d8";
                    continue;
                // A key with no case keeps the same string and therefore the same key on the next
                // pass.
                default:
                    continue;
            }
        }
    }
}
