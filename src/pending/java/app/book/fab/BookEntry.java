/*
 * Reports each time a dialog becomes visible to BookDisplayFragment.onDialogShow, passing the
 * stored fragment and the DialogInterface that was shown. The listener holds only that final
 * fragment reference, so one instance can serve several dialogs. The call is made inside a loop
 * over a hash-keyed switch that is left only through its return case.
 */
package app.book.fab;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class BookEntry implements DialogInterface.OnShowListener {
    /**
     * Despite its name, this holds the BookDisplayFragment given to the constructor, and it is
     * never reassigned.
     */
    public final BookDisplayFragment activity;

    public BookEntry(BookDisplayFragment bookDisplayFragment) {
        this.activity = bookDisplayFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Flattened control flow: forwards the show event to the fragment once, then returns.
        String s = "\u06d8\u06e7\u06d7\u06e6\u06e7\u06e8\u06d8\u06e5\u06e4\u06eb\u06d6\u06e4\u06e8\u06d8\u06eb\u06d9\u06e5\u06e5\u06e5\u06d8\u06d9\u06e7\u06e4\u06db\u06e6\u06e1\u06d9\u06eb\u06e8\u06d8\u06e6\u06d9\u06e6\u06e4\u06da\u06d6\u06da\u06dc\u06e5\u06d8";
        while (true) {
            // Each pass derives the case from the current string's hashCode XORed with fixed
            // constants.
            switch (s.hashCode() ^ 0x198 ^ 0x92 ^ 0x204 ^ 0x48616b5c) {
                case -887710073:
                    s = "\u06d7\u06e4\u06e7\u06d9\u06db\u06e4\u06d6\u06e2\u06e2\u06da\u06e5\u06d7\u06e8\u06e2\u06d8\u06d8\u06df\u06eb\u06d7\u06e8\u06d8\u06db\u06e4\u06d9\u06e4\u06d7\u06eb\u06d8\u06d8\u06e7\u06eb\u06d6\u06d8\u06e5\u06e2\u06ec\u06db\u06eb\u06e8\u06ec\u06e7\u06df\u06e2\u06df\u06e1\u06d8";
                    break;
                case -883909876:
                    // The DialogInterface is forwarded as received, so the fragment can tell which
                    // dialog was shown when this listener is shared.
                    BookDisplayFragment.onDialogShow(this.activity, dialogInterface);
                    s = "\u06e0\u06da\u06da\u06e5\u06eb\u06dc\u06d8\u06d9\u06e5\u06e7\u06eb\u06e7\u06e0\u06e7\u06e5\u06e5\u06d8\u06e0\u06e7\u06d9\u06e1\u06eb\u06dc\u06d7\u06e2\u06e7\u06e4\u06d6\u06d9\u06e5\u06d6\u06dc\u06d8\u06dc\u06eb\u06e1\u06e7\u06e8\u06e4\u06e1\u06e4\u06d8\u06d8\u06e0\u06ec\u06e1\u06d6\u06e2\u06e1\u06df\u06da";
                    break;
                case -187610524:
                    s = "\u06dc\u06d6\u06e1\u06d6\u06e0\u06d8\u06d8\u06e1\u06d6\u06df\u06d9\u06e7\u06e5\u06d8\u06e4\u06e4\u06e8\u06d6\u06db\u06dc\u06d8\u06da\u06d9\u06df\u06d9\u06ec\u06d7\u06df\u06dc\u06e0\u06dc\u06e6\u06d8\u06db\u06e6\u06ec\u06e5\u06d8\u06eb";
                    break;
                case 644766225:
                    // The only exit from the loop.
                    return;
                default:
                    break;
            }
        }
    }
}
