/*
 * Notifies a BookDisplayFragment when a dialog it tracks is dismissed. The framework calls
 * onDismiss with the closing DialogInterface, and that object is passed unchanged to the
 * fragment's static onDialogDismissed together with the fragment stored at construction. The
 * fragment can therefore tell which dialog closed.
 */
package app.book.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

/**
 * Installed as a dialog's dismiss listener; it carries only the fragment reference.
 */
public final class CollectionBookViewModel implements DialogInterface.OnDismissListener {
    /**
     * Final and assigned once, so each dismissal is reported to the same fragment.
     */
    public final BookDisplayFragment activity2;

    public CollectionBookViewModel(BookDisplayFragment activity) {
        super();
        this.activity2 = activity;
    }

    @Override
    public final void onDismiss(DialogInterface from) {
        // String-keyed state machine; the only real work is notifying the fragment of the dismissal.
        String state = "\u06dc\u06e8\u06e5\u06da\u06e4\u06e8\u06dc\u06ec\u06e6\u06d8\u06d8\u06e6\u06df\u06e0\u06df\u06d8\u06e1\u06e1\u06e1\u06d6\u06df\u06e6\u06e8\u06e5\u06e6\u06d8\u06d9\u06d9\u06da\u06d8\u06d6\u06d9\u06e1\u06e5\u06da\u06e7\u06d6\u06e4";

        while(true) {
            // Each pass XORs the state string's hashCode with fixed constants and matches the
            // result against the case labels; the non-terminal branches just assign the next state
            // string.
            switch(state.hashCode() ^ 0x78 ^ 0x2c3 ^ 6 ^ 0x10224baa) {
            case -1901910421:
                state = "\u06e4\u06df\u06db\u06eb\u06d6\u06d8\u06e2\u06d7\u06e8\u06df\u06ec\u06d6\u06d8\u06e8\u06da\u06e6\u06df\u06d8\u06dc\u06e5\u06e7\u06d8\u06d7\u06e0\u06eb\u06e1\u06ec\u06d8\u06d8\u06e0\u06d8\u06df\u06e7\u06eb\u06e6\u06d7\u06e2\u06e1\u06d8\u06e0\u06da\u06e8\u06d7\u06e8\u06d8";
                continue;
            case -1419286067:
                state = "\u06e1\u06ec\u06e1\u06e4\u06d9\u06e7\u06ec\u06dc\u06d8\u06dc\u06e6\u06d9\u06df\u06d8\u06e1\u06d9\u06e1\u06d8\u06d6\u06d8\u06eb\u06eb\u06d7\u06e2\u06d7\u06d6\u06d8\u06e0\u06e8\u06da\u06d9\u06e5\u06e1\u06d8\u06eb\u06df\u06e6\u06e0\u06e7\u06ec\u06e5\u06da\u06d8";
                continue;
            case -1355534521:
                return;
            case 1251899334:
                // The fragment goes in first because onDialogDismissed is static; the dialog
                // argument is not inspected here.
                BookDisplayFragment.onDialogDismissed(this.activity2, from);
                state = "\u06e2\u06dc\u06d8\u06d8\u06dc\u06e4\u06e1\u06d8\u06eb\u06da\u06db\u06e4\u06eb\u06e7\u06dc\u06d8\u06d8\u06d8\u06e6\u06d8\u06e0\u06e6\u06d8\u06d8\u06e1\u06e5\u06db\u06e7\u06e7\u06e5\u06d8\u06df\u06dc\u06d6";
                continue;
            default:
                continue;
            }
        }
    }
}
